/*
 * Doctor-scoped data-access contract for DoctorCertificate records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorCertificate;

public interface IDoctorCertService extends IDoctorProfileService<DoctorCertificate, Integer> {
}

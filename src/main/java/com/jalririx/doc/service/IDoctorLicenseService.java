/*
 * Doctor-scoped data-access contract for DoctorLicense records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorLicense;

public interface IDoctorLicenseService extends IDoctorProfileService<DoctorLicense, Integer> {
}

/*
 * Doctor-scoped data-access contract for DoctorEmployment records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorEmployment;

public interface IDoctorEmployementService extends IDoctorProfileService<DoctorEmployment, Integer> {

}

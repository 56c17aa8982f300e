/*
 * Doctor-scoped data-access contract for DoctorEducation records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorEducation;

public interface IDoctorEducationService extends IDoctorProfileService<DoctorEducation, Integer> {
}

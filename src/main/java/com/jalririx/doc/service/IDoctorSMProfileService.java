/*
 * Doctor-scoped data-access contract for DoctorSMProfile records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorSMProfile;

public interface IDoctorSMProfileService extends IDoctorProfileService<DoctorSMProfile, Integer> {
}

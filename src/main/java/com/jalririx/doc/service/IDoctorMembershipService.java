/*
 * Doctor-scoped data-access contract for DoctorMembership records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorMembership;

public interface IDoctorMembershipService extends IDoctorProfileService<DoctorMembership, Integer> {
}

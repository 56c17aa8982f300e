/*
 * Hospital-scoped contract for HospitalBranchDetails records, with UUID ids fixed by
 * IHospitalProfileService.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.HospitalBranchDetails;

public interface IHospitalBranchService extends IHospitalProfileService<HospitalBranchDetails> {
}

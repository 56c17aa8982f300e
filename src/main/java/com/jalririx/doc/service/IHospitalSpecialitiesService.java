/*
 * Hospital-scoped contract for HospitalSpecialitiesMaster records, with UUID ids fixed by
 * IHospitalProfileService.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.HospitalSpecialitiesMaster;

public interface IHospitalSpecialitiesService extends IHospitalProfileService<HospitalSpecialitiesMaster> {
}

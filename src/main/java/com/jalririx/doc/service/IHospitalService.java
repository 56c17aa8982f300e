/*
 * Contract for HospitalInfo keyed by UUID, with lookups by email address and phone number.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.HospitalInfo;

import java.util.UUID;

public interface IHospitalService extends IUserDaoService<HospitalInfo, UUID> {

}

/*
 * Contract for DoctorBasicInfo keyed by UUID, with email and phone lookups plus an operation
 * taking an array of DoctorLicense.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorBasicInfo;
import com.jalririx.doc.entity.DoctorLicense;

import java.util.UUID;

public interface IDoctorService extends IUserDaoService<DoctorBasicInfo, UUID> {

    void addUpdateLicenses(DoctorLicense[] licenses);
}

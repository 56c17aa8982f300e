/*
 * Binds the generic data-access contract to DoctorPreferenceMaster records keyed by Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorPreferenceMaster;

public interface IDoctorPreferenceMasterService extends IDaoService<DoctorPreferenceMaster,Integer> {

}

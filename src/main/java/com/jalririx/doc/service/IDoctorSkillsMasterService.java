/*
 * Binds the generic data-access contract to DoctorSkillsMaster records keyed by Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorSkillsMaster;

public interface IDoctorSkillsMasterService extends IDaoService<DoctorSkillsMaster,Integer>{

}

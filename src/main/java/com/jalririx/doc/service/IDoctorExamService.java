/*
 * Doctor-scoped data-access contract for DoctorExam records with Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DoctorExam;

public interface IDoctorExamService extends IDoctorProfileService<DoctorExam, Integer> {

}

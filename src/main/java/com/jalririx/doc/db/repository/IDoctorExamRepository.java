/*
 * Lists DoctorExam rows belonging to one doctor through a native doctor_id filter, adding a UUID
 * findAll overload to the inherited Integer-keyed CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorExam;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorExamRepository extends JpaRepository<DoctorExam, Integer> {
    /**
     * No matching exams yields an empty list, never null.
     */
    @Query(value = "SELECT * FROM DOCTOR_EXAM WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorExam> findAll(java.util.UUID doctorId);
}

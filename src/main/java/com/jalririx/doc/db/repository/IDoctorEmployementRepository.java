/*
 * Fetches a doctor's DoctorEmployment rows by doctor_id with native SQL; the UUID-taking findAll
 * sits beside, not over, the inherited no-argument findAll.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorEmployment;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorEmployementRepository extends JpaRepository<DoctorEmployment, Integer> {

    /**
     * An unknown doctor id gives an empty list rather than null.
     */
    @Query(value = "SELECT * FROM DOCTOR_EMPLOYMENT WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorEmployment> findAll(java.util.UUID doctorId);
}

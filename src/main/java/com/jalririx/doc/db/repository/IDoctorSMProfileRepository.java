/*
 * Lists a doctor's DoctorSMProfile rows by doctor_id using native SQL, alongside the inherited
 * Integer-keyed CRUD and no-argument findAll.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorSMProfile;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorSMProfileRepository extends JpaRepository<DoctorSMProfile, Integer> {
    /**
     * An unknown doctor yields an empty list.
     */
    @Query(value = "SELECT * FROM DOCTOR_SM_PROFILE WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorSMProfile> findAll(java.util.UUID doctorId);
}

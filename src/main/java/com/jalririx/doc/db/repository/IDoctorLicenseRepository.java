/*
 * Reads one doctor's DoctorLicense rows by doctor_id via native SQL; the entity itself keeps
 * Integer primary keys for the inherited CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorLicense;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorLicenseRepository extends JpaRepository<DoctorLicense, Integer> {
    /**
     * An empty list comes back when the doctor holds no licenses.
     */
    @Query(value = "SELECT * FROM DOCTOR_LICENSE WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorLicense> findAll(java.util.UUID doctorId);
}

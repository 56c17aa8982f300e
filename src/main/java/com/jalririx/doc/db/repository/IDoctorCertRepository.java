/*
 * Lists one doctor's DoctorCertificate rows by doctor_id through native SQL; this one-argument
 * findAll is an overload beside the inherited no-argument findAll, not a replacement.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorCertificate;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorCertRepository extends JpaRepository<DoctorCertificate, Integer> {
    @Query(value = "SELECT * FROM DOCTOR_CERTIFICATE WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorCertificate> findAll(java.util.UUID doctorId);
}

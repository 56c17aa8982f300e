/*
 * Finds a single DoctorBasicInfo, keyed by UUID, by exact email or mobile match using native SQL
 * on DOCTOR_BASIC_INFO, beside the inherited JPA CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorBasicInfo;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorBasicInfoRepository extends JpaRepository<DoctorBasicInfo, UUID> {
    
    /**
     * Both lookups return null when no row matches, and Spring Data throws rather than picking one
     * when several rows match.
     */
    @Query(value = "SELECT * FROM DOCTOR_BASIC_INFO WHERE email = ?1", nativeQuery = true)
    DoctorBasicInfo findByEmailAddress(String email);

    @Query(value = "SELECT * FROM DOCTOR_BASIC_INFO WHERE mobile = ?1", nativeQuery = true)
    DoctorBasicInfo findByPhoneNumber(String phone);
}

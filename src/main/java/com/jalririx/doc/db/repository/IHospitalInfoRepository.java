/*
 * Finds a single HospitalInfo, keyed by UUID, by exact email or mobile match using native SQL on
 * HOSPITAL_INFO, beside inherited CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.HospitalInfo;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IHospitalInfoRepository extends JpaRepository<HospitalInfo, UUID> {

    /**
     * Each lookup gives null when nothing matches, and Spring Data throws instead of choosing when
     * several rows match.
     */
    @Query(value = "SELECT * FROM HOSPITAL_INFO WHERE email = ?1", nativeQuery = true)
    HospitalInfo findByEmailAddress(String email);

    @Query(value = "SELECT * FROM HOSPITAL_INFO WHERE mobile = ?1", nativeQuery = true)
    HospitalInfo findByPhoneNumber(String phone);
}

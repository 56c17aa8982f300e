/*
 * Inherited Spring Data JPA CRUD, paging and sorting for OTPInfo records with Integer keys.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.OTPInfo;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IOtpVerificationRepository extends JpaRepository<OTPInfo, Integer> {
}

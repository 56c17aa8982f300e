/*
 * Returns DoctorMembership rows for a given doctor through native SQL on doctor_id, overloading
 * the inherited no-argument findAll with a UUID version.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorMembership;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorMembershipRepository extends JpaRepository<DoctorMembership, Integer> {
    /**
     * A doctor without memberships gives an empty list, not null.
     */
    @Query(value = "SELECT * FROM DOCTOR_MEMBERSHIP WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorMembership> findAll(java.util.UUID doctorId);
}

/*
 * Lists the HospitalBranchDetails rows of one hospital by hospital_id through native SQL; branches
 * themselves are UUID-keyed for the inherited CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.HospitalBranchDetails;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IHospitalBranchRepository extends JpaRepository<HospitalBranchDetails, UUID> {

    /**
     * A hospital without branches yields an empty list rather than null.
     */
    @Query(value = "SELECT * FROM HOSPITAL_BRANCH_DETAILS WHERE hospital_id = ?1", nativeQuery = true)
    List<HospitalBranchDetails> findAll(UUID hospitalId);
}

/*
 * Reads HospitalSpecialitiesMaster entities keyed by UUID; beyond inherited CRUD, the one-argument
 * findAll runs a native SELECT over the whole HOSPITAL_SPECIALITIES_MASTER table.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.HospitalSpecialitiesMaster;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IHospitalSpecialitiesServiceRepository extends JpaRepository<HospitalSpecialitiesMaster, UUID> {
    @Query(value = "SELECT * FROM HOSPITAL_SPECIALITIES_MASTER", nativeQuery = true)
    List<HospitalSpecialitiesMaster> findAll(UUID id);
}

/*
 * Reads the whole DoctorPreferenceMaster table, with Integer keys, and keeps the inherited JPA
 * CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorPreferenceMaster;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorPreferenceMasterRepository extends JpaRepository<DoctorPreferenceMaster, Integer> {

    /**
     * Overrides the inherited findAll so it runs this native SELECT of every DOCTOR_PREF_MASTER
     * row instead of the derived JPA query.
     */
    @Override
    @Query(value = "SELECT * FROM DOCTOR_PREF_MASTER", nativeQuery = true)
    List<DoctorPreferenceMaster> findAll();
}

/*
 * Integer-keyed repository for DoctorSkillsMaster whose findAll reads the whole table.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorSkillsMaster;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorSkillsMasterRepository extends JpaRepository<DoctorSkillsMaster, Integer> {

    /**
     * Replaces the inherited findAll with a native SELECT returning every DOCTOR_SKILL_MASTER row.
     */
    @Override
    @Query(value = "SELECT * FROM DOCTOR_SKILL_MASTER", nativeQuery = true)
    List<DoctorSkillsMaster> findAll();
}

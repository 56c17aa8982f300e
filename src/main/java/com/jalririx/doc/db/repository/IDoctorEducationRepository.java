/*
 * Returns a doctor's DoctorEducation rows matched on doctor_id by native SQL, overloading findAll
 * with a UUID parameter while the entity key stays Integer.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DoctorEducation;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IDoctorEducationRepository extends JpaRepository<DoctorEducation, Integer> {

    /**
     * A doctor with no education rows yields an empty list, not null.
     */
    @Query(value = "SELECT * FROM DOCTOR_EDUCATION WHERE doctor_id = ?1", nativeQuery = true)
    List<DoctorEducation> findAll(java.util.UUID doctorId);
}

/*
 * Looks up a doctor's application to one job by matching both key and doctor_id on
 * JOB_APPLICATION, with UUID-keyed inherited CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.JobApplication;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IJobApplicationRepository extends JpaRepository<JobApplication, UUID> {
    /**
     * The key and doctor_id columns are the join columns JobApplication declares; null returns
     * when the doctor has not applied.
     */
    @Query(value = "SELECT * FROM JOB_APPLICATION WHERE key = ?1 and doctor_id = ?2", nativeQuery = true)
    JobApplication getAppliedJob(UUID jobKey, UUID doctorId);
}

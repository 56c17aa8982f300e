/*
 * Lists JobPost rows by their posted_by UUID with native SQL, either all of them or only active
 * ones, beside inherited UUID-keyed CRUD.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.JobPost;

import java.util.List;
import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface IJobPostingRepository extends JpaRepository<JobPost, UUID> {

    /**
     * Returns every post from the poster, active or not; an unknown poster gives an empty list.
     */
    @Query(value = "SELECT * FROM JOB_POST WHERE posted_by = ?1", nativeQuery = true)
    List<JobPost> getAllPostedJob(UUID postedBy);

    /**
     * Same filter as getAllPostedJob, narrowed to rows whose is_active column is true.
     */
    @Query(value = "SELECT * FROM JOB_POST WHERE posted_by = ?1 and is_active = true", nativeQuery = true)
    List<JobPost> getAllActivePostedJob(UUID postedBy);
}

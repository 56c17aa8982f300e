/*
 * Contract for JobPost records keyed by UUID, adding lists of a user's posted jobs and of the
 * active ones.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.JobPost;

import java.util.List;
import java.util.UUID;

public interface IJobPostingService extends IDaoService<JobPost , UUID> {

    List<JobPost> getAllPostedJob(UUID userId);

    List<JobPost> getAllActivePostedJob(UUID userId);
}

/*
 * Contract for JobApplication records keyed by UUID, adding one application by job and user, a
 * user's applications as an untyped list, and a job's applicants.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.JobApplication;

import java.util.List;
import java.util.UUID;

public interface IJobApplicationService extends IDaoService<JobApplication , UUID> {

    JobApplication getAppliedJob(UUID jobId, UUID userId);

    List<?> getAllAppliedJob(UUID userID);

    List<JobApplication> getAllApplicantForJob(UUID userID, UUID jobId);

}

/*
 * Manages job posts as a Spring service, handing each call to the injected job posting repository.
 * Callers fetch all posts by one poster with getAllPostedJob, or only the active ones with
 * getAllActivePostedJob. What counts as active is decided by the repository query.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IJobPostingRepository;
import com.jalririx.doc.entity.JobPost;
import com.jalririx.doc.service.IJobPostingService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JobPostingServiceImpl implements IJobPostingService {
	
	@Autowired
	private IJobPostingRepository mJobPostingRepository;

	@Override
	public JobPost save(JobPost object) {
		return mJobPostingRepository.save(object);
	}

	@Override
	public Optional<JobPost> findById(UUID id) {
		return mJobPostingRepository.findById(id);
	}

	@Override
	public void delete(UUID id) {
		// Deletes by id through the repository, and nothing here checks first that the post
		// exists.
		mJobPostingRepository.deleteById(id);
	}

	@Override
	public void update(JobPost data) {

	}

	@Override
	public List<JobPost> getAllPostedJob(UUID postedBy) {
		return mJobPostingRepository.getAllPostedJob(postedBy);
	}

	@Override
	public void saveAll(List<JobPost> objects) {
		mJobPostingRepository.saveAll(objects);
	}

	@Override
	public List<JobPost> getAll() {
		return mJobPostingRepository.findAll();
	}

	@Override
	public List<JobPost> getAllActivePostedJob(UUID postedBy) {
		return mJobPostingRepository.getAllActivePostedJob(postedBy);
	}
}

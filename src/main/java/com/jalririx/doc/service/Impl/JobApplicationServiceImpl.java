package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IJobApplicationRepository;
import com.jalririx.doc.entity.JobApplication;
import com.jalririx.doc.service.IJobApplicationService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for job applications; simple reads and writes use the repository, join queries
 * use the entity manager factory.
 */
@Service
public class JobApplicationServiceImpl implements IJobApplicationService {

	@Autowired
	private IJobApplicationRepository mJobApplicationRepository;

	@Autowired
	private EntityManagerFactory mEntityManagerFactory;

	@Override
	public JobApplication save(JobApplication object) {
		return mJobApplicationRepository.save(object);
	}

	@Override
	public Optional<JobApplication> findById(UUID id) {
		return mJobApplicationRepository.findById(id);
	}

	@Override
	public void delete(UUID id) {
		// Removes the application by id through the repository's deleteById.
		mJobApplicationRepository.deleteById(id);
	}

	@Override
	public void update(JobApplication data) {

	}

	@Override
	public JobApplication getAppliedJob(UUID jobKey, UUID applicantId) {
		return mJobApplicationRepository.getAppliedJob(jobKey, applicantId);
	}

	@Override
	public List<?> getAllAppliedJob(UUID applicantId) {
		// Each call opens its own entity manager from the factory and closes it once the list is read.
		EntityManager em = mEntityManagerFactory.createEntityManager();
		// Selects applications whose doctorId matches the applicant, each joined to its own job post;
		// DISTINCT keeps each application once.
		Query query = em.createQuery("SELECT DISTINCT ja FROM JobApplication ja inner join JobPost jp on ja.jobKey = jp and ja.doctorId = '"+ applicantId + "'");
		try {
			return query.getResultList();
		} finally {
			em.close();
		}
	}


	@Override
	public List<JobApplication> getAllApplicantForJob(UUID jobKey, UUID ownerId) {
		EntityManager em = mEntityManagerFactory.createEntityManager();
		// Selects applications for the job key whose own job post was posted by the owner;
		// DISTINCT keeps each application once.
		Query query = em.createQuery("SELECT DISTINCT ja FROM JobApplication ja inner join JobPost jp on ja.jobKey = jp and ja.jobKey = '"+ jobKey + "' and jp.postedBy = '" + ownerId + "'");
		try {
			return query.getResultList();
		} finally {
			em.close();
		}
	}

	@Override
	public void saveAll(List<JobApplication> objects) {
		mJobApplicationRepository.saveAll(objects);
	}

	@Override
	public List<JobApplication> getAll() {
		return mJobApplicationRepository.findAll();
	}
}

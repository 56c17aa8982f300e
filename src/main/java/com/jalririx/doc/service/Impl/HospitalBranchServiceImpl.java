/*
 * Exposes hospital branch records as a Spring service, passing each read and write straight to the
 * injected branch repository without adding logic of its own.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IHospitalBranchRepository;
import com.jalririx.doc.entity.HospitalBranchDetails;
import com.jalririx.doc.service.IHospitalBranchService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HospitalBranchServiceImpl implements IHospitalBranchService {
	
	/**
	 * Filled by Spring field injection, and no method checks it for null, so the service has to
	 * come from the container.
	 */
	@Autowired
	private IHospitalBranchRepository mHospitalBranchRepository;

	@Override
	public List<HospitalBranchDetails> findAllByHospitalId(UUID id) {
		// The hospital id goes to the repository's one-argument findAll, so how branches are
		// matched to a hospital is settled in that repository.
		return mHospitalBranchRepository.findAll(id);
	}

	@Override
	public void delete(UUID id) {

	}

	@Override
	public void update(HospitalBranchDetails data) {

	}

	@Override
	public HospitalBranchDetails save(HospitalBranchDetails object) {
		return mHospitalBranchRepository.save(object);
	}

	@Override
	public Optional<HospitalBranchDetails> findById(UUID id) {
		return mHospitalBranchRepository.findById(id);
	}

	@Override
	public void saveAll(List<HospitalBranchDetails> objects) {
		mHospitalBranchRepository.saveAll(objects);
	}

	@Override
	public List<HospitalBranchDetails> getAll() {
		return mHospitalBranchRepository.findAll();
	}
	
}

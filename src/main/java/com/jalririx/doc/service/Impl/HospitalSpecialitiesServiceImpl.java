/*
 * Provides hospital speciality records as a Spring service, passing reads and writes through to
 * the injected speciality repository. findAllByHospitalId narrows the results to one hospital,
 * while getAll returns every stored record.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IHospitalSpecialitiesServiceRepository;
import com.jalririx.doc.entity.HospitalSpecialitiesMaster;
import com.jalririx.doc.service.IHospitalSpecialitiesService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HospitalSpecialitiesServiceImpl implements IHospitalSpecialitiesService {
	
	/**
	 * Set by Spring field injection. Each method reads it without a null check, so the service
	 * must come from the container.
	 */
	@Autowired
	private IHospitalSpecialitiesServiceRepository mHospitalSpecialitiesServiceRepository;

	@Override
	public List<HospitalSpecialitiesMaster> findAllByHospitalId(UUID id) {
		// The repository's one-argument findAll takes the hospital id, so the filtering rule lives
		// in that repository.
		return mHospitalSpecialitiesServiceRepository.findAll(id);
	}

	@Override
	public HospitalSpecialitiesMaster save(HospitalSpecialitiesMaster object) {
		return mHospitalSpecialitiesServiceRepository.save(object);
	}

	@Override
	public Optional<HospitalSpecialitiesMaster> findById(UUID id) {
		return mHospitalSpecialitiesServiceRepository.findById(id);
	}

	@Override
	public void delete(UUID id) {

	}

	@Override
	public void update(HospitalSpecialitiesMaster data) {

	}

	@Override
	public void saveAll(List<HospitalSpecialitiesMaster> objects) {
		mHospitalSpecialitiesServiceRepository.saveAll(objects);
	}

	@Override
	public List<HospitalSpecialitiesMaster> getAll() {
		return mHospitalSpecialitiesServiceRepository.findAll();
	}
	

}

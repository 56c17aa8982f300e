/*
 * Serves hospital profile lookups and saves as a Spring service, sending each call straight to the
 * injected hospital info repository. Lookups by email address or phone number return the entity
 * itself rather than an Optional.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IHospitalInfoRepository;
import com.jalririx.doc.entity.HospitalInfo;
import com.jalririx.doc.service.IHospitalService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HospitalServiceImpl implements IHospitalService {

	/**
	 * Filled by Spring field injection, and every method that reads it relies on the container
	 * having set it.
	 */
	@Autowired
	private IHospitalInfoRepository mHospitalInfoRepository;


	@Override
	public HospitalInfo findByEmailAddress(String emailAddress) {
		// The repository's result comes back as is, with no Optional wrapping and no not-found
		// check, so the caller handles a missing hospital.
		return mHospitalInfoRepository.findByEmailAddress(emailAddress);
	}

	@Override
	public HospitalInfo findByPhoneNumber(String phone) {
		return mHospitalInfoRepository.findByPhoneNumber(phone);
	}

	@Override
	public HospitalInfo save(HospitalInfo object) {
		return mHospitalInfoRepository.save(object);
	}

	@Override
	public Optional<HospitalInfo> findById(UUID id) {
		return mHospitalInfoRepository.findById(id);
	}

	@Override
	public void delete(UUID id) {

	}

	@Override
	public void update(HospitalInfo data) {

	}

	@Override
	public void saveAll(List<HospitalInfo> objects) {
		mHospitalInfoRepository.saveAll(objects);
	}

	@Override
	public List<HospitalInfo> getAll() {
		return mHospitalInfoRepository.findAll();
	}


}

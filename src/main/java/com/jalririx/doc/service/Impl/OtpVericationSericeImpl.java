/*
 * Stores and reads OTP records as a Spring service, delegating to the injected verification
 * repository. Unlike the other services here, its records are keyed by Integer ids.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IOtpVerificationRepository;
import com.jalririx.doc.entity.OTPInfo;
import com.jalririx.doc.service.IOtpVerificationService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OtpVericationSericeImpl implements IOtpVerificationService {
	
	@Autowired
	private IOtpVerificationRepository mOtpVerificationRepository;
	

	@Override
	public OTPInfo save(OTPInfo otpObj) {
		return mOtpVerificationRepository.save(otpObj);
	}

	@Override
	public void update(OTPInfo data) {

	}

	/**
	 * Looks up an OTP record by its Integer key and returns the repository's Optional unchanged,
	 * so the caller deals with absence.
	 */
	@Override
	public Optional<OTPInfo> findById(Integer id) {
		
		return mOtpVerificationRepository.findById(id);
	}

	@Override
	public void delete(Integer id) {

	}

	@Override
	public void saveAll(List<OTPInfo> objects) {
		mOtpVerificationRepository.saveAll(objects);
		
	}

	@Override
	public List<OTPInfo> getAll() {
		return mOtpVerificationRepository.findAll();
	}

}

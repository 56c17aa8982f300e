/*
 * Spring service for DoctorLicense records; save, bulk save, id lookup, per-doctor listing and
 * full listing are each forwarded to an injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorLicenseRepository;
import com.jalririx.doc.entity.DoctorLicense;
import com.jalririx.doc.service.IDoctorLicenseService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DoctorLicenseServiceImpl implements IDoctorLicenseService {

    /**
     * Set by Spring field injection; constructing with new leaves it null and the delegating
     * methods throw NullPointerException.
     */
    @Autowired
    private IDoctorLicenseRepository mDoctorLicenseRepository;

    @Override
    public DoctorLicense save(DoctorLicense object) {
        return mDoctorLicenseRepository.save(object);
    }

    @Override
    public void saveAll(List<DoctorLicense> objects) {
        mDoctorLicenseRepository.saveAll(objects);
    }

    @Override
    public Optional<DoctorLicense> findById(Integer id) {
        return mDoctorLicenseRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorLicense data) {

    }

    @Override
    public List<DoctorLicense> findAllByDoctorId(UUID id) {
        return mDoctorLicenseRepository.findAll(id);
    }

    @Override
    public List<DoctorLicense> getAll() {
        return mDoctorLicenseRepository.findAll();
    }
}

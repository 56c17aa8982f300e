/*
 * Spring service for DoctorSMProfile records; per-doctor listing, save, id lookup, bulk save and
 * full listing are forwarded to an injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorSMProfileRepository;
import com.jalririx.doc.entity.DoctorSMProfile;
import com.jalririx.doc.service.IDoctorSMProfileService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DoctorSMProfileServiceImpl implements IDoctorSMProfileService {
    /**
     * Set by Spring field injection after construction; a manually constructed instance keeps it
     * null.
     */
    @Autowired
    private IDoctorSMProfileRepository mDoctorSMProfileRepository;


    @Override
    public List<DoctorSMProfile> findAllByDoctorId(UUID id) {
        return mDoctorSMProfileRepository.findAll(id);
    }

    @Override
    public DoctorSMProfile save(DoctorSMProfile object) {
        return mDoctorSMProfileRepository.save(object);
    }

    @Override
    public Optional<DoctorSMProfile> findById(Integer id) {
        return mDoctorSMProfileRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorSMProfile data) {

    }

    @Override
    public void saveAll(List<DoctorSMProfile> objects) {
        mDoctorSMProfileRepository.saveAll(objects);

    }

    @Override
    public List<DoctorSMProfile> getAll() {
        return mDoctorSMProfileRepository.findAll();
    }
}

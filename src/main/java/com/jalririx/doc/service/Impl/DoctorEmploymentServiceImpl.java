/*
 * Spring service for DoctorEmployment records; per-doctor listing, save, id lookup, bulk save and
 * full listing are forwarded to one injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorEmployementRepository;
import com.jalririx.doc.entity.DoctorEmployment;
import com.jalririx.doc.service.IDoctorEmployementService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service

public class DoctorEmploymentServiceImpl implements IDoctorEmployementService {

    /**
     * Populated by Spring field injection; if this class is built with new instead of obtained
     * from the container, it stays null.
     */
    @Autowired
    private IDoctorEmployementRepository mDoctorEmployementRepository;



    @Override
    public List<DoctorEmployment> findAllByDoctorId(UUID id) {
        return mDoctorEmployementRepository.findAll(id);
    }

    @Override
    public DoctorEmployment save(DoctorEmployment object) {
        return mDoctorEmployementRepository.save(object);
    }

    @Override
    public Optional<DoctorEmployment> findById(Integer id) {
        return mDoctorEmployementRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorEmployment data) {

    }

    @Override
    public void saveAll(List<DoctorEmployment> objects) {
        mDoctorEmployementRepository.saveAll(objects);
    }

    @Override
    public List<DoctorEmployment> getAll() {
        return mDoctorEmployementRepository.findAll();
    }
}

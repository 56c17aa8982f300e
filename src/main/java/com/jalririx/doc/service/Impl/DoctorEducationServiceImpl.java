/*
 * Spring service for DoctorEducation records; save, id lookup, per-doctor listing, bulk save and
 * full listing all go to one injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorEducationRepository;
import com.jalririx.doc.entity.DoctorEducation;
import com.jalririx.doc.service.IDoctorEducationService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service

public class DoctorEducationServiceImpl implements IDoctorEducationService {


    /**
     * Injected by Spring after construction; an instance made with new keeps it null.
     */
    @Autowired
    private IDoctorEducationRepository mDoctorEducationRepository;


    @Override
    public DoctorEducation save(DoctorEducation object) {
        return mDoctorEducationRepository.save(object);
    }



    @Override
    public Optional<DoctorEducation> findById(Integer id) {
        return mDoctorEducationRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorEducation data) {

    }

    @Override
    public List<DoctorEducation> findAllByDoctorId(UUID id) {
        return mDoctorEducationRepository.findAll(id);
    }

    @Override
    public void saveAll(List<DoctorEducation> objects) {
        mDoctorEducationRepository.saveAll(objects);
    }

    @Override
    public List<DoctorEducation> getAll() {
        return mDoctorEducationRepository.findAll();
    }
}

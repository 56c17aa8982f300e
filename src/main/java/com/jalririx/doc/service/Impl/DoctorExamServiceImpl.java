/*
 * Spring service for DoctorExam records; per-doctor listing, save, id lookup, bulk save and full
 * listing go straight to an injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorExamRepository;
import com.jalririx.doc.entity.DoctorExam;
import com.jalririx.doc.service.IDoctorExamService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DoctorExamServiceImpl implements IDoctorExamService {

    /**
     * Supplied by Spring field injection after construction; a manually constructed instance
     * leaves it null.
     */
    @Autowired
    private IDoctorExamRepository mDoctorExamRepository;



    @Override
    public List<DoctorExam> findAllByDoctorId(UUID id) {
        return mDoctorExamRepository.findAll(id);
    }

    @Override
    public DoctorExam save(DoctorExam object) {
        return mDoctorExamRepository.save(object);
    }

    @Override
    public Optional<DoctorExam> findById(Integer id) {
        return mDoctorExamRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorExam data) {

    }

    @Override
    public void saveAll(List<DoctorExam> objects) {
        mDoctorExamRepository.saveAll(objects);
    }

    @Override
    public List<DoctorExam> getAll() {
        return mDoctorExamRepository.findAll();
    }
}

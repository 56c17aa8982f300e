/*
 * Spring service for DoctorPreferenceMaster entries that forwards save, full listing, id lookup
 * and bulk save to an injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorPreferenceMasterRepository;
import com.jalririx.doc.entity.DoctorPreferenceMaster;
import com.jalririx.doc.service.IDoctorPreferenceMasterService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DoctorPreferenceServiceImpl implements IDoctorPreferenceMasterService {

    /**
     * Provided by Spring field injection; an instance built with new leaves it null, so the
     * forwarding methods would throw NullPointerException.
     */
    @Autowired
    private IDoctorPreferenceMasterRepository mDoctorPreferenceMasterRepository;

    @Override
    public DoctorPreferenceMaster save(DoctorPreferenceMaster object) {
        return mDoctorPreferenceMasterRepository.save(object);
    }

    @Override
    public List<DoctorPreferenceMaster> getAll() {
        return mDoctorPreferenceMasterRepository.findAll();
    }

    @Override
    public Optional<DoctorPreferenceMaster> findById(Integer id) {
        return mDoctorPreferenceMasterRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorPreferenceMaster data) {

    }

    @Override
    public void saveAll(List<DoctorPreferenceMaster> objects) {
        mDoctorPreferenceMasterRepository.saveAll(objects);
    }
}

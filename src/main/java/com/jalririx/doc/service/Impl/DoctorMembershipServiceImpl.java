/*
 * Spring service for DoctorMembership records; per-doctor listing, save, id lookup, bulk save and
 * full listing all delegate to one injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorMembershipRepository;
import com.jalririx.doc.entity.DoctorMembership;
import com.jalririx.doc.service.IDoctorMembershipService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service

public class DoctorMembershipServiceImpl implements IDoctorMembershipService {


    /**
     * Filled by Spring after construction through field injection; an instance created with new
     * keeps it null.
     */
    @Autowired
    private IDoctorMembershipRepository mDoctorMembershipRepository;


    @Override
    public List<DoctorMembership> findAllByDoctorId(UUID id) {
        return mDoctorMembershipRepository.findAll(id);
    }

    @Override
    public DoctorMembership save(DoctorMembership object) {
        return mDoctorMembershipRepository.save(object);
    }

    @Override
    public Optional<DoctorMembership> findById(Integer id) {
        return mDoctorMembershipRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorMembership data) {

    }

    @Override
    public void saveAll(List<DoctorMembership> objects) {
        mDoctorMembershipRepository.saveAll(objects);
    }

    @Override
    public List<DoctorMembership> getAll() {
        return mDoctorMembershipRepository.findAll();
    }
}

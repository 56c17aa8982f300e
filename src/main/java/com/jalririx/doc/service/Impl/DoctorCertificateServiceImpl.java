/*
 * Spring service for DoctorCertificate records that forwards storage, id lookup, per-doctor
 * listing, bulk save and full listing to an injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorCertRepository;
import com.jalririx.doc.entity.DoctorCertificate;
import com.jalririx.doc.service.IDoctorCertService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DoctorCertificateServiceImpl implements IDoctorCertService {

    /**
     * Set by Spring field injection; constructing this class with new leaves it null and the
     * delegating calls fail.
     */
    @Autowired
    private IDoctorCertRepository mDoctorCertRepository;

    @Override
    public DoctorCertificate save(DoctorCertificate object) {
        return mDoctorCertRepository.save(object);
    }

    @Override
    public Optional<DoctorCertificate> findById(Integer id) {
        return mDoctorCertRepository.findById(id) ;
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(DoctorCertificate data) {

    }

    @Override
    public List<DoctorCertificate> findAllByDoctorId(UUID id) {
        return mDoctorCertRepository.findAll(id);
    }

    @Override
    public void saveAll(List<DoctorCertificate> objects) {
        mDoctorCertRepository.saveAll(objects);
    }

    @Override
    public List<DoctorCertificate> getAll() {
        return mDoctorCertRepository.findAll();
    }
}

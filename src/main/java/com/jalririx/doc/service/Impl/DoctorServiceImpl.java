/*
 * Spring service backing the doctor contract: email lookup, phone lookup, save, id lookup, bulk
 * save and full listing each go straight to one injected basic-info repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorBasicInfoRepository;
import com.jalririx.doc.entity.DoctorBasicInfo;
import com.jalririx.doc.entity.DoctorLicense;
import com.jalririx.doc.service.IDoctorService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DoctorServiceImpl implements IDoctorService {
    /**
     * Injected by Spring after construction; creating this class with new leaves it null and the
     * delegating methods throw NullPointerException.
     */
    @Autowired
    private IDoctorBasicInfoRepository mDoctorBasicInfoRepository;

    @Override
    public DoctorBasicInfo findByEmailAddress(String emailAddress) {
        return mDoctorBasicInfoRepository.findByEmailAddress(emailAddress);
    }

    @Override
    public DoctorBasicInfo findByPhoneNumber(String phone) {
        return mDoctorBasicInfoRepository.findByPhoneNumber(phone);
    }

    @Override
    public DoctorBasicInfo save(DoctorBasicInfo object) {
        return mDoctorBasicInfoRepository.save(object);
    }

    @Override
    public void update(DoctorBasicInfo data) {

    }

    @Override
    public Optional<DoctorBasicInfo> findById(UUID id) {
        return mDoctorBasicInfoRepository.findById(id);
    }

    @Override
    public void delete(UUID id) {

    }

    @Override
    public void addUpdateLicenses(DoctorLicense[] licenses) {

    }

    @Override
    public void saveAll(List<DoctorBasicInfo> objects) {
        mDoctorBasicInfoRepository.saveAll(objects);
    }

    @Override
    public List<DoctorBasicInfo> getAll() {
        return mDoctorBasicInfoRepository.findAll();
    }
}

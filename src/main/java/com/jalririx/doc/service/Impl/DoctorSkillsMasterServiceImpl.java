package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IDoctorSkillsMasterRepository;
import com.jalririx.doc.entity.DoctorSkillsMaster;
import com.jalririx.doc.service.IDoctorSkillsMasterService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Delegates to the skills repository; delete and update do nothing here.
 */
@Service
public class DoctorSkillsMasterServiceImpl implements IDoctorSkillsMasterService {


    @Autowired
    private IDoctorSkillsMasterRepository mDoctorSkillsMasterRepository;

    @Override
    public DoctorSkillsMaster save(DoctorSkillsMaster object) {
        return mDoctorSkillsMasterRepository.save(object);
    }

    @Override
    public Optional<DoctorSkillsMaster> findById(Integer id) {
        return mDoctorSkillsMasterRepository.findById(id);
    }

    @Override
    public List<DoctorSkillsMaster> getAll() {
        return mDoctorSkillsMasterRepository.findAll();
    }

    /**
     * No-op: the row is not removed.
     */
    @Override
    public void delete(Integer id) {

    }

    /**
     * No-op: changes are not persisted; use save for that.
     */
    @Override
    public void update(DoctorSkillsMaster data) {

    }

    /**
     * The saved list is discarded, so callers do not receive generated keys.
     */
    @Override
    public void saveAll(List<DoctorSkillsMaster> objects) {
        mDoctorSkillsMasterRepository.saveAll(objects);
    }
}

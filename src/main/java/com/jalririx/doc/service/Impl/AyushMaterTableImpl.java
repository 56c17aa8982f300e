/*
 * Spring service that fulfils the AyushMasterTable contract by forwarding save, id lookup, bulk
 * save and full listing to one injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.IAyushMasterTableRepository;
import com.jalririx.doc.entity.AyushMasterTable;
import com.jalririx.doc.service.IAyushMasterTableService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AyushMaterTableImpl implements IAyushMasterTableService {
    /**
     * Filled by Spring field injection after construction; an instance created with new outside
     * the container keeps it null, so the forwarding methods would throw NullPointerException.
     */
    @Autowired
    private IAyushMasterTableRepository mAyushMasterTableRepository;



    @Override
    public AyushMasterTable save(AyushMasterTable object) {
        return mAyushMasterTableRepository.save(object);
    }

    @Override
    public Optional<AyushMasterTable> findById(Integer id) {
        return mAyushMasterTableRepository.findById(id);
    }

    @Override
    public void delete(Integer id) {

    }

    @Override
    public void update(AyushMasterTable data) {

    }

    @Override
    public void saveAll(List<AyushMasterTable> objects) {
        mAyushMasterTableRepository.saveAll(objects);
    }

    @Override
    public List<AyushMasterTable> getAll() {
        return mAyushMasterTableRepository.findAll();
    }
}

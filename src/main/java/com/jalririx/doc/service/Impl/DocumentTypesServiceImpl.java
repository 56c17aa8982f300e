/*
 * Spring service for DocumentTypes that saves single entities and lists the table through an
 * injected repository.
 */
package com.jalririx.doc.service.Impl;

import com.jalririx.doc.db.repository.DocumentTypesRepository;
import com.jalririx.doc.entity.DocumentTypes;
import com.jalririx.doc.service.IDocumentTypesService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Document types backed by DocumentTypesRepository.
 */
@Service
public class DocumentTypesServiceImpl implements IDocumentTypesService {
    /**
     * Populated by Spring field injection; constructing this class with new leaves it null, so
     * save and getAll would throw NullPointerException.
     */
    @Autowired
    private DocumentTypesRepository mDocumentTypesRepository;



    @Override
    public DocumentTypes save(DocumentTypes object) {
        return mDocumentTypesRepository.save(object);
    }

    @Override
    public Optional<DocumentTypes> findById(UUID id) {
        return Optional.empty();
    }

    @Override
    public void delete(UUID id) {

    }

    @Override
    public void update(DocumentTypes data) {

    }

    @Override
    public List<DocumentTypes> getAll() {
        return mDocumentTypesRepository.findAll();
    }

    @Override
    public void saveAll(List<DocumentTypes> objects) {

    }
}

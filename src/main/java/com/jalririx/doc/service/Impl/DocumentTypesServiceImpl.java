package com.jalririx.doc.service.Impl;

import com.jalririx.doc.entity.DocumentTypes;
import com.jalririx.doc.service.IDocumentTypesService;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The injected dependency is this service's own interface rather than a repository.
 */
@Service
public class DocumentTypesServiceImpl implements IDocumentTypesService {
    /**
     * Typed as IDocumentTypesService, so save and getAll delegate to whichever bean Spring injects
     * for that interface.
     */
    @Autowired
    private IDocumentTypesService mDocumentTypesService;



    @Override
    public DocumentTypes save(DocumentTypes object) {
        return mDocumentTypesService.save(object);
    }

    /**
     * Always empty, whatever the id.
     */
    @Override
    public Optional<DocumentTypes> findById(UUID id) {
        return Optional.empty();
    }

    /**
     * No-op: the type is not removed.
     */
    @Override
    public void delete(UUID id) {

    }

    /**
     * No-op: changes are not persisted.
     */
    @Override
    public void update(DocumentTypes data) {

    }

    @Override
    public List<DocumentTypes> getAll() {
        return mDocumentTypesService.getAll();
    }

    /**
     * No-op: nothing in the list is stored.
     */
    @Override
    public void saveAll(List<DocumentTypes> objects) {

    }
}

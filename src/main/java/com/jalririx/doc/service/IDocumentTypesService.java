/*
 * Data-access contract for DocumentTypes keyed by UUID; getAll is redeclared here with the same
 * signature it inherits.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.DocumentTypes;

import java.util.List;
import java.util.UUID;

public interface IDocumentTypesService extends IDaoService<DocumentTypes, UUID> {

    @Override
    List<DocumentTypes> getAll();
}

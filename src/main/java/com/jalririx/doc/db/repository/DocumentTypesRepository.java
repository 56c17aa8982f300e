/*
 * Spring Data JPA repository giving inherited CRUD, paging and sorting for DocumentTypes entities
 * keyed by UUID.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.DocumentTypes;

import java.util.UUID;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DocumentTypesRepository extends JpaRepository<DocumentTypes, UUID> {
}

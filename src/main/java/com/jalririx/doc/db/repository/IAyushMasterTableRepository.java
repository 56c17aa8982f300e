/*
 * Inherited Spring Data JPA CRUD, paging and sorting for AyushMasterTable rows with Integer keys.
 */
package com.jalririx.doc.db.repository;

import com.jalririx.doc.entity.AyushMasterTable;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IAyushMasterTableRepository extends JpaRepository<AyushMasterTable, Integer> {
}

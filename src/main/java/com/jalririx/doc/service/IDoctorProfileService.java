/*
 * Adds to the generic data-access contract a lookup of records by a doctor's UUID.
 */
package com.jalririx.doc.service;

import java.util.List;
import java.util.UUID;

public interface IDoctorProfileService<T , ID> extends IDaoService<T , ID> {

    List<T> findAllByDoctorId(UUID id);
}

/*
 * Generic data-access contract with UUID ids, plus a lookup of records by a hospital's UUID.
 */
package com.jalririx.doc.service;

import java.util.List;
import java.util.UUID;

public interface IHospitalProfileService<T> extends IDaoService<T , UUID> {
    List<T> findAllByHospitalId(UUID id);
}

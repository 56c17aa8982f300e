/*
 * Generic data-access contract that the service interfaces here extend: save, lookup by id,
 * delete, update, bulk save and list all.
 */
package com.jalririx.doc.service;

import java.util.List;
import java.util.Optional;

public interface IDaoService<Type,ID> {

    Type save(Type object);
    Optional<Type> findById(ID id);
    void delete(ID id);
    void update(Type data);
    void saveAll(List<Type> objects);
    List<Type> getAll();


}

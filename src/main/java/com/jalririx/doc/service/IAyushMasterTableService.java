/*
 * Binds the generic data-access contract to AyushMasterTable records keyed by Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.AyushMasterTable;

public interface IAyushMasterTableService extends IDaoService<AyushMasterTable,Integer> {

}

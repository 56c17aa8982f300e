package com.jalririx.doc.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * An AYUSH department hospitals can pick; the list grows as hospitals add new ones. An id of 0 marks a
 * row that is not saved yet.
 */
@Entity
@Data
public class AyushMasterTable {
    /**
     * IDENTITY has the database assign the id on insert, replacing the 0 that an unsaved row
     * carries.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    private String name;
}

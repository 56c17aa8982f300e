/*
 * Maps a document kind with a generated UUID key and a name, using Lombok accessors.
 */
package com.jalririx.doc.entity;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

/**
 * A kind of document doctors upload.
 */
@Entity
@Data
public class DocumentTypes {
    @Id
    @GeneratedValue
    private UUID id;

    private String name;
}

/*
 * Maps one DOCTOR_EMPLOYMENT row for one post a doctor has held, with Lombok accessors and value
 * methods over the plain fields.
 */
package com.jalririx.doc.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A post a doctor has held. The doctor link is mandatory and write-only in JSON, as on
 * DoctorCertificate.
 */
@Entity
@Table(name = "DOCTOR_EMPLOYMENT")
@Data
@ToString
@EqualsAndHashCode
public class DoctorEmployment {
    /**
     * The database fills this identity key on insert, and the updateEmployment call matches rows
     * by it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int id;

    private String organisation;

    private Date fromDate;

    private Date toDate;

    /**
     * Left out of toString and equality so those never load the lazy doctor; write-only keeps it
     * out of responses.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "doctorId", nullable = false)
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private DoctorBasicInfo doctor;
}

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
 * One certificate row per doctor; the doctor link is mandatory at both the mapping and the column
 * level.
 */
@Entity
@Table(name = "DOCTOR_CERTIFICATE")
@Data
@ToString
@EqualsAndHashCode
public class DoctorCertificate {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private int certId;

    private String certTitle;

    private Date fromDate;

    private Date toDate;

    /**
     * Lazy and write-only in JSON: accepted on input but never serialized, so responses omit the
     * doctor. The Lombok equals, hashCode and toString leave it out, so they never load it.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "doctorId", nullable = false)
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private DoctorBasicInfo doctor;
}

/*
 * Maps one HOSPITAL_INFO row; the facilities object is embedded, so its fields become columns of
 * this same table rather than a joined row, and Lombok generates accessors and value methods.
 */
package com.jalririx.doc.entity;

import com.jalririx.doc.pojo.HospitalFacility;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A hospital's account and profile; the email and mobile columns are what
 * IHospitalInfoRepository looks hospitals up by. The TEXT columns hold JSON arrays.
 */
@Entity
@Table(name = "HOSPITAL_INFO")
@Data
@ToString
@EqualsAndHashCode
public class HospitalInfo {
    /**
     * Generated on insert; the tests read it back as hospitalId after createProfile.
     */
    @Id
    @GeneratedValue
    private UUID hospitalId;

    /**
     * The tests register a hospital with type 100 together with an email and a password.
     */
    private int registrationType;

    private String email;

    private String mobile;

    /**
     * BCrypt hash once registered.
     */
    private String password;

    private String name;

    private String hosp_type;

    private Date joiningDate;

    /**
     * Primitive flags, so a new hospital starts neither verified nor rejected until one is set.
     */
    private boolean verified;

    private boolean rejected;

    private String profilePicPath;

    /**
     * May be null; JPA then writes null into every embedded column.
     */
    @Embedded
    private HospitalFacility facilities;

    /**
     * Each TEXT column holds a whole JSON array as one string, so one column is one list with no
     * join table.
     */
    @Column(columnDefinition = "TEXT")
    private String specialties;

    @Column(columnDefinition = "TEXT")
    private String accrediations;

    @Column(columnDefinition = "TEXT")
    private String collborations;

    @Column(columnDefinition = "TEXT")
    private String empalements;

    @Column(columnDefinition = "TEXT")
    private String ayushDepts;

    @Column(columnDefinition = "TEXT")
    private String insuranceTypes;

    @Column(columnDefinition = "TEXT")
    private String insuranceCompanies;
}

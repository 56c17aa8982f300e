package com.jalririx.doc.entity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A doctor's account and profile; the email and mobile columns are what
 * IDoctorBasicInfoRepository looks doctors up by.
 */
@Entity
@Table(name = "DOCTOR_BASIC_INFO")
@Data
@ToString
@EqualsAndHashCode
public class DoctorBasicInfo {
    /**
     * Generated on first save; its text form is the 36-character UUID string that registration
     * returns.
     */
    @Id
    @GeneratedValue
    private UUID doctorId;

    /**
     * Tests register doctors with 100 and 101 by email and 102 by mobile; other types are refused.
     */
    private int registrationType;

    private String email;

    private String mobile;

    /**
     * BCrypt hash once registered.
     */
    private String password;

    private String firstName;

    private String middleName;

    private String lastName;

    private Date dateOfBirth;

    private String gender;

    private String profession;

    private String specialization;

    private String nationality;

    private String alternateEmail;

    private String alternateMobile;

    private String address1;

    private String address2;

    private Date joiningDate;

    private Date passwordChangedDate;

    /**
     * Both flags start false, so a new doctor is neither verified nor rejected.
     */
    private boolean verified;

    private boolean rejected;

    private String profilePicPath;

    /**
     * JSON array of the doctor's skills.
     */
    @Column(columnDefinition = "TEXT")
    private String skills;

    /**
     * JSON array of the doctor's job preferences.
     */
    @Column(columnDefinition = "TEXT")
    private String jobPreferences;

    /**
     * Not a column: filled from DOCTOR_SM_PROFILE when the profile is read.
     */
    @Transient
    private List<DoctorSMProfile> smProfile;
}

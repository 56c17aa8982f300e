package com.jalririx.doc.entity;

import com.jalririx.doc.util.Constants;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A job posted by a hospital or a doctor; the posted_by and is_active columns are what
 * IJobPostingRepository queries against.
 */
@Entity
@Table(name = "JOB_POST")
@Data
@ToString
@EqualsAndHashCode
public class JobPost {
    /**
     * Generated on first save. jobId is a separate plain column with no generation.
     */
    @Id
    @GeneratedValue
    private UUID key;

    private String jobId;

    private String jobTitle;

    private String hospitalName;

    private String location;

    /**
     * The hospitalId or doctorId of the owner.
     */
    private UUID postedBy;

    /**
     * A post is active until its owner closes it.
     */
    private boolean isActive = true;

    /**
     * Stored by name, so reordering UserType leaves saved rows intact, while renaming a constant
     * does not.
     */
    @Enumerated(EnumType.STRING)
    private Constants.UserType jobPostingUserType;
}

/*
 * Maps one JOB_APPLICATION row: a doctor's application to a job post, with times for applying,
 * viewing and acceptance plus free text. Lombok @Data adds accessors, and the generated equals,
 * hashCode and toString include both eagerly loaded associations.
 */
package com.jalririx.doc.entity;

import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "JOB_APPLICATION")
@Data
@ToString
@EqualsAndHashCode
public class JobApplication {
    @Id
    @GeneratedValue
    private UUID applicationId;

    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(name = "doctorId", nullable = false)
    private DoctorBasicInfo doctorId;

    /**
     * In a Hibernate-generated schema the key foreign key gets ON DELETE CASCADE, so the database
     * removes applications when their JobPost row is deleted.
     */
    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @JoinColumn(name = "key", nullable = false)
    private JobPost jobKey;
    
    private Date appliedOn;
    
    private boolean isViewed;
    
    private Date viewedOn;

    private boolean isAccepted;
    
    private Date acceptedOn;

    /**
     * TEXT column definition lets otherData exceed the default string column length.
     */
    @Column(columnDefinition = "TEXT")
    private String otherData;
}

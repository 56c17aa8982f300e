package com.jalririx.doc.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A branch of a hospital; hospital_id is what IHospitalBranchRepository filters on.
 */
@Entity
@Table(name = "HOSPITAL_BRANCH_DETAILS")
@Data
@ToString
@EqualsAndHashCode
public class HospitalBranchDetails {
    /**
     * Generated on first save. A branch cannot be stored before its hospital, because the hospital
     * link below may not be null.
     */
    @Id
    @GeneratedValue
    private UUID branchId;

    private String branchName;

    /**
     * Plain text. The provider types are kept apart as a JSON array in the next column.
     */
    private String address;

    /**
     * JSON array made from healthCareTypes when the branch is saved.
     */
    @Column(columnDefinition = "TEXT")
    private String healthCareProviderTypes;

    /**
     * Not a column: the types as the client sends them.
     */
    @Transient
    private List<String> healthCareTypes;

    /**
     * Lazy and write-only in JSON, as DoctorCertificate's doctor.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "hospitalId", nullable = false)
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private HospitalInfo hospital;
}

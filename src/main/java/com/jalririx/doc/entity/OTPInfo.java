package com.jalririx.doc.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * A one-time password issued at registration, found again by its hash.
 */
@Entity
@Data
public class OTPInfo {
    /**
     * A boxed Integer, so an unsaved row has a null id rather than 0.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String hash;

    private String otp;

    private Date expiry;
}

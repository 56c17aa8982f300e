/*
 * REST controller with cross-origin requests allowed from any origin by default; it holds only a
 * logger and maps no endpoints.
 */
package com.jalririx.doc.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RestController;

/**
 * This scan covers the same packages as the application class's own scan.
 */
@ComponentScan(basePackages="com.jalririx")
@RestController
@CrossOrigin
public class DoctorAuthController {
	private static final Logger log = LoggerFactory.getLogger(DoctorAuthController.class);

}

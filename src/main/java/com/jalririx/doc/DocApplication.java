/*
 * Boots the Spring application and scans every package under com.jalririx for components.
 */
package com.jalririx.doc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;

/**
 * Excluding SecurityAutoConfiguration stops Spring Boot from applying its default servlet
 * security, such as the generated login.
 */
@SpringBootApplication(exclude = { SecurityAutoConfiguration.class })
@ComponentScan(basePackages="com.jalririx")
public class DocApplication {

	public static void main(String[] args) {
		SpringApplication.run(DocApplication.class, args);
	}

}

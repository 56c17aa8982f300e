/*
 * Holds enums; UserType is stored by its name on JobPost.
 */
package com.jalririx.doc.util;

public class Constants {
	public enum UserType {
		DOCTOR
	}

	public enum JobType {
	}

	public enum DutyType {
	}
}

/*
 * Holds staff and bed counts and three yes/no service flags as a JPA embeddable, so its fields are
 * stored in the columns of whichever entity embeds it rather than in a table of their own.
 */
package com.jalririx.doc.pojo;

import javax.persistence.Embeddable;

@Embeddable
public class HospitalFacility {
	/**
	 * Counts are plain ints with no range check, so negative values are accepted and an unset
	 * count reads as 0.
	 */
	private int doctorCount;
	private int consultantCount;
	private int bedCount;
	private boolean emergencyService;
	private boolean pharmacy;
	private boolean lab;

	public int getDoctorCount() {
		return doctorCount;
	}

	public void setDoctorCount(int doctorCount) {
		this.doctorCount = doctorCount;
	}

	public int getConsultantCount() {
		return consultantCount;
	}

	public void setConsultantCount(int consultantCount) {
		this.consultantCount = consultantCount;
	}

	public int getBedCount() {
		return bedCount;
	}

	public void setBedCount(int bedCount) {
		this.bedCount = bedCount;
	}

	public boolean isEmergencyService() {
		return emergencyService;
	}

	public void setEmergencyService(boolean emergencyService) {
		this.emergencyService = emergencyService;
	}

	public boolean isPharmacy() {
		return pharmacy;
	}

	public void setPharmacy(boolean pharmacy) {
		this.pharmacy = pharmacy;
	}

	public boolean isLab() {
		return lab;
	}

	public void setLab(boolean lab) {
		this.lab = lab;
	}

}

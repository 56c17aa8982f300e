/*
 * Bundles a DoctorBasicInfo with a list of DoctorSMProfile entities so both can be passed and set
 * as one unit; neither field is defaulted, so each stays null until set.
 */
package com.jalririx.doc.pojo;

import com.jalririx.doc.entity.DoctorBasicInfo;
import com.jalririx.doc.entity.DoctorSMProfile;

import java.util.List;

public class UpdateContactDetails {

	private DoctorBasicInfo docInfo;
	private List<DoctorSMProfile> smProfiles;

	public DoctorBasicInfo getDocInfo() {
		return docInfo;
	}

	public void setDocInfo(DoctorBasicInfo docInfo) {
		this.docInfo = docInfo;
	}

	public List<DoctorSMProfile> getSmProfiles() {
		return smProfiles;
	}

	public void setSmProfiles(List<DoctorSMProfile> smProfiles) {
		this.smProfiles = smProfiles;
	}

}

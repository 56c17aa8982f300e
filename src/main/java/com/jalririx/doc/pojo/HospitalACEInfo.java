/*
 * Groups three lists, accrediations, collborations and empalements, behind plain accessors with no
 * copying or null defaults, so each list is null until set and callers share the very list they
 * pass in.
 */
package com.jalririx.doc.pojo;

import java.util.List;

public class HospitalACEInfo {

	private List<HospitalAccrediation> accrediations;
	private List<HospitalCollboration> collborations;
	private List<HospitalEmpalement> empalements;

	public List<HospitalAccrediation> getAccrediations() {
		return accrediations;
	}

	public void setAccrediations(List<HospitalAccrediation> accrediations) {
		this.accrediations = accrediations;
	}

	public List<HospitalCollboration> getCollborations() {
		return collborations;
	}

	public void setCollborations(List<HospitalCollboration> collborations) {
		this.collborations = collborations;
	}

	public List<HospitalEmpalement> getEmpalements() {
		return empalements;
	}

	public void setEmpalements(List<HospitalEmpalement> empalements) {
		this.empalements = empalements;
	}

}

/*
 * A Lombok data holder with two string lists: types and insuranceCompanies.
 */
package com.jalririx.doc.pojo;

import java.util.List;

import lombok.Data;

@Data
public class HospitalInsurance {
	private List<String> types;
	private List<String> insuranceCompanies;
}

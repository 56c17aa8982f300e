/*
 * A Lombok data holder with a name and a year, both strings.
 */
package com.jalririx.doc.pojo;

import lombok.Data;

@Data
public class HospitalAccrediation {
	private String name;
	private String year;
}

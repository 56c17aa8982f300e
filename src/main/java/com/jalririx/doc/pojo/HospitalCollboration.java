/*
 * A Lombok data holder with a single name string and accessors.
 */
package com.jalririx.doc.pojo;

import lombok.Data;

@Data
public class HospitalCollboration {
	private String name;
}

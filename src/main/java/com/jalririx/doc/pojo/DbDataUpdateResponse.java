/*
 * Holds an integer id and a boolean status; the id is exposed through the coloumnId accessors
 * rather than under its field name.
 */
package com.jalririx.doc.pojo;

public class DbDataUpdateResponse {

	private int id;
	
	private boolean status;

	public int getColoumnId() {
		return id;
	}

	public void setColoumnId(int coloumnId) {
		this.id = coloumnId;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
	
	
}

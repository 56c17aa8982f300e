package com.jalririx.doc.pojo;

import lombok.Data;

/**
 * userId is the doctorId or hospitalId, as a string.
 */
@Data
public class UserPasswordUpdateReq {
	private String userId;
	/**
	 * A wrong old password gives code 104; an empty new one gives 105.
	 */
	private String oldPassword;
	private String newPassword;
}

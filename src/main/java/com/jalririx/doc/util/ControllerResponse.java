package com.jalririx.doc.util;

import lombok.Data;

/**
 * The body every handler answers with; a new response is a success until set otherwise.
 */
@Data
public class ControllerResponse<T> {
	private boolean success = true;
	private String errorMessage;
	/**
	 * Stays 0 unless a handler sets it; tests read 104 and 105 here.
	 */
	private int code;
	private T data;
}

package com.jalririx.doc.exceptions;

/**
 * Thrown when a looked-up id has no row; handlers turn it into a failed response.
 */
public class ResourceNotFoundException extends RuntimeException {
	/**
	 * The message becomes errorMessage when passed to getExceptionReturnResponse.
	 */
	public ResourceNotFoundException(String message) {
		super(message);
	}
}

/*
 * Static helpers shared across the service: BCrypt hashing and checking, six-digit OTPs with a
 * ten-minute expiry, random hashes, Base64 conversion, and ControllerResponse bodies for errors
 * and lists.
 */
package com.jalririx.doc.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

public class Utils {
	private static final int OTP_VALIDITY_MINUTES = 10;
	private static final SecureRandom RANDOM = new SecureRandom();
	/**
	 * One shared encoder; BCrypt salts each hash, so encoding the same password twice gives
	 * different strings and checks must use matches.
	 */
	private static final BCryptPasswordEncoder PASSWORD_ENCODER = new BCryptPasswordEncoder();

	/**
	 * True for null or an empty string, but false for whitespace such as " ".
	 */
	public static boolean isNullOrEpty(String value) {
		return value == null || value.isEmpty();
	}

	public static String encryptPassword(String password) {
		return PASSWORD_ENCODER.encode(password);
	}

	public static boolean checkPassword(String password, String hashedPassword) {
		return PASSWORD_ENCODER.matches(password, hashedPassword);
	}

	public static String generateOTP() {
		// nextInt(1000000) gives 0 to 999999 and %06d pads it, so 4821 becomes "004821"; every OTP
		// is exactly six digits.
		return String.format("%06d", RANDOM.nextInt(1000000));
	}

	public static String getRandomHash() {
		return UUID.randomUUID().toString();
	}

	public static Date getOtpExpiryTime() {
		// 10 × 60 × 1000 is 600000 ms, added to the current time; the long literal keeps the sum
		// in long arithmetic.
		return new Date(System.currentTimeMillis() + OTP_VALIDITY_MINUTES * 60 * 1000L);
	}

	public static <T> ControllerResponse<T> getExceptionReturnResponse(Exception e) {
		ControllerResponse<T> controllerResponse = new ControllerResponse<>();
		controllerResponse.setSuccess(false);
		// The exception's message is used as is, so a null message gives a null errorMessage, and
		// code stays 0.
		controllerResponse.setErrorMessage(e.getMessage());
		return controllerResponse;
	}

	public static <T> ControllerResponse<List<T>> getControllerResponseAsList(List<T> list) {
		ControllerResponse<List<T>> controllerResponse = new ControllerResponse<>();
		controllerResponse.setData(list);
		return controllerResponse;
	}

	/**
	 * Writes the decoded bytes to a new temporary folder under the given name's last part, so the
	 * file keeps its extension and stays inside that folder.
	 */
	public static File convertBase64FileToFile(String base64File, String fileName) throws IOException {
		// getName drops every directory part, so "a/../b.pdf" becomes "b.pdf" inside the new
		// folder.
		File file = new File(Files.createTempDirectory("upload").toFile(), new File(fileName).getName());
		Files.write(file.toPath(), Base64.decodeBase64(base64File));
		return file;
	}

	public static String getBase64String(byte[] content) {
		return Base64.encodeBase64String(content);
	}
}

/*
 * Tests the doctor and hospital file upload endpoints against the S3 store. A fixed byte array is
 * sent as Base64, and the test reads it back either directly through the S3 service or through the
 * download endpoint. It also checks the error codes for bad Base64, an empty file name and a wrong
 * profile picture extension.
 */
package com.jalririx.doc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.jalririx.doc.service.IAWSS3Service;

import java.util.Base64;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.beans.factory.annotation.Autowired;

/** Files go through the AWS SDK to s3rver. */
class FileUploadTest extends ApiTestBase {
	/**
	 * Arbitrary bytes, including values above 127 and zeros, so the round trip shows that the
	 * bytes are preserved exactly.
	 */
	private static final byte[] CONTENT = { (byte) 0xFF, (byte) 0xD8, 0, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 };
	private static final String BASE64 = Base64.getEncoder().encodeToString(CONTENT);

	/**
	 * Injected so the stored object can be read straight from the bucket, bypassing the API's own
	 * download path.
	 */
	@Autowired
	private IAWSS3Service mAwsS3Service;

	@Test
	void doctorUploadsAFile() throws Exception {
		String doctorId = registerDoctor("pw");
		JsonNode uploaded = post("doctor/uploadFile/" + doctorId,
				Map.of("fileName", "licence.pdf", "base64File", BASE64, "documentTypes", "License"));
		// The object key is built as owner id, document type and file name, for example
		// "abc/License/licence.pdf".
		String key = doctorId + "/License/licence.pdf";
		assertEquals(key, uploaded.get("data").asText());
		assertArrayEquals(CONTENT, mAwsS3Service.downloadFile(key));

		// Text that is not valid Base64 is rejected with code 106 rather than being stored.
		assertEquals(106, post("doctor/uploadFile/" + doctorId,
				Map.of("fileName", "a.pdf", "base64File", "not base64!", "documentTypes", "License")).get("code").asInt());
		assertEquals(107, post("doctor/uploadFile/" + doctorId,
				Map.of("fileName", "", "base64File", BASE64, "documentTypes", "License")).get("code").asInt());
	}

	@ParameterizedTest
	@ValueSource(strings = { "doctor", "hospital" })
	void profilePicturesRoundTrip(String owner) throws Exception {
		// The same steps run for both owner types, each with a freshly registered account.
		String id = owner.equals("doctor") ? registerDoctor("pw") : registerHospital("pw");
		// Before any upload, downloading the profile picture gives code 105.
		assertEquals(105, get(owner + "/downloadProfilePic/" + id).get("code").asInt());
		// A ".txt" name is refused with 108, while the ".jpg" upload below is accepted.
		assertEquals(108, post(owner + "/uploadProfilePic/" + id, Map.of("fileName", "me.txt", "base64File", BASE64))
				.get("code").asInt());

		JsonNode uploaded = post(owner + "/uploadProfilePic/" + id, Map.of("fileName", "me.jpg", "base64File", BASE64));
		assertEquals(id + "/Profile/me.jpg", uploaded.get("data").asText());
		// The download endpoint re-encodes the stored bytes, so it must equal the exact string
		// that was uploaded.
		assertEquals(BASE64, get(owner + "/downloadProfilePic/" + id).get("data").asText());
	}
}

package com.jalririx.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

class DoctorControllerTest extends ApiTestBase {

	@Test
	void registersByEmailOnce() throws Exception {
		Map<String, Object> doctor = Map.of("registrationType", 100, "email", uniqueEmail(), "firstName", "Ann",
				"password", "pw");
		JsonNode first = post("doctor/createProfile", doctor);
		assertTrue(first.get("success").asBoolean());
		assertEquals(36, data(first).get("doctorId").asText().length());
		assertFalse(data(first).get("otpHash").asText().isEmpty());

		JsonNode second = post("doctor/createProfile", doctor);
		assertFalse(second.get("success").asBoolean());
		assertEquals("Email already registered", second.get("errorMessage").asText());
	}
}

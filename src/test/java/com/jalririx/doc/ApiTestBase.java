package com.jalririx.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * Calls the running service over HTTP, with PostgreSQL and s3rver behind it, and reads the JSON
 * answers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTestBase {
	private static final ObjectMapper MAPPER = new ObjectMapper();

	@Autowired
	private TestRestTemplate mRestTemplate;

	protected JsonNode get(String path) throws Exception {
		return MAPPER.readTree(mRestTemplate.getForObject("/jalririx/v1/" + path, String.class));
	}

	protected JsonNode post(String path, Object body) throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// A null body is sent as no content, not as the JSON literal null.
		String json = body == null ? null : MAPPER.writeValueAsString(body);
		return MAPPER.readTree(mRestTemplate.postForObject("/jalririx/v1/" + path, new HttpEntity<>(json, headers), String.class));
	}

	/** The data of a response that carries a JSON object as text. */
	protected static JsonNode data(JsonNode response) throws Exception {
		// data arrives as a JSON string, not an object, so it is parsed a second time.
		return MAPPER.readTree(response.get("data").asText());
	}

	protected static void assertError(String message, JsonNode response) {
		assertFalse(response.get("success").asBoolean());
		assertEquals(message, response.get("errorMessage").asText());
	}

	/**
	 * A random address each run, so reruns never hit the duplicate-email check.
	 */
	protected static String uniqueEmail() {
		return UUID.randomUUID() + "@example.com";
	}

	/** Registers a doctor with an email and password and returns the doctorId. */
	protected String registerDoctor(String password) throws Exception {
		// Type 100 needs an email, a first name and a password.
		JsonNode response = post("doctor/createProfile",
				Map.of("registrationType", 100, "email", uniqueEmail(), "firstName", "Ann", "password", password));
		return data(response).get("doctorId").asText();
	}

	/** Registers a hospital with an email and password and returns the hospitalId. */
	protected String registerHospital(String password) throws Exception {
		JsonNode response = post("hospital/createProfile",
				Map.of("registrationType", 100, "email", uniqueEmail(), "name", "General", "password", password));
		return data(response).get("hospitalId").asText();
	}

	/**
	 * Sends one item with id 0 for the owner and checks that it joins the master list and the
	 * owner's JSON text with the id the master list gave it.
	 */
	protected void assertNewItemJoinsMasterList(String owner, String id, String info, String update, String master,
			String field) throws Exception {
		// A random name, so the entry can be found among those earlier runs added.
		String name = UUID.randomUUID().toString();
		assertTrue(post(owner + "/" + update + "/" + id, List.of(Map.of("id", 0, "name", name)))
				.get("success").asBoolean());

		// Stays 0 if no master entry matched, which the next assertion rejects.
		int masterId = 0;
		for (JsonNode item : get(owner + "/" + master).get("data")) {
			if (name.equals(item.get("name").asText())) {
				masterId = item.get("id").asInt();
			}
		}
		assertTrue(masterId > 0);
		// The field holds a JSON array whose elements are themselves JSON text, so each layer is
		// parsed in turn.
		String owned = MAPPER.readTree(get(owner + "/" + info + "/" + id).get("data").get(field).asText()).get(0).asText();
		assertEquals(masterId, MAPPER.readTree(owned).get("id").asInt());
		assertEquals(name, MAPPER.readTree(owned).get("name").asText());
	}
}

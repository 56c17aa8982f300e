/*
 * Drives the doctor endpoints end to end through ApiTestBase. It covers the registration rules for
 * each registrationType, saving, reading and updating each kind of profile list, password changes,
 * basic-info and contact updates, and new skills or preferences joining the master lists. Each
 * test registers fresh doctors with random emails, so repeated runs do not clash with rows already
 * stored.
 */
package com.jalririx.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DoctorControllerTest extends ApiTestBase {

	@Test
	void registersByEmailOnce() throws Exception {
		Map<String, Object> doctor = Map.of("registrationType", 100, "email", uniqueEmail(), "firstName", "Ann",
				"password", "pw");
		JsonNode first = post("doctor/createProfile", doctor);
		assertTrue(first.get("success").asBoolean());
		// A UUID's text form is 36 characters, so this checks that doctorId comes back as a UUID.
		assertEquals(36, data(first).get("doctorId").asText().length());
		// An email registration with a password also returns an OTP hash.
		assertFalse(data(first).get("otpHash").asText().isEmpty());

		JsonNode second = post("doctor/createProfile", doctor);
		assertFalse(second.get("success").asBoolean());
		assertEquals("Email already registered", second.get("errorMessage").asText());
	}

	@Test
	void registrationRulesByType() throws Exception {
		String email = uniqueEmail();
		// Type 101 registers by email with no password and still refuses a reused email.
		assertTrue(post("doctor/createProfile", Map.of("registrationType", 101, "email", email, "firstName", "Bo"))
				.get("success").asBoolean());
		assertError("Email already registered",
				post("doctor/createProfile", Map.of("registrationType", 101, "email", email, "firstName", "Bo")));

		String mobile = UUID.randomUUID().toString();
		// Type 102 registers by mobile alone and also returns an OTP hash.
		JsonNode byMobile = post("doctor/createProfile", Map.of("registrationType", 102, "mobile", mobile));
		assertFalse(data(byMobile).get("otpHash").asText().isEmpty());
		assertError("Mobile number already registered",
				post("doctor/createProfile", Map.of("registrationType", 102, "mobile", mobile)));

		// An empty firstName fails with the same message as a missing email or password.
		assertError("Email or name or password field is NULL or empty",
				post("doctor/createProfile", Map.of("registrationType", 100, "email", uniqueEmail(), "firstName", "")));
		// An unknown type is refused, and its number appears in the message.
		assertError("Registartion type 7 is invalid", post("doctor/createProfile", Map.of("registrationType", 7)));
	}

	/**
	 * The other doctor gets more rows of every kind but licences, so the row updated is never also
	 * a licence's key.
	 */
	@ParameterizedTest
	@CsvSource({ "saveLicense,getLicenses,updateLicense,id,licenseNumber,1",
			"saveEducation,getEducation,updateEducation,id,degree,3",
			"saveEmployement,getEmployement,updateEmployment,id,organisation,3",
			"saveExams,getExams,updateExams,examId,examName,3",
			"saveMemberships,getMemberships,updateMemberships,membershipId,organisation,3",
			"saveCertificates,getCertificates,updateCertificates,certId,certTitle,3" })
	void savesListsAndUpdatesProfileRecords(String save, String get, String update, String key, String field,
			int otherRows) throws Exception {
		String doctorId = registerDoctor("pw");
		List<Map<String, String>> others = new ArrayList<>();
		for (int i = 0; i < otherRows; i++) {
			others.add(Map.of(field, "other"));
		}
		// The other doctor saves first, so its rows take the lower identity values; get must
		// filter by doctorId to return only this doctor's one row.
		assertTrue(post("doctor/" + save + "/" + registerDoctor("pw"), others).get("success").asBoolean());
		assertTrue(post("doctor/" + save + "/" + doctorId, List.of(Map.of(field, "mine"))).get("success").asBoolean());

		JsonNode rows = get("doctor/" + get + "/" + doctorId).get("data");
		assertEquals(1, rows.size());
		assertEquals("mine", rows.get(0).get(field).asText());

		// Reads the generated key back so the update is aimed at the saved row.
		Map<String, Object> changed = Map.of(key, rows.get(0).get(key).asInt(), field, "changed");
		// Integer.MAX_VALUE matches no row, so the second status must be false while the first
		// stays true; one bad item does not fail the whole call.
		JsonNode statuses = post("doctor/" + update + "/" + doctorId, List.of(changed, Map.of(key, Integer.MAX_VALUE)))
				.get("data");
		assertTrue(statuses.get(0).get("status").asBoolean());
		// Each status echoes its requested id under coloumnId.
		assertEquals(Integer.MAX_VALUE, statuses.get(1).get("coloumnId").asInt());
		assertFalse(statuses.get(1).get("status").asBoolean());
		assertEquals("changed", get("doctor/" + get + "/" + doctorId).get("data").get(0).get(field).asText());

		// A random UUID matches no doctor, so the call fails with this message.
		assertError("doctorId not found", get("doctor/" + get + "/" + UUID.randomUUID()));
	}

	@Test
	void updatePasswordNeedsTheOldOne() throws Exception {
		String doctorId = registerDoctor("old");
		// A wrong old password gives code 104.
		assertEquals(104, post("doctor/updatePassword",
				Map.of("userId", doctorId, "oldPassword", "wrong", "newPassword", "new")).get("code").asInt());
		// The right old password with an empty new one gives 105.
		assertEquals(105, post("doctor/updatePassword",
				Map.of("userId", doctorId, "oldPassword", "old", "newPassword", "")).get("code").asInt());
		assertTrue(post("doctor/updatePassword", Map.of("userId", doctorId, "oldPassword", "old", "newPassword", "new"))
				.get("success").asBoolean());
		// After the change the old password is refused with 104 again, and the new one then works.
		assertEquals(104, post("doctor/updatePassword",
				Map.of("userId", doctorId, "oldPassword", "old", "newPassword", "x")).get("code").asInt());
		assertTrue(post("doctor/updatePassword", Map.of("userId", doctorId, "oldPassword", "new", "newPassword", "x"))
				.get("success").asBoolean());
	}

	@Test
	void updatesBasicInfoAndContactDetails() throws Exception {
		String doctorId = registerDoctor("pw");
		assertTrue(post("doctor/updateBasicInfo/" + doctorId, Map.of("firstName", "Cleo", "lastName", "Lee",
				"specialization", "ENT")).get("success").asBoolean());
		String email = uniqueEmail();
		// Doctor fields go under docInfo and social profiles under smProfiles in one request.
		assertTrue(post("doctor/updateContactDetails/" + doctorId, Map.of("docInfo", Map.of("email", email,
				"mobile", "123"), "smProfiles", List.of(Map.of("platform", "web", "profileUrl", "x.org/cleo"))))
				.get("success").asBoolean());

		JsonNode doctor = get("doctor/getDoctorInfo/" + doctorId).get("data");
		assertEquals("Cleo", doctor.get("firstName").asText());
		assertEquals("ENT", doctor.get("specialization").asText());
		assertEquals(email, doctor.get("email").asText());
		assertEquals("123", doctor.get("mobile").asText());
		// The profiles come back under smProfile, filled from their own table.
		assertEquals("x.org/cleo", doctor.get("smProfile").get(0).get("profileUrl").asText());
	}

	@ParameterizedTest
	@CsvSource({ "updateSkills,getAllSkillsFromMaster,skills",
			"updatePreferences,getAllPreferencesFromMaster,jobPreferences" })
	void newItemsJoinTheMasterList(String update, String master, String field) throws Exception {
		// Skills and preferences are kept as JSON text on the doctor row, which is what the shared
		// helper reads.
		assertNewItemJoinsMasterList("doctor", registerDoctor("pw"), "getDoctorInfo", update, master, field);
	}
}

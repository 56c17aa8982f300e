/*
 * Checks the hospital API end to end: registration rules for each registration type, profile and
 * facility updates read back through getHospitalInfo, branch ownership, master-list updates,
 * password changes and admin approval. Each test registers its own hospitals with fresh emails or
 * random ids, so tests don't depend on one another's rows.
 */
package com.jalririx.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class HospitalControllerTest extends ApiTestBase {

	@Test
	void registrationRulesByType() throws Exception {
		// Type 100 registers with email, name and password, and its response carries a non-empty
		// otpHash.
		Map<String, Object> hospital = Map.of("registrationType", 100, "email", uniqueEmail(), "name", "General",
				"password", "pw");
		JsonNode first = post("hospital/createProfile", hospital);
		assertFalse(data(first).get("otpHash").asText().isEmpty());
		// A new profile starts with default facilities: no beds and no lab.
		JsonNode facilities = get("hospital/getHospitalInfo/" + data(first).get("hospitalId").asText()).get("data")
				.get("facilities");
		assertEquals(0, facilities.get("bedCount").asInt());
		assertFalse(facilities.get("lab").asBoolean());
		// Sending the identical map again is refused on the email, which is already stored.
		assertError("Email already registered", post("hospital/createProfile", hospital));

		String email = uniqueEmail();
		// Type 101 succeeds with just email and name, with no password given.
		assertTrue(post("hospital/createProfile", Map.of("registrationType", 101, "email", email, "name", "City"))
				.get("success").asBoolean());
		assertError("Email already registered",
				post("hospital/createProfile", Map.of("registrationType", 101, "email", email, "name", "City")));

		// A random UUID serves as the mobile number, so it cannot clash with any number registered
		// earlier.
		String mobile = UUID.randomUUID().toString();
		assertTrue(post("hospital/createProfile", Map.of("registrationType", 102, "mobile", mobile))
				.get("success").asBoolean());
		assertError("Mobile number already registered",
				post("hospital/createProfile", Map.of("registrationType", 102, "mobile", mobile)));

		// Type 101 without a name fails, even though the email is fresh.
		assertError("Email or name field is NULL or empty",
				post("hospital/createProfile", Map.of("registrationType", 101, "email", uniqueEmail())));
		// An unknown registration type is rejected, and the message echoes the number sent.
		assertError("Registartion type 7 is invalid", post("hospital/createProfile", Map.of("registrationType", 7)));
	}

	@Test
	void updatesTheProfile() throws Exception {
		String hospitalId = registerHospital("pw");
		String email = uniqueEmail();
		assertTrue(post("hospital/updateBasicInfo/" + hospitalId, Map.of("email", email, "mobile", "42", "name",
				"St Mary", "hosp_type", "private")).get("success").asBoolean());
		// The results of these three updates are not checked here, because the read-back below
		// verifies all of them at once.
		post("hospital/updateFacilities/" + hospitalId, Map.of("bedCount", 120, "lab", true));
		post("hospital/updateACEInfo/" + hospitalId, Map.of("accrediations", List.of(Map.of("name", "NABH")),
				"collborations", List.of(Map.of("name", "AIIMS")), "empalements", List.of(Map.of("name", "CGHS"))));
		post("hospital/updateInsuranceInfo/" + hospitalId,
				Map.of("types", List.of("cashless"), "insuranceCompanies", List.of("Acme")));

		JsonNode hospital = get("hospital/getHospitalInfo/" + hospitalId).get("data");
		assertEquals(email, hospital.get("email").asText());
		assertEquals("St Mary", hospital.get("name").asText());
		assertEquals("private", hospital.get("hosp_type").asText());
		assertEquals(120, hospital.get("facilities").get("bedCount").asInt());
		assertTrue(hospital.get("facilities").get("lab").asBoolean());
		// These fields come back as text that contains the submitted names, so they are matched
		// with contains rather than compared exactly.
		assertTrue(hospital.get("accrediations").asText().contains("NABH"));
		assertTrue(hospital.get("collborations").asText().contains("AIIMS"));
		assertTrue(hospital.get("empalements").asText().contains("CGHS"));
		assertTrue(hospital.get("insuranceTypes").asText().contains("cashless"));
		// The company list is returned as its JSON array text, so a single entry reads exactly
		// ["Acme"].
		assertEquals("[\"Acme\"]", hospital.get("insuranceCompanies").asText());
		assertError("hospitalId not found", get("hospital/getHospitalInfo/" + UUID.randomUUID()));
	}

	@Test
	void branchesBelongToTheirHospital() throws Exception {
		String hospitalId = registerHospital("pw");
		// A branch saved under a different hospital must not appear in this hospital's branch
		// list, so exactly one branch is expected below.
		post("hospital/saveBranchDetails/" + registerHospital("pw"), Map.of("branchName", "Other"));
		assertTrue(post("hospital/saveBranchDetails/" + hospitalId,
				Map.of("branchName", "North", "healthCareTypes", List.of("clinic"))).get("success").asBoolean());

		// The branch list is fetched by POST with no request body.
		JsonNode branches = post("hospital/getBranchDetails/" + hospitalId, null).get("data");
		assertEquals(1, branches.size());
		assertEquals("North", branches.get(0).get("branchName").asText());
		// The healthCareTypes sent on save come back under healthCareProviderTypes.
		assertTrue(branches.get(0).get("healthCareProviderTypes").asText().contains("clinic"));
	}

	@ParameterizedTest
	@CsvSource({ "updateSpecialities,getAllSpecialitiesFromMaster,specialties",
			"updateAyushInfo,getAllAyushDeptsFromMaster,ayushDepts" })
	void newItemsJoinTheMasterList(String update, String master, String field) throws Exception {
		// Each CSV row names the update endpoint, the master-list endpoint and the profile field.
		// The shared helper checks that a new item is added to the master list.
		assertNewItemJoinsMasterList("hospital", registerHospital("pw"), "getHospitalInfo", update, master, field);
	}

	@Test
	void updatePasswordNeedsTheOldOne() throws Exception {
		String hospitalId = registerHospital("old");
		// A wrong old password gives 104, and an empty new password gives 105 even when the old
		// one is right.
		assertEquals(104, post("hospital/updatePassword",
				Map.of("userId", hospitalId, "oldPassword", "wrong", "newPassword", "new")).get("code").asInt());
		assertEquals(105, post("hospital/updatePassword",
				Map.of("userId", hospitalId, "oldPassword", "old", "newPassword", "")).get("code").asInt());
		assertTrue(post("hospital/updatePassword",
				Map.of("userId", hospitalId, "oldPassword", "old", "newPassword", "new")).get("success").asBoolean());
		// The second change only succeeds if "new" was stored by the first, which proves the old
		// password was replaced.
		assertTrue(post("hospital/updatePassword",
				Map.of("userId", hospitalId, "oldPassword", "new", "newPassword", "x")).get("success").asBoolean());
	}

	@Test
	void adminApprovesAccounts() throws Exception {
		// Approval sets the verified flag that each profile endpoint reports.
		String doctorId = registerDoctor("pw");
		assertTrue(get("admin/approveDoctor/" + doctorId).get("success").asBoolean());
		assertTrue(get("doctor/getDoctorInfo/" + doctorId).get("data").get("verified").asBoolean());
		String hospitalId = registerHospital("pw");
		assertTrue(get("admin/approveHospital/" + hospitalId).get("success").asBoolean());
		assertTrue(get("hospital/getHospitalInfo/" + hospitalId).get("data").get("verified").asBoolean());

		// Unknown ids are reported with different messages for doctors and hospitals.
		assertError("doctorId not found", get("admin/approveDoctor/" + UUID.randomUUID()));
		assertError("hospital not found", get("admin/approveHospital/" + UUID.randomUUID()));
	}
}

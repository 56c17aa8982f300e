/*
 * Checks the job API: validation and verification rules for posting, one application per doctor,
 * owner-only closing and deleting, and the release of pooled connections by the list endpoints.
 * Payloads come from job, which builds a valid posting with one field optionally removed. postJob,
 * verifiedHospital and assertNotPosted wrap the usual setup and error checks.
 */
package com.jalririx.doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class JobControllerTest extends ApiTestBase {

	@Test
	void postingRules() throws Exception {
		String hospitalId = registerHospital("pw");
		// Each missing required field gives its own message, and the first four postings come from
		// a real hospital id.
		assertNotPosted("Job Title Null or empty", job(hospitalId, "jobTitle"));
		assertNotPosted("Hospital Name Null or empty", job(hospitalId, "hospitalName"));
		assertNotPosted("Location Null or empty", job(hospitalId, "location"));
		assertNotPosted("Job owner Id is null or empty", job(hospitalId, "postedBy"));
		// An unknown poster id fails before any check on verification.
		assertNotPosted("Job owner not available", job(UUID.randomUUID().toString(), null));
		assertNotPosted("Hospital not verified. Posting not allowed", job(hospitalId, null));
		String doctorId = registerDoctor("pw");
		assertNotPosted("Doctor not verified. Posting not allowed", job(doctorId, null));

		get("admin/approveDoctor/" + doctorId);
		JsonNode job = get("job/viewJob/" + postJob(doctorId)).get("data");
		assertEquals("Surgeon", job.get("jobTitle").asText());
		assertTrue(job.get("active").asBoolean());
		assertEquals("DOCTOR", job.get("jobPostingUserType").asText());
		assertError("job not found", get("job/viewJob/" + UUID.randomUUID()));
	}

	@Test
	void doctorsApplyOnce() throws Exception {
		String hospitalId = verifiedHospital();
		String key = postJob(hospitalId);
		String doctorId = registerDoctor("pw");
		// An unverified doctor gets 109 when applying. After approval, an unknown job gives 404
		// and a second application to the same job gives 110.
		assertEquals(109, get("job/applyJob/" + key + "/" + doctorId).get("code").asInt());

		get("admin/approveDoctor/" + doctorId);
		assertEquals(404, get("job/applyJob/" + UUID.randomUUID() + "/" + doctorId).get("code").asInt());
		JsonNode applied = get("job/applyJob/" + key + "/" + doctorId);
		assertTrue(applied.get("success").asBoolean());
		assertEquals(110, get("job/applyJob/" + key + "/" + doctorId).get("code").asInt());

		JsonNode mine = get("job/getAppliedJobs/" + doctorId).get("data");
		assertEquals(1, mine.size());
		assertEquals(data(applied).get("applicationId").asText(), mine.get(0).get("applicationId").asText());
		// The application points to its job through a nested key object, and applicants point to
		// the doctor through a nested doctorId.
		assertEquals(key, mine.get(0).get("jobKey").get("key").asText());
		JsonNode applicants = get("job/getAllApplicantForJob/" + key + "/" + hospitalId).get("data");
		assertEquals(1, applicants.size());
		assertEquals(doctorId, applicants.get(0).get("doctorId").get("doctorId").asText());
		// A second verified hospital with its own job still gets an empty applicant list for a job
		// it does not own.
		String otherHospitalId = verifiedHospital();
		postJob(otherHospitalId);
		assertEquals(0, get("job/getAllApplicantForJob/" + key + "/" + otherHospitalId).get("data").size());
	}

	@Test
	void ownersCloseAndDeleteTheirJobs() throws Exception {
		String hospitalId = verifiedHospital();
		String closed = postJob(hospitalId);
		String deleted = postJob(hospitalId);
		String doctorId = registerDoctor("pw");
		get("admin/approveDoctor/" + doctorId);
		get("job/applyJob/" + deleted + "/" + doctorId);
		// Before closing, the job appears in the public list of all jobs.
		assertTrue(get("job/viewAllJobs").get("data").findValuesAsText("key").contains(closed));

		// Someone who is not the owner gets 111, for closing here and for deleting below.
		assertEquals(111, get("job/closeJob/" + closed + "/" + doctorId).get("code").asInt());
		assertTrue(get("job/closeJob/" + closed + "/" + hospitalId).get("success").asBoolean());
		// A closed job refuses applications with the same 404 as a missing job.
		assertEquals(404, get("job/applyJob/" + closed + "/" + doctorId).get("code").asInt());
		// The posted list still holds both jobs, but the active list holds only the job that was
		// not closed.
		assertEquals(2, get("job/getPostedJobs/" + hospitalId).get("data").size());
		assertEquals(List.of(deleted), get("job/getActivePostedJobs/" + hospitalId).get("data").findValuesAsText("key"));

		assertEquals(111, get("job/deleteJob/" + deleted + "/" + doctorId).get("code").asInt());
		// Deleting the job also removes the doctor's application, so the doctor's applied list
		// becomes empty.
		assertTrue(get("job/deleteJob/" + deleted + "/" + hospitalId).get("success").asBoolean());
		assertError("job not found", get("job/viewJob/" + deleted));
		assertEquals(0, get("job/getAppliedJobs/" + doctorId).get("data").size());
	}

	@Test
	void applicantListsGiveTheirConnectionsBack() throws Exception {
		String hospitalId = verifiedHospital();
		String key = postJob(hospitalId);
		// Twelve list calls, more than the ten connections of the default pool.
		for (int i = 0; i < 6; i++) {
			get("job/getAppliedJobs/" + hospitalId);
			get("job/getAllApplicantForJob/" + key + "/" + hospitalId);
		}
		// This call can only get a connection if the twelve list calls above returned theirs to
		// the pool.
		assertEquals(key, get("job/viewJob/" + key).get("data").get("key").asText());
	}

	/**
	 * The map is copied into a HashMap because Map.of gives an unmodifiable map. Removing a null
	 * key from the HashMap changes nothing, so passing null keeps every field.
	 */
	private Map<String, Object> job(String postedBy, String without) {
		Map<String, Object> job = new HashMap<>(Map.of("jobId", "J-1", "jobTitle", "Surgeon", "hospitalName",
				"General", "location", "Pune", "postedBy", postedBy));
		job.remove(without);
		return job;
	}

	private String postJob(String postedBy) throws Exception {
		// Posts a valid job and returns the key found in the response data.
		return data(post("job/postJob", job(postedBy, null))).get("key").asText();
	}

	/**
	 * Registers a hospital and has the admin approve it, without checking the approval response.
	 */
	private String verifiedHospital() throws Exception {
		String hospitalId = registerHospital("pw");
		get("admin/approveHospital/" + hospitalId);
		return hospitalId;
	}

	/**
	 * Every rejected posting is expected to carry code 105 along with its message.
	 */
	private void assertNotPosted(String message, Map<String, Object> job) throws Exception {
		JsonNode response = post("job/postJob", job);
		assertError(message, response);
		assertEquals(105, response.get("code").asInt());
	}
}

/*
 * Serves a doctor-profile REST API covering registration, the per-section lists (licences,
 * education, employment, exams, memberships, certificates), password and contact changes, skills
 * and job preferences, and file uploads to object storage. Every handler returns a Callable. Most
 * handlers parse the doctorId path variable as a UUID, load the doctor and do their work inside
 * Optional.map; orElseThrow raises ResourceNotFoundException when no doctor is found. Because
 * Optional.map runs synchronously, any exception thrown inside it lands in the surrounding catch
 * and is turned into a response by Utils.getExceptionReturnResponse. Registration passes through
 * validateDocInfo before anything is saved, and both file endpoints go through the private upload
 * helper.
 */
package com.jalririx.doc.controller;

import com.google.gson.Gson;
import com.jalririx.doc.entity.DoctorBasicInfo;
import com.jalririx.doc.entity.DoctorCertificate;
import com.jalririx.doc.entity.DoctorEducation;
import com.jalririx.doc.entity.DoctorEmployment;
import com.jalririx.doc.entity.DoctorExam;
import com.jalririx.doc.entity.DoctorLicense;
import com.jalririx.doc.entity.DoctorMembership;
import com.jalririx.doc.entity.DoctorPreferenceMaster;
import com.jalririx.doc.entity.DoctorSMProfile;
import com.jalririx.doc.entity.DoctorSkillsMaster;
import com.jalririx.doc.entity.OTPInfo;
import com.jalririx.doc.exceptions.ResourceNotFoundException;
import com.jalririx.doc.pojo.DbDataUpdateResponse;
import com.jalririx.doc.pojo.FileUploadRequest;
import com.jalririx.doc.pojo.UpdateContactDetails;
import com.jalririx.doc.pojo.UserPasswordUpdateReq;
import com.jalririx.doc.service.IAWSS3Service;
import com.jalririx.doc.service.IDoctorCertService;
import com.jalririx.doc.service.IDoctorEducationService;
import com.jalririx.doc.service.IDoctorEmployementService;
import com.jalririx.doc.service.IDoctorExamService;
import com.jalririx.doc.service.IDoctorLicenseService;
import com.jalririx.doc.service.IDoctorMembershipService;
import com.jalririx.doc.service.IDoctorPreferenceMasterService;
import com.jalririx.doc.service.IDoctorSMProfileService;
import com.jalririx.doc.service.IDoctorService;
import com.jalririx.doc.service.IDoctorSkillsMasterService;
import com.jalririx.doc.service.IOtpVerificationService;
import com.jalririx.doc.util.ControllerResponse;
import com.jalririx.doc.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every route sits under /jalririx/v1/doctor. The POST routes accept JSON bodies, all routes
 * produce UTF-8 JSON, and results are wrapped in ControllerResponse.
 */
@RestController
@RequestMapping("/jalririx/v1/doctor")
public class DoctorController {

	/**
	 * The services are field-injected by Spring and shared by all request threads. Apart from
	 * them, the controller keeps no state in fields, so handlers don't depend on each other's
	 * calls.
	 */
	@Autowired
	private IDoctorService mDoctorService;

	@Autowired
	private IDoctorLicenseService mDoctorLicenseService;

	/**
	 * Holds the OTP records that validateDocInfo creates for registration types 100 and 102.
	 */
	@Autowired
	private IOtpVerificationService mOtpService;

	@Autowired
	private IDoctorEducationService mDoctorEducationService;

	@Autowired
	private IDoctorEmployementService mDoctorEmployementService;

	@Autowired
	private IDoctorExamService mDoctorExamService;

	@Autowired
	private IDoctorMembershipService mDoctorMembershipService;

	@Autowired
	private IDoctorCertService mDoctorCertService;

	/**
	 * DoctorSMProfile rows are attached to the doctor object by getDoctorInfo and saved one by one
	 * by updateContactDetails.
	 */
	@Autowired
	private IDoctorSMProfileService mDoctorSMProfileService;

	/**
	 * Master skill list: updateSkills saves entries with id 0 into it, and getAllSkills returns
	 * all of it.
	 */
	@Autowired
	private IDoctorSkillsMasterService mDoctorSkillsMasterService;
	
	/**
	 * Master preference list: updatePreferences saves entries with id 0 into it, and getAllPrefs
	 * returns all of it.
	 */
	@Autowired
	private IDoctorPreferenceMasterService mDoctorPreferenceMasterService;
	
	/**
	 * Used by the upload helper, which passes a folder of doctorId/documentType and gets back the
	 * stored key, and by downloadProfilePic, which fetches bytes by a rebuilt key.
	 */
	@Autowired
	private IAWSS3Service mAwsS3Service;

	/**
	 * Registers a new doctor. validateDocInfo checks the body and prepares it, possibly encrypting
	 * the password and adding otpHash to responseJson. Only when that succeeds are the joining
	 * date and the two flags forced and the record saved. The response data is the JSON text of
	 * responseJson, e.g. {"otpHash":"...","doctorId":"..."} for an OTP flow, or only doctorId for
	 * type 101.
	 */
	@PostMapping(value = "createProfile", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveDoctorBasicInfo(@RequestBody DoctorBasicInfo doctorBasicInfo) {

		// Returning a Callable lets Spring MVC free the servlet thread and run this lambda on its
		// async executor. The request completes with whatever the lambda returns, including the
		// error responses from the catch.
		return () -> {
			try {
				
				// This object is shared with validateDocInfo, which may put otpHash into it;
				// doctorId is added after the save.
				JSONObject responseJson = new JSONObject();
				ControllerResponse<String> controllerResponse = validateDocInfo(doctorBasicInfo, responseJson);
				// On failure the validation response and its message go back unchanged, and no
				// doctor row is written.
				if(!controllerResponse.isSuccess()) {
					return controllerResponse;
				}
				
				// These run after validation, so client-sent values for the joining date and the
				// verified and rejected flags are always overwritten on a new registration.
				doctorBasicInfo.setJoiningDate(new java.util.Date(System.currentTimeMillis()));
				doctorBasicInfo.setVerified(false);
				doctorBasicInfo.setRejected(false);

				// The save must follow validateDocInfo, because that method replaces the password
				// with its encrypted form on this same object, and that form is what gets stored.
				DoctorBasicInfo savedBasicInfo = mDoctorService.save(doctorBasicInfo);
				
				// The generated id is read from the returned instance, not from the request
				// object, so the response carries the id as stored.
				responseJson.put("doctorId", savedBasicInfo.getDoctorId().toString());
				controllerResponse.setData(responseJson.toJSONString());
				
				return controllerResponse;
			} catch (Exception e) {
				// An exception from validation, from the OTP save or from the doctor save becomes
				// an error response here instead of reaching Spring.
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Checks a registration body by registrationType and performs its side effects. It starts with
	 * success=true; each failing check sets a message and success=false, then breaks out of the
	 * switch. It mutates both arguments: type 100 encrypts the password on doctorBasicInfo, and
	 * types 100 and 102 write an otpHash into responseJson. Those two types also save an OTPInfo
	 * record here, before the caller saves the doctor.
	 */
	private ControllerResponse<String> validateDocInfo(DoctorBasicInfo doctorBasicInfo, JSONObject responseJson){
				
		int registrationType = doctorBasicInfo.getRegistrationType();
		String email = doctorBasicInfo.getEmail();
		String name = doctorBasicInfo.getFirstName();
		String password = doctorBasicInfo.getPassword();
		String mobile = doctorBasicInfo.getMobile();
		ControllerResponse<String> controllerResponse = new ControllerResponse<>();
		controllerResponse.setSuccess(true);
		
		switch (registrationType) {
		// Type 100 needs email, first name and password. It rejects an email already on file, then
		// encrypts the password, stamps its change date and issues an OTP.
		case 100:
			if(Utils.isNullOrEpty(email) || Utils.isNullOrEpty(name) || Utils.isNullOrEpty(password)) {
				controllerResponse.setErrorMessage("Email or name or password field is NULL or empty");
				controllerResponse.setSuccess(false);
				break;
			}
			// A non-null match means the email is taken; the check runs only after the required
			// fields are confirmed present.
			DoctorBasicInfo d = mDoctorService.findByEmailAddress(email);
			if (d != null) {
				controllerResponse.setErrorMessage("Email already registered");
				controllerResponse.setSuccess(false);
				break;
			}
			// Encryption happens only after both checks pass, so a rejected request leaves the
			// password on the object as sent.
			doctorBasicInfo.setPassword(Utils.encryptPassword(doctorBasicInfo.getPassword()));
			doctorBasicInfo.setPasswordChangedDate(new Date());
			
			// The OTP and a random hash are saved together in one record. Only the hash is put in
			// the response; the OTP value stays in the saved record.
			String otp = Utils.generateOTP();
			String otpHash = Utils.getRandomHash();
			
			OTPInfo otpObj = new OTPInfo();
			otpObj.setHash(otpHash);
			otpObj.setOtp(otp);
			// The expiry is fixed when the record is created, from Utils.getOtpExpiryTime.
			otpObj.setExpiry(Utils.getOtpExpiryTime());
			
			mOtpService.save(otpObj);
			responseJson.put("otpHash", otpHash);
			break;
		// Type 101 needs email and first name but no password. It runs the same duplicate-email
		// check and creates no OTP, so its response JSON holds only doctorId.
		case 101:
			if(Utils.isNullOrEpty(email) || Utils.isNullOrEpty(name)) {
				controllerResponse.setErrorMessage("Email or name field is NULL or empty");
				controllerResponse.setSuccess(false);
				break;
			}
			DoctorBasicInfo d1 = mDoctorService.findByEmailAddress(email);
			if (d1 != null) {
				controllerResponse.setErrorMessage("Email already registered");
				controllerResponse.setSuccess(false);
			}
			// The duplicate branch needs no break of its own, because the case ends right here
			// either way.
			break;
		// Type 102 needs only a mobile number and rejects one already registered. It then issues
		// an OTP the same way as type 100, without touching the password.
		case 102:
			if(Utils.isNullOrEpty(mobile)) {
				controllerResponse.setErrorMessage("mobile number NULL or empty");
				controllerResponse.setSuccess(false);
				break;
			}
			DoctorBasicInfo d2 = mDoctorService.findByPhoneNumber(mobile);
			if (d2 != null) {
				controllerResponse.setErrorMessage("Mobile number already registered");
				controllerResponse.setSuccess(false);
				break;
			}
			String otp1 = Utils.generateOTP();
			String otpHash1 = Utils.getRandomHash();
			// The hash goes into responseJson before the OTP row is saved. If that save throws,
			// the caller's catch builds the error response, so the partly filled responseJson is
			// never sent.
			responseJson.put("otpHash", otpHash1);
			
			OTPInfo otpObj1 = new OTPInfo();
			otpObj1.setHash(otpHash1);
			otpObj1.setOtp(otp1);
			otpObj1.setExpiry(Utils.getOtpExpiryTime());
			mOtpService.save(otpObj1);
			
			break;

		// Any other type fails; e.g. 103 yields "Registartion type 103 is invalid".
		default:
			controllerResponse.setSuccess(false);
			controllerResponse.setErrorMessage("Registartion type "+registrationType+" is invalid");
			break;
		}
		
		return controllerResponse;
	}
	
	/**
	 * Points every submitted licence at the loaded doctor, then writes the whole list with one
	 * saveAll call. The link is set first, so each stored licence references this doctor. The
	 * response carries success=true and no data.
	 */
	@PostMapping(value = "saveLicense/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveLicense(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorLicense> licenses) {

		return () -> {
			try {
				// UUID.fromString throws IllegalArgumentException on a malformed id. Like the
				// ResourceNotFoundException from orElseThrow, it is caught below and returned as
				// an error response; the same holds for every handler that parses doctorId.
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							licenses.forEach(license -> {
								license.setDoctor(docInfo);
							});
							mDoctorLicenseService.saveAll(licenses);
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							controllerResponse.setSuccess(true);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Loads the doctor only to confirm it exists, then fetches its licences by id and wraps the
	 * list with Utils.getControllerResponseAsList.
	 */
	@GetMapping(value = "getLicenses/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getLicenses(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							// The path string is parsed again here; it yields the same UUID as the
							// outer lookup.
							List<DoctorLicense> licenses = mDoctorLicenseService.findAllByDoctorId(UUID.fromString(doctorId));
							return Utils.getControllerResponseAsList(licenses);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Updates only licences whose id already exists. Each found row is pointed at this doctor and
	 * saved whole, so the body replaces the stored licence. Every input element adds one
	 * DbDataUpdateResponse, in input order. Example: ids 5 and 9 where only 5 exists give two
	 * entries; 5 has status true and 9 keeps whatever default DbDataUpdateResponse has.
	 */
	@PostMapping(value = "updateLicense/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateLicense(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorLicense> licenses) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DbDataUpdateResponse> updateResponses = new ArrayList<DbDataUpdateResponse>();
							licenses.forEach(license -> {
								// Existence is checked per element, so a list of n items costs n
								// lookups plus up to n single saves, not one saveAll.
								Optional<DoctorLicense> savedLicense = mDoctorLicenseService.findById(license.getId());
								DbDataUpdateResponse updateResponse = new DbDataUpdateResponse();
								// The column id is recorded before the check, so unknown ids still
								// appear in the result and the caller can see which ones were
								// skipped.
								updateResponse.setColoumnId(license.getId());
								if(savedLicense.isPresent()) {
									license.setDoctor(docInfo);
									mDoctorLicenseService.save(license);
									updateResponse.setStatus(true);
								}
								updateResponses.add(updateResponse);
							});
							
							return Utils.getControllerResponseAsList(updateResponses);
							
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same flow as saveLicense for education rows: each row is pointed at the doctor, then all are
	 * written with one saveAll.
	 */
	@PostMapping(value = "saveEducation/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveEducation(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorEducation> educations) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							educations.forEach(edu -> {
								edu.setDoctor(docInfo);
							});
							mDoctorEducationService.saveAll(educations);
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							controllerResponse.setSuccess(true);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same existence check and list fetch as getLicenses, for education rows.
	 */
	@GetMapping(value = "getEducation/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getEducation(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DoctorEducation> educations = mDoctorEducationService.findAllByDoctorId(UUID.fromString(doctorId));
							return Utils.getControllerResponseAsList(educations);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Mirrors updateLicense for education rows: a lookup per item by getId, a save only when
	 * found, and one status entry per input item, in order.
	 */
	@PostMapping(value = "updateEducation/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateEducation(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorEducation> educations) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DbDataUpdateResponse> updateResponses = new ArrayList<>();
							educations.forEach(education -> {
								Optional<DoctorEducation> savedEducation = mDoctorEducationService.findById(education.getId());
								DbDataUpdateResponse updateResponse = new DbDataUpdateResponse();
								updateResponse.setColoumnId(education.getId());
								if(savedEducation.isPresent()) {
									education.setDoctor(docInfo);
									mDoctorEducationService.save(education);
									updateResponse.setStatus(true);
								}
								updateResponses.add(updateResponse);
							});
							
							return Utils.getControllerResponseAsList(updateResponses);
							
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same flow as saveLicense for employment rows; the route and service spell it "Employement".
	 */
	@PostMapping(value = "saveEmployement/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveEmployement(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorEmployment> employments) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							employments.forEach(emp -> {
								emp.setDoctor(docInfo);
							});
							mDoctorEmployementService.saveAll(employments);
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							controllerResponse.setSuccess(true);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same existence check and list fetch as getLicenses, for employment rows.
	 */
	@GetMapping(value = "getEmployement/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getEmployement(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DoctorEmployment> emps = mDoctorEmployementService.findAllByDoctorId(UUID.fromString(doctorId));
							return Utils.getControllerResponseAsList(emps);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Mirrors updateLicense for employment rows; this route is spelled updateEmployment, unlike
	 * saveEmployement and getEmployement.
	 */
	@PostMapping(value = "updateEmployment/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateEmployment(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorEmployment> employments) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DbDataUpdateResponse> updateResponses = new ArrayList<DbDataUpdateResponse>();
							employments.forEach(emp -> {
								Optional<DoctorEmployment> savedEmployment = mDoctorEmployementService.findById(emp.getId());
								DbDataUpdateResponse updateResponse = new DbDataUpdateResponse();
								updateResponse.setColoumnId(emp.getId());
								if(savedEmployment.isPresent()) {
									emp.setDoctor(docInfo);
									mDoctorEmployementService.save(emp);
									updateResponse.setStatus(true);
								}
								updateResponses.add(updateResponse);
							});
							
							return Utils.getControllerResponseAsList(updateResponses);
							
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same flow as saveLicense for exam rows, served on the plural route saveExams.
	 */
	@PostMapping(value = "saveExams/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveExam(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorExam> exams) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							exams.forEach(exam -> {
								exam.setDoctor(docInfo);
							});
							mDoctorExamService.saveAll(exams);
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							controllerResponse.setSuccess(true);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
				
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same existence check and list fetch as getLicenses, for exam rows.
	 */
	@GetMapping(value = "getExams/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getExams(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DoctorExam> exams = mDoctorExamService.findAllByDoctorId(UUID.fromString(doctorId));
							return Utils.getControllerResponseAsList(exams);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Mirrors updateLicense for exams, but rows are keyed by getExamId rather than getId.
	 */
	@PostMapping(value = "updateExams/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateExams(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorExam> exams) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DbDataUpdateResponse> updateResponses = new ArrayList<DbDataUpdateResponse>();
							exams.forEach(exam -> {
								// getExamId drives both the existence lookup and the column id
								// reported back.
								Optional<DoctorExam> savedExam = mDoctorExamService.findById(exam.getExamId());
								DbDataUpdateResponse updateResponse = new DbDataUpdateResponse();
								updateResponse.setColoumnId(exam.getExamId());
								if(savedExam.isPresent()) {
									exam.setDoctor(docInfo);
									mDoctorExamService.save(exam);
									updateResponse.setStatus(true);
								}
								updateResponses.add(updateResponse);
							});
							
							return Utils.getControllerResponseAsList(updateResponses);
							
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same flow as saveLicense for membership rows.
	 */
	@PostMapping(value = "saveMemberships/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveMemberships(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorMembership> memberShips) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							memberShips.forEach(mbrshp -> {
								mbrshp.setDoctor(docInfo);
							});
							mDoctorMembershipService.saveAll(memberShips);
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							controllerResponse.setSuccess(true);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same existence check and list fetch as getLicenses, for membership rows.
	 */
	@GetMapping(value = "getMemberships/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getMemberships(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DoctorMembership> membrshps = mDoctorMembershipService.findAllByDoctorId(UUID.fromString(doctorId));
							return Utils.getControllerResponseAsList(membrshps);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Mirrors updateLicense for memberships, keyed by getMembershipId.
	 */
	@PostMapping(value = "updateMemberships/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateMemberships(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorMembership> memberShips) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DbDataUpdateResponse> updateResponses = new ArrayList<DbDataUpdateResponse>();
							memberShips.forEach(mbrshp -> {
								// getMembershipId is used for both the lookup and the reported
								// column id.
								Optional<DoctorMembership> savedMembership = mDoctorMembershipService.findById(mbrshp.getMembershipId());
								DbDataUpdateResponse updateResponse = new DbDataUpdateResponse();
								updateResponse.setColoumnId(mbrshp.getMembershipId());
								if(savedMembership.isPresent()) {
									mbrshp.setDoctor(docInfo);
									mDoctorMembershipService.save(mbrshp);
									updateResponse.setStatus(true);
								}
								updateResponses.add(updateResponse);
							});
							
							return Utils.getControllerResponseAsList(updateResponses);
							
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same flow as saveLicense for certificate rows.
	 */
	@PostMapping(value = "saveCertificates/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<String>> saveCertificates(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorCertificate> certificates) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							certificates.forEach(cert -> {
								cert.setDoctor(docInfo);
							});
							mDoctorCertService.saveAll(certificates);
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							controllerResponse.setSuccess(true);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same existence check and list fetch as getLicenses, for certificate rows.
	 */
	@GetMapping(value = "getCertificates/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getCertificates(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DoctorCertificate> certificates = mDoctorCertService.findAllByDoctorId(UUID.fromString(doctorId));
							return Utils.getControllerResponseAsList(certificates);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Mirrors updateLicense for certificates, keyed by getCertId.
	 */
	@PostMapping(value = "updateCertificates/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateCertificates(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorCertificate> certificates) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							List<DbDataUpdateResponse> updateResponses = new ArrayList<DbDataUpdateResponse>();
							certificates.forEach(cert -> {
								// getCertId is used for both the lookup and the reported column
								// id.
								Optional<DoctorCertificate> savedCertificate = mDoctorCertService.findById(cert.getCertId());
								DbDataUpdateResponse updateResponse = new DbDataUpdateResponse();
								updateResponse.setColoumnId(cert.getCertId());
								if(savedCertificate.isPresent()) {
									cert.setDoctor(docInfo);
									mDoctorCertService.save(cert);
									updateResponse.setStatus(true);
								}
								updateResponses.add(updateResponse);
							});
							
							return Utils.getControllerResponseAsList(updateResponses);
							
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Changes a doctor's password. The doctor is identified by userId in the body, not by a path
	 * variable. On success the new password is encrypted, the change date stamped and the doctor
	 * saved; nothing else is set on the response in that branch.
	 */
	@PostMapping(value = "updatePassword", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updatePassword(@RequestBody UserPasswordUpdateReq passwordUpdateReq) {		
		
		return () -> {
			try {
				// A null or malformed userId makes UUID.fromString throw, and the catch turns that
				// into an error response.
				return mDoctorService.findById(UUID.fromString(passwordUpdateReq.getUserId())).map(docInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<String>();
					// The old password is checked first, so a mismatch gives code 104 even when
					// the new password is also empty. Code 105 for an empty new password is
					// reached only after the old one matches.
					if(!Utils.checkPassword(passwordUpdateReq.getOldPassword(), docInfo.getPassword())) {
						controllerResponse.setErrorMessage("Old password is not matching");
						controllerResponse.setSuccess(false);	
						controllerResponse.setCode(104);
					}else if(Utils.isNullOrEpty(passwordUpdateReq.getNewPassword())) {
						controllerResponse.setErrorMessage("password field is NULL or empty");
						controllerResponse.setSuccess(false);
						controllerResponse.setCode(105);
					}else {
						docInfo.setPassword(Utils.encryptPassword(passwordUpdateReq.getNewPassword()));
						docInfo.setPasswordChangedDate(new Date());
						mDoctorService.save(docInfo);
					}
					
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("doctorId not found"));
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};
	}
	
	/**
	 * Returns the loaded doctor entity itself as the response data, after attaching its
	 * DoctorSMProfile rows so they are serialized with it.
	 */
	@GetMapping(value = "getDoctorInfo/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getDoctorInfo(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							ControllerResponse<DoctorBasicInfo> controllerResponse = new ControllerResponse<>();
							
							// The profiles are set only on the in-memory object; nothing is saved
							// here.
							List<DoctorSMProfile> smProfiles = mDoctorSMProfileService.findAllByDoctorId(UUID.fromString(doctorId));
							docInfo.setSmProfile(smProfiles);
							
							controllerResponse.setData(docInfo);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Copies exactly eight personal fields from the body onto the stored doctor and saves it.
	 * Email, mobile, password and the verified and rejected flags are left alone. Fields missing
	 * from the body arrive as null and overwrite the stored values. No data is put on the
	 * response.
	 */
	@PostMapping(value = "updateBasicInfo/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateBasicInfo(
			@PathVariable("doctorId") String doctorId, @RequestBody DoctorBasicInfo doc) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							
							// Copying onto the loaded entity, rather than saving the request
							// object, keeps every field not listed here as stored.
							docInfo.setDateOfBirth(doc.getDateOfBirth());
							docInfo.setFirstName(doc.getFirstName());
							docInfo.setMiddleName(doc.getMiddleName());
							docInfo.setLastName(doc.getLastName());
							docInfo.setProfession(doc.getProfession());
							docInfo.setGender(doc.getGender());
							docInfo.setSpecialization(doc.getSpecialization());							
							docInfo.setNationality(doc.getNationality());
							
							mDoctorService.save(docInfo);
							
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Updates six contact fields from contactDetails.getDocInfo(), then saves each supplied
	 * DoctorSMProfile after pointing it at this doctor. The doctor is saved before the profiles,
	 * so a failure during a profile save comes after the contact fields have already been written.
	 */
	@PostMapping(value = "updateContactDetails/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateContactDetails(
			@PathVariable("doctorId") String doctorId, @RequestBody UpdateContactDetails contactDetails) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							// A null docInfo makes the next line throw NullPointerException, which
							// the outer catch turns into an error response.
							DoctorBasicInfo doc = contactDetails.getDocInfo();
							docInfo.setEmail(doc.getEmail());
							docInfo.setAlternateEmail(doc.getAlternateEmail());
							docInfo.setMobile(doc.getMobile());
							docInfo.setAlternateMobile(doc.getAlternateMobile());
							docInfo.setAddress1(doc.getAddress1());
							docInfo.setAddress2(doc.getAddress2());
							
							mDoctorService.save(docInfo);
							
							// A null profile list is skipped. Each profile is saved separately, so
							// whether a profile is new or existing depends on what that save does
							// with its id.
							List<DoctorSMProfile> smProfiles = contactDetails.getSmProfiles();
							if(smProfiles != null) {
								smProfiles.forEach(profile -> {
									profile.setDoctor(docInfo);
									mDoctorSMProfileService.save(profile);
								});
							}
							
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Stores the doctor's chosen skills as one JSON string on the doctor row. Skills with id 0 are
	 * saved into the master list first, and then every skill, new or existing, is serialized with
	 * Gson. Each Gson output is added to the array as a String, so json-simple writes an array of
	 * quoted strings such as ["{...}"] rather than [{...}].
	 */
	@PostMapping(value = "updateSkills/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updateSkills(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorSkillsMaster> skills) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							
							JSONArray jsonArr = new JSONArray();
							skills.forEach(skill -> {
								// A new Gson instance is built for each skill; no state carries
								// over between items.
								Gson gson = new Gson(); 
								// Only id 0 triggers a master-list save; any other id is used as
								// given, without a lookup.
								if(skill.getId()==0) {
									mDoctorSkillsMasterService.save(skill);
								}
								jsonArr.add(gson.toJson(skill));
							});
							// This replaces the whole stored value, so skills left out of this
							// request are dropped from the doctor; an empty list stores [].
							docInfo.setSkills(jsonArr.toJSONString());
							mDoctorService.save(docInfo);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Returns the full master skill list; no doctor id is needed.
	 */
	@GetMapping(value = "getAllSkillsFromMaster", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getAllSkills() {

		return () -> {
			try {			
				List<DoctorSkillsMaster> skills = mDoctorSkillsMasterService.getAll();
				return Utils.getControllerResponseAsList(skills);
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Same scheme as updateSkills for job preferences: entries with id 0 go into the preference
	 * master, and the full list is stored as a JSON array of strings.
	 */
	@PostMapping(value = "updatePreferences/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> updatePreferences(
			@PathVariable("doctorId") String doctorId, @RequestBody List<DoctorPreferenceMaster> prefs) {

		return () -> {
			try {
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							
							JSONArray jsonArr = new JSONArray();
							prefs.forEach(pref -> {
								Gson gson = new Gson(); 
								// As with skills, only id 0 causes a master save; other ids are
								// not checked against the master list.
								if(pref.getId()==0) {
									mDoctorPreferenceMasterService.save(pref);
								}
								jsonArr.add(gson.toJson(pref));
							});
							
							// Overwrites the previous preferences entirely with this request's
							// list.
							docInfo.setJobPreferences(jsonArr.toJSONString());
							mDoctorService.save(docInfo);
							return controllerResponse;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Returns the full master preference list; no doctor id is needed.
	 */
	@GetMapping(value = "getAllPreferencesFromMaster", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getAllPrefs() {

		return () -> {
			try {			
				List<DoctorPreferenceMaster> prefs = mDoctorPreferenceMasterService.getAll();
				return Utils.getControllerResponseAsList(prefs);
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Uploads a base64 file for an existing doctor into the folder doctorId/documentTypes and
	 * returns the helper's response unchanged. On success the stored key is the data.
	 */
	@PostMapping(value = "uploadFile/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> upload(
			@PathVariable("doctorId") String doctorId, @RequestBody FileUploadRequest uploadReq) {
		
		return () -> {
			try {		
				
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							// Overload resolution by argument types picks the private
							// upload(FileUploadRequest, String), not this endpoint.
							return upload(uploadReq, doctorId);
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Uploads a profile image and records its file name on the doctor. When a file name is given,
	 * the payload is first decoded to a file and its MIME type checked; a major type other than
	 * image yields code 108. The folder is then forced to Profile.
	 */
	@PostMapping(value = "uploadProfilePic/{doctorId}", consumes = MediaType.APPLICATION_JSON_VALUE, produces = "application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> uploadProfilePic(
			@PathVariable("doctorId") String doctorId, @RequestBody FileUploadRequest uploadReq) {
		
		return () -> {
			try {		
				
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							
							// With an empty file name the type check is skipped. The helper then
							// rejects the request with code 107, or with 106 if the base64 check
							// fails first.
							if(!Utils.isNullOrEpty(uploadReq.getFileName())) {
								try {
									// The IOException is handled inside the lambda, because
									// Optional.map's function cannot throw checked exceptions.
									File file = Utils.convertBase64FileToFile(uploadReq.getBase64File(), uploadReq.getFileName());
									// MimetypesFileTypeMap decides by file-name extension, not
									// content. An extension it doesn't list gives
									// application/octet-stream and is rejected, while e.g.
									// photo.jpg passes where jpg maps to image/jpeg.
									String mimetype = new MimetypesFileTypeMap().getContentType(file);
									// Only the part before the slash is compared, so any image
									// subtype is accepted.
									String type = mimetype.split("/")[0];
									if(!type.equals("image")){
										ControllerResponse<String> controllerResponse = new ControllerResponse<String>();
										controllerResponse.setSuccess(false);
										controllerResponse.setCode(108);
										controllerResponse.setErrorMessage("Profile pic must be an image");
										return controllerResponse;
								    }	
								} catch (IOException e1) {
									e1.printStackTrace();
									return Utils.getExceptionReturnResponse(e1);
								}
							}	
							// This overwrites any documentTypes the client sent, so the folder is
							// always doctorId/Profile.
							uploadReq.setDocumentTypes("Profile");
							ControllerResponse<String> response = upload(uploadReq, doctorId);
							// In the helper only the success path sets data, so its validation
							// failures leave profilePicPath unchanged.
							if(response.getData() != null) {
								// The third slash-separated segment of the key is taken as the
								// file name; e.g. abc/Profile/me.jpg gives me.jpg.
								// downloadProfilePic rebuilds the key from this value, so both
								// depend on that key shape. A key with fewer than three segments
								// throws ArrayIndexOutOfBoundsException, which the outer catch
								// handles.
								String fileName = response.getData().split("/")[2];
								docInfo.setProfilePicPath(fileName);
								mDoctorService.save(docInfo);
							}
							
							return response;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Fetches the stored profile picture and returns it base64-encoded as the data string. With no
	 * profilePicPath recorded, it answers code 105, the same code updatePassword uses for an empty
	 * new password.
	 */
	@GetMapping(value = "downloadProfilePic/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> downloadProfilePic(
			@PathVariable("doctorId") String doctorId) {

		return () -> {
			try {			
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo -> {
							
							ControllerResponse<String> response = new ControllerResponse<String>();
							// Only null counts as missing here; any non-null path, even an empty
							// one, goes on to a download.
							if(docInfo.getProfilePicPath() == null) {
								response.setSuccess(false);
								response.setErrorMessage("Profile pic not available");
								response.setCode(105);
							}else {
								// The key is rebuilt as doctorId/Profile/profilePicPath, matching
								// the folder uploadProfilePic forces; e.g. abc/Profile/me.jpg.
								String keyName = docInfo.getDoctorId() + "/" + "Profile" + "/"+ docInfo.getProfilePicPath();
								try {
									// The download throws a checked IOException, so it is caught
									// inside the lambda and returned as an error response.
									byte[] content = mAwsS3Service.downloadFile(keyName);
									String base64Str = Utils.getBase64String(content);
									response.setData(base64Str);
									
								} catch (IOException e1) {
									e1.printStackTrace();
									return Utils.getExceptionReturnResponse(e1);
								}
								
							}
							
							return response;
						}).orElseThrow(()-> new ResourceNotFoundException("doctorId not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}

		};

	}
	
	/**
	 * Checks the payload and the file name, then stores the file. Because of the check order, bad
	 * base64 reports code 106 even when the file name is also missing (code 107). On success the
	 * key returned by the storage service becomes the data and success is true. An IOException
	 * becomes an error response; runtime exceptions propagate to the caller's catch.
	 */
	private ControllerResponse<String> upload(FileUploadRequest uploadReq, String doctorId) {
		ControllerResponse<String> controllerResponse = new ControllerResponse<>();
		// Base64.isBase64 accepts only base64 alphabet characters, padding and whitespace. A
		// data-URL prefix such as data:image/png;base64, therefore fails here.
		if(!Base64.isBase64(uploadReq.getBase64File())) {
			controllerResponse.setSuccess(false);
			controllerResponse.setCode(106);
			controllerResponse.setErrorMessage("Base 64 encoding error");
			return controllerResponse;
		}
		
		// This runs after the base64 check; uploadProfilePic relies on it to reject an empty name,
		// since its own type check is skipped in that case.
		if(Utils.isNullOrEpty(uploadReq.getFileName())) {
			controllerResponse.setSuccess(false);
			controllerResponse.setCode(107);
			controllerResponse.setErrorMessage("The file name is either null or empty");
			return controllerResponse;
		}
		
		// A null documentTypes is concatenated as the text null, giving a folder like abc/null.
		String folder = doctorId + "/" + uploadReq.getDocumentTypes();
		try {
			// The returned key, not the requested file name, is what callers receive;
			// uploadProfilePic parses it to get the stored name.
			String keyName = mAwsS3Service.uploadFile(uploadReq.getBase64File(), folder, uploadReq.getFileName());
			controllerResponse.setSuccess(true);
			controllerResponse.setData(keyName);
		} catch (IOException e) {
			return Utils.getExceptionReturnResponse(e);
		}
		return controllerResponse;
	}
	
}

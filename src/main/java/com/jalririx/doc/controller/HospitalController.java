/*
 * REST endpoints under /jalririx/v1/hospital that register a hospital and then fill in its
 * profile: branches, specialities, facilities, accreditations, AYUSH departments, insurance,
 * password and profile picture. Each handler returns a Callable, so Spring MVC runs the body
 * asynchronously, and any exception inside it becomes an error response through
 * Utils.getExceptionReturnResponse. Most handlers parse the path id as a UUID, load the record
 * with mHospitalService.findById, change it and save it back. A missing record throws
 * ResourceNotFoundException, and that is caught in the same way. List-valued request parts are
 * stored on the hospital record as JSON array strings. Profile pictures go to object storage under
 * the key hospitalId/Profile/fileName, and the upload and download paths both depend on that
 * layout.
 */
package com.jalririx.doc.controller;

import com.google.gson.Gson;
import com.jalririx.doc.entity.AyushMasterTable;
import com.jalririx.doc.entity.HospitalBranchDetails;
import com.jalririx.doc.entity.HospitalInfo;
import com.jalririx.doc.entity.HospitalSpecialitiesMaster;
import com.jalririx.doc.entity.OTPInfo;
import com.jalririx.doc.exceptions.ResourceNotFoundException;
import com.jalririx.doc.pojo.FileUploadRequest;
import com.jalririx.doc.pojo.HospitalACEInfo;
import com.jalririx.doc.pojo.HospitalFacility;
import com.jalririx.doc.pojo.HospitalInsurance;
import com.jalririx.doc.pojo.UserPasswordUpdateReq;
import com.jalririx.doc.service.IAWSS3Service;
import com.jalririx.doc.service.IAyushMasterTableService;
import com.jalririx.doc.service.IHospitalBranchService;
import com.jalririx.doc.service.IHospitalService;
import com.jalririx.doc.service.IHospitalSpecialitiesService;
import com.jalririx.doc.service.IOtpVerificationService;
import com.jalririx.doc.util.ControllerResponse;
import com.jalririx.doc.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.activation.MimetypesFileTypeMap;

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

@RestController
@RequestMapping("/jalririx/v1/hospital")
public class HospitalController {


	/**
	 * Holds the hospital records. Every handler except the two master-list reads uses it to look
	 * up by id, email or phone and to save changes.
	 */
	@Autowired
	private IHospitalService mHospitalService;

	/**
	 * Persists the OTP records that validateInfo creates for registration types 100 and 102.
	 */
	@Autowired
	private IOtpVerificationService mOtpService;

	@Autowired
	private IHospitalBranchService mHospitalBranchService;

	/**
	 * Master list of specialities; updateSpecialities adds new entries to it and
	 * getAllSpecialities reads from it.
	 */
	@Autowired
	private IHospitalSpecialitiesService mHospitalSpecialitiesService;

	/**
	 * Master list of AYUSH departments, used in the same add-then-read way as the specialities
	 * master.
	 */
	@Autowired
	private IAyushMasterTableService mAyushMasterTableService;

	/**
	 * Object storage client used only by the profile picture upload and download paths.
	 */
	@Autowired
	private IAWSS3Service mAwsS3Service;

	@PostMapping(value="createProfile", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<String>> saveHospitalInfo(@RequestBody HospitalInfo hospInfo) {

		return () -> {
			try {
				JSONObject responseJson = new JSONObject();
				// validateInfo does more than check: it can encrypt hospInfo's password in place
				// and save an OTP record. It must therefore run exactly once and before save. It
				// also puts otpHash into responseJson, which is returned together with the new id.
				ControllerResponse<String> controllerResponse = validateInfo(hospInfo, responseJson);
				if(!controllerResponse.isSuccess())
					return controllerResponse;
				// New registrations always start unverified, not rejected and with an empty
				// facilities object. Any values the client sent for these fields are overwritten.
				hospInfo.setJoiningDate(new Date(System.currentTimeMillis()));
				hospInfo.setVerified(false);
				hospInfo.setRejected(false);
				hospInfo.setFacilities(new HospitalFacility());
				HospitalInfo savedInfo = mHospitalService.save(hospInfo);
				// The id only exists after save, so it is read from the returned entity. For
				// registration type 102 the response data becomes a JSON object holding both
				// otpHash and hospitalId.
				responseJson.put("hospitalId", savedInfo.getHospitalId().toString());
				controllerResponse.setData(responseJson.toJSONString());
				return controllerResponse;
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	@PostMapping(value="updateBasicInfo/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updateBasicInfo(@PathVariable("hospitalId") String hospitalId, 
			@RequestBody HospitalInfo hospInfo){

		return () -> {
			try {
				// UUID.fromString throws on a malformed id, and the surrounding catch turns that
				// into an error response, just as it does for an unknown id.
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(info -> {
					// Only these four fields are copied from the request. The password, flags,
					// facilities and every other stored field keep their saved values.
					info.setEmail(hospInfo.getEmail());
					info.setMobile(hospInfo.getMobile());
					info.setName(hospInfo.getName());
					info.setHosp_type(hospInfo.getHosp_type());
					mHospitalService.save(info);
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					controllerResponse.setSuccess(true);
					return controllerResponse;

				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	private ControllerResponse<String> validateInfo(HospitalInfo hospInfo,
			JSONObject responseJson) {
		// Registration types: 100 needs email, name and password and issues an OTP. 101 needs only
		// email and name and issues no OTP. 102 needs a mobile number and issues an OTP. Any other
		// value fails. Each branch rejects a duplicate email or mobile before it has any side
		// effect.
		int registrationType = hospInfo.getRegistrationType();
		String email = hospInfo.getEmail();
		String name = hospInfo.getName();
		String password = hospInfo.getPassword();
		String mobile = hospInfo.getMobile();

		ControllerResponse<String> controllerResponse = new ControllerResponse<>();
		controllerResponse.setSuccess(true);

		switch (registrationType) {
		case 100:
			if(Utils.isNullOrEpty(email) || Utils.isNullOrEpty(name) 
			|| Utils.isNullOrEpty(password)) {
			// A failure here leaves responseJson empty and saves nothing. saveHospitalInfo then
			// returns this response without touching the database.
			controllerResponse.setErrorMessage("Email or name or password field is NULL or empty");
			controllerResponse.setSuccess(false);
			}
			else {
				HospitalInfo existingInfo  = mHospitalService.findByEmailAddress(email);
				if(existingInfo != null) {
					controllerResponse.setErrorMessage("Email already registered");
					controllerResponse.setSuccess(false);
					break;
				}
				// The password is replaced with its encrypted form on the caller's object, so the
				// value saved by saveHospitalInfo is already encrypted.
				hospInfo.setPassword(Utils.encryptPassword(hospInfo.getPassword()));
				String otp = Utils.generateOTP();
				// The random hash is the key that pairs the client with this OTP record. Only the
				// hash is returned to the client; the OTP value itself is not put in the response.
				String otpHash = Utils.getRandomHash();
				OTPInfo otpObj = new OTPInfo();
				otpObj.setHash(otpHash);
				otpObj.setOtp(otp);
				otpObj.setExpiry(Utils.getOtpExpiryTime());
				mOtpService.save(otpObj);
				responseJson.put("otpHash" , otpHash);
			}
			break;
		case 101:
			// This type needs no password and no OTP, so a successful check changes nothing on
			// hospInfo and writes nothing to responseJson.
			if(Utils.isNullOrEpty(email) || Utils.isNullOrEpty(name)) {
				controllerResponse.setErrorMessage("Email or name field is NULL or empty");
				controllerResponse.setSuccess(false);
			}
			else {
				HospitalInfo existingInfo  = mHospitalService.findByEmailAddress(email);
				if(existingInfo != null) {
					controllerResponse.setErrorMessage("Email already registered");
					controllerResponse.setSuccess(false);
					break;
				}
			}

			break;
		case 102:
			if(Utils.isNullOrEpty(mobile)) {
				controllerResponse.setErrorMessage("mobile number NULL or empty");
				controllerResponse.setSuccess(false);
			}
			else {
				// Uniqueness for this type is checked by phone number rather than email.
				HospitalInfo existingInfo  = mHospitalService.findByPhoneNumber(mobile);
				if(existingInfo != null) {
					controllerResponse.setErrorMessage("Mobile number already registered");
					controllerResponse.setSuccess(false);
					break;
				}

				String otp = Utils.generateOTP();
				String otpHash = Utils.getRandomHash();
				responseJson.put("otpHash" , otpHash);
				OTPInfo otpObj = new OTPInfo();
				otpObj.setHash(otpHash);
				otpObj.setOtp(otp);
				otpObj.setExpiry(Utils.getOtpExpiryTime());
				mOtpService.save(otpObj);
			}
			break;
		default:
			controllerResponse.setSuccess(false);
			controllerResponse.setErrorMessage("Registartion type " + registrationType + " is invalid");
			break;
		}
		return controllerResponse;
	}

	@PostMapping(value="saveBranchDetails/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<String>> saveBranchDetails(@PathVariable("hospitalId") String hospitalId, 
			@RequestBody HospitalBranchDetails branchDetails){
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					// The types are only rewritten when the list is present. Each element is
					// turned into a Gson JSON string and stored as a string element, so a type
					// {"a":1} is stored as ["{\"a\":1}"] and readers must parse it twice.
					if(branchDetails.getHealthCareTypes() != null) {
						JSONArray jsonArr = new JSONArray();
						branchDetails.getHealthCareTypes().forEach(type -> {
							Gson gson = new Gson();
							jsonArr.add(gson.toJson(type));
						});
						branchDetails.setHealthCareProviderTypes(jsonArr.toJSONString()); 
					}
					// Links the branch to the loaded hospital before saving, so a branch is never
					// saved for an unknown id.
					branchDetails.setHospital(hospInfo);
					mHospitalBranchService.save(branchDetails);
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					controllerResponse.setSuccess(true);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};

	}

	@PostMapping(value="getBranchDetails/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> getBranchDetails(@PathVariable("hospitalId") String hospitalId) {
		return () -> {
			try {
				// The hospital is checked first, so an unknown id gives a not-found error rather
				// than an empty branch list.
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					List<HospitalBranchDetails> branches = mHospitalBranchService.findAllByHospitalId(UUID.fromString(hospitalId));
					return Utils.getControllerResponseAsList(branches);
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	@PostMapping(value="updateSpecialities/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updateSpecialities(@PathVariable("hospitalId") String hospitalId, 
			@RequestBody List<HospitalSpecialitiesMaster> specialities) {
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					JSONArray jsonArr = new JSONArray();
					// The stored specialities string is replaced with exactly the submitted list.
					// Entries with id 0 are treated as new, saved to the master table first and
					// then serialized with the rest.
					specialities.forEach(speciality -> {
						Gson gson = new Gson();
						if(speciality.getId() == 0) {
							mHospitalSpecialitiesService.save(speciality);
						}
						jsonArr.add(gson.toJson(speciality));
					});
					// Uses the same string-per-element JSON array format as the branch health care
					// types.
					hospInfo.setSpecialties(jsonArr.toJSONString());
					mHospitalService.save(hospInfo);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	@GetMapping(value="getAllSpecialitiesFromMaster", produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> getAllSpecialities(){
		return () -> {
			try {
				// Returns the entire master list with no filtering by hospital.
				List<HospitalSpecialitiesMaster> skills = mHospitalSpecialitiesService.getAll();
				return Utils.getControllerResponseAsList(skills);
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	@PostMapping(value="updateFacilities/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updateFacilities(@PathVariable("hospitalId") String hospitalId, 
			@RequestBody HospitalFacility facility) {
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					// The whole facility object is replaced, so any field missing from the request
					// is lost rather than kept.
					hospInfo.setFacilities(facility);
					mHospitalService.save(hospInfo);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	@PostMapping(value="updateACEInfo/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updateAccrediation(@PathVariable("hospitalId") String hospitalId,
			@RequestBody HospitalACEInfo aceInfos) {
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					// Each of the three lists is handled on its own. A null list keeps the stored
					// value, while an empty list overwrites it with "[]".
					if(aceInfos.getAccrediations() != null) {
						JSONArray jsonArr = new JSONArray();
						aceInfos.getAccrediations().forEach(accrediation -> {
							Gson gson = new Gson();
							jsonArr.add(gson.toJson(accrediation));
						});
						hospInfo.setAccrediations(jsonArr.toJSONString());
					}

					if(aceInfos.getCollborations() != null) {
						JSONArray jsonArr = new JSONArray();
						aceInfos.getCollborations().forEach(collboration -> {
							Gson gson = new Gson();
							jsonArr.add(gson.toJson(collboration));
						});
						hospInfo.setCollborations(jsonArr.toJSONString());
					}

					if(aceInfos.getEmpalements() != null) {
						JSONArray jsonArr = new JSONArray();
						aceInfos.getEmpalements().forEach(empalement -> {
							Gson gson = new Gson();
							jsonArr.add(gson.toJson(empalement));
						});
						hospInfo.setEmpalements(jsonArr.toJSONString());
					}
					mHospitalService.save(hospInfo);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}


	@PostMapping(value="updateAyushInfo/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE, produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updateAyushInfo(@PathVariable("hospitalId") String hospitalId,
			@RequestBody List<AyushMasterTable> ayushInfo) {
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					JSONArray jsonArr = new JSONArray();
					// Same rule as specialities: id 0 means a new department that is added to the
					// master table before the hospital's list is rewritten.
					ayushInfo.forEach(ayush -> {
						Gson gson = new Gson();
						if(ayush.getId() == 0) {
							mAyushMasterTableService.save(ayush);
						}
						jsonArr.add(gson.toJson(ayush));
					});
					hospInfo.setAyushDepts(jsonArr.toJSONString());
					mHospitalService.save(hospInfo);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	@GetMapping(value="getAllAyushDeptsFromMaster", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> getAllAyushDeptsFromMaster(){
		return () -> {
			try {
				List<AyushMasterTable> depts = mAyushMasterTableService.getAll();
				return Utils.getControllerResponseAsList(depts);
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@PostMapping(value = "updateInsuranceInfo/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE,
			produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updateInsuranceInfo(@PathVariable("hospitalId") String hospitalId,
			@RequestBody HospitalInsurance insurance){
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					// A null types list keeps the stored insurance types, and any other list
					// replaces them.
					if(insurance.getTypes() != null) {
						JSONArray jsonArr = new JSONArray();
						insurance.getTypes().forEach(types -> {
							Gson gson = new Gson();
							jsonArr.add(gson.toJson(types));
						});
						hospInfo.setInsuranceTypes(jsonArr.toJSONString());
					}
					
					if(insurance.getInsuranceCompanies() != null) {
						JSONArray jsonArr = new JSONArray();
						insurance.getInsuranceCompanies().forEach(comapny -> {
							// Companies are added as they are, without Gson, so json-simple
							// encodes each element directly. They do not become nested JSON
							// strings like the insurance types do.
							jsonArr.add(comapny);
						});
						hospInfo.setInsuranceCompanies(jsonArr.toJSONString());
					}
					
					mHospitalService.save(hospInfo);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value="getHospitalInfo/{hospitalId}", produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> getHospitalInfo(@PathVariable("hospitalId") String hospitalId){
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
					ControllerResponse<HospitalInfo> controllerResponse = new ControllerResponse<>();
					// Returns the loaded entity as it is stored, as the response data.
					controllerResponse.setData(hospInfo);
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@PostMapping(value= "updatePassword", consumes = MediaType.APPLICATION_JSON_VALUE,
			produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> updatePassword(@RequestBody UserPasswordUpdateReq passwordUpdateReq){
		return () -> {
			try {
				// The record is found by the userId in the request body, not by a path variable,
				// and that id must parse as a UUID.
				return mHospitalService.findById(UUID.fromString(passwordUpdateReq.getUserId()))
						.map(hospInfo -> {
					ControllerResponse<String> controllerResponse = new ControllerResponse<>();
					// The old password is checked first, so a wrong old password with an empty new
					// one gives code 104, not 105. The new password is encrypted before saving, as
					// at registration.
					if(!Utils.checkPassword(passwordUpdateReq.getOldPassword(), hospInfo.getPassword())) {
						controllerResponse.setErrorMessage("Old password is not matching");
						controllerResponse.setSuccess(false);
						controllerResponse.setCode(104);
					}
					else if(Utils.isNullOrEpty(passwordUpdateReq.getNewPassword())) {
						controllerResponse.setErrorMessage("password field is NULL or empty");
						controllerResponse.setSuccess(false);
						controllerResponse.setCode(105);
					}
					else {
						hospInfo.setPassword(Utils.encryptPassword(passwordUpdateReq.getNewPassword()));
						mHospitalService.save(hospInfo);
					}
					return controllerResponse;
				}).orElseThrow(() -> new ResourceNotFoundException("hospitalId not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	
	@PostMapping(value = "uploadProfilePic/{hospitalId}", consumes=MediaType.APPLICATION_JSON_VALUE,
			produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> uploadProfilePic(@PathVariable("hospitalId") String hospitalId
			, @RequestBody FileUploadRequest uploadReq){
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospitalInfo ->{
					
					//Reject files whose content type is not an image
					if(!Utils.isNullOrEpty(uploadReq.getFileName())) {
						// IOException is checked and a lambda passed to map cannot throw it, so it
						// is caught here and returned as an error response.
						try {
							File file = Utils.convertBase64FileToFile(uploadReq.getBase64File(), uploadReq.getFileName());
							String mimetype= new MimetypesFileTypeMap().getContentType(file);
							String type = mimetype.split("/")[0];
							if(!type.equals("image")) {
								ControllerResponse<String> controllerResponse = new ControllerResponse<>();
								controllerResponse.setSuccess(false);
								controllerResponse.setCode(108);
								controllerResponse.setErrorMessage("Profile pic must be an image");
								return controllerResponse;
							}
						}
						catch(IOException e1) {
							e1.printStackTrace();
							return Utils.getExceptionReturnResponse(e1);
						}
					}
					// Setting the document type to Profile makes upload() store the file under
					// hospitalId/Profile, which is the folder downloadProfilePic reads from.
					uploadReq.setDocumentTypes("Profile");
					ControllerResponse<String> response = upload(uploadReq, hospitalId);
					// Data is only set when the upload succeeds, so a failed upload leaves the
					// stored path unchanged.
					if(response.getData() != null) {
						// Only the third slash-separated segment of the returned key is stored.
						// For example, a key abc/Profile/logo.gif stores logo.gif, and
						// downloadProfilePic rebuilds the full key from the id and this name.
						String fileName = response.getData().split("/")[2];
						hospitalInfo.setProfilePicPath(fileName);
						mHospitalService.save(hospitalInfo);
					}
					return response;
				}).orElseThrow(()-> new ResourceNotFoundException("hosptial not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	
	
	/**
	 * Checks the payload and the name, then stores the file in the folder id/documentType. The
	 * storage key is returned as the response data. Code 106 means the payload is not Base64 and
	 * code 107 means the file name is missing.
	 */
	private ControllerResponse<String> upload(FileUploadRequest uploadReq, String id) {
		ControllerResponse<String> controllerResponse =  new ControllerResponse<>();

		// The Base64 check runs before the file name check, so a request with both problems
		// reports code 106.
		if(!org.apache.commons.codec.binary.Base64.isBase64(uploadReq.getBase64File())){
			controllerResponse.setSuccess(false);
			controllerResponse.setCode(106);
			controllerResponse.setErrorMessage("Base 64 encoding error");
			return  controllerResponse;
		}

		if(Utils.isNullOrEpty(uploadReq.getFileName())) {
			controllerResponse.setSuccess(false);
			controllerResponse.setCode(107);
			controllerResponse.setErrorMessage("The file name is either null or empty");
			return controllerResponse;
		}
		String folder = id + "/" + uploadReq.getDocumentTypes();
		try {
			// The key comes from the storage service, and callers parse its segments, so its
			// layout must stay folder/fileName.
			String keyName = mAwsS3Service.uploadFile(uploadReq.getBase64File(), folder, uploadReq.getFileName());
			controllerResponse.setSuccess(true);
			controllerResponse.setData(keyName);
			return controllerResponse;
		}catch(IOException e) {
			return Utils.getExceptionReturnResponse(e);
		}
	}
	
	@GetMapping(value = "downloadProfilePic/{hospitalId}", produces=MediaType.APPLICATION_JSON_UTF8_VALUE)
	public Callable<ControllerResponse<?>> downloadProfilePic(@PathVariable("hospitalId") String hospitalId){
		return () -> {
			try {
				return mHospitalService.findById(UUID.fromString(hospitalId)).map(info -> {
					ControllerResponse<String> response = new ControllerResponse<>();
					// Code 105 here means no picture has been uploaded. updatePassword uses the
					// same code for an empty new password.
					if(info.getProfilePicPath() == null) {
						response.setSuccess(false);
						response.setErrorMessage("Profile pic not available");
						response.setCode(105);
					}
					else {
						// Must match the folder upload() builds, which is id plus the Profile
						// document type, followed by the name saved in uploadProfilePic.
						String keyName = info.getHospitalId()+"/"+"Profile/"+info.getProfilePicPath();
						try {
							byte[] content = mAwsS3Service.downloadFile(keyName);
							// The raw bytes are returned as a Base64 string in the JSON data, not
							// as a binary response.
							String base64Str = Utils.getBase64String(content);
							response.setData(base64Str);
						} catch (IOException e1) {
							e1.printStackTrace();
							return Utils.getExceptionReturnResponse(e1);
						}
					}
					return response;
				}).orElseThrow(() -> new ResourceNotFoundException("hosptial not found"));
			}catch(Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
}

/*
 * REST endpoints under /jalririx/v1/job that let hospitals or doctors post, view, close and delete
 * job posts, let verified doctors apply, and list posts and applications. Each handler returns a
 * Callable, so Spring MVC runs the body asynchronously and sends back the ControllerResponse it
 * yields. Every body sits in a try/catch, and any exception becomes an error response through
 * Utils.getExceptionReturnResponse. That includes the IllegalArgumentException from
 * UUID.fromString on a malformed path id and the ResourceNotFoundException thrown when a lookup is
 * empty. Posting runs validateJobInfo first; close and delete act only when the caller's id
 * matches the post's poster.
 */
package com.jalririx.doc.controller;

import com.jalririx.doc.entity.DoctorBasicInfo;
import com.jalririx.doc.entity.HospitalInfo;
import com.jalririx.doc.entity.JobApplication;
import com.jalririx.doc.entity.JobPost;
import com.jalririx.doc.exceptions.ResourceNotFoundException;
import com.jalririx.doc.service.IDoctorService;
import com.jalririx.doc.service.IHospitalService;
import com.jalririx.doc.service.IJobApplicationService;
import com.jalririx.doc.service.IJobPostingService;
import com.jalririx.doc.util.Constants;
import com.jalririx.doc.util.ControllerResponse;
import com.jalririx.doc.util.Utils;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.simple.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/jalririx/v1/job")
public class JobController {
	/**
	 * Spring injects these services; job posts, doctors, hospitals and applications are reached
	 * only through them.
	 */
	@Autowired
	private IJobPostingService  	mJobService;
	@Autowired
	private IDoctorService			mDoctorService;
	@Autowired
	private IHospitalService		mHospitalService;
	@Autowired
	private IJobApplicationService 	mJobApplicationService;
		
	@PostMapping(value = "postJob", consumes = "application/json", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> postJob(@RequestBody final JobPost jobPost) {
		return ()->{
			try {
				// The validation response is reused as the reply, so a successful post returns
				// code 1 with the key and jobId JSON as data.
				ControllerResponse<String> controllerResponse = validateJobInfo(jobPost);
				if (!controllerResponse.isSuccess())
					return controllerResponse;	
				
				// The saved instance is read rather than jobPost, since its key and jobId are read
				// back from what save returns.
				JobPost saved = mJobService.save(jobPost);
				JSONObject response = new JSONObject();
				response.put("key", saved.getKey().toString());
				response.put("jobId", saved.getJobId());
				controllerResponse.setData(response.toJSONString());
				
				return controllerResponse;
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "viewJob/{key}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> viewJob(@PathVariable("key") final String key) {
		return ()->{
			try {
				// A well-formed key with no stored job falls to orElseThrow, and the catch turns
				// that into the error response.
				return mJobService.findById(UUID.fromString(key))
							.map(jobInfo->{
								ControllerResponse<JobPost> controllerResponse = new ControllerResponse<>();
								controllerResponse.setSuccess(true);
								controllerResponse.setData(jobInfo);	
								return controllerResponse;
							})
							.orElseThrow(() -> new ResourceNotFoundException("job not found"));
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}

	/**
	 * Shared by applyJob for an unverified doctor: failure with code 109 and a message.
	 */
	private ControllerResponse<String> returnUserNotVerified(){
		ControllerResponse<String> controllerResponse = new ControllerResponse<>();
		controllerResponse.setErrorMessage("User not verified. Posting not allowed");
		controllerResponse.setSuccess(false);
		controllerResponse.setCode(109);
		return controllerResponse;
	}
	
	@GetMapping(value = "applyJob/{key}/{doctorId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> applyJob(@PathVariable("key") final String key, @PathVariable("doctorId") final String doctorId) {
		return ()->{
			try {
				// Checks run in order: doctor exists, doctor verified, job exists and is active,
				// no earlier application; the first failure decides the code.
				return mDoctorService.findById(UUID.fromString(doctorId))
						.map(docInfo->{
							if (!docInfo.isVerified()){
								return returnUserNotVerified();
							}
							// The job key is parsed only after the doctor check, so a bad key with
							// an unknown doctor still reports the doctor as missing.
							Optional<JobPost> job = mJobService.findById(UUID.fromString(key));
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							// A closed post (active false, as set by closeJob) is treated the same
							// as a missing one: failure, code 404, no message.
							if (!job.isPresent() || !job.get().isActive()){
								controllerResponse.setSuccess(false);
								controllerResponse.setCode(404);
								return controllerResponse;
							}
							else{ // check if already applied
								// An existing application for this job and doctor pair blocks a
								// second one with code 110.
								JobApplication application = mJobApplicationService.getAppliedJob(UUID.fromString(key), UUID.fromString(doctorId));
								if (application != null){
									controllerResponse.setSuccess(false);
									controllerResponse.setCode(110);
									return controllerResponse;
								}
								else {
									// The new application links the doctor and job entities and is
									// stamped with the current time; the id returned by save goes
									// back as JSON.
									JobApplication jobApp = new JobApplication();
									jobApp.setDoctorId(docInfo);
									jobApp.setAppliedOn(new Date());
									jobApp.setJobKey(job.get());								
									application = mJobApplicationService.save(jobApp);
									JSONObject response = new JSONObject();
									response.put("applicationId", application.getApplicationId().toString());
									controllerResponse.setData(response.toJSONString());
									controllerResponse.setSuccess(true);	
									return controllerResponse;
								}
							}	
												
						})

						.orElseThrow(() -> new ResourceNotFoundException("doctorId not found"));
	
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "deleteJob/{key}/{userId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> deleteJob(@PathVariable("key") final String key, @PathVariable("userId") final String userId) {
		return ()->{
			try {
				return mJobService.findById(UUID.fromString(key))
						.map(jobInfo->{
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							// Ownership is an exact string comparison of the stored poster id with
							// the userId path value; any mismatch returns code 111 and deletes
							// nothing.
							if (jobInfo.getPostedBy().toString().equals(userId)){
								mJobService.delete(UUID.fromString(key));
								controllerResponse.setSuccess(true);
							}
							else {
								controllerResponse.setSuccess(false);
								controllerResponse.setCode(111);
							}							
							return controllerResponse;
						})
				.orElseThrow(() -> new ResourceNotFoundException("job not found"));
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "getPostedJobs/{postedBy}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getPostedJobs(@PathVariable("postedBy") final String postedBy) {
		return ()->{
			try {
				// A malformed postedBy id throws before the service call and becomes an error
				// response; otherwise the list is wrapped as it comes.
				List<JobPost> jobs = mJobService.getAllPostedJob(UUID.fromString(postedBy));
				return Utils.getControllerResponseAsList(jobs);
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "getActivePostedJobs/{postedBy}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getActivePostedJobs(@PathVariable("postedBy") final String postedBy) {
		return ()->{
			try {
				// Same as getPostedJobs, but the service is asked only for the poster's active
				// jobs.
				List<JobPost> jobs = mJobService.getAllActivePostedJob(UUID.fromString(postedBy));
				return Utils.getControllerResponseAsList(jobs);
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "getAppliedJobs/{applicantId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getAppliedJobs(@PathVariable("applicantId") final String applicantId) {
		return ()->{
			try {
				// Each application is returned as an item of the list response.
				List<?> applications = mJobApplicationService.getAllAppliedJob(UUID.fromString(applicantId));
				return Utils.getControllerResponseAsList(applications);
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	/**
	 * Closing keeps the post and sets active to false, which makes applyJob reject new
	 * applications for it.
	 */
	@GetMapping(value = "closeJob/{key}/{userId}", produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> closeJob(@PathVariable("key") final String key, @PathVariable("userId") final String userId) {
		return ()->{
			try {
				return mJobService.findById(UUID.fromString(key))
						.map(jobInfo->{
							ControllerResponse<String> controllerResponse = new ControllerResponse<>();
							// Uses the same exact string ownership check as deleteJob; a non-owner
							// gets code 111 and the post stays unchanged.
							if (jobInfo.getPostedBy().toString().equals(userId)){
								jobInfo.setActive(false);
								mJobService.save(jobInfo);
								controllerResponse.setSuccess(true);
							}
							else {
								controllerResponse.setSuccess(false);
								controllerResponse.setCode(111);
							}	
							
							return controllerResponse;
						})
				.orElseThrow(() -> new ResourceNotFoundException("job not found"));
				
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "viewAllJobs",  produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> viewAllJobs() {
		return ()->{
			try {
				// Takes no filter, so it lists whatever getAll returns, closed posts included.
				List<?> jobs = mJobService.getAll();
				return Utils.getControllerResponseAsList(jobs);
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	@GetMapping(value = "getAllApplicantForJob/{jobKey}/{userId}",  produces="application/json;charset=UTF-8")
	public Callable<ControllerResponse<?>> getAllApplicantForJob(@PathVariable("jobKey") final String jobKey, @PathVariable("userId") final String userId) {
		return ()->{
			try {
				// Both ids are parsed before the service is called; if either is malformed, none
				// of the service is reached.
				List<?> applicants = mJobApplicationService.getAllApplicantForJob(UUID.fromString(jobKey), UUID.fromString(userId));
				return Utils.getControllerResponseAsList(applicants);
			} catch (Exception e) {
				return Utils.getExceptionReturnResponse(e);
			}
		};
	}
	
	/**
	 * The response starts as a failure with code 105, and each check returns it at the first
	 * problem with a matching message; only passing every check flips it to success with code 1.
	 */
	private ControllerResponse<String> validateJobInfo(JobPost jobPost){
		ControllerResponse<String> controllerResponse = new ControllerResponse<>();
		controllerResponse.setSuccess(false);
		controllerResponse.setCode(105);

		if (Utils.isNullOrEpty(jobPost.getJobTitle())){	
			controllerResponse.setErrorMessage("Job Title Null or empty");
			return controllerResponse;
		}
		if (Utils.isNullOrEpty(jobPost.getHospitalName())){	
			controllerResponse.setErrorMessage("Hospital Name Null or empty");
			return controllerResponse;
		}
		
		if (Utils.isNullOrEpty(jobPost.getHospitalName())){	
			controllerResponse.setErrorMessage("Hospital Name Null or empty");
			return controllerResponse;
		}
		
		if (Utils.isNullOrEpty(jobPost.getLocation())){	
			controllerResponse.setErrorMessage("Location Null or empty");
			return controllerResponse;
		}
		
		// The poster id must be present before either service lookup is tried with it.
		if (jobPost.getPostedBy() == null){
			controllerResponse.setErrorMessage("Job owner Id is null or empty");
			return controllerResponse;
		}
		
		// The poster is looked up as a hospital first; only if none is found is the same id tried
		// as a doctor.
		Optional<HospitalInfo> hospInfo = mHospitalService.findById(jobPost.getPostedBy());
		if (!hospInfo.isPresent()){
			Optional<DoctorBasicInfo> docInfo = mDoctorService.findById(jobPost.getPostedBy());
			if (!docInfo.isPresent()){
				controllerResponse.setErrorMessage("Job owner not available");
				return controllerResponse;
			}
			else {
				// A doctor poster must be verified, and is then marked with user type DOCTOR on
				// the post before it is saved.
				if (!docInfo.get().isVerified()){
					controllerResponse.setErrorMessage("Doctor not verified. Posting not allowed");
					return controllerResponse;
				}
				jobPost.setJobPostingUserType(Constants.UserType.DOCTOR);
			}				
		}
		else{
			// A hospital poster must also be verified; this branch leaves the posting user type as
			// it came in the request.
			if (!hospInfo.get().isVerified()){
				controllerResponse.setErrorMessage("Hospital not verified. Posting not allowed");
				return controllerResponse;
			}
		}
		
		controllerResponse.setSuccess(true);
		controllerResponse.setCode(1);
		return controllerResponse;
	}
	
}

/*
 * Carries one job application together with the fields of the job applied for, flattened into a
 * single mutable bean. Lombok's @Data supplies equals, hashCode and any accessor not written by
 * hand, while the hand-written accessors and toString below take precedence over generated ones.
 * Nothing ties the flags to their timestamps or checks any field value, so callers fill and read
 * each field independently.
 */
package com.jalririx.doc.pojo;

import com.jalririx.doc.util.Constants;

import java.util.Date;
import java.util.UUID;

import lombok.Data;

@Data
public class AppliedJobInfo {

	/**
	 * Three separate UUIDs identify the application, a key and the doctor; nothing here generates
	 * them, so each stays null until set.
	 */
	private UUID applicationId;
	private UUID key;
	private UUID doctorId;
	private Date appliedOn;
	/**
	 * Set independently of viewedOn; nothing keeps the flag and its date in step, so a true flag
	 * may carry a null date.
	 */
	private boolean isViewed;
	private Date viewedOn;
	/**
	 * Like isViewed, this flag is independent of acceptedOn.
	 */
	private boolean isAccepted;
	private Date acceptedOn;
	private String jobTitle;
	/**
	 * Held as a String, unlike the UUID identifiers above, so it is compared and printed as text.
	 */
	private String jobId;
	private String hospitalName;
	private String location;
	private String contactNumber;
	/**
	 * Salary, footfall and later yearOfExp are free text that is never parsed here, so values such
	 * as ranges pass through unchanged.
	 */
	private String salary;
	private String expectedFootfall;
	private Constants.JobType jobType;
	private boolean food;
	private boolean accomodation;
	/**
	 * Defaults to 0 when unset, which cannot be told apart from a real count of zero.
	 */
	private int bedCount;
	private boolean mlcHistory;
	private String department;
	private Constants.DutyType dutyType;
	private String jobDetails;
	private String requirment;
	private String yearOfExp;
	private Date fromDate;
	private Date toDate;
	public UUID getApplicationId() {
		return applicationId;
	}
	/**
	 * The lowercase d stays as written: because Lombok's check for existing accessors ignores
	 * case, no getDoctorId or setDoctorId is generated alongside these, so code that looks up
	 * accessors by name must use getdoctorId and setdoctorId.
	 */
	public UUID getdoctorId() {
		return doctorId;
	}
	public void setdoctorId(UUID doctor_id) {
		this.doctorId = doctor_id;
	}
	public void setApplicationId(UUID applicationId) {
		this.applicationId = applicationId;
	}
	public UUID getKey() {
		return key;
	}
	public void setKey(UUID key) {
		this.key = key;
	}
	
	public Date getAppliedOn() {
		return appliedOn;
	}
	public void setAppliedOn(Date appliedOn) {
		this.appliedOn = appliedOn;
	}
	/**
	 * With the field named isViewed, the bean property these accessors form is viewed, not
	 * isViewed.
	 */
	public boolean isViewed() {
		return isViewed;
	}
	public void setViewed(boolean isViewed) {
		this.isViewed = isViewed;
	}
	public Date getViewedOn() {
		return viewedOn;
	}
	public void setViewedOn(Date viewedOn) {
		this.viewedOn = viewedOn;
	}
	public boolean isAccepted() {
		return isAccepted;
	}
	public void setAccepted(boolean isAccepted) {
		this.isAccepted = isAccepted;
	}
	public Date getAcceptedOn() {
		return acceptedOn;
	}
	public void setAcceptedOn(Date acceptedOn) {
		this.acceptedOn = acceptedOn;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
	public String getJobId() {
		return jobId;
	}
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public String getExpectedFootfall() {
		return expectedFootfall;
	}
	public void setExpectedFootfall(String expectedFootfall) {
		this.expectedFootfall = expectedFootfall;
	}
	public Constants.JobType getJobType() {
		return jobType;
	}
	public void setJobType(Constants.JobType jobType) {
		this.jobType = jobType;
	}
	public boolean isFood() {
		return food;
	}
	public void setFood(boolean food) {
		this.food = food;
	}
	public boolean isAccomodation() {
		return accomodation;
	}
	public void setAccomodation(boolean accomodation) {
		this.accomodation = accomodation;
	}
	public int getBedCount() {
		return bedCount;
	}
	public void setBedCount(int bedCount) {
		this.bedCount = bedCount;
	}
	public boolean isMlcHistory() {
		return mlcHistory;
	}
	public void setMlcHistory(boolean mlcHistory) {
		this.mlcHistory = mlcHistory;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public Constants.DutyType getDutyType() {
		return dutyType;
	}
	public void setDutyType(Constants.DutyType dutyType) {
		this.dutyType = dutyType;
	}
	public String getJobDetails() {
		return jobDetails;
	}
	public void setJobDetails(String jobDetails) {
		this.jobDetails = jobDetails;
	}
	public String getRequirment() {
		return requirment;
	}
	public void setRequirment(String requirment) {
		this.requirment = requirment;
	}
	public String getYearOfExp() {
		return yearOfExp;
	}
	public void setYearOfExp(String yearOfExp) {
		this.yearOfExp = yearOfExp;
	}
	public Date getFromDate() {
		return fromDate;
	}
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}
	public Date getToDate() {
		return toDate;
	}
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
	/**
	 * Written by hand, so Lombok generates no toString; a field added to the class appears here
	 * only if it is added to this string too.
	 */
	@Override
	public String toString() {
		return "AppliedJobInfo [applicationId=" + applicationId + ", key=" + key + ", doctorId=" + doctorId
				+ ", appliedOn=" + appliedOn + ", isViewed=" + isViewed + ", viewedOn=" + viewedOn + ", isAccepted="
				+ isAccepted + ", acceptedOn=" + acceptedOn + ", jobTitle=" + jobTitle + ", jobId=" + jobId
				+ ", hospitalName=" + hospitalName + ", location=" + location + ", contactNumber=" + contactNumber
				+ ", salary=" + salary + ", expectedFootfall=" + expectedFootfall + ", jobType=" + jobType + ", food="
				+ food + ", accomodation=" + accomodation + ", bedCount=" + bedCount + ", mlcHistory=" + mlcHistory
				+ ", department=" + department + ", dutyType=" + dutyType + ", jobDetails=" + jobDetails
				+ ", requirment=" + requirment + ", yearOfExp=" + yearOfExp + ", fromDate=" + fromDate + ", toDate="
				+ toDate + "]";
	}
	
	
}

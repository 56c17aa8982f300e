/*
 * Admin GET endpoints under /jalririx/v1/admin that mark one doctor or hospital as verified. Each
 * handler returns a Callable, parses the path id as a UUID, loads the record through its service,
 * sets the verified flag, saves it and replies with a success response. Any exception in that
 * chain, including a malformed id or a missing record, is turned into a response by
 * Utils.getExceptionReturnResponse.
 */
package com.jalririx.doc.controller;

import com.jalririx.doc.exceptions.ResourceNotFoundException;
import com.jalririx.doc.service.IDoctorService;
import com.jalririx.doc.service.IHospitalService;
import com.jalririx.doc.util.ControllerResponse;
import com.jalririx.doc.util.Utils;

import java.util.UUID;
import java.util.concurrent.Callable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/jalririx/v1/admin")
public class AdminController {

    @Autowired
    private IDoctorService mDoctorService;
    @Autowired
    private IHospitalService mHospitalService;

    @GetMapping(value = "approveDoctor/{doctorId}", produces = "application/json;charset=UTF-8")
    public Callable<ControllerResponse<?>> approveDoctor(@PathVariable("doctorId") final String doctorId){
        // Returning a Callable lets Spring MVC run the lookup and save on a separate thread,
        // freeing the servlet thread meanwhile.
        return ()->{
            try {
                // A malformed id such as "abc" makes UUID.fromString throw
                // IllegalArgumentException, which the catch below handles.
                return mDoctorService.findById(UUID.fromString(doctorId)).map(docInfo -> {
                    docInfo.setVerified(true);
                    // The flag is set before saving so the stored record carries it.
                    mDoctorService.save(docInfo);
                    // Only the success flag is filled in; the response carries no data.
                    ControllerResponse<String> controllerResponse = new ControllerResponse<>();
                    controllerResponse.setSuccess(true);
                    return controllerResponse;
                }).orElseThrow(() -> new ResourceNotFoundException("doctorId not found"));
            }
            catch (Exception e){
                // Also catches the ResourceNotFoundException thrown when findById returns empty.
                return Utils.getExceptionReturnResponse(e);
            }
        };
    }
    @GetMapping(value = "approveHospital/{hospitalId}", produces = "application/json;charset=UTF-8")
    public Callable<ControllerResponse<?>> approveHospital(@PathVariable("hospitalId") final String hospitalId){
        return ()->{
            try {
                // Same flow as approveDoctor, applied to hospitals.
                return mHospitalService.findById(UUID.fromString(hospitalId)).map(hospInfo -> {
                    hospInfo.setVerified(true);
                    mHospitalService.save(hospInfo);
                    ControllerResponse<String> controllerResponse = new ControllerResponse<>();
                    controllerResponse.setSuccess(true);
                    return controllerResponse;
                }).orElseThrow(() -> new ResourceNotFoundException("hospital not found"));
            }
            catch (Exception e){
                return Utils.getExceptionReturnResponse(e);
            }
        };
    }
}

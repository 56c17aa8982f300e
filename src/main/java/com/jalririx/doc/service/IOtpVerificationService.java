/*
 * Binds the generic data-access contract to OTPInfo records keyed by Integer ids.
 */
package com.jalririx.doc.service;

import com.jalririx.doc.entity.OTPInfo;

public interface IOtpVerificationService extends IDaoService<OTPInfo,Integer> {

}

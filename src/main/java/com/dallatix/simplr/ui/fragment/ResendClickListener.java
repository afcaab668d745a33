/*
 * Requests a new SMS for the stored area and number, using the register request or the reset
 * request as isRegister selects.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.service.AuthService;

final class ResendClickListener implements android.view.View.OnClickListener {

	final PhoneVerifyFragment fragment;

	ResendClickListener(PhoneVerifyFragment phoneverifyfragment) {
		fragment = phoneverifyfragment;
	}

	public final void onClick(View view) {
		// Clicks during the countdown are ignored, since CountdownRunnable keeps resendEnabled
		// false until the count reaches zero.
		if (!fragment.resendEnabled) {
			return;
		} else if (fragment.isRegister) {
			AuthService.getInstance().requestRegisterSms(fragment.areaId,
					fragment.phoneNumber,
					new ResendSmsCallback(fragment, fragment.getActivity()));
		} else {
			AuthService.getInstance().requestForgetSms(fragment.areaId,
					fragment.phoneNumber,
					new ForgetResendCallback(fragment, fragment.getActivity()));
		}
	}
}

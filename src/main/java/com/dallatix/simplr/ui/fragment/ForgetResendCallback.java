/*
 * Handles the reply when a reset-flow SMS is sent again. Success restarts the 30-second countdown
 * through startCountdown, and a rate-limit reply shows an error on the phone label and focuses it.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.SendForgetSmsHandler;

final class ForgetResendCallback extends SendForgetSmsHandler {

	final PhoneVerifyFragment fragment;

	ForgetResendCallback(PhoneVerifyFragment phoneverifyfragment, Activity activity) {
		super(activity);
		fragment = phoneverifyfragment;
	}

	public final void onSuccess() {
		fragment.startCountdown();
	}

	public final void onRateLimited() {
		fragment.phoneLabel.setError(fragment.getString(R.string.error_send_to_fast));
		fragment.phoneLabel.requestFocus();
	}
}

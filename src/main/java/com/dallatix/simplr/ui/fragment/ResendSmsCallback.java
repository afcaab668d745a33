/*
 * Handles the reply to a registration SMS sent again. Success restarts the countdown through
 * startCountdown, and a rate-limit reply puts an error on phoneLabel and focuses it.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.SendRegisterSmsHandler;

final class ResendSmsCallback extends SendRegisterSmsHandler {

	final PhoneVerifyFragment fragment;

	ResendSmsCallback(PhoneVerifyFragment phoneverifyfragment, Activity activity) {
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

/*
 * Handles the reply to the password-reset request that SubmitClickListener sends. On success it
 * stops the resend countdown, opens MainActivity and finishes the current activity. An invalid
 * code puts an error on the SMS field and focuses it.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.ResetPasswordBySmsHandler;
import com.dallatix.simplr.ui.main.MainActivity;

final class ForgetPasswordCallback extends ResetPasswordBySmsHandler {

	final PhoneVerifyFragment fragment;

	ForgetPasswordCallback(PhoneVerifyFragment phoneverifyfragment, Activity activity) {
		super(activity);
		fragment = phoneverifyfragment;
	}

	public final void onSuccess() {
		// Removing the queued countdown first keeps it from touching the button after the screen
		// is left.
		fragment.handler.removeCallbacks(fragment.countdownRunnable);
		Intent intent = new Intent(activity, MainActivity.class);
		fragment.startActivity(intent);
		activity.finish();
	}

	public final void onCodeInvalid() {
		fragment.smsInput.setError(fragment.getString(R.string.error_invalid_number));
		fragment.smsInput.requestFocus();
	}

	public final void onPasswordReset() {
		String s = PhoneVerifyFragment.TAG;
	}
}

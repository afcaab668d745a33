/*
 * Handles the registration reply that SubmitClickListener sends. Success stops the resend
 * countdown, opens MainActivity and finishes the current activity. An existing user marks the SMS
 * field with an error and focuses it.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.RegisterHandler;
import com.dallatix.simplr.ui.main.MainActivity;

final class RegisterCallback extends RegisterHandler {

	final PhoneVerifyFragment fragment;

	RegisterCallback(PhoneVerifyFragment phoneverifyfragment, Activity activity) {
		super(activity);
		fragment = phoneverifyfragment;
	}

	public final void onSuccess() {
		fragment.handler.removeCallbacks(fragment.countdownRunnable);
		Intent intent = new Intent(activity, MainActivity.class);
		fragment.startActivity(intent);
		activity.finish();
	}

	public final void onUserExists() {
		fragment.smsInput.setError(fragment.getString(R.string.error_invalid_number));
		fragment.smsInput.requestFocus();
	}
}

/*
 * Drives PhoneVerifyFragment's resend-button countdown one step per run, reposting itself every
 * second until the count reaches zero.
 */
package com.dallatix.simplr.ui.fragment;

import com.dallatix.simplr.R;

final class CountdownRunnable implements Runnable {

	final PhoneVerifyFragment fragment;

	CountdownRunnable(PhoneVerifyFragment phoneverifyfragment) {
		fragment = phoneverifyfragment;
	}

	public final void run() {
		if (fragment.countdownSeconds == 0) {
			fragment.resendEnabled = true;
			fragment.resendButton.setText(fragment.getString(R.string.action_resend_sms));
		} else {
			fragment.resendEnabled = false;
			// The post-decrement shows the current count, so from 30 the label reads (30), (29) …
			// (1), and the next run hits zero and enables resend.
			fragment.resendButton.setText(fragment.getString(R.string.action_resend_sms) + "("
					+ fragment.countdownSeconds-- + ")");
			fragment.handler.postDelayed(fragment.countdownRunnable, 1000L);
		}
	}
}

package com.dallatix.simplr.ui.fragment;

final class CountdownRunnable implements Runnable {

	final PhoneVerifyFragment fragment;

	CountdownRunnable(PhoneVerifyFragment phoneverifyfragment) {
		fragment = phoneverifyfragment;
	}

	/**
	 * Starting from 30, this shows 30 down to 1 at one second intervals. The next run sees 0 and
	 * enables resend, about 30 seconds after start.
	 */
	public final void run() {
		if (fragment.countdownSeconds == 0) {
			fragment.resendEnabled = true;
			fragment.resendButton.setText(fragment.b());
		} else {
			fragment.resendEnabled = false;
			fragment.resendButton.setText(fragment.b() + "(" + fragment.countdownSeconds-- + ")");
			fragment.handler.postDelayed(fragment.countdownRunnable, 1000L);
		}
	}
}

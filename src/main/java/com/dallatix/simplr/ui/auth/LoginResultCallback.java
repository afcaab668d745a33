package com.dallatix.simplr.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.LoginHandler;
import com.dallatix.simplr.ui.main.MainActivity;

/**
 * Maps login outcomes onto the login screen. Success opens the main screen and finishes login so
 * it leaves the back stack; bad credentials and a locked account put an error on the username or
 * password field and focus it; a disabled account shows a long toast.
 */
final class LoginResultCallback extends LoginHandler {
	final LoginActivity activity;

	LoginResultCallback(LoginActivity loginactivity, Activity activity1) {
		super(activity1);
		activity = loginactivity;
	}

	@Override
	public final void onSuccess() {
		Intent intent = new Intent(this.activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

	/**
	 * Set error and focus for username input
	 */
	@Override
	public final void onWrongCredentials() {
		// Wrong credentials are reported on the username field with the invalid-phone message
		// rather than a separate credentials message.
		activity.usernameInput.setError(activity.getString(R.string.sl_err_invalid_phone));
		activity.usernameInput.requestFocus();
	}

	/**
	 * Set error and focus for password input
	 */
	@Override
	public final void onAccountLocked() {
		activity.passwordInput.setError(activity.getString(R.string.sl_err_user_locked));
		activity.passwordInput.requestFocus();
	}

	@Override
	public final void onAccountDisabled() {
		Toast.makeText(activity, activity.getString(R.string.sl_err_user_disabled), Toast.LENGTH_LONG).show();
	}
}

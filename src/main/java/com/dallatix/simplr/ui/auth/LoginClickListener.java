/*
 * Validates the login form and, if it passes, posts a phone login to the auth endpoint. Both
 * fields are checked so all errors show at once, and the last failing field gets focus. On success
 * it builds the request from the selected area, replaces the password with its SHA-256 hex digest,
 * stores a second hash of that digest in preferences, and sends type, username, hashed password
 * and area id as form parameters. The reply passes through AuthTokenCallback and
 * AuthTokenCallbackAlt to LoginResultCallback.
 */
package com.dallatix.simplr.ui.auth;

import android.text.TextUtils;
import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.client.ApiClient;
import com.dallatix.simplr.client.AuthApiHolder;
import com.dallatix.simplr.client.AuthTokenCallback;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.service.AuthService;
import com.dallatix.simplr.service.AuthTokenCallbackAlt;
import com.dallatix.simplr.service.request.AuthLoginRequest;
import com.dallatix.simplr.service.request.LoginType;
import com.dallatix.simplr.util.HashUtil;
import com.loopj.android.http.RequestParams;

final class LoginClickListener implements android.view.View.OnClickListener {

	final LoginActivity activity;

	LoginClickListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public final void onClick(View view) {
		boolean hasError = false;
		View focusView = null;
		activity.username = activity.usernameInput.getText().toString();
		activity.password = activity.passwordInput.getText().toString();

		if (TextUtils.isEmpty(activity.username)) {
			activity.usernameInput.setError(activity.getString(R.string.sl_err_required));
			focusView = activity.usernameInput;
			hasError = true;
		} else if (!activity.phonePattern.matcher(activity.username).matches()) {
			activity.usernameInput.setError(activity.getString(R.string.sl_err_invalid_phone));
			focusView = activity.usernameInput;
			hasError = true;
		}

		if (TextUtils.isEmpty(activity.password)) {
			activity.passwordInput.setError(activity.getString(R.string.sl_err_required));
			// Password checks run after username checks, so when both fields fail the password
			// field wins focus.
			focusView = activity.passwordInput;
			hasError = true;
		} else if (activity.password.length() < 4) {
			activity.passwordInput.setError(activity.getString(R.string.sl_err_min_passwd));
			focusView = activity.passwordInput;
			hasError = true;
		}

		if (hasError) {
			focusView.requestFocus();
		} else {
			AuthLoginRequest request = new AuthLoginRequest();
			request.type = LoginType.Phone;
			request.areaId = activity.selectedArea.getId();
			request.username = activity.username;
			request.password = activity.password;
			AuthService authService = AuthService.getInstance();
			LoginResultCallback callback = new LoginResultCallback(this.activity, this.activity);
			// The request carries the hashed password; the stored value is hashed once more
			String hashedPassword = request.password = HashUtil.sha256Hex(request.password);
			PrefDao.getInstance(authService.store.context).savePassword(HashUtil.sha256Hex(hashedPassword));
			AuthApiHolder api = authService.client;
			AuthTokenCallbackAlt handler = new AuthTokenCallbackAlt(authService, callback);
			ApiClient client = api.api;
			RequestParams params = new RequestParams();
			// The type is set to Phone above; the null check keeps the parameter out only when no
			// type is given.
			if (request.type != null) {
				params.put("type", request.type.value);
			}
			params.put("username", request.username);
			params.put("password", request.password);
			params.put("areaId", request.areaId);
			client.post("/auth/login.json", params, new AuthTokenCallback(api, handler));
		}
	}
}

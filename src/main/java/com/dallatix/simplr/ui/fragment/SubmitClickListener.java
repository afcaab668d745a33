/*
 * Validates the SMS code and password on PhoneVerifyFragment, then sends either a registration or
 * a password-reset request. Both paths hash the password with SHA-256 and store a hash of that
 * hash through PrefDao. They put the typed code into the stored SmsToken and post its token and
 * code with the form to the auth API. The reply is handed to an AuthTokenCallback that wraps a
 * service callback holding RegisterCallback or ForgetPasswordCallback.
 */
package com.dallatix.simplr.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.client.AuthApiHolder;
import com.dallatix.simplr.client.AuthTokenCallback;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.SmsToken;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.AuthService;
import com.dallatix.simplr.service.AuthTokenLoginCallback;
import com.dallatix.simplr.service.request.AuthRegisterRequest;
import com.dallatix.simplr.util.HashUtil;
import com.loopj.android.http.RequestParams;

final class SubmitClickListener implements android.view.View.OnClickListener {

	final PhoneVerifyFragment fragment;

	SubmitClickListener(PhoneVerifyFragment phoneverifyfragment) {
		fragment = phoneverifyfragment;
	}

	public final void onClick(View view) {
		PhoneVerifyFragment phoneverifyfragment = fragment;
		phoneverifyfragment.smsCode = phoneverifyfragment.smsInput.getText().toString();
		PhoneVerifyFragment phoneverifyfragment1 = fragment;
		phoneverifyfragment1.password = phoneverifyfragment1.passwordInput.getText().toString();
		// flag records any failure, and edittext ends on the last failing field, so when both
		// fields fail, both show errors and the password field gets focus.
		boolean flag = false;
		EditText edittext = null;
		if (TextUtils.isEmpty(fragment.smsCode)) {
			fragment.smsInput.setError(fragment.getString(R.string.error_field_required));
			edittext = fragment.smsInput;
			flag = true;
		} else if (fragment.smsCode.length() != 6) {
			fragment.smsInput.setError(fragment.getString(R.string.error_invalid_sms));
			edittext = fragment.smsInput;
			flag = true;
		}
		if (TextUtils.isEmpty(fragment.password)) {
			fragment.passwordInput.setError(fragment.getString(R.string.error_field_required));
			edittext = fragment.passwordInput;
			flag = true;
		} else if (fragment.password.length() < 4) {
			fragment.passwordInput.setError(fragment.getString(R.string.error_invalid_password));
			edittext = fragment.passwordInput;
			flag = true;
		}
		// Only registration needs the agreement box, and this failure shows a short toast instead
		// of a field error.
		if (fragment.isRegister && !fragment.agreeCheckBox.isChecked()) {
			Toast.makeText(fragment.getActivity().getApplicationContext(),
					"请阅读用户协议", 0).show();
			flag = true;
		}
		if (flag) {
			// only the agreement check may have failed, leaving no field to focus
			if (edittext != null) {
				edittext.requestFocus();
			}
		} else if (fragment.isRegister) {
			AuthRegisterRequest authregisterrequest = new AuthRegisterRequest();
			// These values come from the intent's EXTRA_DATA bundle; the degree and grade strings
			// must parse as integers, or Integer.parseInt throws NumberFormatException.
			authregisterrequest.campusId = fragment.extraData.getString("com.dallatix.simplr.EXTRA_CAMPUS_ID");
			authregisterrequest.departmentId = fragment.extraData.getString("com.dallatix.simplr.EXTRA_DEPART_ID");
			authregisterrequest.degree = UserInfo.Degree.fromInt(Integer.parseInt(fragment.extraData.getString("com.dallatix.simplr.EXTRA_DEGREE_ID")));
			authregisterrequest.grade = Integer.parseInt(fragment.extraData.getString("com.dallatix.simplr.EXTRA_GRADE"));
			authregisterrequest.password = fragment.password;
			AuthService authservice = AuthService.getInstance();
			String s = fragment.smsCode;
			RegisterCallback registercallback = new RegisterCallback(fragment, fragment.getActivity());
			// The request carries the SHA-256 hex of the password in place of the plain text.
			String s1 = HashUtil.sha256Hex(authregisterrequest.password);
			authregisterrequest.password = s1;
			// The stored value is a second SHA-256 of the sent hash, not the sent hash itself.
			PrefDao.getInstance(authservice.store.context).savePassword(HashUtil.sha256Hex(s1));
			// The token read here and the code just typed are sent together as smsToken and sms.
			SmsToken smstoken = PrefDao.getInstance(authservice.store.context).getSmsToken();
			smstoken.setSms(s);
			AuthApiHolder authapiholder = authservice.client;
			com.dallatix.simplr.service.AuthTokenCallback registertokencallback =
					new com.dallatix.simplr.service.AuthTokenCallback(authservice, registercallback);
			RequestParams requestparams = new RequestParams();
			requestparams.put("campusId", authregisterrequest.campusId);
			requestparams.put("departmentId", authregisterrequest.departmentId);
			requestparams.put("grade", authregisterrequest.grade);
			// degree is sent only when fromInt returned a value.
			if (authregisterrequest.degree != null) {
				requestparams.put("degree", authregisterrequest.degree.getValue());
			}
			requestparams.put("password", authregisterrequest.password);
			requestparams.put("sms", smstoken.getSms());
			requestparams.put("smsToken", smstoken.getToken());
			authapiholder.api.post("/auth/register.json", requestparams, new AuthTokenCallback(authapiholder,
					registertokencallback));
		} else {
			// The reset path sends only the token, code and hashed password, and its service
			// callback is AuthTokenLoginCallback.
			AuthService authservice1 = AuthService.getInstance();
			String s2 = fragment.smsCode;
			String s3 = fragment.password;
			ForgetPasswordCallback forgetpasswordcallback = new ForgetPasswordCallback(fragment, fragment.getActivity());
			String s4 = HashUtil.sha256Hex(s3);
			PrefDao.getInstance(authservice1.store.context).savePassword(HashUtil.sha256Hex(s4));
			SmsToken smstoken1 = PrefDao.getInstance(authservice1.store.context).getSmsToken();
			smstoken1.setSms(s2);
			AuthApiHolder authapiholder1 = authservice1.client;
			AuthTokenLoginCallback authtokenlogincallback = new AuthTokenLoginCallback(authservice1,
					forgetpasswordcallback);
			RequestParams requestparams1 = new RequestParams();
			requestparams1.put("smsToken", smstoken1.getToken());
			requestparams1.put("sms", smstoken1.getSms());
			requestparams1.put("password", s4);
			authapiholder1.api.post("/auth/forget.json", requestparams1, new AuthTokenCallback(authapiholder1,
					authtokenlogincallback));
		}
	}
}

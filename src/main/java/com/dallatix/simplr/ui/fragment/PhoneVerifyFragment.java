/*
 * Collects an SMS code and a password for a chosen phone number, serving registration or password
 * reset as isRegister selects. onStart reads the number and area details from the intent's
 * EXTRA_DATA bundle and shows them on phoneLabel. It also wires ResendClickListener and
 * SubmitClickListener, which read this fragment's package-private fields. The resend countdown is
 * shared state: CountdownRunnable counts countdownSeconds down through handler, and the callbacks
 * restart or stop it.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatix.simplr.R;

public class PhoneVerifyFragment extends Fragment {

	public static final String TAG = PhoneVerifyFragment.class.getName();
	String areaId;
	EditText smsInput;
	EditText passwordInput;
	String phoneNumber;
	public boolean isRegister;
	Runnable countdownRunnable;
	TextView phoneLabel;
	Button resendButton;
	private Button submitButton;
	String smsCode;
	String password;
	int countdownSeconds;
	/**
	 * Checked by ResendClickListener; CountdownRunnable clears it while counting and sets it at
	 * zero.
	 */
	boolean resendEnabled;
	CheckBox agreeCheckBox;
	Bundle extraData;

	public PhoneVerifyFragment() {
		phoneNumber = "";
		areaId = "";
		password = "";
		smsCode = "";
		countdownSeconds = 30;
		resendEnabled = false;
		isRegister = true;
		countdownRunnable = new CountdownRunnable(this);
	}

	final Handler handler = new Handler();

	/**
	 * Removing any queued run before posting keeps a single countdown chain alive, so repeated
	 * calls do not make it tick faster.
	 */
	final void startCountdown() {
		countdownSeconds = 30;
		handler.removeCallbacks(countdownRunnable);
		handler.post(countdownRunnable);
	}

	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_verifysms, container, false);
	}

	public final void onStart() {
		super.onStart();

		// Reset mode hides the agreement row, and SubmitClickListener skips the agreement check in
		// that mode.
		if (!isRegister) {
			getActivity().findViewById(R.id.agreement_row).setVisibility(View.GONE);
		}
		resendEnabled = true;
		// post queues the first run instead of running it now, so it executes after resendButton
		// is assigned below.
		startCountdown();

		String phone = null;

		phoneLabel = (TextView) getActivity().findViewById(R.id.phone_label);
		resendButton = (Button) getActivity().findViewById(R.id.resend_button);
		smsInput = (EditText) getActivity().findViewById(R.id.sms_input);
		passwordInput = (EditText) getActivity().findViewById(R.id.password_input);
		submitButton = (Button) getActivity().findViewById(R.id.submit_button);
		agreeCheckBox = (CheckBox) getActivity().findViewById(R.id.agree_checkbox);

		if (isRegister) {
			extraData = getActivity().getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
			// The intent must carry EXTRA_DATA with a number of at least 11 characters, or
			// getString or substring throws. For example, 13812345678 shows as 138-1234-5678 after
			// the area name and (+code).
			phoneNumber = extraData.getString("com.dallatix.simplr.EXTRA_PHONE_NUMBER");
			areaId = extraData.getString("com.dallatix.simplr.EXTRA_AREA_ID");

			String areaName = extraData.getString("com.dallatix.simplr.EXTRA_AREA_NAME");
			String areaCode = extraData.getString("com.dallatix.simplr.EXTRA_AREA_CODE");
			phone = areaName + "(+" + areaCode + ") "
					+ phoneNumber.substring(0, 3) + "-"
					+ phoneNumber.substring(3, 7) + "-"
					+ phoneNumber.substring(7, 11);

			phoneLabel.setText(phone);
		} else {
			extraData = getActivity().getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
			phoneNumber = extraData.getString("com.dallatix.simplr.EXTRA_PHONE_NUMBER");
			areaId = extraData.getString("com.dallatix.simplr.EXTRA_AREA_ID");

			String areaName = extraData.getString("com.dallatix.simplr.EXTRA_AREA_NAME");
			String areaCode = extraData.getString("com.dallatix.simplr.EXTRA_AREA_CODE");
			// Same as the register branch, except that no space follows the closing parenthesis.
			phone = areaName + "(+" + areaCode + ")"
					+ phoneNumber.substring(0, 3) + "-"
					+ phoneNumber.substring(3, 7) + "-"
					+ phoneNumber.substring(7, 11);
			phoneLabel.setText(phone);
		}

		resendButton.setOnClickListener(new ResendClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	public final void onDestroyView() {
		super.onDestroyView();
		// Removing the queued countdown stops it from updating a button whose view is gone.
		handler.removeCallbacks(countdownRunnable);
	}
}

/*
 * Checks the entered phone number against the selected area's pattern. When it passes, it asks
 * AuthService for either a register SMS or a forget SMS, chosen by the fragment's registerMode.
 */
package com.dallatix.simplr.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.AuthService;

final class NextClickListener implements android.view.View.OnClickListener {

    final PhoneInputFragment fragment;

    NextClickListener(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // true while the entered phone number is invalid
        boolean validate = true;
        // The number is stored on the fragment so the SMS callbacks can put it in the next
        // screen's data.
        this.fragment.phoneNumber = this.fragment.phoneInput.getText().toString();
        if (TextUtils.isEmpty(this.fragment.phoneNumber)) {
            this.fragment.phoneInput.setError(this.fragment.getString(R.string.validate_phone_required));
        } else if (!this.fragment.phonePattern.matcher(this.fragment.phoneNumber).matches()) {
            this.fragment.phoneInput.setError(this.fragment.getString(R.string.validate_phone_invalid));
        } else {
            validate = false;
        }

        // A failed check leaves the error on the field and focuses it, and no request is sent.
        if (validate) {
            this.fragment.phoneInput.requestFocus();
        }

        if (!validate) {
            if (this.fragment.registerMode) {
                AuthService.getInstance().requestRegisterSms(this.fragment.selectedArea.getId(),
                        this.fragment.phoneNumber, new RegisterSubmitCallback(this.fragment, this.fragment.getActivity()));
            } else {
                AuthService.getInstance().requestForgetSms(this.fragment.selectedArea.getId(),
                        this.fragment.phoneNumber, new ForgetSubmitCallback(this.fragment, this.fragment.getActivity()));
            }
        }
    }
}

/*
 * Handles the result of the forgot-password SMS request that NextClickListener sends. On success
 * it opens ForgetActivity with the phone number and selected area; on rate limiting it flags the
 * phone field.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.SendForgetSmsHandler;
import com.dallatix.simplr.ui.auth.ForgetActivity;

final class ForgetSubmitCallback extends SendForgetSmsHandler {

    final PhoneInputFragment fragment;

    ForgetSubmitCallback(PhoneInputFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // A fresh bundle is built here, unlike the register flow, which adds to the bundle already
        // on the hosting activity's intent.
        Bundle dataBundle = new Bundle();
        dataBundle.putString("com.dallatix.simplr.EXTRA_PHONE_NUMBER", this.fragment.phoneNumber);
        dataBundle.putString("com.dallatix.simplr.EXTRA_AREA_ID", this.fragment.selectedArea.getId());
        dataBundle.putString("com.dallatix.simplr.EXTRA_AREA_NAME", this.fragment.selectedArea.getName());
        // The numeric area code is put in the bundle as a string.
        dataBundle.putString("com.dallatix.simplr.EXTRA_AREA_CODE", String.valueOf(this.fragment.selectedArea.getCode()));

        Intent intent = new Intent(this.activity, ForgetActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 1);
        intent.putExtra("com.dallatix.simplr.EXTRA_DATA", dataBundle);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onRateLimited() {
        // A rate-limited request reuses the invalid-phone message and moves focus back to the
        // field.
        this.fragment.phoneInput.setError(this.fragment.getString(R.string.validate_phone_invalid));
        this.fragment.phoneInput.requestFocus();
    }
}

/*
 * Handles the register SMS request that NextClickListener sends. On success it adds the phone
 * number and area to the data bundle already on the hosting activity's intent and opens
 * RegisterActivity with it. On rate limiting it flags the phone field.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.SendRegisterSmsHandler;
import com.dallatix.simplr.ui.auth.RegisterActivity;

final class RegisterSubmitCallback extends SendRegisterSmsHandler {

    final PhoneInputFragment fragment;

    RegisterSubmitCallback(PhoneInputFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // The hosting activity's intent must carry this bundle, because the fields are added to it
        // rather than to a new one.
        Bundle dataBundle = this.activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
        dataBundle.putString("com.dallatix.simplr.EXTRA_PHONE_NUMBER", this.fragment.phoneNumber);
        dataBundle.putString("com.dallatix.simplr.EXTRA_AREA_NAME", this.fragment.selectedArea.getName());
        dataBundle.putString("com.dallatix.simplr.EXTRA_AREA_CODE", String.valueOf(this.fragment.selectedArea.getCode()));
        dataBundle.putString("com.dallatix.simplr.EXTRA_AREA_ID", this.fragment.selectedArea.getId());

        Intent intent = new Intent(this.activity, RegisterActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 1);
        intent.putExtra("com.dallatix.simplr.EXTRA_DATA", this.activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA"));
        this.fragment.startActivity(intent);
    }

    @Override
    public void onRateLimited() {
        // Rate limiting shows the invalid-phone message and moves focus back to the field.
        this.fragment.phoneInput.setError(this.fragment.getString(R.string.validate_phone_invalid));
        this.fragment.phoneInput.requestFocus();
    }
}

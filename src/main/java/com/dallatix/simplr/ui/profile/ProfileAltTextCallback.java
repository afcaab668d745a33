/*
 * When the verification state arrives, sets the submit button's text from verifyButtonText with
 * true and the state's code, then re-enables the button. ProfileTagTextCallback does the same for
 * the clear button with false.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.GetVerifyStateHandler;
import com.dallatix.simplr.service.handler.VerifyState;

final class ProfileAltTextCallback extends GetVerifyStateHandler {
    final ProfileEditActivity activity;

    ProfileAltTextCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onVerifyState(VerifyState verifyState) {
        this.activity.submitButton.setText(this.activity.verifyButtonText(true, verifyState.code));
        this.activity.submitButton.setEnabled(true);
    }
}

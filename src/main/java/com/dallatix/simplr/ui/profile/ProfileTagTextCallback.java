/*
 * When the verification state arrives, sets the clear button's text from verifyButtonText with
 * false and the state's code, then re-enables it; ProfileAltTextCallback does the same for the
 * submit button with true.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.GetVerifyStateHandler;
import com.dallatix.simplr.service.handler.VerifyState;

final class ProfileTagTextCallback extends GetVerifyStateHandler {
    final ProfileEditActivity activity;

    ProfileTagTextCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onVerifyState(VerifyState verifyState) {
        this.activity.clearButton.setText(this.activity.verifyButtonText(false, verifyState.code));
        this.activity.clearButton.setEnabled(true);
    }
}

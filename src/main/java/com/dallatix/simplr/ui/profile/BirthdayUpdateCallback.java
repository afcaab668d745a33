/*
 * Success handler for the birthday save started by BirthdayPickerDialogFragment; it keeps the
 * fragment but does nothing once the profile update succeeds.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.UpdateUserProfileHandler;

final class BirthdayUpdateCallback extends UpdateUserProfileHandler {
    final BirthdayPickerDialogFragment fragment;

    BirthdayUpdateCallback(BirthdayPickerDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onUserProfileUpdated() {
    }
}

/*
 * Routes a successful profile update back to ProfileEditActivity.onProfileSaved;
 * ProfileEditReloadCallback does the same for user-info updates.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.UpdateUserProfileHandler;

final class ProfileEditRefreshCallback extends UpdateUserProfileHandler {
    final ProfileEditActivity activity;

    ProfileEditRefreshCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserProfileUpdated() {
        this.activity.onProfileSaved();
    }
}

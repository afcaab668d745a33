/*
 * Routes a successful user-info update to ProfileEditActivity.onProfileSaved, so info saves and
 * profile saves end in the same call as ProfileEditRefreshCallback.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.UpdateUserInfoHandler;

final class ProfileEditReloadCallback extends UpdateUserInfoHandler {
    final ProfileEditActivity activity;

    ProfileEditReloadCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserInfoUpdated() {
        this.activity.onProfileSaved();
    }
}

/*
 * Stores the loaded profile on the profile adapter and rebuilds its items, holding the adapter's
 * lock as UserInfoLoadCallback does so the two loads do not interleave.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.GetCurrentUserProfileHandler;

final class UserProfileLoadCallback extends GetCurrentUserProfileHandler {

    final UserProfileFragment fragment;

    UserProfileLoadCallback(UserProfileFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onUserProfile(UserProfile userProfile) {
        synchronized (this.fragment.adapter) {
            this.fragment.adapter.userProfile = userProfile;
            this.fragment.adapter.rebuildItems();
        }
    }
}

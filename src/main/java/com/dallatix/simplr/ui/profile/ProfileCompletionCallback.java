/*
 * Shows profile completeness on the edit screen as completed items over total items: a profile
 * with 7 of 12 items filled puts "7/12" in summaryText. Only the two counts from the loaded
 * profile are used.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.GetCurrentUserProfileHandler;

final class ProfileCompletionCallback extends GetCurrentUserProfileHandler {
    final ProfileEditActivity activity;

    ProfileCompletionCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserProfile(UserProfile userProfile) {
        this.activity.summaryText.setText(
                userProfile.getCompleteItemCount() + "/" + userProfile.getItemCount());
    }
}

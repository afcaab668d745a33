/*
 * Copies the loaded profile into the edit screen's views, including the static birthday view, and
 * then reloads the profile section.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.GetCurrentUserProfileHandler;

final class UserProfileLoadCallback extends GetCurrentUserProfileHandler {
    final ProfileEditActivity activity;

    UserProfileLoadCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserProfile(UserProfile userProfile) {
        this.activity.majorText.setText(userProfile.getMajor());
        ProfileEditActivity.birthdayText.setText(userProfile.getBirthday());
        // Called only after birthdayText holds the loaded birthday.
        ProfileEditActivity.applySavedBirthday();
        this.activity.titleText.setText(userProfile.getTitle());
        this.activity.hometownText.setText(userProfile.getHometown());
        // -1 marks an unset height or weight, and those views are then left as they were; a height
        // of 175 shows as "175 cm".
        if (userProfile.getHeight() != -1) {
            this.activity.heightText.setText(userProfile.getHeight() + " cm");
        }
        if (userProfile.getWeight() != -1) {
            this.activity.weightText.setText(userProfile.getWeight() + " kg");
        }
        this.activity.loveText.setText(userProfile.getLove());
        this.activity.lookingForText.setText(userProfile.getLookingFor());
        this.activity.contactText.setText(userProfile.getContact());
        // reloadProfile comes last, after every view has been filled.
        this.activity.reloadProfile();
    }
}

/*
 * Holds a ProfileEditActivity and, on click, defers entirely to its showAvatarDialog. No profile
 * data is sent from here.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SubmitProfileClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SubmitProfileClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Opens the avatar choice dialog.
     */
    public final void onClick(View view) {
        this.profileEditActivity.showAvatarDialog();
    }
}

package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveHobbyClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveHobbyClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Same path as the other fields, with the hobby text and 90.
     */
    public final void onClick(View view) {
        ProfileEditActivity.access$2200(this.profileEditActivity, this.profileEditActivity.hobbyLabel.getText().toString(), this.profileEditActivity.hobbyValue.getText().toString(), 90);
    }
}

package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveJobClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveJobClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Same path as the other fields, with the job text and 50.
     */
    public final void onClick(View view) {
        ProfileEditActivity.access$2200(this.profileEditActivity, this.profileEditActivity.jobLabel.getText().toString(), this.profileEditActivity.jobValue.getText().toString(), 50);
    }
}

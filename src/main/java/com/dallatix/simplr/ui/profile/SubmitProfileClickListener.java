package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SubmitProfileClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SubmitProfileClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Hands the whole submit to access$4200.
     */
    public final void onClick(View view) {
        ProfileEditActivity.access$4200(this.profileEditActivity);
    }
}

package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveCompanyClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveCompanyClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Same path as the other fields, with the company text and 140.
     */
    public final void onClick(View v) {
        ProfileEditActivity.access$2200(this.profileEditActivity, this.profileEditActivity.companyLabel.getText().toString(), this.profileEditActivity.companyValue.getText().toString(), 140);
    }
}

package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveSchoolClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveSchoolClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        // Only an empty school goes to access$2200, with 30. A filled one goes to access$2800.
        if (this.profileEditActivity.schoolValue.getText().toString().equals("")) {
            ProfileEditActivity.access$2200(this.profileEditActivity, this.profileEditActivity.schoolLabel.getText().toString(), this.profileEditActivity.schoolValue.getText().toString(), 30);
        } else {
            ProfileEditActivity.access$2800(this.profileEditActivity);
        }
    }
}

package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveSchoolClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveSchoolClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        // Only an empty real name goes to submitName, with 30. A filled one goes to limitNameEdit.
        if (this.profileEditActivity.nameText.getText().toString().equals("")) {
            this.profileEditActivity.submitName(this.profileEditActivity.nameLabel.getText().toString(), this.profileEditActivity.nameText.getText().toString(), 30);
        } else {
            this.profileEditActivity.limitNameEdit();
        }
    }
}

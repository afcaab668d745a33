package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Passes the description label, its current text and 150 to access$2200. Each field listener
 * passes its own number.
 */
final class SaveDescriptionClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveDescriptionClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        ProfileEditActivity.access$2200(this.profileEditActivity, this.profileEditActivity.descriptionLabel.getText().toString(), this.profileEditActivity.descriptionValue.getText().toString(), 150);
    }
}

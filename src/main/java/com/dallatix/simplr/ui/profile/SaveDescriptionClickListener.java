package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Passes the description label, its current text and 150 to submitName. Each field listener
 * passes its own number.
 */
final class SaveDescriptionClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveDescriptionClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        this.profileEditActivity.submitName(this.profileEditActivity.descriptionLabel.getText().toString(), this.profileEditActivity.descriptionText.getText().toString(), 150);
    }
}

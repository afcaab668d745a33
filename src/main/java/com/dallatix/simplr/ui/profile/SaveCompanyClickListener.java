/*
 * Reads contactLabel and contactText at click time, so the latest typed text reaches submitName.
 * The class keeps no state besides the ProfileEditActivity reference.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveCompanyClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveCompanyClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Same path as the other fields, with the contact text and 140.
     */
    public final void onClick(View v) {
        this.profileEditActivity.submitName(this.profileEditActivity.contactLabel.getText().toString(), this.profileEditActivity.contactText.getText().toString(), 140);
    }
}

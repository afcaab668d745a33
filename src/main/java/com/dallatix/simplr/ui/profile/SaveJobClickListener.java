/*
 * Reads titleLabel and titleText at click time and passes both to submitName. The class keeps no
 * state besides the ProfileEditActivity reference.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveJobClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveJobClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Same path as the other fields, with the title text and 50.
     */
    public final void onClick(View view) {
        this.profileEditActivity.submitName(this.profileEditActivity.titleLabel.getText().toString(), this.profileEditActivity.titleText.getText().toString(), 50);
    }
}

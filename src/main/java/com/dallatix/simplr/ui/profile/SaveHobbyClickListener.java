/*
 * Reads majorLabel and majorText at click time and hands both to submitName. The class keeps no
 * state besides the ProfileEditActivity reference.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveHobbyClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveHobbyClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    /**
     * Same path as the other fields, with the major text and 90.
     */
    public final void onClick(View view) {
        this.profileEditActivity.submitName(this.profileEditActivity.majorLabel.getText().toString(), this.profileEditActivity.majorText.getText().toString(), 90);
    }
}

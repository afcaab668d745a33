/*
 * On click, passes the hometown label text, the hometown field's current text and 80 to
 * ProfileEditActivity.submitName.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class SaveHometownClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    SaveHometownClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        this.profileEditActivity.submitName(this.profileEditActivity.hometownLabel.getText().toString(), this.profileEditActivity.hometownText.getText().toString(), 80);
    }
}

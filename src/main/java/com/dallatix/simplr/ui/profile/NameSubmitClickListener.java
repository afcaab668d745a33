/*
 * Hands the nickname label text and the nickname field's current text, together with 20, to
 * submitName on the profile editor; both strings are read at click time.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class NameSubmitClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    NameSubmitClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.submitName(
                this.activity.nicknameLabel.getText().toString(),
                this.activity.nicknameText.getText().toString(),
                20);
    }
}

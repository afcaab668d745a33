/*
 * A click opens the date picker via showDatePicker on the profile editor; this listener itself
 * saves nothing.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class ProfileSaveClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    ProfileSaveClickListener(
            ProfileEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showDatePicker();
    }
}

/*
 * On click, calls showDatePicker on ProfileEditActivity. The class keeps only a reference to that
 * activity.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class OpenEditClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    OpenEditClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        this.profileEditActivity.showDatePicker();
    }
}

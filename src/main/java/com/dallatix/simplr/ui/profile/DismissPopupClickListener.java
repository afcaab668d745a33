/*
 * Closes ProfileEditActivity's pickerDialog on click. The field is read at click time, so it must
 * hold a dialog by then.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    DismissPopupClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        this.profileEditActivity.pickerDialog.dismiss();
    }
}

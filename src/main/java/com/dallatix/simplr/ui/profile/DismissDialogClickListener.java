/*
 * Closes BasicInfoActivity's avatarDialog on click. The field is read at click time, so it must
 * hold a dialog by then.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final BasicInfoActivity basicInfoActivity;

    DismissDialogClickListener(BasicInfoActivity basicInfoActivity) {
        this.basicInfoActivity = basicInfoActivity;
    }

    public final void onClick(View view) {
        this.basicInfoActivity.avatarDialog.dismiss();
    }
}

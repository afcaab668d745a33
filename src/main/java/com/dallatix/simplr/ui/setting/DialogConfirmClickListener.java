/*
 * Dialog button handler that logs the user out from the held settings screen; the dialog and
 * button index passed in are not read.
 */
package com.dallatix.simplr.ui.setting;

import android.content.DialogInterface;

final class DialogConfirmClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    DialogConfirmClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Confirm button. Runs SettingActivity.logout on this screen.
        SettingActivity.logout(activity);
    }
}

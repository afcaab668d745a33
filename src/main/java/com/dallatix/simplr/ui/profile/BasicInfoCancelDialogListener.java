/*
 * Dialog button listener that closes the basic-info screen when pressed, whatever button index it
 * receives.
 */
package com.dallatix.simplr.ui.profile;

import android.content.DialogInterface;

final class BasicInfoCancelDialogListener implements DialogInterface.OnClickListener {

    final BasicInfoActivity activity;

    BasicInfoCancelDialogListener(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}

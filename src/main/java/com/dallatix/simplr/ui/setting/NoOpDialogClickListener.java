/*
 * Dialog button handler that does nothing, so pressing its button only dismisses the dialog; the
 * held screen is never used.
 */
package com.dallatix.simplr.ui.setting;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    NoOpDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // No-op
    }
}

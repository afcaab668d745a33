/*
 * Positive-button handler of the email verification confirmation. It finishes the activity held by
 * the click listener that built the dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.content.DialogInterface;

final class VerifyEDUConfirmDialogListener implements DialogInterface.OnClickListener {

    final VerifyEDUConfirmClickListener parent;

    VerifyEDUConfirmDialogListener(VerifyEDUConfirmClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.finish();
    }
}

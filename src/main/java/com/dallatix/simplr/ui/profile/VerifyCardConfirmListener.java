/*
 * Positive-button handler of the submit confirmation dialog. It closes the card verification
 * screen through the click listener that built the dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.content.DialogInterface;

final class VerifyCardConfirmListener implements DialogInterface.OnClickListener {

    final VerifyCardSubmitClickListener parent;

    VerifyCardConfirmListener(VerifyCardSubmitClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.finish();
    }
}

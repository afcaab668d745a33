/*
 * Dialog button listener tied to a StatusActivity; its click handler is empty, so choosing that
 * button changes nothing on the activity.
 */
package com.dallatix.simplr.ui.feed;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final StatusActivity activity;

    CancelDialogClickListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}

/*
 * Dialog button listener tied to a TimeLineActivity; its click handler is empty and changes
 * nothing on the activity.
 */
package com.dallatix.simplr.ui.feed;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final TimeLineActivity activity;

    EmptyDialogClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}

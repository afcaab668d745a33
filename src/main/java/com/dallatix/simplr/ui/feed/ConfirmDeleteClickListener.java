/*
 * Dialog button listener that passes the stored text unchanged to TimeLineActivity.deleteStatus
 * when the button is clicked.
 */
package com.dallatix.simplr.ui.feed;

import android.content.DialogInterface;

final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {

    final TimeLineActivity activity;
    final String text;

    ConfirmDeleteClickListener(TimeLineActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TimeLineActivity.deleteStatus(activity, text);
    }
}

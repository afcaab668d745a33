package com.dallatix.simplr.ui.feed;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final StatusActivity activity;
    /**
     * true deletes the whole status, and false deletes the comment chosen by long-press.
     */
    final boolean confirm;

    ConfirmDialogClickListener(StatusActivity activity, boolean confirm) {
        this.activity = activity;
        this.confirm = confirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (confirm) {
            StatusActivity.deleteStatus(activity);
        } else {
            StatusActivity.deleteComment(activity);
        }
    }
}

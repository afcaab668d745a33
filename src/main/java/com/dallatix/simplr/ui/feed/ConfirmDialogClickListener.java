package com.dallatix.simplr.ui.feed;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final StatusActivity activity;
    /**
     * true deletes the comment chosen by long-press, and false deletes the whole status, as
     * StatusActivity.showDeleteDialog passes it.
     */
    final boolean confirm;

    ConfirmDialogClickListener(StatusActivity activity, boolean confirm) {
        this.activity = activity;
        this.confirm = confirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (confirm) {
            StatusActivity.deleteComment(activity);
        } else {
            StatusActivity.deleteStatus(activity);
        }
    }
}

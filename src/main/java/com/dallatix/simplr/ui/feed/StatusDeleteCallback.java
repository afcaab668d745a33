/*
 * Finishes a status delete on the status screen by clearing the deleting state and closing the
 * screen.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.service.handler2.DeleteTLStatusHandler;

final class StatusDeleteCallback extends DeleteTLStatusHandler {

    final StatusActivity statusActivity;

    StatusDeleteCallback(StatusActivity statusActivity, Activity activity) {
        super(activity);
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onDeleteSuccess() {
        // 删除成功后直接退出
        StatusActivity.clearDeleting(statusActivity);
        statusActivity.finish();
    }
}

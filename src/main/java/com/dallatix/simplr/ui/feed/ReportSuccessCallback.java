/*
 * Shows a short success toast on the status screen once a user report succeeds.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.widget.Toast;

import com.dallatix.simplr.service.handler.ReportUserHandler;

final class ReportSuccessCallback extends ReportUserHandler {

    final StatusActivity statusActivity;

    ReportSuccessCallback(StatusActivity statusActivity, Activity activity) {
        super(activity);
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onReported() {
        Toast.makeText(statusActivity, "举报成功", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows a short confirmation toast once the report handler signals success. The person screen
 * serves as the toast's context.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.widget.Toast;

import com.dallatix.simplr.service.handler.ReportUserHandler;

final class ReportSuccessCallback extends ReportUserHandler {
    final PersonActivity activity;

    ReportSuccessCallback(PersonActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onReported() {
        Toast.makeText(this.activity, "举报成功", Toast.LENGTH_SHORT).show();
    }
}

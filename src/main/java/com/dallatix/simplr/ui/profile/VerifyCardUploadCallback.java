/*
 * Upload handler for the card verification request. It updates the progress dialog while sending.
 * On success it shows a toast and closes the screen; on an invalid or rejected name it shows an
 * error toast and keeps the screen open.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.VerifyNameHandler;

final class VerifyCardUploadCallback extends VerifyNameHandler {

    final VerifyCardActivity activity;
    final ProgressDialog progressDialog;

    VerifyCardUploadCallback(VerifyCardActivity activity, Activity context, ProgressDialog progressDialog) {
        super(context);
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onProgress(final long progress, final long total) {
        // The max only rises, so progress for a total smaller than the current max is not shown.
        if (total >= this.progressDialog.getMax()) {
            this.progressDialog.setMax((int) total);
            this.progressDialog.setProgress((int) progress);
        }
    }

    @Override
    public void onNetworkError(ErrorResponse error) {
        // The base handler reacts first, and the dialog is dismissed afterwards on both error
        // paths.
        super.onNetworkError(error);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onNameVerified() {
        this.progressDialog.dismiss();
        Toast.makeText(this.activity, "上传成功", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public void onOverRequest(ErrorResponse error) {
        super.onOverRequest(error);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onNameInvalid() {
        // Neither failure outcome finishes the activity; each only shows a toast and closes the
        // dialog.
        Toast.makeText(this.activity, this.activity.getString(R.string.error_no_match),
                Toast.LENGTH_SHORT).show();
        this.progressDialog.dismiss();
    }

    @Override
    public final void onNameRejected() {
        Toast.makeText(this.activity, this.activity.getString(R.string.error_upload_reject),
                Toast.LENGTH_SHORT).show();
        this.progressDialog.dismiss();
    }
}

/*
 * Drives a ProgressDialog while PreviewActivity uploads a photo. Progress updates move the bar.
 * Success closes the dialog, shows a toast and finishes the activity. Network and over-request
 * errors run the parent handler first and then dismiss, while a rejection shows its own toast and
 * dismisses.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.UploadPhotoHandler;

final class UploadProgressCallback extends UploadPhotoHandler {
    final PreviewActivity previewActivity;
    final ProgressDialog progressDialog;

    UploadProgressCallback(PreviewActivity previewActivity, Activity activity, ProgressDialog progressDialog) {
        super(activity);
        this.previewActivity = previewActivity;
        this.progressDialog = progressDialog;
    }

    public final void onProgress(long numBytes, long totalBytes) {
        // Updates only when the total is at least the current max. Example: with max 100, a total
        // of 4096 raises max to 4096 and sets progress to numBytes; a later total of 50 is
        // ignored.
        if (totalBytes >= ((long)this.progressDialog.getMax())) {
            this.progressDialog.setMax((int)totalBytes);
            this.progressDialog.setProgress((int)numBytes);
        }
    }

    public final void onNetworkError(ErrorResponse error) {
        super.onNetworkError(error);
        this.progressDialog.dismiss();
    }

    public final void onPhotoUploaded() {
        this.progressDialog.dismiss();
        Toast.makeText(this.previewActivity, R.string.photo_upload_success, Toast.LENGTH_SHORT).show();
        this.previewActivity.finish();
    }

    public final void onOverRequest(ErrorResponse error) {
        super.onOverRequest(error);
        this.progressDialog.dismiss();
    }

    public final void onUploadRejected() {
        Toast.makeText(this.previewActivity, this.previewActivity.getString(R.string.photo_upload_rejected), Toast.LENGTH_SHORT).show();
        this.progressDialog.dismiss();
    }
}

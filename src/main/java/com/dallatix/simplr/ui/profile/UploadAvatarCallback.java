/*
 * Upload handler for the avatar screen. It drives the progress dialog while the upload runs and
 * dismisses it on each outcome handled here. On success it returns the saved avatar's path to the
 * caller and closes the screen.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.UploadAvatarHandler;

final class UploadAvatarCallback extends UploadAvatarHandler {

    final UploadAvatarActivity activity;
    final ProgressDialog progressDialog;

    UploadAvatarCallback(UploadAvatarActivity activity, Activity context, ProgressDialog progressDialog) {
        super(context);
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onProgress(final long progress, final long total) {
        // The max only grows. With max 100 and total 2048, both max and progress are set; a later
        // total of 50 is below 2048 and is ignored. Both values are cast to int.
        if (total >= this.progressDialog.getMax()) {
            this.progressDialog.setMax((int) total);
            this.progressDialog.setProgress((int) progress);
        }
    }

    @Override
    public void onNetworkError(ErrorResponse error) {
        // The base handler's error handling runs first, then the dialog is closed so it does not
        // stay up after the failure.
        super.onNetworkError(error);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onAvatarUploaded() {
        this.progressDialog.dismiss();
        Toast.makeText(this.activity, this.activity.getString(R.string.message_upload_ok),
                Toast.LENGTH_SHORT).show();
        final Intent returnIntent = new Intent(this.activity, ProfileEditActivity.class);
        returnIntent.putExtra("com.dallatix.simplr.EXTRA_AVATAR", this.activity.avatarFile.getAbsolutePath());
        // Result code 0 carries the absolute path of avatarFile in EXTRA_AVATAR.
        this.activity.setResult(0, returnIntent);
        this.activity.finish();
    }

    @Override
    public void onOverRequest(ErrorResponse error) {
        super.onOverRequest(error);
        this.progressDialog.dismiss();
    }

    @Override
    public final void onUploadRejected() {
        Toast.makeText(this.activity, this.activity.getString(R.string.error_avatar_upload_failed),
                Toast.LENGTH_SHORT).show();
        // A rejected upload shows an error toast and closes the dialog, but the screen stays open.
        this.progressDialog.dismiss();
    }
}

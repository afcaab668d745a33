/*
 * Handles the result of posting a status while a progress dialog tracks the upload. Progress
 * updates the dialog, success closes it and finishes PostActivity with RESULT_OK, and failure
 * closes it and enables editing again.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.app.ProgressDialog;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;

// 发布微博，带上传进度提示
final class PostUploadCallback extends PostTLStatusHandler {

    final PostActivity postActivity;
    final ProgressDialog dialog;

    PostUploadCallback(PostActivity postActivity, Activity activity,
            ProgressDialog dialog) {
        super(activity);
        this.postActivity = postActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onProgress(long uploaded, long total) {
        // Updates only when total is at least the dialog's current max; for example with max 100
        // and total 5000 the max becomes 5000 and uploaded 2500 shows half, while a total of 50
        // would be ignored.
        if (total >= dialog.getMax()) {
            dialog.setMax((int) total);
            dialog.setProgress((int) uploaded);
        }
    }

    @Override
    public final void onStatus(TLStatus status) {
        PostActivity.recycleImages(postActivity);
        PostActivity.clearPostingState(postActivity);
        // The dialog is dismissed before finish so it is not left attached to a finished activity.
        dialog.dismiss();
        postActivity.setResult(Activity.RESULT_OK);
        postActivity.finish();
    }

    @Override
    public final void dispatchError(ErrorResponse error) {
        super.dispatchError(error);
        PostActivity.clearPostingState(postActivity);
        dialog.dismiss();
        postActivity.contentInput.setEnabled(true);
        postActivity.coverView.setEnabled(true);
    }
}

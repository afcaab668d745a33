/*
 * Handles the result of posting a status with no progress dialog. Success frees the images, clears
 * the posting state and closes PostActivity with RESULT_OK; failure clears the posting state and
 * enables editing again.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;

// 发布微博，不显示进度提示
final class PostSuccessCallback extends PostTLStatusHandler {

    final PostActivity postActivity;

    PostSuccessCallback(PostActivity postActivity, Activity activity) {
        super(activity);
        this.postActivity = postActivity;
    }

    @Override
    public final void onStatus(TLStatus status) {
        // Images are recycled only on success, so after a failure the user can retry with the same
        // photo.
        PostActivity.recycleImages(postActivity);
        PostActivity.clearPostingState(postActivity);
        postActivity.setResult(Activity.RESULT_OK);
        postActivity.finish();
    }

    @Override
    public final void dispatchError(ErrorResponse error) {
        super.dispatchError(error);
        PostActivity.clearPostingState(postActivity);
        // The content input and cover image are enabled again so the user can edit and send once
        // more.
        postActivity.contentInput.setEnabled(true);
        postActivity.coverView.setEnabled(true);
    }
}

/*
 * Handles the server reply after a comment is posted. On success the new comment goes to the top
 * of the list; on success or failure the input is enabled again and the sending state ends.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.adapter.CommentAdapter;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler2.PostTLCommentHandler;

// 添加评论回调
final class CommentSubmitCallback extends PostTLCommentHandler {

    final StatusActivity statusActivity;

    CommentSubmitCallback(StatusActivity statusActivity, Activity activity) {
        super(activity);
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onComment(TLComment comment) {
        StatusActivity.resetInput(statusActivity);
        CommentAdapter adapter = statusActivity.commentAdapter;
        // Index 0 of comments is list position 1, directly below the status row at position 0,
        // which is why the scroll below targets 1.
        adapter.comments.add(0, comment);
        adapter.notifyDataSetChanged();
        // Scrolls to the new comment so the user can see it was added.
        statusActivity.commentList.smoothScrollToPosition(1);
        statusActivity.commentInput.setEnabled(true);
        // 发送成功，恢复界面
        StatusActivity.finishSending(statusActivity);
    }

    @Override
    public final void dispatchError(ErrorResponse error) {
        super.dispatchError(error);
        // The error path repeats the unlock steps of onComment, so a failed send does not leave
        // the input disabled.
        statusActivity.commentInput.setEnabled(true);
        StatusActivity.finishSending(statusActivity);
    }
}

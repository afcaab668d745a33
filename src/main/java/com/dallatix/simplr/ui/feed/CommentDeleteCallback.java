/*
 * Completes a comment delete on a StatusActivity by dropping the chosen comment from the adapter,
 * refreshing the list and clearing the deleting state.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.adapter.CommentAdapter;
import com.dallatix.simplr.service.handler2.DeleteTLCommentHandler;

final class CommentDeleteCallback extends DeleteTLCommentHandler {

    final StatusActivity statusActivity;

    CommentDeleteCallback(StatusActivity statusActivity, Activity activity) {
        super(activity);
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onDeleteSuccess() {
        CommentAdapter adapter = statusActivity.commentAdapter;
        int pendingIndex = statusActivity.pendingIndex;
        // pendingIndex is the list position saved on long-press, and position 0 is the status row
        // rather than a comment, so the list index is one less (position 3 removes comments[2]).
        adapter.comments.remove(pendingIndex - 1);
        adapter.notifyDataSetChanged();
        StatusActivity.clearDeleting(statusActivity);
    }
}

/*
 * Receives one page of a status's comments, appends it to the owning StatusActivity's comment
 * adapter and stores the cursor for the next page; on success or error it ends the activity's
 * sending state through finishSending.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.adapter.CommentAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler2.GetTLStatusCommentsHandler;

import java.util.List;

final class StatusCommentCallback extends GetTLStatusCommentsHandler {
    final StatusActivity owner;

    StatusCommentCallback(
        final StatusActivity statusActivity,
        final Activity activity
    ) {
        super(activity);
        owner = statusActivity;
    }

    @Override
    public final void onComments(
        final ListCursor<TLComment> listCursor
    ) {
        final CommentAdapter adapter = owner.commentAdapter;
        final List<TLComment> entities = listCursor.getEntities();
        // Entities are appended, not replaced, so each further page extends the list already
        // shown.
        adapter.comments.addAll(entities);
        adapter.notifyDataSetChanged();
        owner.commentCursor = listCursor;
        final StatusActivity statusActivity = owner;
        final boolean noMore = listCursor.getAfter() == null;
        // loadingMore becomes true exactly when the cursor has no after value, and false when
        // another page exists.
        statusActivity.loadingMore = noMore;
        StatusActivity.finishSending(owner);
    }

    @Override
    public final void dispatchError(
        final ErrorResponse errorResponse
    ) {
        super.dispatchError(errorResponse);
        // finishSending runs on both success and error, so the loading state is cleared either
        // way.
        StatusActivity.finishSending(owner);
    }
}

/*
 * Forwards the comment returned after posting a timeline comment to the caller's
 * PostTLCommentHandler, without caching it. The stored TimelineService is not read in this class.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.CommentCallback;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.PostTLCommentHandler;

public final class CommentPostTask extends CommentCallback {
    final TimelineService timelineService;

    public CommentPostTask(TimelineService timelineService, BaseServiceHandler handler) {
        super(handler);
        this.timelineService = timelineService;
    }

    /**
     * The comment goes on unchanged, null included. The constructor's handler must be a
     * PostTLCommentHandler, or the cast throws.
     */
    @Override
    public final void onComment(TLComment tlComment) {
        ((PostTLCommentHandler)service).onComment(tlComment);
    }
}

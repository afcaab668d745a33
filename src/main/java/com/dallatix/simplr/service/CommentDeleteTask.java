/*
 * Adapts the client's success callback for deleting a timeline comment into onDeleteSuccess on the
 * caller's DeleteTLCommentHandler. The stored TimelineService is not read here, and a handler of
 * any other type makes the cast throw ClassCastException.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.DeleteTLCommentHandler;

public final class CommentDeleteTask extends BaseClientHandler {
    final TimelineService timelineService;

    public CommentDeleteTask(TimelineService timelineService, BaseServiceHandler handler) {
        super(handler);
        this.timelineService = timelineService;
    }

    @Override
    public final void onSuccess() {
        ((DeleteTLCommentHandler)service).onDeleteSuccess();
    }
}

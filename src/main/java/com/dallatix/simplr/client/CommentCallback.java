/*
 * Response adapter for a timeline call that returns one comment. The typed handler given to the
 * constructor receives the converted comment through onComment.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.CommentItemResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

/**
 * The response must be a CommentItemResponse. It is converted into a single comment for the
 * callback.CommentCallback.
 */
public final class CommentCallback extends GsonResponseHandler<CommentItemResponse> {

    final TimelineClient owner;

    /**
     * The handler type is fixed by this parameter, so the cast in handleResponse matches what was
     * passed here.
     */
    public CommentCallback(TimelineClient outer, com.dallatix.simplr.client.callback.CommentCallback handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(CommentItemResponse response) {
        CommentItemResponse resp = (CommentItemResponse)response;
        ((com.dallatix.simplr.client.callback.CommentCallback)clientHandler).onComment(resp.toTLComment());
    }
}

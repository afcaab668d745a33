package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.CommentItemResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.callback.CommentHandler;

/**
 * The response must be a CommentItemResponse. It is converted into a single comment for the
 * CommentHandler.
 */
public final class CommentCallback extends GsonResponseHandler {

    final TimelineClient owner;

    public CommentCallback(TimelineClient outer, CommentHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        CommentItemResponse resp = (CommentItemResponse)response;
        ((CommentHandler)clientHandler).onComment(resp.toTLComment());
    }
}

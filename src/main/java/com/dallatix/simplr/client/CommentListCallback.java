package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.CommentListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.callback.CommentListHandler;

/**
 * Forwards three parts of one response: the converted comments, the user info list and the paging
 * data.
 */
public final class CommentListCallback extends GsonResponseHandler {

    final TimelineClient owner;

    public CommentListCallback(TimelineClient outer, CommentListHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        CommentListResponse resp = (CommentListResponse)response;
        ((CommentListHandler)clientHandler).onCommentList(resp.toTLCommentList(), resp.getUserInfoList(), resp.get_paging());
    }
}

/*
 * Converts a comment-list reply. The comments, the related user info list and the paging data go
 * together to the handler's onCommentList.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.CommentListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class CommentListCallback extends GsonResponseHandler<CommentListResponse> {

    final TimelineClient owner;

    /**
     * The handler must be the callback.CommentListCallback type, which is the type handleResponse
     * casts back to.
     */
    public CommentListCallback(TimelineClient outer, com.dallatix.simplr.client.callback.CommentListCallback handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(CommentListResponse response) {
        CommentListResponse resp = (CommentListResponse)response;
        ((com.dallatix.simplr.client.callback.CommentListCallback)clientHandler).onCommentList(resp.toTLCommentList(), resp.getUserInfoList(), resp.get_paging());
    }
}

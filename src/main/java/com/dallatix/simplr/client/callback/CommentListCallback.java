/*
 * Abstract callback for a page of comments; subclasses forward their service handler to
 * BaseClientHandler and get the comments, the related users and paging data in one call.
 */
package com.dallatix.simplr.client.callback;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class CommentListCallback extends BaseClientHandler {

    public CommentListCallback(BaseServiceHandler handler) {
        super(handler);
    }

    /**
     * The comments, users and paging object come from the same result, so read them together.
     */
    public abstract void onCommentList(List<TLComment> comments, List<UserInfo> users, PagingDto paging);
}

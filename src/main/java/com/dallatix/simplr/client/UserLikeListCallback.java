/*
 * Converts a like-status reply with toUserLikeList and hands the list to onLikesLoaded.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserLikeListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserLikeListHandler;

public final class UserLikeListCallback extends GsonResponseHandler<UserLikeListResponse> {

    final UserClient owner;

    /**
     * Any BaseClientHandler is accepted, but handleResponse casts it to UserLikeListHandler, so
     * another type fails only when a reply arrives.
     */
    public UserLikeListCallback(UserClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(UserLikeListResponse response) {
        UserLikeListResponse resp = (UserLikeListResponse)response;
        ((UserLikeListHandler)clientHandler).onLikesLoaded(resp.toUserLikeList());
    }

}

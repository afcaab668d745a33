/*
 * Converts a user-counts reply with toUserCountList and passes the list to the handler's
 * onUserCountsLoaded.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserCountListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserCountListHandler;

final class UserCountsCallback extends GsonResponseHandler<UserCountListResponse> {

    final UserClient owner;

    /**
     * Any handler compiles here, but handleResponse casts it to UserCountListHandler, so another
     * type fails once a reply arrives.
     */
    UserCountsCallback(UserClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(UserCountListResponse response) {
        UserCountListResponse resp = (UserCountListResponse)response;
        ((UserCountListHandler)clientHandler).onUserCountsLoaded(resp.toUserCountList());
    }
}

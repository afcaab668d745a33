package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserStatusListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserStatusHandler;

/**
 * The constructor takes any handler, but handleResponse casts it to UserStatusHandler. A wrong type
 * fails only when a response arrives.
 */
public final class UserStatusListCallback extends GsonResponseHandler<UserStatusListResponse> {

    final UserClient owner;

    public UserStatusListCallback(UserClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(UserStatusListResponse response) {
       UserStatusListResponse resp = (UserStatusListResponse)response;
        ((UserStatusHandler)clientHandler).onStatusesLoaded(resp.toUserStatusList());
    }
}

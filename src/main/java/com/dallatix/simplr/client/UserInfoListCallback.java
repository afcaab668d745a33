/*
 * Converts a parsed UserInfoListResponse into a list of user info and passes it, with the
 * response's paging data, to a UserInfoPageHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserInfoListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserInfoPageHandler;

public final class UserInfoListCallback extends GsonResponseHandler<UserInfoListResponse> {

    final UserListApiHolder owner;

    public UserInfoListCallback(final UserListApiHolder owner,
                                final UserInfoPageHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserInfoListResponse response) {
        // The list and the paging object come from the same response. The constructor only accepts
        // a UserInfoPageHandler, so this cast holds.
        UserInfoListResponse r = (UserInfoListResponse) response;
        ((UserInfoPageHandler) clientHandler).onUsersLoaded(
                r.toUserInfoList(), r.get_paging());
    }

}

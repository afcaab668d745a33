/*
 * User lookups for a list of uids. Each method turns the UidListRequest into params and sends them
 * through ApiClient.getPublic. It wraps the typed handler in the matching callback, which converts
 * the reply.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.handler.UserCountListHandler;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;
import com.dallatix.simplr.client.handler.UserLikeListHandler;
import com.dallatix.simplr.service.request.UidListRequest;

public final class UserClient {

    public ApiClient client;
    ApiHttpClient helper;

    {
        client = ApiClient.getInstance();
        helper = ApiHttpClient.getInstance();
    }

    public final void getUserCounts(UidListRequest request, UserCountListHandler handler) {
        // request must not be null, since toParams is called on it directly.
        client.getPublic("/user/counts.json", request.toParams(), new UserCountsCallback(this, handler));
    }

    public final void getFriendship(UidListRequest request, UserFriendPageHandler handler) {
        client.getPublic("/friendship/show.json", request.toParams(), new FriendListCallback(this, handler));

    }

    public final void getLikeStatus(UidListRequest request, UserLikeListHandler handler) {
        client.getPublic("/like/show.json", request.toParams(), new UserLikeListCallback(this, handler));
    }

}

/*
 * Abstract service handler that passes one UserFriend record to onFriendshipLoaded; subclasses
 * implement only that callback because the handler name is final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserFriend;

public abstract class GetFriendshipHandler extends BaseServiceHandler {
    public GetFriendshipHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetFriendshipHandler";
    }

    public abstract void onFriendshipLoaded(UserFriend friendShip);
}

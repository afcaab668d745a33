/*
 * Adapts the friendship preload result into a single-friendship answer. Error callbacks are
 * forwarded unchanged to the wrapped GetFriendshipHandler. onFriends succeeds only when the list
 * holds exactly one friendship.
 */
package com.dallatix.simplr.service;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.service.handler.GetFriendshipHandler;
import com.dallatix.simplr.service.handler.PreloadFriendshipHandler;

import java.util.List;

public final class PreloadFriendshipCallback extends PreloadFriendshipHandler {
    final UserService hub;
    final GetFriendshipHandler callback;

    public PreloadFriendshipCallback(UserService hub, Activity activity, GetFriendshipHandler callback) {
        super(activity);
        this.hub = hub;
        this.callback = callback;
    }

    @Override
    public final void onNetworkError(ErrorResponse error) {
        this.callback.onNetworkError(error);
    }

    @Override
    public final void onFriends(List<UserFriend> result) {
        // An empty list, a null list or more than one entry is logged and reported as a NETWORK
        // error. For example, a list of two friendships yields onNetworkError, not a guess at
        // which one to use.
        if (result == null || result.size() != 1) {
            Log.e("PreloadFriendshipHandler", "getFriendship: " + result);
            this.callback.onNetworkError(new ErrorResponse(ErrorType.NETWORK));
            return;
        }

        // With exactly one entry, that entry is the requested friendship.
        UserFriend friend = result.get(0);
        this.callback.onFriendshipLoaded(friend);
    }

    @Override
    public final void onOverRequest(ErrorResponse error) {
        this.callback.onOverRequest(error);
    }

    @Override
    public final void onExpiredToken(ErrorResponse error) {
        this.callback.onExpiredToken(error);
    }
}

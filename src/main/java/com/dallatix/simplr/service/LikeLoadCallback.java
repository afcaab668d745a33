/*
 * Adapts the list-shaped like result into the single like that a GetLikeHandler expects. Network,
 * rate-limit and token errors are relayed to that same handler unchanged.
 */
package com.dallatix.simplr.service;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.GetLikeHandler;
import com.dallatix.simplr.service.handler.PreloadLikesHandler;

import java.util.List;

final class LikeLoadCallback extends PreloadLikesHandler {
    final UserService userService;
    final GetLikeHandler likeHandler;

    LikeLoadCallback(UserService userService, Activity activity, GetLikeHandler likeHandler) {
        super(activity);
        this.userService = userService;
        this.likeHandler = likeHandler;
    }

    @Override
    public final void onLikes(List<UserLike> lst) {
        // getLike asks about exactly one uid. Any other result, whether null, empty or longer than
        // one, is reported to the caller as a NETWORK error instead of a like.
        if (lst == null || lst.size() != 1) {
            Log.e("PreloadLikesHandler", "getLike: " + lst);
            likeHandler.onNetworkError(new ErrorResponse(ErrorType.NETWORK));
            return;
        }
        // The only element is the like for the requested user.
        likeHandler.onLikeLoaded(lst.get(0));
    }

    @Override
    public final void onNetworkError(ErrorResponse errorResponse) {
        likeHandler.onNetworkError(errorResponse);
    }

    @Override
    public final void onOverRequest(ErrorResponse errorResponse) {
        likeHandler.onOverRequest(errorResponse);
    }

    @Override
    public final void onExpiredToken(ErrorResponse errorResponse) {
        likeHandler.onExpiredToken(errorResponse);
    }
}

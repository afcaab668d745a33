/*
 * Adapts the user-counts preload result into a single-count answer. Error callbacks are forwarded
 * unchanged to the wrapped GetUserCountsHandler. onCounts succeeds only when the list holds
 * exactly one entry.
 */
package com.dallatix.simplr.service;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.GetUserCountsHandler;
import com.dallatix.simplr.service.handler.PreloadUserCountsHandler;

import java.util.List;

final class PreloadUserCountsCallback extends PreloadUserCountsHandler {
    final UserService hub;
    final GetUserCountsHandler callback;

    PreloadUserCountsCallback(UserService hub, Activity activity, GetUserCountsHandler callback) {
        super(activity);
        this.hub = hub;
        this.callback = callback;
    }

    @Override
    public final void onNetworkError(ErrorResponse error) {
        this.callback.onNetworkError(error);
    }

    @Override
    public final void onCounts(List<UserCount> counts) {
        // A null list, an empty list or more than one count is logged and reported as a NETWORK
        // error. For example, three counts give onNetworkError.
        if (counts == null || counts.size() != 1) {
            Log.e("PreloadUserCountsHandler", "getUserCounts: " + counts);
            this.callback.onNetworkError(new ErrorResponse(ErrorType.NETWORK));
            return;
        }

        // With exactly one entry, that entry belongs to the user that was asked for.
        UserCount count = counts.get(0);
        this.callback.onUserCounts(count);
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

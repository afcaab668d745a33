/*
 * Abstract service handler with one completion callback, onUserFollowed, which carries no result
 * data; its handler name is fixed and final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class FollowUserHandler extends BaseServiceHandler {
    public FollowUserHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "FollowUserHandler";
    }

    public abstract void onUserFollowed();
}

/*
 * A callback with no payload: onLiked signals success, and failures go through the inherited error
 * dispatch.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class LikeUserHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "LikeUserHandler";
    }

    public abstract void onLiked();

    public LikeUserHandler(Activity activity) {
        super(activity);
    }

}

/*
 * A callback with no payload: onUnfollowed signals success, and errors use the inherited dispatch.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class UnfollowUserHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "UnfollowUserHandler";
    }

    public abstract void onUnfollowed();

    public UnfollowUserHandler(Activity activity) {
        super(activity);
    }

}

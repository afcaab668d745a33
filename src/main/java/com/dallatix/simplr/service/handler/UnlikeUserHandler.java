/*
 * Abstract service handler with one completion callback, onUnliked, which carries no result data;
 * its handler name is fixed and final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class UnlikeUserHandler extends BaseServiceHandler {
    public UnlikeUserHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UnlikeUserHandler";
    }

    public abstract void onUnliked();
}

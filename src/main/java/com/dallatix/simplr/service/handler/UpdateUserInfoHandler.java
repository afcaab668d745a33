/*
 * Abstract service handler with one completion callback, onUserInfoUpdated, which carries no
 * result data; its handler name is fixed and final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class UpdateUserInfoHandler extends BaseServiceHandler {
    public UpdateUserInfoHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UpdateUserInfoHandler";
    }

    public abstract void onUserInfoUpdated();
}

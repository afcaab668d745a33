/*
 * Abstract service handler with one completion callback, onUserProfileUpdated, which carries no
 * result data; its handler name is fixed and final for every subclass.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class UpdateUserProfileHandler extends BaseServiceHandler {
    public UpdateUserProfileHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UpdateUserProfileHandler";
    }

    public abstract void onUserProfileUpdated();
}

/*
 * Subclass of GetUserProfileHandler that changes nothing but the handler name, which it pins with
 * a final override.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class GetCurrentUserProfileHandler extends GetUserProfileHandler {
    public GetCurrentUserProfileHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetCurrentUserProfileHandler";
    }
}

/*
 * Subclass of GetUserInfoHandler that changes nothing but the handler name, which it pins with a
 * final override.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class GetCurrentUserInfoHandler extends GetUserInfoHandler {
    public GetCurrentUserInfoHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetCurrentUserInfoHandler";
    }
}

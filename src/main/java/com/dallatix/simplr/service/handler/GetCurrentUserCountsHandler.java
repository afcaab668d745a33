/*
 * Subclass of GetUserCountsHandler that changes nothing but the handler name, which it pins with a
 * final override.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class GetCurrentUserCountsHandler extends GetUserCountsHandler {
    public GetCurrentUserCountsHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetCurrentUserCountsHandler";
    }
}

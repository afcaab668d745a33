/*
 * Abstract service handler that declares no callback of its own and only fixes its handler name
 * with a final override.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class PreloadOnlineStatusHandler extends BaseServiceHandler {
    public PreloadOnlineStatusHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "preloadOnlineStatusHandler";
    }
}

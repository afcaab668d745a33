/*
 * Keeps GetTLStatusHandler's onStatus callback and only fixes its own handler name.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

public abstract class PostTLStatusHandler extends GetTLStatusHandler {
    @Override
    public final String getHandlerName() {
        return "PostTLStatusHandler";
    }

    public PostTLStatusHandler(Activity activity) {
        super(activity);
    }
}

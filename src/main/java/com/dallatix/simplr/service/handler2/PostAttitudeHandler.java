/*
 * Keeps GetTLStatusHandler's onStatus callback and only fixes its own handler name.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

public abstract class PostAttitudeHandler extends GetTLStatusHandler {
    @Override
    public final String getHandlerName() {
        return "PostAttitudeHandler";
    }

    public PostAttitudeHandler(Activity activity) {
        super(activity);
    }
}

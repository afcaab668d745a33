/*
 * A GetTimelineHandler for a user's timeline. It inherits onStatuses and fixes its handler name as
 * final.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

public abstract class GetUserTimelineHandler extends GetTimelineHandler {
    @Override
    public final String getHandlerName() {
        return "GetUserTimelineHandler";
    }

    public GetUserTimelineHandler(Activity activity) {
        super(activity);
    }
}

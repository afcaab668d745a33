/*
 * A GetTimelineHandler for the discover timeline. It inherits onStatuses and fixes its handler
 * name as final.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

public abstract class GetDiscoverTimelineHandler extends GetTimelineHandler {
    @Override
    public final String getHandlerName() {
        return "GetDiscoverTimelineHandler";
    }

    public GetDiscoverTimelineHandler(Activity activity) {
        super(activity);
    }
}

/*
 * A GetTimelineHandler for the friends timeline. It inherits onStatuses and fixes its handler name
 * as final.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

public abstract class GetFriendsTimelineHandler extends GetTimelineHandler {
    @Override
    public final String getHandlerName() {
        return "GetFriendsTimelineHandler";
    }

    public GetFriendsTimelineHandler(Activity activity) {
        super(activity);
    }
}

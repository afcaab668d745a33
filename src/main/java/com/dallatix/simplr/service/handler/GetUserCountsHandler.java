/*
 * Delivers a single UserCount through onUserCounts. Its log tag can be overridden, unlike the tags
 * of most sibling handlers.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserCount;

public abstract class GetUserCountsHandler extends BaseServiceHandler {

    @Override
    public String getHandlerName() {
        return "GetUserCountsHandler";
    }

    public abstract void onUserCounts(UserCount usercount);

    public GetUserCountsHandler(Activity activity) {
        super(activity);
    }
}

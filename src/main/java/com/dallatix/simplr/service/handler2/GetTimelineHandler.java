/*
 * Base for the timeline handlers: statuses arrive as a ListCursor of TLStatus through onStatuses.
 * getHandlerName stays open, and the discover, friends and user timeline subclasses each replace
 * it.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class GetTimelineHandler extends BaseServiceHandler {
    @Override
    public String getHandlerName() {
        return "GetTimelineHandler";
    }

    public GetTimelineHandler(Activity activity) {
        super(activity);
    }

    public abstract void onStatuses(ListCursor<TLStatus> statuses);
}

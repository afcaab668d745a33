/*
 * Abstract BaseServiceHandler that delivers one TLStatus through onStatus. The name stays
 * overridable, and both PostAttitudeHandler and PostTLStatusHandler override it.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class GetTLStatusHandler extends BaseServiceHandler {
    @Override
    public String getHandlerName() {
        return "GetTLStatusHandler";
    }

    public GetTLStatusHandler(Activity activity) {
        super(activity);
    }

    public abstract void onStatus(TLStatus status);
}

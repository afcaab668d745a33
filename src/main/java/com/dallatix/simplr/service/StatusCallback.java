/*
 * Gives the status returned by the server to the handler it was built with, cast to
 * PostAttitudeHandler, so a handler of any other type throws ClassCastException.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.PostAttitudeHandler;

public final class StatusCallback extends com.dallatix.simplr.client.callback.StatusCallback {
    final TimelineService timelineService;

    public StatusCallback(TimelineService timelineService, BaseServiceHandler service) {
        super(service);
        this.timelineService = timelineService;
    }

    @Override
    public final void onStatus(TLStatus status) {
        ((PostAttitudeHandler) service).onStatus(status);
    }

}

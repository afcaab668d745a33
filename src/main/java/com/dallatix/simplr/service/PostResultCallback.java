/*
 * Caches the status returned after posting, then forwards it to the caller's PostTLStatusHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.StatusCallback;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;

public final class PostResultCallback extends StatusCallback {
    final TimelineService timelineService;

    public PostResultCallback(TimelineService timelineService, BaseServiceHandler handler) {
        super(handler);
        this.timelineService = timelineService;
    }

    @Override
    public final void onStatus(TLStatus tlStatus) {
        // A null status is not filtered out here. It goes to both putTLStatus and the handler.
        timelineService.registry.infoPrefs.putTLStatus(tlStatus);
        ((PostTLStatusHandler)service).onStatus(tlStatus);
    }
}

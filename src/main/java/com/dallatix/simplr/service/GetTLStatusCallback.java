/*
 * Stores a fetched timeline status in the shared entity cache and then forwards the same object to
 * the caller's GetTLStatusHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.StatusCallback;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.GetTLStatusHandler;

final class GetTLStatusCallback extends StatusCallback {
    final TimelineService timelineService;

    GetTLStatusCallback(TimelineService timelineService, BaseServiceHandler handler) {
        super(handler);
        this.timelineService = timelineService;
    }

    @Override
    public final void onStatus(TLStatus tlStatus) {
        // Caching happens before the handler runs, so anything the handler triggers already sees
        // the updated cache.
        timelineService.registry.infoPrefs.putTLStatus(tlStatus);
        ((GetTLStatusHandler)service).onStatus(tlStatus);
    }
}

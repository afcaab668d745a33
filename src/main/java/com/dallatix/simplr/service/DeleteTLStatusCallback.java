/*
 * Turns the client's success callback for deleting a timeline status into onDeleteSuccess on the
 * caller's DeleteTLStatusHandler. Nothing is cached or removed here.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.DeleteTLStatusHandler;

final class DeleteTLStatusCallback extends BaseClientHandler {
    final TimelineService timelineService;

    DeleteTLStatusCallback(TimelineService timelineService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.timelineService = timelineService;
    }

    /**
     * The handler passed to the constructor must be a DeleteTLStatusHandler, or this cast throws
     * ClassCastException.
     */
    @Override
    public final void onSuccess() {
        ((DeleteTLStatusHandler)service).onDeleteSuccess();
    }
}

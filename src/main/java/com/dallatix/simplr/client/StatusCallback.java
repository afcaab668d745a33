package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.StatusItemResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.callback.StatusHandler;

/**
 * Used by postStatus. The status returned by the post call is converted and passed to the
 * StatusHandler.
 */
public final class StatusCallback extends GsonResponseHandler {

    final TimelineClient owner;

    public StatusCallback(TimelineClient outer, StatusHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        StatusItemResponse resp = (StatusItemResponse)response;
        ((StatusHandler)clientHandler).onStatus(resp.toTLStatus());
    }
}

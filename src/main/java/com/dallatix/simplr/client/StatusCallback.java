package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.StatusItemResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

/**
 * Used by postStatus. The status returned by the post call is converted and passed to the
 * callback.StatusCallback.
 */
public final class StatusCallback extends GsonResponseHandler<StatusItemResponse> {

    final TimelineClient owner;

    public StatusCallback(TimelineClient outer, com.dallatix.simplr.client.callback.StatusCallback handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(StatusItemResponse response) {
        StatusItemResponse resp = (StatusItemResponse)response;
        ((com.dallatix.simplr.client.callback.StatusCallback)clientHandler).onStatus(resp.toTLStatus());
    }
}

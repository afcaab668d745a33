/*
 * Converts a status-list reply. The statuses, the user info list and the paging data go to the
 * handler's onStatusList.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.StatusListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class StatusListCallback extends GsonResponseHandler<StatusListResponse> {

    final TimelineClient owner;

    /**
     * The handler parameter has the exact type that handleResponse casts clientHandler back to.
     */
    public StatusListCallback(TimelineClient outer, com.dallatix.simplr.client.callback.StatusListCallback handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(StatusListResponse response) {
        StatusListResponse resp = (StatusListResponse)response;
        ((com.dallatix.simplr.client.callback.StatusListCallback)clientHandler).onStatusList(resp.toTLStatusList(), resp.getUserInfoList(), resp.get_paging());
    }
}

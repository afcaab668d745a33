package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.StatusListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.callback.StatusListHandler;

/**
 * Forwards the converted statuses together with the user info list and the paging data from the
 * same response.
 */
public final class StatusListCallback extends GsonResponseHandler {

    final TimelineClient owner;

    public StatusListCallback(TimelineClient outer, StatusListHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        StatusListResponse resp = (StatusListResponse)response;
        ((StatusListHandler)clientHandler).onStatusList(resp.toTLStatusList(), resp.getUserInfoList(), resp.get_paging());
    }
}

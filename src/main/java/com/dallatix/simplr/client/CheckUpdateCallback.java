/*
 * Turns an update-check reply into UpdateInfo with toUpdateInfo and passes it to the handler's
 * onUpdateAvailable.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.CheckUpdateResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UpdateInfoHandler;

public final class CheckUpdateCallback extends GsonResponseHandler<CheckUpdateResponse> {

    final ApiHolder owner;

    /**
     * Any BaseClientHandler is accepted, but handleResponse casts it to UpdateInfoHandler. Another
     * handler type fails only when a reply arrives.
     */
    public CheckUpdateCallback(ApiHolder outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(CheckUpdateResponse response) {
        CheckUpdateResponse resp = (CheckUpdateResponse)response;
        ((UpdateInfoHandler)clientHandler).onUpdateAvailable(resp.toUpdateInfo());
    }
}

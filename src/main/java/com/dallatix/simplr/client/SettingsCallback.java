/*
 * Converts a settings reply with toSettings and hands the result to onSettingsLoaded. The
 * constructor requires a SettingsHandler, which is what the cast expects.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.SettingsResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.SettingsHandler;

public final class SettingsCallback extends GsonResponseHandler<SettingsResponse> {

    final ApiHolder owner;

    public SettingsCallback(ApiHolder outer, SettingsHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(SettingsResponse response) {
        SettingsResponse resp = (SettingsResponse)response;
        ((SettingsHandler)clientHandler).onSettingsLoaded(resp.toSettings());
    }
}

/*
 * Handler for calls with an empty reply. handleResponse discards the BaseResponse and reports
 * onSuccess to the wrapped client handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class ApiEmptyCallback extends GsonResponseHandler<BaseResponse> {

    final ApiHolder owner;

    public ApiEmptyCallback(ApiHolder outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }
}

/*
 * Completion handler for API calls whose reply carries nothing the caller needs. handleResponse
 * ignores the BaseResponse and calls onSuccess on the wrapped client handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.BaseClientHandler;

public final class ApiAckCallback extends GsonResponseHandler<BaseResponse> {

    final ApiHolder owner;

    public ApiAckCallback(ApiHolder outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }
}

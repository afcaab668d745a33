/*
 * Reports a status-only reply as plain success. handleResponse calls onSuccess on the wrapped
 * handler and does not look at the BaseResponse.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class ApiStatusCallback extends GsonResponseHandler<BaseResponse> {

    final ApiHolder owner;

    public ApiStatusCallback(ApiHolder outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }
}

/*
 * Used for calls that return no result. Any parsed BaseResponse is ignored, and the wrapped client
 * handler only receives onSuccess.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class ApiNoResultCallback extends GsonResponseHandler<BaseResponse> {

    final ApiHolder owner;

    public ApiNoResultCallback(ApiHolder outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }
}

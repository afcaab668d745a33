/*
 * Confirms a distance update by calling onSuccess on the client handler, without reading the
 * response.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class DistanceUpdateCallback extends GsonResponseHandler<BaseResponse> {

    final DistanceApiHolder owner;

    public DistanceUpdateCallback(final DistanceApiHolder owner,
                                  final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }

}

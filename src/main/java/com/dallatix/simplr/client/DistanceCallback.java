/*
 * Reads the distance value from a parsed DistanceResponse and reports it through the
 * onCodeReceived method of an IntValueHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.DistanceResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.IntValueHandler;

public final class DistanceCallback extends GsonResponseHandler<DistanceResponse> {

    final DistanceApiHolder owner;

    public DistanceCallback(final DistanceApiHolder owner,
                            final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(final DistanceResponse response) {
        // The handler must be an IntValueHandler, although the constructor accepts any
        // BaseClientHandler. The distance goes out through the same callback that
        // VerifyStateCallback uses for its state value.
        DistanceResponse r = (DistanceResponse) response;
        ((IntValueHandler) clientHandler).onCodeReceived(r.getDistance());
    }

}

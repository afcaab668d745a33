/*
 * Reads the verification state number from a parsed VerifyStateResponse and reports it through the
 * onCodeReceived method of an IntValueHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.VerifyStateResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.IntValueHandler;

public final class VerifyStateCallback extends GsonResponseHandler<VerifyStateResponse> {

    final UserApiHolder owner;

    public VerifyStateCallback(final UserApiHolder owner,
                               final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(VerifyStateResponse response) {
        // The constructor accepts any BaseClientHandler, but this cast needs an IntValueHandler.
        // The state goes out through the same callback that DistanceCallback uses.
        VerifyStateResponse r = (VerifyStateResponse) response;
        ((IntValueHandler) clientHandler).onCodeReceived(r.getState());
    }

}

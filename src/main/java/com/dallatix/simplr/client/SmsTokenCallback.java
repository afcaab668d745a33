/*
 * Converts a parsed SmsTokenResponse into an SMS token and passes it to the caller's
 * SmsTokenHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.SmsTokenResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.SmsTokenHandler;

public final class SmsTokenCallback extends GsonResponseHandler<SmsTokenResponse> {

    final AuthApiHolder owner;

    public SmsTokenCallback(final AuthApiHolder owner,
                            final SmsTokenHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(SmsTokenResponse response) {
        // The constructor only accepts a SmsTokenHandler, so this cast matches the handler given
        // at construction.
        SmsTokenResponse r = (SmsTokenResponse) response;
        ((SmsTokenHandler) clientHandler).onSmsTokenReceived(r.toSmsToken());
    }

}

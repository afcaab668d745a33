/*
 * Stores the outcome of a signature request in a shared AtomicReference. On success it stores the
 * parsed response; on failure it stores null and logs a warning. There is no client handler, so
 * SignatureClient reads the result from the reference.
 */
package com.dallatix.simplr.client;

import android.util.Log;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.SignatureResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.service.ErrorResponse;

import java.util.concurrent.atomic.AtomicReference;

final class SignatureCallback extends GsonResponseHandler<SignatureResponse> {

    final SignatureClient owner;
    final AtomicReference holder;

    SignatureCallback(final SignatureClient owner,
                      final AtomicReference holder) {
        // Null is passed because results go only through holder and never to a client handler.
        super(null);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void handleResponse(SignatureResponse response) {
        SignatureResponse r = (SignatureResponse) response;
        holder.set(r);
    }

    @Override
    public final void dispatchFailure(ErrorResponse status) {
        Log.w("ChatClient", "Fail to getSignature: " + status);
        holder.set(null);
    }

}

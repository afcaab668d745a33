/*
 * Turns the integer verification state from the server into a VerifyState through
 * VerifyState.fromCode and hands it to the wrapped GetVerifyStateHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.IntValueHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetVerifyStateHandler;
import com.dallatix.simplr.service.handler.VerifyState;

final class VerificationRequestCallback extends IntValueHandler {
    final VerificationService service;

    VerificationRequestCallback(VerificationService service, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.service = service;
    }

    @Override
    public final void onCodeReceived(int code) {
        ((GetVerifyStateHandler) super.service).onVerifyState(VerifyState.fromCode(code));
    }
}

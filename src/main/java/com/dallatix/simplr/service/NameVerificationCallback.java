/*
 * Handles name-verification replies. Upload progress is passed on to the wrapped
 * VerifyNameHandler. On success the handler is told first, and then the time is stored in seconds
 * in the current user's preferences.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.VerifyNameHandler;

public final class NameVerificationCallback extends BaseClientHandler {
    final VerificationService service;

    public NameVerificationCallback(VerificationService service, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.service = service;
    }

    @Override
    public final void onSuccess() {
        ((VerifyNameHandler) super.service).onNameVerified();
        // The time is stored in whole seconds. For example, 4,999 ms becomes 4.
        this.service.store.getCurUserPrefDao().putLong("verification_service_last_verify_name_time", System.currentTimeMillis() / 1000);
    }

    @Override
    public final void onProgress(long progress, long max) {
        ((VerifyNameHandler) super.service).onProgress(progress, max);
    }
}

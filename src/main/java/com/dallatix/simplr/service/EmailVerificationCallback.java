/*
 * Handles a successful email verification. It tells the wrapped VerifyEmailHandler, then writes
 * the time, email and domain of that verification into the current user's preferences.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.VerifyEmailHandler;

public final class EmailVerificationCallback extends BaseClientHandler {
    final VerificationService service;
    /**
     * The email and domain are captured at request time, because the success reply itself carries
     * no data.
     */
    final String email;
    final String domain;

    public EmailVerificationCallback(VerificationService service, BaseServiceHandler serviceHandler, String email, String domain) {
        super(serviceHandler);
        this.service = service;
        this.email = email;
        this.domain = domain;
    }

    @Override
    public final void onSuccess() {
        ((VerifyEmailHandler) super.service).onEmailVerified();
        // The time is stored in whole seconds. For example, 90,500 ms becomes 90.
        this.service.store.getCurUserPrefDao().putLong("verification_service_last_verify_email_time", System.currentTimeMillis() / 1000);
        this.service.store.getCurUserPrefDao().putString("verification_service_last_verify_email_email", this.email);
        this.service.store.getCurUserPrefDao().putString("verification_service_last_verify_email_domain", this.domain);
    }
}

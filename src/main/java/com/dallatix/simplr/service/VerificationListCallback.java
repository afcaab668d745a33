/*
 * Passes a keyed string list, the key and its email domains, straight to the wrapped
 * GetEmailDomainHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.KeyedStringListHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetEmailDomainHandler;

import java.util.List;

public final class VerificationListCallback extends KeyedStringListHandler {
    final VerificationService service;

    public VerificationListCallback(VerificationService service, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.service = service;
    }

    @Override
    public final void onKeyedListLoaded(String key, List<String> values) {
        ((GetEmailDomainHandler) super.service).onEmailDomainsLoaded(key, values);
    }
}

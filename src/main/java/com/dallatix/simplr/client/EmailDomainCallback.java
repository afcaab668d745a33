/*
 * Passes the domain key and the list of domains from a parsed EmailDomainResponse to a
 * KeyedStringListHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.EmailDomainResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.KeyedStringListHandler;

public final class EmailDomainCallback extends GsonResponseHandler<EmailDomainResponse> {

    final UserApiHolder owner;

    public EmailDomainCallback(final UserApiHolder owner,
                               final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(EmailDomainResponse response) {
        // getDomain supplies the key and getDomains the list, in that argument order. The handler
        // must be a KeyedStringListHandler, or the cast throws ClassCastException.
        EmailDomainResponse r = (EmailDomainResponse) response;
        ((KeyedStringListHandler) clientHandler).onKeyedListLoaded(
                r.getDomain(), r.getDomains());
    }

}

/*
 * Converts a parsed VisitorListResponse into a list of visitors and passes it, with the response's
 * paging data, to a VisitorPageHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.VisitorListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.VisitorPageHandler;

public final class VisitorPageCallback extends GsonResponseHandler<VisitorListResponse> {

    final UserClient owner;

    public VisitorPageCallback(final UserClient owner,
                                final VisitorPageHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(VisitorListResponse response) {
        // The list and the paging object come from one response. The constructor only accepts a
        // VisitorPageHandler, so this cast holds.
        VisitorListResponse r = (VisitorListResponse) response;
        ((VisitorPageHandler) clientHandler).onVisitorsLoaded(
                r.toVisitorList(), r.get_paging());
    }

}

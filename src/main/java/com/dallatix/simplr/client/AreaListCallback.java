/*
 * Converts a parsed AreaListResponse into a list of areas and delivers that list to the caller's
 * handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.AreaListResponse;
import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.AreaHandler;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class AreaListCallback extends GsonResponseHandler<AreaListResponse> {

    final SchoolApiHolder owner;

    public AreaListCallback(final SchoolApiHolder owner,
                            final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(AreaListResponse response) {
        // The constructor accepts any BaseClientHandler, but this path needs an AreaHandler. Any
        // other handler type makes the cast below throw ClassCastException when a response
        // arrives.
        AreaListResponse r = (AreaListResponse) response;
        ((AreaHandler) clientHandler).onAreasLoaded(r.toAreaList());
    }

}

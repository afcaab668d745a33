/*
 * Converts a parsed CampusListResponse into a list of campuses and hands that list to the caller's
 * CampusHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.CampusListResponse;
import com.dallatix.simplr.client.handler.CampusHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class CampusListCallback extends GsonResponseHandler<CampusListResponse> {

    final SchoolApiHolder owner;

    public CampusListCallback(final SchoolApiHolder owner,
                              final CampusHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(CampusListResponse response) {
        // The constructor only accepts a CampusHandler, which is the type this cast expects.
        CampusListResponse r = (CampusListResponse) response;
        ((CampusHandler) clientHandler).onCampusesLoaded(r.toCampusList());
    }

}

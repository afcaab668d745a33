/*
 * Converts a parsed SchoolListResponse into a list of schools and hands that list to the caller's
 * SchoolListHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.SchoolListResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.SchoolListHandler;

public final class SchoolListCallback extends GsonResponseHandler<SchoolListResponse> {

    final SchoolApiHolder owner;

    public SchoolListCallback(final SchoolApiHolder owner,
                              final SchoolListHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(SchoolListResponse response) {
        // The constructor only accepts a SchoolListHandler, which is the type this cast expects.
        SchoolListResponse r = (SchoolListResponse) response;
        ((SchoolListHandler) clientHandler).onSchoolsLoaded(r
                .toSchoolList());
    }

}

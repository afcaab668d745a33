/*
 * Converts a parsed DepartmentListResponse into a list of departments and passes that list to the
 * caller's DepartmentHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.DepartmentListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.DepartmentHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class DepartmentListCallback extends GsonResponseHandler<DepartmentListResponse> {

    final SchoolApiHolder owner;

    public DepartmentListCallback(final SchoolApiHolder owner,
                                  final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(DepartmentListResponse response) {
        // The constructor takes any BaseClientHandler, but this cast needs a DepartmentHandler.
        // Passing another type throws ClassCastException when a response arrives.
        DepartmentListResponse r = (DepartmentListResponse) response;
        ((DepartmentHandler) clientHandler).onDepartmentsLoaded(r
                .toDepartmentList());
    }

}

/*
 * Handler for timeline calls with an empty reply. It skips the BaseResponse and signals onSuccess
 * on the wrapped client handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class TimelineEmptyCallback extends GsonResponseHandler<BaseResponse> {

    final TimelineClient owner;

    public TimelineEmptyCallback(TimelineClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }
}

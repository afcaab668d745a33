/*
 * Acknowledgement handler for timeline calls. Whatever BaseResponse arrives is ignored, and the
 * wrapped handler only gets onSuccess.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class TimelineAckCallback extends GsonResponseHandler<BaseResponse> {

    final TimelineClient owner;

    public TimelineAckCallback(TimelineClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }

}

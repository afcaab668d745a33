/*
 * Reports a finished photo operation by calling onSuccess on the client handler, without reading
 * the response.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class PhotoOperationCallback extends
        GsonResponseHandler<BaseResponse> {

    final ServiceHolder owner;

    public PhotoOperationCallback(final ServiceHolder owner,
                                  final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    /**
     * Any parsed body is dropped, and only the fact of success reaches the handler.
     */
    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }

}

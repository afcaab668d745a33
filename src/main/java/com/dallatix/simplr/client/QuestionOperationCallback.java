/*
 * Reports a finished question operation by calling onSuccess on the client handler, without
 * reading the response.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

public final class QuestionOperationCallback extends GsonResponseHandler<BaseResponse> {

    final QuestionApiHolder owner;

    public QuestionOperationCallback(final QuestionApiHolder owner,
                                     final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }

}

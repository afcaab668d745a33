/*
 * Passes the question id strings from a parsed QuestionIdListResponse to a StringListHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.QuestionIdListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.StringListHandler;

public final class QuestionIdListCallback extends GsonResponseHandler<QuestionIdListResponse> {

    final QuestionApiHolder owner;

    public QuestionIdListCallback(final QuestionApiHolder owner,
                                  final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(QuestionIdListResponse response) {
        // No conversion happens here: the result of getQuestions goes to onStringsLoaded as
        // returned. The handler must be a StringListHandler, or the cast throws
        // ClassCastException.
        QuestionIdListResponse r = (QuestionIdListResponse) response;
        ((StringListHandler) clientHandler).onStringsLoaded(r.getQuestions());
    }

}

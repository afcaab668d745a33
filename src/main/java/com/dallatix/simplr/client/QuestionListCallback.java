/*
 * Converts a parsed QuestionListResponse into interview questions and delivers them to an
 * InterviewQuestionHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.QuestionListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.InterviewQuestionHandler;

public final class QuestionListCallback extends GsonResponseHandler<QuestionListResponse> {

    final QuestionApiHolder owner;

    public QuestionListCallback(final QuestionApiHolder owner,
                                final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(QuestionListResponse response) {
        // The constructor accepts any BaseClientHandler, but this cast requires an
        // InterviewQuestionHandler. A handler of another type fails with ClassCastException only
        // when a response arrives.
        QuestionListResponse r = (QuestionListResponse) response;
        ((InterviewQuestionHandler) clientHandler).onQuestionsLoaded(
                r.toInterviewQuestionList());
    }

}

/*
 * Turns a parsed AnswerListResponse into a list of interview answers for one question and hands
 * that list to the caller's InterviewAnswerHandler. The question id given at construction is kept
 * for the conversion.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.AnswerListResponse;
import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.InterviewAnswerHandler;

public final class AnswerListCallback extends GsonResponseHandler<AnswerListResponse> {

    final QuestionApiHolder owner;
    private String questionId;

    public AnswerListCallback(final QuestionApiHolder owner,
                              final InterviewAnswerHandler clentHandler, final String questionId) {
        super(clentHandler);
        this.owner = owner;
        this.questionId = questionId;
    }

    @Override
    public final void handleResponse(AnswerListResponse response) {
        // clientHandler must be an InterviewAnswerHandler, or the cast below throws
        // ClassCastException. The stored questionId goes into toInterviewAnswerList unchanged.
        AnswerListResponse r = (AnswerListResponse) response;
        ((InterviewAnswerHandler) clientHandler).onAnswersLoaded(r
                .toInterviewAnswerList(questionId));
    }

}

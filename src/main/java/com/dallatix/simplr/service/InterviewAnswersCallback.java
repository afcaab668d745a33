/*
 * Receives a user's answers for fetchAnswers. It stores them in the service's InterviewDao,
 * records uid as the service's lastUid, then gives the same list to the GetAnswersHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.InterviewAnswerHandler;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetAnswersHandler;

import java.util.List;

final class InterviewAnswersCallback extends InterviewAnswerHandler {

    final String uid;

    final InterviewService interviewService;

    InterviewAnswersCallback(InterviewService interviewService, BaseServiceHandler
            serviceHandler, String uid) {
        super(serviceHandler);
        this.interviewService = interviewService;
        this.uid = uid;
    }

    @Override
    public final void onAnswersLoaded(List<InterviewAnswer> items) {
        // Saving happens before the handler is told, so the handler can read the answers back
        // through findAnswer.
        interviewService.interviewStore.saveAnswers(items);
        interviewService.lastUid = uid;
        ((GetAnswersHandler) service).onAnswersLoaded(items);
    }
}

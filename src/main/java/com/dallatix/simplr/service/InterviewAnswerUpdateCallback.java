/*
 * Completion adapter for InterviewService.updateAnswer. When the update request returns an answer
 * list, the list is ignored and onAnswerUpdated is called on the inherited service field cast to
 * UpdateAnswerHandler. The answer was already saved locally before the request was sent.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.InterviewAnswerHandler;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UpdateAnswerHandler;

import java.util.List;

final class InterviewAnswerUpdateCallback extends InterviewAnswerHandler {

    final InterviewService interviewService;

    InterviewAnswerUpdateCallback(InterviewService interviewService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.interviewService = interviewService;
    }

    @Override
    public final void onAnswersLoaded(List<InterviewAnswer> items) {
        ((UpdateAnswerHandler) service).onAnswerUpdated();
    }
}

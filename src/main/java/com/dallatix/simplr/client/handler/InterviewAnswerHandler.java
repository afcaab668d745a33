/*
 * Callback contract for interview answers: subclasses get the list in onAnswersLoaded, and errors
 * use the inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class InterviewAnswerHandler extends BaseClientHandler {
  public abstract void onAnswersLoaded(List<InterviewAnswer> answers);

  public InterviewAnswerHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}

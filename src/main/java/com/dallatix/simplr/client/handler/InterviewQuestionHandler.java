/*
 * Callback for interview questions built with no service handler, so an unoverridden onFailure
 * only logs instead of forwarding errors.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.InterviewQuestion;

import java.util.List;

public abstract class InterviewQuestionHandler extends BaseClientHandler {
  public abstract void onQuestionsLoaded(List<InterviewQuestion> questions);

  public InterviewQuestionHandler() {
    super(null);
  }
}

/*
 * Last step for interview-answer messages: after fetchAnswers reports back, the pending message
 * held by the parent IncomingUserCallback goes to ChatService.processMsg.
 */
package com.dallatix.simplr.service.chat;

import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetAnswersHandler;

import java.util.List;

final class InterviewAnswersHandler extends GetAnswersHandler {
  InterviewAnswersHandler(IncomingUserCallback parent) {
    super(null);
    this.parent = parent;
  }

  final IncomingUserCallback parent;

  @Override
  public final void onAnswersLoaded(List<InterviewAnswer> list) {
    Context ctx = parent.owner.context;
    Msg msg = parent.msg;
    // NOTE: here we actually ignore list
    ChatService.processMsg(parent.owner.service, ctx, msg);
  }

  @Override
  public final void dispatchError(ErrorResponse error) {
    // If fetching fails, the message is only logged, so it is neither stored nor notified.
    Log.e("ChatService", "onMessage: Fail to get answers: " + error);
  }
}

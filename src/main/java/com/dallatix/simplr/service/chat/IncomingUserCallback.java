/*
 * Runs once the sender's user info is available, and finishes an incoming message by handing it to
 * ChatService.processMsg, either directly or after the interview answers are fetched.
 */
package com.dallatix.simplr.service.chat;

import android.util.Log;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.CacheUserInfoHandler;

final class IncomingUserCallback extends CacheUserInfoHandler {
  IncomingUserCallback(IncomingMsgHandler owner, Msg msg, String otherId) {
    this.owner = owner;
    this.msg = msg;
    this.otherId = otherId;
  }

  final IncomingMsgHandler owner;
  final Msg msg;
  final String otherId;

  @Override
  public final void onUserInfo(UserInfo info) {
    if (msg.getType() == Msg.Type.InterviewAnswer) {
      // if the msg is an answer, get full answers first
      owner.service.app.interviewService.fetchAnswers(otherId, new InterviewAnswersHandler(this));
    } else {
      // The user info argument is not read here; its arrival only lets the message go on to
      // storage and notification.
      ChatService.processMsg(owner.service, owner.context, msg);
    }
  }

  @Override
  public final void dispatchError(ErrorResponse error) {
    // On error the message is only logged and dropped, so it never reaches processMsg.
    Log.e("ChatService", "onMessage: cache new user failed: " + error);
  }
}

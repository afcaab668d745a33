/*
 * Handles a message whose sending failed: once it is converted to a Msg, ChatService.markFailed
 * sets it to Failed in storage and re-queues it. A conversion error is only logged.
 */
package com.dallatix.simplr.service.chat;

import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.entity.chat.Msg;

final class FailedMsgHandler implements MsgCallback {

  FailedMsgHandler(ChatService service, Context context) {
    this.service = service;
    this.context = context;
  }

  final ChatService service;
  final Context context;

  @Override
  public final void onSuccess(Msg msg) {
    service.markFailed(msg);
  }

  @Override
  public final void onError() {
    Log.e("ChatService", "onMessageFailure: avMsgToMsg failed");
  }
}

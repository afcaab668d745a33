/*
 * Finishes a sent message: its stored copy is set to Success, the AVMessage's timestamp replaces
 * the creation time, and it is re-queued. A conversion error is only logged.
 */
package com.dallatix.simplr.service.chat;

import android.util.Log;

import com.avos.avoscloud.AVMessage;
import com.dallatix.simplr.entity.chat.Msg;

final class SentMsgHandler implements MsgCallback {

  SentMsgHandler(ChatService s, AVMessage m) {
    this.service = s;
    this.avMsg = m;
  }

  final ChatService service;
  final AVMessage avMsg;

  @Override
  public final void onSuccess(Msg msg) {
    Msg newMsg = service.msgStore.updateSendStatusAndTime(msg.getId(),
        Msg.SendStatus.Success,
        avMsg.getTimestamp());
    service.enqueueMsg(newMsg);
  }

  @Override
  public final void onError() {
    Log.e("ChatService", "onMessageSent: avMsgToMsg failed");
  }
}

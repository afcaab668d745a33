package com.dallatix.simplr.service.chat;

import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.handler.CacheUserInfoHandler;

/**
 * Makes sure the sender's info is cached before the message is processed.
 */
final class IncomingMsgHandler implements MsgCallback {
  IncomingMsgHandler(ChatService service, Context context) {
    this.service = service;
    this.context = context;
  }

  final ChatService service;
  final Context context;

  @Override
  public final void onSuccess(Msg msg) {
    // fetch user info from server or cache if necessary
    UserService user = service.app.userSession;
    String otherId = msg.getOtherId();
    CacheUserInfoHandler handler = new IncomingUserCallback(this, msg, otherId);
    UserInfo info = user.registry.infoPrefs.getUserInfo(otherId);
    // On a cache hit the handler runs at once; otherwise it runs after getUserInfo returns.
    if (info == null) {
      user.getUserInfo(otherId, handler, false);
    } else {
      handler.onUserInfo(info);
    }
  }

  @Override
  public final void onError() {
    // The message is dropped; nothing is stored.
    Log.e("ChatService", "onMessage: fromAVMessage failed");
  }
}

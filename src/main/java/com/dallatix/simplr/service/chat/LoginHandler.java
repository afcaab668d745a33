/*
 * Completes a login started by ChatService.login. On success it gets the current user's session,
 * sets its signature factory, opens it and tells the listener. On failure it logs and tells the
 * listener.
 */
package com.dallatix.simplr.service.chat;

import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.Session;
import com.avos.avoscloud.SessionManager;

import java.util.LinkedList;

final class LoginHandler implements LoginCallback {
  LoginHandler(ChatService service, ConnectListener listener) {
    this.service = service;
    this.listener = listener;
  }

  final ChatService service;
  final ConnectListener listener;

  @Override
  public final void onSuccess() {
    final Session session = service.getSession();
    if (session != null) {
      ((SessionManager) session).setSignatureFactory(new ChatSignatureFactory());
      // Opens with an empty peer list; peers are watched later through watchPeers.
      session.open(new LinkedList<String>());
    }
    // The listener is told of success even when there is no session because no current user id
    // exists.
    if (listener != null) {
      listener.onSuccess();
    }
  }

  @Override
  public final void onFailure(AVException e) {
    Log.e("ChatService", "Fail to login leanchat: " + e);
    if (listener != null) {
      listener.onFailure();
    }
  }
}

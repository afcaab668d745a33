package com.dallatix.simplr.service.chat;

import android.content.Intent;
import android.util.Log;

import com.dallatix.simplr.util.NetworkUtil;

/**
 * After a lookup, reconnects if needed, then watches the peer.
 */
public final class RetryWatchCallback implements UserLookupCallback {
  public RetryWatchCallback(ChatService service, PeerWatchCallback callback) {
    this.service = service;
    this.retry = false;
    this.callback = callback;
  }

  final ChatService service;
  /**
   * Always false, so only a missing session or a paused session forces a login.
   */
  final boolean retry;
  final PeerWatchCallback callback;

  @Override
  public final void onSuccess(String peerId) {
    ChatService s = service;
    boolean forceRetry = retry;
    ServiceCallback watchCallback = new WatchUserCallback(this, peerId);
    // reconnect first when online and the session is missing or needs it
    if (NetworkUtil.isNetworkConnected(s.app.context)
        && (forceRetry || s.app.chatService.getSession() == null || MsgReceiver.isPaused())) {
      s.app.context.sendBroadcast(new Intent("com.avoscloud.chat.RETRY_CONNECT"));
      s.app.chatService.login(new ListenerAdapter(s, watchCallback));
    } else {
      watchCallback.onSuccess();
    }
  }

  @Override
  public final void onFailure() {
    // Only logged; the PeerWatchCallback is never called on failure.
    Log.w("ChatService", "Fail to find peer id");
  }
}

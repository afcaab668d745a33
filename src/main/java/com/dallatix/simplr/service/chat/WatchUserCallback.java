/*
 * Runs after the connection check for a peer: it asks the current session to watch that one peer,
 * and only on success passes the id to the owner's PeerWatchCallback.
 */
package com.dallatix.simplr.service.chat;

import android.util.Log;

import com.avos.avoscloud.Session;

import java.util.ArrayList;
import java.util.List;

final class WatchUserCallback implements ServiceCallback {
  final RetryWatchCallback owner;
  final String peerId;

  WatchUserCallback(RetryWatchCallback owner, String peerId) {
    this.owner = owner;
    this.peerId = peerId;
  }

  @Override
  public final void onSuccess() {
    Session session = owner.service.getSession();
    List<String> watched = new ArrayList<String>();
    watched.add(peerId);
    // A null session and a false result from watchPeers both end in a warning, and the owner's
    // callback is not called.
    if (session != null && session.watchPeers(watched)) {
      owner.callback.onPeerId(peerId);
    } else {
      Log.w("ChatService", "Fail to watch user: " + peerId);
    }
  }

  @Override
  public final void onFailure() {
    // A failed reconnect is only logged, and the peer is not watched.
    Log.w("ChatService", "Fail to retry connect");
  }
}

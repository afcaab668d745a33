/*
 * Receives a peer id once that peer is being watched by the session.
 */
package com.dallatix.simplr.service.chat;

public interface PeerWatchCallback {
  void onPeerId(String peerId);
}

// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): a peer's chat session.
package com.avos.avoscloud;

import java.util.List;

public interface Session {
    boolean isOpen();

    void close();

    /** Opens the session and watches peerIds; the result reaches the app's AVMessageReceiver. */
    void open(List<String> peerIds);

    boolean watchPeers(List<String> peerIds);

    void sendMessage(AVMessage message);
}

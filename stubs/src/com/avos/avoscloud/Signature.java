// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): the signature the app's server gives
// for opening a session or watching peers.
package com.avos.avoscloud;

import java.util.List;

public class Signature {
    String signature;
    long timestamp;
    String nonce;
    List<String> signedPeerIds;

    public Signature() {
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSignedPeerIds(List<String> signedPeerIds) {
        this.signedPeerIds = signedPeerIds;
    }
}

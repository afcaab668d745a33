/*
 * Supplies AVOS signatures for the chat session. Peer watch signatures come from SignatureClient,
 * while conversation and group signature requests always get null.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.Signature;
import com.avos.avoscloud.SignatureFactory;
import com.dallatix.simplr.client.SignatureClient;

import java.util.List;

public final class ChatSignatureFactory implements SignatureFactory {

    @Override
    public final Signature createSignature(String peerId, List<String> watchIds) {
        new StringBuilder("createSignature: peerId=").append(peerId).append(", watchIds=")
                .append(watchIds);
        // Creates a new SignatureClient on each call and returns whatever it yields for this peer
        // and watch list.
        Signature sig = new SignatureClient().getSignature(peerId, watchIds);
        return sig;
    }

    @Override
    public final Signature createConversationSignature(String conversationId,
                                                       String clientId, List<String> targetIds, String action) {
        // Returns null for every conversation, client, target list and action.
        return null;
    }

    @Override
    public final Signature createGroupSignature(String targetId,
                                                String userId, List<String> ids, String action) {
        // Returns null for every group request as well.
        return null;
    }
}

// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): the app's source of signatures.
package com.avos.avoscloud;

import java.util.List;

public interface SignatureFactory {
    Signature createSignature(String peerId, List<String> watchIds);

    Signature createConversationSignature(String conversationId, String clientId, List<String> targetIds,
                                          String action);

    Signature createGroupSignature(String targetId, String userId, List<String> ids, String action);
}

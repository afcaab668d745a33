/*
 * Receives the AVUser query started by ChatManager.queryPeerId. It succeeds only when exactly one
 * user matches; that user's objectId is stored against the lookup key and passed on.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;

import java.util.List;

public final class UserIdLookupCallback extends FindCallback<AVUser> {
    final ChatManager chatManager;
    final String peerId;
    final UserLookupCallback callback;

    public UserIdLookupCallback(ChatManager chatManager, String peerId,
                                UserLookupCallback callback) {
        super();
        this.chatManager = chatManager;
        this.peerId = peerId;
        this.callback = callback;
    }

    @Override
    public final void done(List<AVUser> objects, AVException e) {
        // An error, a null list, no match or more than one match all report onFailure, so an
        // ambiguous result is never cached.
        if (e != null || objects == null || objects.size() != 1) {
            callback.onFailure();
        } else {
            String userId = objects.get(0).getObjectId();
            // Stored before onSuccess, so the next lookup for the same key is answered from
            // UserDao.
            chatManager.localStore.putPeerId(this.peerId, userId);
            callback.onSuccess(userId);
        }
    }
}

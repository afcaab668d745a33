/*
 * Maps between a chat peer id and the app's user id. It checks the local UserDao first and queries
 * AVUser in the background only when no pair is stored; the callbacks it hands those queries store
 * what they find. A single lazily built instance shares one UserDao and the ChatService from
 * ServiceRegistry.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.dao.UserDao;
import com.dallatix.simplr.service.ServiceRegistry;

public final class ChatManager {
    private static ChatManager instance;
    public UserDao localStore;
    private ChatService store;
    ServiceRegistry app = ServiceRegistry.getInstance();

    private ChatManager() {
        this.store = app.chatService;
        localStore = new UserDao(SimplrApplication.getAppContext());
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * Maps a peer id to a user id. A stored pair answers synchronously on the caller's thread.
     * Otherwise the AVUser whose objectId equals peerId is fetched in the background, and the
     * result goes to FindUserCallback along with peerId and the caller's callback.
     */
    public final void queryUserId(String peerId, final UserLookupCallback callback) {
        String savedUserId = localStore.getUserIdByPeerId(peerId);
        if (savedUserId != null) {
            callback.onSuccess(savedUserId);
        } else {
            AVQuery<AVUser> query = AVQuery.<AVUser>getQuery(AVUser.class);
            query.whereEqualTo("objectId", peerId);
            query.findInBackground(new FindUserCallback(this, peerId, callback));
        }
    }

    /**
     * The reverse of queryUserId: a user id to its peer id, from the local UserDao or else from the
     * AVUser whose username is that user id. UserIdLookupCallback stores the pair it finds.
     */
    public final void queryPeerId(String userId, final UserLookupCallback callback) {
        String savedPeerId = localStore.getPeerId(userId);
        if (savedPeerId != null) {
            callback.onSuccess(savedPeerId);
        } else {
            AVQuery<AVUser> query = AVQuery.<AVUser>getQuery(AVUser.class);
            query.whereEqualTo("username", userId);
            query.findInBackground(new UserIdLookupCallback(this, userId, callback));
        }
    }

    /**
     * Prefers the logged-in AVUser's objectId. With no current AVUser, it maps userSession's
     * current user id to its stored peer id, which may be null, as the null check in queryPeerId
     * allows.
     */
    public final String getCurrentUserId() {
        final AVUser user = AVUser.getCurrentUser();
        if (user != null) {
            return user.getObjectId();
        } else {
            return localStore.getPeerId(app.userSession.getCurrentUserId());
        }
    }

}

// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): the app's receiver of session events.
// The app declares its subclass in the manifest with an intent-filter for ACTION; the cloud sends it
// each event as a broadcast, so the callbacks run on the main thread.
package com.avos.avoscloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class AVMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.avos.avoscloud.SESSION_EVENT";

    @Override
    public void onReceive(Context context, Intent intent) {
        SessionManager.Event event = SessionManager.takeEvent(intent);
        if (event != null) {
            event.dispatch(context, this);
        }
    }

    public abstract void onSessionOpen(Context context, Session session);

    public abstract void onSessionPaused(Context context, Session session);

    public abstract void onSessionResumed(Context context, Session session);

    public abstract void onSessionClose(Context context, Session session);

    public abstract void onPeersWatched(Context context, Session session, List<String> peerIds);

    public abstract void onPeersUnwatched(Context context, Session session, List<String> peerIds);

    public abstract void onMessage(Context context, Session session, AVMessage message);

    public abstract void onMessageSent(Context context, Session session, AVMessage message);

    public abstract void onMessageDelivered(Context context, Session session, AVMessage message);

    public abstract void onMessageFailure(Context context, Session session, AVMessage message);

    public abstract void onStatusOnline(Context context, Session session, List<String> peerIds);

    public abstract void onStatusOffline(Context context, Session session, List<String> peerIds);

    public abstract void onError(Context context, Session session, Throwable t);
}

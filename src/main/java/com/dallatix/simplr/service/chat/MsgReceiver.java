/*
 * Receives AVOS chat session events. An incoming message's JSON body must carry objectId, content
 * and type. The sender's id is then resolved through ChatManager.queryUserId, and
 * IncomingMsgCallback builds the Msg for IncomingMsgHandler. Sent and failed messages go to
 * MsgFactory.dispatchMsg with a Success or Failed status. Session open, close, pause and resume
 * toggle a static paused flag that other code reads through isPaused.
 */
package com.dallatix.simplr.service.chat;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.AVMessage;
import com.avos.avoscloud.AVMessageReceiver;
import com.avos.avoscloud.AVUtils;
import com.avos.avoscloud.Session;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgReceiver extends AVMessageReceiver {
    /**
     * Starts true, so the session counts as paused until onSessionOpen or onSessionResumed runs.
     * It is volatile so that a write from one thread is visible to reads on another.
     */
    private static volatile boolean paused = true;

    public static boolean isPaused() {
        return paused;
    }

    @Override
    public void onError(Context context, Session session, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onMessage(Context context, Session session, AVMessage message) {
        new StringBuilder("onMessage: ").append(TextUtil.describeMessage(message));
        ChatService service = ServiceRegistry.getInstance().chatService;

        // Both failure paths below and the lookup result report through this one handler.
        MsgCallback callback = new IncomingMsgHandler(service, context);

        // A null, empty or blank body fails through the callback before any parsing.
        if (AVUtils.isBlankString(message.getMessage())) {
            callback.onError();
            return;
        }

        // Parsed into a plain map. A field holding another JSON type, such as type sent as a
        // string, makes its cast below throw.
        Map<String, Object> msgMap = JSON.parseObject(message.getMessage(), HashMap.class);

        final String objectId = (String) msgMap.get("objectId");
        final String content = (String) msgMap.get("content");
        final Integer type = (Integer) msgMap.get("type");

        // If any one of the three is missing, onError runs and no lookup starts.
        if (objectId == null || content == null || type == null) {
            callback.onError();
            return;
        }

        ServiceRegistry app = ServiceRegistry.getInstance();

        ChatManager chatManager = ChatManager.getInstance();

        // The sender's peer id is the lookup key. A stored pair answers at once; otherwise the
        // answer arrives from a background query.
        String peerId = message.getFromPeerId();

        UserLookupCallback listener =
                new IncomingMsgCallback(type, app, objectId, content, message, callback);


        chatManager.queryUserId(peerId, listener);
    }

    @Override
    public void onMessageDelivered(Context context, Session session,
                                   AVMessage message) {
        new StringBuilder("onMessageDelivered: ").append(TextUtil.describeMessage(message));
        ServiceRegistry.getInstance();
    }

    @Override
    public void onMessageFailure(Context context, Session session, AVMessage message) {
        new StringBuilder("onMessageFailure: ").append(TextUtil.describeMessage(message));
        ChatService service = ServiceRegistry.getInstance().chatService;
        MsgCallback callback = new FailedMsgHandler(service, context);

        // The Failed status and FailedMsgHandler go with the AVMessage to MsgFactory.
        MsgFactory.dispatchMsg(message, Msg.SendStatus.Failed, callback);
    }

    @Override
    public void onMessageSent(Context context, Session session, AVMessage message) {
        new StringBuilder("onMessageSent: ").append(TextUtil.describeMessage(message));
        ChatService service = ServiceRegistry.getInstance().chatService;
        MsgCallback
                callback = new SentMsgHandler(service, message);

        // Same route as a failure, but with Success and a SentMsgHandler built around this
        // message.
        MsgFactory.dispatchMsg(message, Msg.SendStatus.Success, callback);
    }

    @Override
    public void onPeersUnwatched(Context context, Session session, List<String> peerIds) {
        new StringBuilder("onPeersUnwatched: ").append(peerIds);
    }

    @Override
    public void onPeersWatched(Context context, Session session, List<String> peerIds) {
        new StringBuilder("onPeersWatched: ").append(peerIds);
    }

    @Override
    public void onSessionClose(Context context, Session session) {
        // Close and pause both set paused; open and resume clear it.
        paused = true;
    }

    @Override
    public void onSessionOpen(Context context, Session session) {
        paused = false;
    }

    @Override
    public void onSessionPaused(Context context, Session session) {
        paused = true;
    }

    @Override
    public void onSessionResumed(Context context, Session session) {
        paused = false;
    }

    @Override
    public void onStatusOffline(Context context, Session session, List<String> peerIds) {

    }

    @Override
    public void onStatusOnline(Context context, Session session, List<String> peerIds) {

    }
}

/*
 * Turns a received AVMessage into a Msg once the other party's id has been resolved. The Msg is
 * addressed from that id to the current user, marked Unread, placed in a one-to-one room and
 * passed to the MsgCallback. A failed lookup becomes onError with no Msg built.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVMessage;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.entity.chat.RoomType;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;

final class IncomingMsgCallback implements UserLookupCallback {
    final Integer type;
    final ServiceRegistry app;
    final String objectId;
    final String content;
    final AVMessage message;
    final MsgCallback callback;

    IncomingMsgCallback(Integer type, ServiceRegistry app, String objectId, String content,
                        AVMessage message, MsgCallback callback) {
        this.type = type;
        this.app = app;
        this.objectId = objectId;
        this.content = content;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        callback.onError();
    }

    @Override
    public final void onSuccess(String peerId) {

        // type is the raw number parsed from the message body; fromInt maps it to the enum.
        Msg.Type msgType = Msg.Type.fromInt(type);
        String selfId = app.userSession.getCurrentUserId();
        // The conversation id is TextUtil.pairHash of the current user first and the other party
        // second. OutgoingMsgCallback uses the same order, so both directions of one chat get the
        // same convId.
        String convId = TextUtil.pairHash(selfId, peerId);
        Msg.ReadStatus readStatus = Msg.ReadStatus.Unread;

        Msg messageMsg = new Msg(this.objectId);
        messageMsg.setContent(this.content);
        messageMsg.setType(msgType);
        // Keeps the timestamp carried by the AVMessage rather than the time this callback runs.
        messageMsg.setTimestamp(this.message.getTimestamp());
        messageMsg.setFromPeerId(peerId);
        messageMsg.setToPeerId(selfId);
        messageMsg.setCurUserId(selfId);
        messageMsg.setConvId(convId);
        messageMsg.setRoomType(RoomType.Single);
        messageMsg.setReadStatus(readStatus);

        callback.onSuccess(messageMsg);
    }
}

/*
 * Builds the Msg for a message the current user sent, once the other party's id has been resolved.
 * The Msg goes from the current user to that id, in a one-to-one room, with the send status given
 * by the caller, and is handed to the MsgCallback. A failed lookup becomes onError. It mirrors
 * IncomingMsgCallback with sender and recipient swapped and a send status in place of a read mark.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVMessage;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.entity.chat.RoomType;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;

final class OutgoingMsgCallback implements UserLookupCallback {
    final Integer type;
    final ServiceRegistry app;
    final String objectId;
    final String content;
    final AVMessage message;
    final Msg.SendStatus status;
    final MsgCallback callback;

    OutgoingMsgCallback(Integer type, ServiceRegistry app, String objectId, String content,
                        AVMessage message, Msg.SendStatus status, MsgCallback callback) {
        this.type = type;
        this.app = app;
        this.objectId = objectId;
        this.content = content;
        this.message = message;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void onFailure() {
        callback.onError();
    }

    @Override
    public final void onSuccess(String peerId) {

        Msg.Type msgType = Msg.Type.fromInt(type);
        String selfId = app.userSession.getCurrentUserId();
        // Same argument order as IncomingMsgCallback, current user first, so sent and received
        // messages with the same party share one convId.
        String convId = TextUtil.pairHash(selfId, peerId);

        Msg messageMsg = new Msg(this.objectId);
        messageMsg.setContent(this.content);
        messageMsg.setType(msgType);
        messageMsg.setTimestamp(this.message.getTimestamp());
        messageMsg.setFromPeerId(selfId);
        messageMsg.setToPeerId(peerId);
        messageMsg.setCurUserId(selfId);
        messageMsg.setConvId(convId);
        messageMsg.setRoomType(RoomType.Single);
        // status is taken as given by the caller; no read status is set on outgoing messages.
        messageMsg.setSendStatus(status);
        callback.onSuccess(messageMsg);
    }
}

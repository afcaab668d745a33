/*
 * Resends an outgoing chat message when its fail icon is tapped. The stored message is set to
 * Sending with the current time, and the returned copy is queued and passed to uploadAndSend. The
 * peer comes from the adapter's ChatActivity and the context from the adapter's activity.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.chat.ChatService;

final class ResendClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final Msg msg;

    ResendClickListener(ChatMessageAdapter _adapter, Msg _msg) {
        adapter = _adapter;
        msg = _msg;
    }

    @Override
    public final void onClick(View v) {
        ChatService chatService = ServiceRegistry.getInstance().chatService;
        // Read at click time, so the peer is the one the chat activity holds then.
        String peerId = adapter.chatActivity.peerId;
        Activity ctx = adapter.activity;

        String objectId = msg.getId();

        // The stored message keeps its id and gets the Sending status and the current time.
        Msg cloneMsg = chatService.msgStore.updateSendStatusAndTime(objectId, Msg.SendStatus.Sending, System.currentTimeMillis());

        chatService.enqueueMsg(cloneMsg);
        chatService.uploadAndSend(peerId, ctx, cloneMsg);
    }
}

/*
 * Runs on the thread that owns this Handler's Looper. On message code 0 it hands the messages
 * queued in MsgBatcher to each registered MsgsReceivedListener as one list, then starts a new
 * queue. FlushTask sends that code every 500 ms.
 */
package com.dallatix.simplr.service.chat;

import android.os.Handler;
import android.os.Message;

import com.dallatix.simplr.entity.chat.Msg;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class BatchHandler extends Handler {
    final MsgBatcher batcher;

    BatchHandler(MsgBatcher batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                MsgBatcher batcher = this.batcher;
                // An empty queue skips the listeners entirely, so no listener is ever called with
                // an empty list.
                if (!batcher.pendingMsgs.isEmpty()) {
                    Set<MsgsReceivedListener> listeners = batcher.app.chatService.listeners;

                    // Every listener receives this same copied list, so replacing pendingMsgs
                    // below leaves what the listeners hold unchanged.
                    List<Msg> localPendingMessages = new ArrayList<Msg>();
                    for (Msg msgMsg : batcher.pendingMsgs) {
                        localPendingMessages.add(msgMsg);
                    }

                    for (MsgsReceivedListener listener : listeners) {
                        listener.onMessagesReceived(localPendingMessages);
                    }

                    // Drops the delivered batch by swapping in a new empty list.
                    batcher.pendingMsgs = new ArrayList<Msg>();
                }
                break;
        }
        super.handleMessage(msg);
    }
}

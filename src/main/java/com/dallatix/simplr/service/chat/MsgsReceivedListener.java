/*
 * BatchHandler calls this with each non-empty batch of received messages, one list per flush.
 */
package com.dallatix.simplr.service.chat;

import com.dallatix.simplr.entity.chat.Msg;

import java.util.List;

public interface MsgsReceivedListener {
    void onMessagesReceived(List<Msg> messages);
}

// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): one chat message between peers.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;

public class AVMessage {
    private String message;
    private long timestamp;
    private List<String> toPeerIds;
    private String fromPeerId;

    public AVMessage() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Set by the cloud to its own time when the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<String> getToPeerIds() {
        return toPeerIds;
    }

    public void setToPeerIds(List<String> toPeerIds) {
        this.toPeerIds = toPeerIds;
    }

    public String getFromPeerId() {
        return fromPeerId;
    }

    public void setFromPeerId(String fromPeerId) {
        this.fromPeerId = fromPeerId;
    }

    // This cloud has no delivery receipts and no group chats (the app logs these three only).

    public long getReceiptTimestamp() {
        return 0;
    }

    public String getGroupId() {
        return null;
    }

    public boolean isRequestReceipt() {
        return false;
    }

    /** The copy a recipient gets. */
    AVMessage copy() {
        AVMessage m = new AVMessage();
        m.message = message;
        m.timestamp = timestamp;
        m.toPeerIds = toPeerIds == null ? null : new ArrayList<String>(toPeerIds);
        m.fromPeerId = fromPeerId;
        return m;
    }
}

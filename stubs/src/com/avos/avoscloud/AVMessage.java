// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): one chat message between peers.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;

public class AVMessage {
    private String message;
    private long timestamp;
    private List<String> toPeerIds;
    private String fromPeerId;
    private long receiptTimestamp;
    private String groupId;
    private boolean requestReceipt;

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

    public long getReceiptTimestamp() {
        return receiptTimestamp;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isRequestReceipt() {
        return requestReceipt;
    }

    /** The copy a recipient gets. */
    AVMessage copy() {
        AVMessage m = new AVMessage();
        m.message = message;
        m.timestamp = timestamp;
        m.toPeerIds = toPeerIds == null ? null : new ArrayList<String>(toPeerIds);
        m.fromPeerId = fromPeerId;
        m.receiptTimestamp = receiptTimestamp;
        m.groupId = groupId;
        m.requestReceipt = requestReceipt;
        return m;
    }
}

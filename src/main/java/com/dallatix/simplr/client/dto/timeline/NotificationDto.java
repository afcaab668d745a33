/*
 * Holds one notification's raw fields and converts them into a TLNotification. The event kind is
 * kept as an int code, and the time is kept both as a plain timestamp and as a separate
 * millisecond timestamp. The int event becomes a TLNotification.Event only during conversion, so
 * the DTO keeps whatever code it was given.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.entity.timeline.TLNotification;

/**
 * 消息通知实体
 */
public class NotificationDto {
    private String id;
    /**
     * Raw event code that is not checked here; its meaning comes from TLNotification.Event.fromInt
     * when toTLNotification runs.
     */
    private int event;
    private String user_id;
    private String status_id;
    private String comment_id;

    private long timestamp;
    private long timestamp_ms;

    public String getComment_id() {
        return comment_id;
    }

    public int getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTimestamp_ms() {
        return timestamp_ms;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestamp_ms(long timestamp_ms) {
        this.timestamp_ms = timestamp_ms;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "NotificationDto{" +
                "id='" + id + '\'' +
                ", event=" + event +
                ", user_id='" + user_id + '\'' +
                ", status_id='" + status_id + '\'' +
                ", comment_id='" + comment_id + '\'' +
                ", timestamp=" + timestamp +
                ", timestamp_ms=" + timestamp_ms +
                '}';
    }

    /**
     * Copies every field onto a new TLNotification keyed by id. Both timestamps are set from their
     * own fields, so neither is derived from the other.
     */
    public TLNotification toTLNotification() {
        TLNotification n = new TLNotification(id);
        n.setUserId(user_id);
        n.setStatusId(status_id);
        n.setCommentId(comment_id);
        n.setTimestamp(timestamp);
        n.setTimestampMs(timestamp_ms);
        n.setEvent(TLNotification.Event.fromInt(event));
        return n;
    }
}

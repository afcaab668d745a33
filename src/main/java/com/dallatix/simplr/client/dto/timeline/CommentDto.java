/*
 * Holds one comment's raw fields, as plain strings plus a long timestamp, and turns them into a
 * TLComment entity through toTLComment. Values arrive through the setters and are copied field by
 * field into the entity, so any new field needs a matching line in toTLComment.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.entity.timeline.TLComment;

/**
 * 消息回复实体
 */
public class CommentDto {
    private String id;
    private String user_id;
    private String status_id;
    private String text;

    private long timestamp;

    @Override
    public String toString() {
        return "CommentDto{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", status_id='" + status_id + '\'' +
                ", text='" + text + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Builds a new TLComment keyed by id and copies user, status, text and timestamp onto it. Null
     * strings are passed on as they are, and a timestamp that was never set arrives as 0.
     */
    public TLComment toTLComment() {
        TLComment c = new TLComment(id);
        c.setUserId(user_id);
        c.setStatusId(status_id);
        c.setText(text);
        c.setTimestamp(timestamp);
        return c;
    }
}

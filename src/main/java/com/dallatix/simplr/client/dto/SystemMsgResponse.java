/*
 * Holds one system message as received from the server and turns it into a SystemMsg entity. The
 * int fields type and content_type are mapped through the entity's fromInt enums, and content_type
 * decides whether content is kept as text or parsed as JSON.
 */
package com.dallatix.simplr.client.dto;

import com.google.gson.Gson;
import com.dallatix.simplr.entity.SystemMsg;

public class SystemMsgResponse extends BaseResponse {
    private int type;
    private String content;
    private int content_type;
    private long timestamp;

    public String getContent() {
        return content;
    }

    public int getContent_type() {
        return content_type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SystemMsgResponse{" +
                "type=" + type +
                ", content='" + content + '\'' +
                ", content_type=" + content_type +
                ", timestamp=" + timestamp +
                "} " + super.toString();
    }

    /**
     * Builds a new SystemMsg on each call and only reads this object, so calling it twice gives
     * two separate entities with the same values.
     */
    public SystemMsg toSystemMsg() {
        SystemMsg msg = new SystemMsg();
        msg.setType(SystemMsg.Type.fromInt(type));
        msg.setContentType(SystemMsg.ContentType.fromInt(content_type));
        msg.setTimestamp(timestamp);
        // The check uses the converted enum, not the raw int, so every content_type that fromInt
        // does not turn into TEXT takes the JSON branch.
        if (msg.getContentType() == SystemMsg.ContentType.TEXT) {
            msg.setContent(content);
        } else {
            // For non-text messages, content is a JSON object whose desc, image and url parts are
            // spread over the entity's content, image and url fields.
            Gson gson = new Gson();
            SysMsgContentDto con = gson.fromJson(content, SysMsgContentDto.class);
            msg.setContent(con.getDesc());
            msg.setImage(con.getImage());
            msg.setUrl(con.getUrl());
        }
        return msg;
    }
}

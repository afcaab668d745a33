package com.dallatix.simplr.entity;

/**
 * The payload of a system chat message; its content is the text shown in the chat.
 */
public class SystemMsg {
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "SystemMsg{" +
                "content='" + content + '\'' +
                '}';
    }
}

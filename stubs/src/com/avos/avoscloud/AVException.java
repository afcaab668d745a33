// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): an error the cloud reports.
package com.avos.avoscloud;

public class AVException extends Exception {
    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "AVException [" + code + "] " + getMessage();
    }
}

// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): an error the cloud reports.
package com.avos.avoscloud;

public class AVException extends Exception {
    AVException(String message) {
        super(message);
    }
}

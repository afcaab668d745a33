/*
 * Holds a server error code and message; toString prints them under the labels ret and msg.
 */
package com.dallatix.simplr.service;

public final class ServerError {
    public int code;
    private String message;

    public ServerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "ServerError{" +
                "ret=" + code +
                ", msg='" + message + '\'' +
                '}';
    }
}

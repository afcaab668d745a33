package com.dallatix.simplr.client.dto;

/**
 * Envelope of every response: ret is 0 on success, otherwise an error code with msg.
 */
public class BaseResponse {
    private int ret;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                '}';
    }
}

/*
 * Response reporting a verification state as a bare int, next to the envelope's ret and msg.
 */
package com.dallatix.simplr.client.dto;

public class VerifyStateResponse extends BaseResponse {
    private int state;

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "VerifyStateResponse{" +
                "state=" + state +
                "} " + super.toString();
    }
}

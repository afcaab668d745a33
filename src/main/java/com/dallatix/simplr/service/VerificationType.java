/*
 * Lists the verification kinds, each with the numeric code sent to the server.
 */
package com.dallatix.simplr.service;

public enum VerificationType {
    Email(0),
    Name(1);

    /**
     * This code is what requestVerificationState sends as the "type" parameter.
     */
    public int code;

    VerificationType(int code) {
        this.code = code;
    }
}

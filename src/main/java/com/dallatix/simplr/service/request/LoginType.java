/*
 * Login by phone or email; value holds each constant's number, 0 or 1.
 */
package com.dallatix.simplr.service.request;

public enum LoginType {
    Phone(0),
    Email(1);

    public int value;

    LoginType(int value) {
        this.value = value;
    }
}

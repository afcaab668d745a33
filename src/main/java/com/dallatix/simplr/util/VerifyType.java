/*
 * Verification kinds with integer values: EDU is 0, CARD is 1.
 */
package com.dallatix.simplr.util;

public enum VerifyType {
    EDU(0),
    CARD(1);
    public int value;

    VerifyType(int value) {
        this.value = value;
    }
}

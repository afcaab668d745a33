/*
 * Verification states, each with an integer code; fromCode maps a code back to its state.
 */
package com.dallatix.simplr.service.handler;

public enum VerifyState {

    Default(-1), Verifying(0), Verified(1), Rejected(2), Uncommitted(3);

    public static VerifyState fromCode(int code) {
        // The index is the code minus -1, which works because the codes are declared in order and
        // without gaps. For example, code 1 gives index 2, which is Verified, and codes outside -1
        // to 3 return Default.
        int index = code - Default.code;
        return index < 0 || index >= values().length ? Default : values()[index];
    }

    public int code;

    private VerifyState(int code) {
        this.code = code;
    }
}

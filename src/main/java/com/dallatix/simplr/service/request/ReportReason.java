/*
 * Report reasons, each with a number that fromValue maps back to its constant.
 */
package com.dallatix.simplr.service.request;

public enum ReportReason {
    DEFAULT(0),
    MARKETING(1),
    PORNOGRAPHY(2),
    FRAUDULENCE(3),
    HARASSMENT(4),
    RUMOR(5),
    SENSITIVE_INFO(6),
    OTHERWISE(7);
    public int value;

    ReportReason(int value) {
        this.value = value;
    }

    /**
     * Maps a number to its reason by offset from DEFAULT, which relies on declaration order
     * matching value. For example, 4 gives HARASSMENT, while -1 or 8 give DEFAULT.
     */
    public static ReportReason fromValue(int value) {
        int index = value - DEFAULT.value;
        if (index >= 0 && index < ReportReason.values().length) {
            return ReportReason.values()[index];
        }
        else  {
            return DEFAULT;
        }
    }
}

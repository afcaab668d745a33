// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): string helper.
package com.avos.avoscloud;

public final class AVUtils {
    private AVUtils() {
    }

    public static boolean isBlankString(String s) {
        return s == null || s.trim().length() == 0;
    }
}

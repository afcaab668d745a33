/*
 * Stand-in for the analytics SDK (Umeng MobclickAgent, obfuscated as com.c.a.b in the app), which
 * is not served and would report to its vendor's servers. It is a plain stand-in: every method
 * records nothing and does nothing.
 */
package com.analytics.tracking;

import android.content.Context;

public final class SessionTracker {

    private SessionTracker() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}

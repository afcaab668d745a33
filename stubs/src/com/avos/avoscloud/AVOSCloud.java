// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): the cloud is kept in this process.
package com.avos.avoscloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AVOSCloud {
    /** The app's context: session events are sent to the app's receiver through it. */
    static volatile Context applicationContext;

    private AVOSCloud() {
    }

    public static void initialize(Context context, String appId, String appKey) {
        applicationContext = context;
    }

    /** Callbacks reach the app on its main thread. */
    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

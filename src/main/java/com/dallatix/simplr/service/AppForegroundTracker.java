/*
 * Works out whether any of the app's activities is visible by counting lifecycle callbacks from
 * all of them, and tells every controller in the registry's listeners list when that changes.
 * Visibility means the started count is greater than the stopped count, and it is checked after
 * each start and each stop. The inForeground flag remembers the last state reported, so listeners
 * hear onForeground or onBackground once per change rather than on every callback. The resumed and
 * paused counts only feed a log line.
 */
package com.dallatix.simplr.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The counters are static, so every instance shares them, and they only grow for the life of
     * the process.
     */
    private static int resumedCount;
    private static int pausedCount;
    private static int startedCount;
    private static int stoppedCount;
    private boolean inForeground = false;

    public static boolean isVisible() {
        return startedCount > stoppedCount;
    }

    private void notifyVisibilityChanged() {
        if (isVisible()) {
            if (!inForeground) {
                inForeground = true;
                for (BaseController c : ServiceRegistry.getInstance().listeners) {
                    c.onForeground();
                }
            }
        } else if (inForeground) {
            inForeground = false;
            for (BaseController c : ServiceRegistry.getInstance().listeners) {
                c.onBackground();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        pausedCount++;
        Log.i("SimplrLifeCycleHandler", "application is in foreground: " + (resumedCount > pausedCount));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        resumedCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
        notifyVisibilityChanged();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        stoppedCount++;
        notifyVisibilityChanged();
        Log.i("SimplrLifeCycleHandler", "application is visible: " + (startedCount > stoppedCount));
    }
}

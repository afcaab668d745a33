/*
 * Posted runnable that shows the update dialog by calling the parent
 * SplashActivity.showUpdateDialog, past the override that reposts to the main handler. Its
 * hasUpdate field carries the forceUpdate flag.
 */
package com.dallatix.simplr.ui.startup;

final class SplashUpdateRunnable implements Runnable {

    final SplashActivity_ activity;
    final boolean hasUpdate;
    final String title;
    final String message;
    final String url;

    SplashUpdateRunnable(SplashActivity_ activity, boolean hasUpdate, String title, String message, String url) {
        this.activity = activity;
        this.hasUpdate = hasUpdate;
        this.title = title;
        this.message = message;
        this.url = url;
    }

    @Override
    public final void run() {
        SplashActivity_.callSuperShowUpdateDialog(this.activity, hasUpdate, title, message, url);
    }
}

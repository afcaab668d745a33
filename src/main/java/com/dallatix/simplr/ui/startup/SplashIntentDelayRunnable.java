/*
 * First step after the minimum splash delay. It leaves full screen, then schedules
 * SplashTransitionRunnable 800 ms later on the activity's handler, keeping the intent that step
 * will start.
 */
package com.dallatix.simplr.ui.startup;

import android.content.Intent;

final class SplashIntentDelayRunnable implements Runnable {

    final SplashActivity activity;
    final Intent intent;

    SplashIntentDelayRunnable(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        SplashActivity.leaveFullScreen(activity);

        // Use handler to call super implementation instead of local one
        activity.handler.postDelayed(new SplashTransitionRunnable(this), 800);
    }
}

/*
 * Second step of the splash chain: starts the held intent through the real startActivity with a
 * scale animation, then schedules the finish 1000 ms later.
 */
package com.dallatix.simplr.ui.startup;

import com.dallatix.simplr.R;

final class SplashTransitionRunnable implements Runnable {

    final SplashIntentDelayRunnable parent;

    SplashTransitionRunnable(SplashIntentDelayRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        SplashActivity.callSuperStartActivity(parent.activity, parent.intent);
        parent.activity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out);

        parent.activity.handler.postDelayed(new SplashFinishRunnable(this), 1000);
    }
}

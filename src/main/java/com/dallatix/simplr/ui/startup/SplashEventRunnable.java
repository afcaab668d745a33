package com.dallatix.simplr.ui.startup;

/**
 * Posted runnable that passes a stored update event to the parent SplashActivity.onEvent, past the
 * overriding version that posted it.
 */
final class SplashEventRunnable implements Runnable {

    final SplashActivity_ activity;
    final SplashUpdateEvent event;

    SplashEventRunnable(SplashActivity_ activity, SplashUpdateEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void run() {
        SplashActivity_.callSuperOnEvent(activity, event);
    }
}

package com.dallatix.simplr.ui.startup;

/**
 * Last step of the splash transition chain: finishes the splash activity, which it reaches through
 * its two parent runnables.
 */
final class SplashFinishRunnable implements Runnable {

    final SplashTransitionRunnable parent;

    SplashFinishRunnable(SplashTransitionRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        SplashActivity.callSuperFinish(parent.parent.activity);
    }
}

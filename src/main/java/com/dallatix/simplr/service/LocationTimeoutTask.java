/*
 * Timer task that fires once at the timeout. It cancels the requester's timer and posts message 0,
 * so the stop runs on the handler's thread rather than the timer thread.
 */
package com.dallatix.simplr.service;

import java.util.TimerTask;

final class LocationTimeoutTask extends TimerTask {

    final LocationRequester requester;

    LocationTimeoutTask(LocationRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void run() {
        requester.timer.cancel();
        requester.handler.sendEmptyMessage(0);
    }
}

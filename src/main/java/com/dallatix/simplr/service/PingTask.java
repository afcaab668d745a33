/*
 * A timer task that posts message 0 to the service handler, which sends a ping whenever the device
 * has a network connection.
 */
package com.dallatix.simplr.service;

import java.util.TimerTask;

final class PingTask extends TimerTask {
    final LocalBinder binder;

    PingTask(LocalBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        binder.service.handler.sendEmptyMessage(0);
    }

}

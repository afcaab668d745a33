/*
 * When bound, stops any heartbeat timer and starts a new one that runs PingTask immediately and
 * then every 60,000 ms (one minute).
 */
package com.dallatix.simplr.service;

import java.util.Timer;

final class PingConnector extends ServiceConnector {

    @Override
    public final void onBound(LocalBinder binder) {
        binder.stopPing();
        binder.service.heartbeatTimer = new Timer();
        binder.service.heartbeatTimer.schedule(new PingTask(binder), 0L, 60000L);
    }

}

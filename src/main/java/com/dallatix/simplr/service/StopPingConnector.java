/*
 * When bound, cancels only the heartbeat timer and leaves the other timers running.
 */
package com.dallatix.simplr.service;

final class StopPingConnector extends ServiceConnector {

    @Override
    public final void onBound(LocalBinder binder) {
        binder.stopPing();
    }

}

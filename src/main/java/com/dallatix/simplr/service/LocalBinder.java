/*
 * A binder passed to connectors in the same process, giving them access to the timer fields that
 * BackService shares and a way to cancel those timers.
 */
package com.dallatix.simplr.service;

import android.os.Binder;

public final class LocalBinder extends Binder {

    final BackService service;

    public LocalBinder(BackService service) {
        this.service = service;
    }

    /**
     * Stops the heartbeat through stopPing, then cancels the poll, retry, sync, refresh and
     * cleanup timers and sets each field to null. Fields that are already null are skipped.
     */
    public final void stopAll() {
        stopPing();
        if(service.pollTimer != null) {
            service.pollTimer.cancel();
            service.pollTimer = null;
        }
        if(service.retryTimer != null) {
            service.retryTimer.cancel();
            service.retryTimer = null;
        }
        if(service.syncTimer != null) {
            service.syncTimer.cancel();
            service.syncTimer = null;
        }
        if(service.refreshTimer != null) {
            service.refreshTimer.cancel();
            service.refreshTimer = null;
        }
        if(service.cleanupTimer != null) {
            service.cleanupTimer.cancel();
            service.cleanupTimer = null;
        }
    }

    /**
     * Cancelling stops future runs, and a task that is already running still finishes. Setting the
     * field to null tells PingConnector that it can start a fresh timer.
     */
    public final void stopPing() {
        if(service.heartbeatTimer != null) {
            service.heartbeatTimer.cancel();
            service.heartbeatTimer = null;
        }
    }

}

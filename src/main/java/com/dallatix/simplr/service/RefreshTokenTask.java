/*
 * A timer task that posts message 1; for that message the handler sends a token refresh request
 * whenever a token is present.
 */
package com.dallatix.simplr.service;

import java.util.TimerTask;

final class RefreshTokenTask extends TimerTask {
    final LocalBinder binder;

    RefreshTokenTask(LocalBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        binder.service.handler.sendEmptyMessage(1);
    }

}

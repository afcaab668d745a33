/*
 * A timer task that only posts message 4 to the service's handler, which then does the
 * installation save on the handler's thread.
 */
package com.dallatix.simplr.service;

import java.util.TimerTask;

final class InstallationTask extends TimerTask {
    final LocalBinder binder;

    InstallationTask(LocalBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        binder.service.handler.sendEmptyMessage(4);
    }

}

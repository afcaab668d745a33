/*
 * When bound to the service, replaces any running refreshTimer with one that runs InstallationTask
 * at once and then every 300,000 ms (five minutes).
 */
package com.dallatix.simplr.service;

import java.util.Timer;

final class InstallationConnector extends ServiceConnector {

    @Override
    public final void onBound(LocalBinder binder) {
        if(binder.service.refreshTimer != null)
            binder.service.refreshTimer.cancel();
        binder.service.refreshTimer = new Timer();
        binder.service.refreshTimer.schedule(new InstallationTask(binder), 0L, 300000L);
    }

}

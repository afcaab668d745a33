/*
 * When bound, replaces pollTimer with one that runs RefreshTokenTask now and then every 0x5265c00
 * ms, which is 86,400,000 ms, or one day.
 */
package com.dallatix.simplr.service;

import java.util.Timer;

final class RefreshTokenConnector extends ServiceConnector {

    @Override
    public final void onBound(LocalBinder binder) {
        if(binder.service.pollTimer != null)
            binder.service.pollTimer.cancel();
        binder.service.pollTimer = new Timer();
        binder.service.pollTimer.schedule(new RefreshTokenTask(binder), 0L, 0x5265c00L);
    }

}

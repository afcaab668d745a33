/*
 * Holds the state of one network location request. This covers the LocationManager, the listener
 * and timeout handler that point back at it, and the result callback. It also holds the settings
 * of 30 s timeout, 1000 ms minimum interval and zero distance threshold, and the timer.
 * LocationService starts a request by setting active, scheduling the timer and registering the
 * listener.
 */
package com.dallatix.simplr.service;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;

import java.util.Timer;

final class LocationRequester {

    Boolean active;

    LocationManager locationManager;

    final LocationService service;

    public LocationRequester(LocationService service, LocationResultCallback callback) {
        this.service = service;
        handler = new LocationTimeoutHandler(this);
        listener = new LocationUpdateListener(this);
        locationManager = (LocationManager)
                service.app.context.getSystemService(Context.LOCATION_SERVICE);
        this.callback = callback;
        timeoutSeconds = 30;
        minTimeMillis = 1000L;
        minDistance = 0.0F;
        active = false;
    }

    Handler handler;

    LocationListener listener;

    LocationResultCallback callback;

    int timeoutSeconds;

    long minTimeMillis;

    float minDistance;

    Timer timer;

    /**
     * Used both on the first fix and on timeout. The active check turns a second call into a
     * no-op, so the timer is cancelled and the listener removed only once.
     */
    public final void stop() {
        if (active) {
            active = false;
            timer.cancel();
            locationManager.removeUpdates(listener);
        }
    }
}

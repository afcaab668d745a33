/*
 * Abstract listener outside the service-handler hierarchy, with start, update and stop callbacks
 * for Location values.
 */
package com.dallatix.simplr.service.handler;

import android.location.Location;

public abstract class LocationCallback {
    public abstract void onLocationStarted();

    public abstract void onLocationChanged(Location location);

    public abstract void onLocationStopped();
}

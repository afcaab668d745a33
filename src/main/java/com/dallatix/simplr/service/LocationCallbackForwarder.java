/*
 * Adapts the package's LocationResultCallback to the public LocationCallback. Each of the three
 * events goes straight to the wrapped callback with no filtering. LocationService places it
 * between a LocationRequester and the caller's callback.
 */
package com.dallatix.simplr.service;

import android.location.Location;

import com.dallatix.simplr.service.handler.LocationCallback;

final class LocationCallbackForwarder implements LocationResultCallback {

    final LocationService locationService;

    final LocationCallback callback;

    LocationCallbackForwarder(LocationService locationService, LocationCallback callback) {
        this.locationService = locationService;
        this.callback = callback;
    }

    @Override
    public final void onLocationStarted() {
        callback.onLocationStarted();
    }

    @Override
    public final void onLocationChanged(Location location) {
        callback.onLocationChanged(location);
    }

    @Override
    public final void onLocationStopped() {
        callback.onLocationStopped();
    }
}

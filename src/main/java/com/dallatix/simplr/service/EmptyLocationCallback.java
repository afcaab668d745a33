package com.dallatix.simplr.service;

import android.location.Location;

import com.dallatix.simplr.service.handler.LocationCallback;

/**
 * Ignores every location event. Used by onForeground() where no result is needed.
 */
final class EmptyLocationCallback extends LocationCallback {

    final LocationService locationService;

    EmptyLocationCallback(LocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public final void onLocationStarted() {

    }

    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onLocationStopped() {

    }
}

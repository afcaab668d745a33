/*
 * Receives network location updates for one requester. The first non-null location stops the
 * request, which also cancels the timeout, and is then passed to the result callback. Provider and
 * status changes are ignored.
 */
package com.dallatix.simplr.service;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener {

    final LocationRequester requester;

    LocationUpdateListener(LocationRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            requester.stop();
            requester.callback.onLocationChanged(location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}

/*
 * Singleton that gets one network location fix. requestLocation builds a LocationRequester around
 * the caller's callback, schedules a timeout and registers for network provider updates. The first
 * fix or the timeout stops the request and reports to the callback. onReady loads two per-user
 * flags from preferences, and onForeground requests a location whose result is ignored.
 */
package com.dallatix.simplr.service;

import android.content.Context;
import android.location.LocationManager;

import com.dallatix.simplr.client.DistanceApiHolder;
import com.dallatix.simplr.service.handler.LocationCallback;
import com.dallatix.simplr.util.NetworkUtil;

import java.util.Timer;

public final class LocationService extends BaseController {

    private static LocationService instance;

    public static LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    public DistanceApiHolder apiClient = new DistanceApiHolder();

    /**
     * Initialized before locationManager, whose initializer reads app.context.
     */
    ServiceRegistry app = ServiceRegistry.getInstance();

    /**
     * Stored under location_service_need_cleared. It is loaded in onReady and reset to false by
     * ClearedFlagCallback.
     */
    boolean needsClear;

    private boolean locationSwitchOn;

    public LocationManager locationManager =
            (LocationManager) app.context.getSystemService(Context.LOCATION_SERVICE);

    private LocationService() {
    }

    public final void requestLocation(LocationCallback callback) {
        // Both the network provider and a connected network are needed; otherwise the callback
        // gets only onLocationStarted.
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                NetworkUtil.isNetworkConnected(app.context);
        if (networkEnabled) {
            LocationRequester locationRequester = new LocationRequester(this,
                    new LocationCallbackForwarder(this, callback));
            if (locationRequester.active) {
                return;
            }
            if (!locationRequester.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationRequester.callback.onLocationStarted();
            }
            locationRequester.active = true;
            locationRequester.timer = new Timer();
            // The timeout is 30 × 1000 = 30,000 ms. When it fires, the task posts message 0, and
            // the handler stops the request and calls onLocationStopped.
            locationRequester.timer.schedule(new LocationTimeoutTask(locationRequester),
                    locationRequester.timeoutSeconds * 1000);
            // Asks for updates at most every 1000 ms with no distance threshold. The first
            // non-null fix ends the request. Without location permission no fix comes and the
            // request times out.
            try {
                locationRequester.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        locationRequester.minTimeMillis, locationRequester.minDistance,
                        locationRequester.listener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            callback.onLocationStarted();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onReady() {
        // With no stored values for the current user, the switch defaults to on and the clear flag
        // to off.
        locationSwitchOn = app.getCurUserPrefDao().getBoolean("location_service_location_switch",
                true);
        needsClear = app.getCurUserPrefDao().getBoolean("location_service_need_cleared", false);
    }

    @Override
    public final void onForeground() {
        // Runs each time the app comes to the foreground, with a callback that discards every
        // event.
        requestLocation(new EmptyLocationCallback(this));
    }

}

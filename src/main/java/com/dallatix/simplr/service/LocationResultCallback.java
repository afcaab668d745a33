/*
 * Three events a LocationRequester reports: start, a fix, and stop.
 */
package com.dallatix.simplr.service;

import android.location.Location;

interface LocationResultCallback {

    void onLocationStarted();


    void onLocationChanged(Location location);


    void onLocationStopped();
}

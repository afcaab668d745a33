/*
 * Turns location events into a nearby campus lookup for one GetNearbyCampusesHandler. When
 * locating starts, the handler is told there are no campuses yet. Each location fix sends its
 * coordinates to the public nearby campuses endpoint, with the reply routed through
 * NearbyCampusCallback. When locating stops, the handler gets onCampusesFailed.
 */
package com.dallatix.simplr.service;

import android.location.Location;

import com.dallatix.simplr.client.CampusListCallback;
import com.dallatix.simplr.client.SchoolApiHolder;
import com.dallatix.simplr.service.handler.GetNearbyCampusesHandler;
import com.dallatix.simplr.service.handler.LocationCallback;
import com.loopj.android.http.RequestParams;

/**
 * Use Location API to fetch nearby schools.
 */
public final class NearbyCampusLocator extends LocationCallback {
    final PublicService publicService;
    final GetNearbyCampusesHandler nearbyHandler;

    public NearbyCampusLocator(PublicService publicService, GetNearbyCampusesHandler nearbyHandler) {
        this.publicService = publicService;
        this.nearbyHandler = nearbyHandler;
    }

    @Override
    public final void onLocationStarted() {
        nearbyHandler.onNoCampuses();
    }

    @Override
    public final void onLocationChanged(Location location) {
        SchoolApiHolder apiClient = publicService.apiClient;
        // A new callback and request are made for each fix, so several fixes give several replies
        // to the same handler.
        NearbyCampusCallback callback = new NearbyCampusCallback(this, nearbyHandler);

        RequestParams requestParams = new RequestParams();
        requestParams.put("latitude", location.getLatitude());
        requestParams.put("longitude", location.getLongitude());
        apiClient.api.getPublic("/public/nearby_campuses.json", requestParams,
                new CampusListCallback(apiClient, callback));
    }

    @Override
    public final void onLocationStopped() {
        nearbyHandler.onCampusesFailed();
    }
}

/*
 * On success, clears the location service's pending-clear flag and saves false under the current
 * user's preference key, so onReady later loads it as cleared. Failures are ignored and the flag
 * stays set.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;

final class ClearedFlagCallback extends BaseClientHandler {

    final LocationService locationService;

    ClearedFlagCallback(LocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public final void onSuccess() {
        locationService.needsClear = false;
        locationService.app.getCurUserPrefDao().putBoolean(
                "location_service_need_cleared", locationService.needsClear);
    }

    @Override
    public final void onFailure(ErrorResponse error) {

    }
}

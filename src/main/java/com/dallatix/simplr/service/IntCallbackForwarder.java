/*
 * Passes an integer reply from the client layer to a distance handler: onCodeReceived casts the
 * inherited service field to GetDistanceHandler and calls onDistanceLoaded with the value
 * unchanged.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.IntValueHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetDistanceHandler;

public final class IntCallbackForwarder extends IntValueHandler {

    final LocationService locationService;

    public IntCallbackForwarder(LocationService locationService, BaseServiceHandler service) {
        super(service);
        this.locationService = locationService;
    }

    @Override
    public final void onCodeReceived(int code) {
        ((GetDistanceHandler) service).onDistanceLoaded(code);
    }
}

/*
 * Forwards update information from the client layer to the CheckUpdateHandler given at
 * construction through onUpdateChecked; a handler of another type fails the cast with
 * ClassCastException.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UpdateInfoHandler;
import com.dallatix.simplr.entity.UpdateInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.CheckUpdateHandler;

public final class UpdateInfoAdapter extends UpdateInfoHandler {
    final SystemService systemService;

    public UpdateInfoAdapter(SystemService systemService, BaseServiceHandler callbackHandler) {
        super(callbackHandler);
        this.systemService = systemService;
    }

    @Override
    public final void onUpdateAvailable(UpdateInfo updateInfo) {
        ((CheckUpdateHandler) service).onUpdateChecked(updateInfo);
    }

}

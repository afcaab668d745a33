/*
 * Update-check handler that turns the server's answer into a SplashUpdateEvent and posts it on the
 * app event bus, where the splash screen picks it up.
 */
package com.dallatix.simplr.ui.startup;

import android.app.Activity;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.entity.UpdateInfo;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.CheckUpdateHandler;

final class SplashUpdateCallback extends CheckUpdateHandler {

    final SplashController controller;

    SplashUpdateCallback(SplashController controller, Activity activity) {
        super(activity);
        this.controller = controller;
    }

    @Override
    public final void onUpdateChecked(UpdateInfo info) {
        SplashUpdateEvent event;
        // Value 1 gives an optional update and 2 a forced one. Any other value gives an enabled
        // event with no update, a latest version of -1 and null strings, which routes onward.
        switch (info.getUpdate().getValue()) {
            case 1:
                event = new SplashUpdateEvent(
                        true, info.getLatest(), false, info.getDescription(), info.getUrl());
                break;
            case 2:
                event = new SplashUpdateEvent(
                        true, info.getLatest(), true, info.getDescription(), info.getUrl());
                break;
            default:
                event = new SplashUpdateEvent(false, -1, false, null, null);
                break;
        }

        SimplrApplication.getEventBus().post(event);
    }

    @Override
    public final void dispatchError(ErrorResponse error) {
        super.dispatchError(error);

        // After the base error handling, a disabled event is posted so the splash screen still
        // routes onward instead of waiting for a result that will not come.
        SplashUpdateEvent event = new SplashUpdateEvent();
        SimplrApplication.getEventBus().post(event);
    }
}

/*
 * Handles timeouts on the looper of the thread that built the requester. Message 0, sent by
 * LocationTimeoutTask, stops the requester and reports onLocationStopped; other codes go only to
 * the base handler.
 */
package com.dallatix.simplr.service;

import android.os.Handler;
import android.os.Message;

final class LocationTimeoutHandler extends Handler {

    final LocationRequester requester;

    LocationTimeoutHandler(LocationRequester requester) {
        this.requester = requester;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                requester.stop();
                requester.callback.onLocationStopped();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}

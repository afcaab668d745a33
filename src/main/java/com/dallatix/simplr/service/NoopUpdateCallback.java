/*
 * A client handler that ignores the outcome: both success and failure do nothing, so a request
 * sent with it has no visible effect once answered.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;

final class NoopUpdateCallback extends BaseClientHandler {
    final SystemService systemService;

    NoopUpdateCallback(SystemService systemService) {
        this.systemService = systemService;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure(ErrorResponse errorResponse) {
    }

}

/*
 * Adapts a reply with no result body to the service layer: on success it calls onFeedbackSent on
 * the handler given at construction, which must be a SendFeedbackHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.SendFeedbackHandler;

public final class LogoutCallback extends BaseClientHandler {
    final SystemService systemService;

    public LogoutCallback(SystemService systemService, BaseServiceHandler service) {
        super(service);
        this.systemService = systemService;
    }

    @Override
    public final void onSuccess() {
        ((SendFeedbackHandler) service).onFeedbackSent();
    }

}

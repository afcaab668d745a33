/*
 * Adapts the client layer's success callback for the push-invitation request: onSuccess casts the
 * inherited service field to PushInvitationHandler and calls onInvited, so that field must hold a
 * PushInvitationHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.PushInvitationHandler;

public final class ActionCallback extends BaseClientHandler {

    final InterviewService interviewService;

    public ActionCallback(InterviewService interviewService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.interviewService = interviewService;
    }

    @Override
    public final void onSuccess() {
        ((PushInvitationHandler) service).onInvited();
    }
}

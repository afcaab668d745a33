/*
 * Adapts the report user reply: on success it calls onReported on the handler given at
 * construction, which must be a ReportUserHandler. SystemService.reportUser builds it.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.ReportUserHandler;

final class ReportUserCallback extends BaseClientHandler {
    final SystemService systemService;

    ReportUserCallback(SystemService systemService, BaseServiceHandler service) {
        super(service);
        this.systemService = systemService;
    }

    @Override
    public final void onSuccess() {
        ((ReportUserHandler) service).onReported();
    }

}

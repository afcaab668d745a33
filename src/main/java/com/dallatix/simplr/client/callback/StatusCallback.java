/*
 * Abstract callback that delivers a single TLStatus; subclasses forward their BaseServiceHandler
 * to BaseClientHandler and implement onStatus.
 */
package com.dallatix.simplr.client.callback;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class StatusCallback extends BaseClientHandler {

    public StatusCallback(BaseServiceHandler handler) {
        super(handler);
    }

    public abstract void onStatus(TLStatus status);
}

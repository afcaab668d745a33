/*
 * Abstract callback whose result is a single String; subclasses supply a service handler and
 * implement onResult.
 */
package com.dallatix.simplr.client.callback;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class StringCallback extends BaseClientHandler {

    public StringCallback(BaseServiceHandler handler) {
        super(handler);
    }

    public abstract void onResult(String result);
}

/*
 * Abstract user-info handler built without any activity, which passes null to the parent
 * constructor and reports a fixed handler name that subclasses cannot override.
 */
package com.dallatix.simplr.service.handler;

public abstract class CacheUserInfoHandler extends GetUserInfoHandler {
    public CacheUserInfoHandler() {
        super(null);
    }

    @Override
    public final String getHandlerName() {
        return "CacheUserInfoHandler";
    }
}

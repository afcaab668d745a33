/*
 * A process-wide singleton holding a UserListApiHolder client and the ServiceRegistry instance.
 * Its reset, start and onReady hooks do nothing.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.UserListApiHolder;

public final class ServiceHub extends BaseController {
    private static ServiceHub instance;
    public UserListApiHolder client;
    ServiceRegistry helper;

    private ServiceHub() {
        client = new UserListApiHolder();
        helper = ServiceRegistry.getInstance();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ServiceHub getInstance() {
        if(instance == null)
            instance = new ServiceHub();
        return instance;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onReady() {
    }

}

/*
 * Keeps the ApiClient instance that user-list callbacks hold as their owner.
 */
package com.dallatix.simplr.client;

public final class UserListApiHolder {

    public ApiClient api;

    public UserListApiHolder() {
        api = ApiClient.getInstance();
    }

}

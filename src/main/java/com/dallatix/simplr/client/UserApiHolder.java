/*
 * Holds the ApiClient and ApiHttpClient instances that user callbacks reach through their owner.
 */
package com.dallatix.simplr.client;

public final class UserApiHolder {

    public ApiClient api;
    ApiHttpClient client;

    public UserApiHolder() {
        api = ApiClient.getInstance();
        client = ApiHttpClient.getInstance();
    }

}

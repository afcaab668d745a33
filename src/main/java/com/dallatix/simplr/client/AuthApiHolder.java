/*
 * Holds the ApiClient and ApiHttpClient instances that auth callbacks reach through their owner.
 */
package com.dallatix.simplr.client;

public final class AuthApiHolder {

    public ApiClient api;
    private ApiHttpClient client;

    public AuthApiHolder() {
        api = ApiClient.getInstance();
        client = ApiHttpClient.getInstance();
    }

}

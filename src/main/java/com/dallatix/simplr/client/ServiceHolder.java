/*
 * Holds the shared ApiClient and ApiHttpClient, both fetched at construction.
 */
package com.dallatix.simplr.client;

public final class ServiceHolder {

    public ApiClient client;
    ApiHttpClient helper;

    {
        client = ApiClient.getInstance();
        helper = ApiHttpClient.getInstance();
    }
}

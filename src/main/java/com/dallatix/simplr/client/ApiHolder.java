/*
 * Gives access to the shared ApiClient, fetched when each holder is constructed.
 */
package com.dallatix.simplr.client;

public final class ApiHolder {

    public ApiClient client;

    {
        client = ApiClient.getInstance();
    }
}

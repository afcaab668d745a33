/*
 * Keeps the ApiClient instance that distance callbacks hold as their owner.
 */
package com.dallatix.simplr.client;

public final class DistanceApiHolder {

    public ApiClient api;

    public DistanceApiHolder() {
        this.api = ApiClient.getInstance();
    }

}

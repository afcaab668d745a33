/*
 * Keeps the ApiClient instance that school-related callbacks hold as their owner.
 */
package com.dallatix.simplr.client;

public final class SchoolApiHolder {

    public ApiClient api;

    public SchoolApiHolder() {
        api = ApiClient.getInstance();
    }

}

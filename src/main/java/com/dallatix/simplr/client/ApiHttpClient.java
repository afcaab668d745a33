/*
 * Wraps one lazily created AsyncHttpClient with a 30-second timeout and exposes a post method that
 * hands the url, params and handler straight to it. Every caller of getInstance shares this
 * client.
 */
package com.dallatix.simplr.client;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 支持Api的HttpClient
 *
 */
public final class ApiHttpClient {

    private AsyncHttpClient client;
    private static ApiHttpClient instance;

    private ApiHttpClient() {
        client = new AsyncHttpClient();
        // 30 * 1000 gives 30000, and setTimeout takes milliseconds.
        client.setTimeout(30 * 1000);// 超时时间
    }

    /**
     * The instance is built on the first call, and later calls return that same object.
     */
    public static ApiHttpClient getInstance() {
        if (instance == null) {
            instance = new ApiHttpClient();
        }
        return instance;
    }

    public void post(final String url, final RequestParams params,
                     final AsyncHttpResponseHandler responseHandler) {
        StringBuilder logBuilder = new StringBuilder("post ");
        logBuilder.append(url).append("?").append(params);
        client.post(url, params, responseHandler);
    }
}

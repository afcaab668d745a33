/*
 * Sends the app's HTTP calls to one base URL through a single shared instance. That instance owns
 * an asynchronous and a synchronous loopj client, each with a 30-second timeout. Each public
 * method builds the full URL with buildUrl and picks a client. The authenticated paths also add a
 * Bearer header from the current auth token, plus the device location and installation identifier
 * as request params. Both POST methods put every parameter in the query string and send no body,
 * and replies go to the caller's AsyncHttpResponseHandler.
 */
package com.dallatix.simplr.client;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.avos.avoscloud.AVInstallation;
import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.service.LocationService;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.SystemService;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpHead;

public final class ApiClient {

    private static final String baseUrl = "https://api.app.example/0.1";
    /**
     * Created on the first getInstance call and reused afterwards, so the clients and auth state
     * are set up only once.
     */
    private static ApiClient instance;
    private AsyncHttpClient asyncClient;
    private SyncHttpClient syncClient;
    /**
     * Read on every authenticated request, so a token set or cleared later takes effect on the
     * next call.
     */
    private ServiceRegistry authState;

    private ApiClient() {
        asyncClient = new AsyncHttpClient();
        asyncClient.setTimeout(30000);
        syncClient = new SyncHttpClient();
        syncClient.setTimeout(30000);
        authState = ServiceRegistry.getInstance();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * The sync client can be returned as AsyncHttpClient because SyncHttpClient extends it. Only
     * getAuthenticated lets the caller choose it.
     */
    private AsyncHttpClient getClient(boolean sync) {
        if (sync) return syncClient;
        else return asyncClient;
    }

    private static String buildUrl(String api) {
        // Plain concatenation, so api must start with "/", e.g. "/user/counts.json" gives baseUrl
        // + "/user/counts.json". The system property simplr.api.url, read at each call, points
        // the client at another server.
        return System.getProperty("simplr.api.url", baseUrl) + api;
    }

    private static void addLocation(RequestParams params) {
        LocationManager lm = LocationService.getInstance().locationManager;
        // Reads only the network provider's cached fix and never requests a new one. With no
        // cached fix, or without location permission, both location params are left out.
        Location loc;
        try {
            loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            loc = null;
        }
        if (loc != null) {
            params.put("loc_lat", Double.valueOf(loc.getLatitude()));
            params.put("loc_long", Double.valueOf(loc.getLongitude()));
        }
    }

    /**
     * Adds the current AVInstallation id as identifier. When there is no current installation, or
     * it has no id, the param is left out.
     */
    private static void addInstallationId(RequestParams params) {
        SystemService.getInstance();
        AVInstallation installation = AVInstallation.getCurrentInstallation();
        String identifier = null;
        if (installation != null) {
            identifier = installation.getInstallationId();
        }
        if (identifier != null) params.put("identifier", identifier);
    }

    private Header[] buildAuthHeaders() {
        // HttpHead serves only as a header container and is never sent. With no token the returned
        // array is empty, so the request goes out without Authorization.
        HttpHead httpHead = new HttpHead();
        AuthToken token = authState.authService.token;
        if (token != null) {
            httpHead.addHeader("Authorization", "Bearer " + token.getAccessToken());
        }
        return httpHead.getAllHeaders();
    }

    // GENERIC API

    public final void get(String api, RequestParams params, AsyncHttpResponseHandler ah) {
        // Unauthenticated and always async: no auth header, location or identifier is added, and
        // params reach the client unchanged.
        String url = buildUrl(api);
        getClient(false).get(url, params, ah);
    }

    public final void getAuthenticated(String api, RequestParams params, boolean sync, AsyncHttpResponseHandler ah) {
        // A fresh RequestParams is needed because addLocation and addInstallationId write into it.
        // When the caller passes params, that object gains those entries.
        if (params == null) params = new RequestParams();
        String url = buildUrl(api);
        Header[] headers = buildAuthHeaders();
        addLocation(params);
        addInstallationId(params);
        // The null first argument is the Android Context.
        getClient(sync).get(null, url, headers, params, ah);
    }

    public final void post(String api, RequestParams params, AsyncHttpResponseHandler ah) {
        String url = buildUrl(api);
        // Encodes params into the URL and posts with no body. For example, api "/a" with x=1
        // becomes the base URL followed by "/a?x=1".
        String requestUrl = AsyncHttpClient.getUrlWithQueryString(true, url, params);
        getClient(false).post(requestUrl, null, ah);
    }

    public final void getPublic(String api, RequestParams params, AsyncHttpResponseHandler ah) {
        // Same request as getAuthenticated with sync false. The Bearer header is sent whenever a
        // token exists, along with location and identifier.
        getAuthenticated(api, params, false, ah);
    }

    public final void postAuthenticated(String api, RequestParams params, AsyncHttpResponseHandler ah) {
        if (params == null) params = new RequestParams();
        String url = buildUrl(api);
        Header[] headers = buildAuthHeaders();
        addLocation(params);
        addInstallationId(params);
        // Location, identifier and the caller's params all end up in the query string. The post
        // body is null.
        String requestUrl = AsyncHttpClient.getUrlWithQueryString(true, url, params);
        getClient(false).post((Context)null, requestUrl, headers, (RequestParams)null, (String)null, ah);
    }


}

/*
 * Singleton that holds the API client for verification requests. Its lifecycle hooks start,
 * onReady and reset do nothing. requestVerificationState sends the type's code to the state
 * endpoint, and the reply goes through VerificationRequestCallback to the caller's handler. The
 * success callbacks record verification results through the shared ServiceRegistry store.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.UserApiHolder;
import com.dallatix.simplr.client.VerifyStateCallback;
import com.dallatix.simplr.service.handler.GetVerifyStateHandler;
import com.loopj.android.http.RequestParams;

public final class VerificationService extends BaseController {
    public UserApiHolder client;
    public ServiceRegistry store;
    private static VerificationService instance;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static VerificationService getInstance() {
        if (instance == null) {
            instance = new VerificationService();
        }
        return instance;
    }

    private VerificationService() {
        client = new UserApiHolder();
        store = ServiceRegistry.getInstance();
    }

    @Override
    public final void start() {

    }

    @Override
    public final void onReady() {

    }

    @Override
    public final void reset() {

    }

    /**
     * The request is asynchronous and the method returns at once. The result arrives only through
     * the handler.
     */
    public final void requestVerificationState(VerificationType type, GetVerifyStateHandler handler) {
        UserApiHolder client = this.client;
        VerificationRequestCallback requestCallback = new VerificationRequestCallback(this, handler);
        RequestParams args = new RequestParams();
        // Sends the type's numeric code, for example 1 for Name. A null type puts a null value for
        // "type".
        args.put("type", type == null ? null : type.code);
        client.api.get("/verification/request_state.json", args, new VerifyStateCallback(client, requestCallback));
    }
}

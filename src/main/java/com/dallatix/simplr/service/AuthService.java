/*
 * Manages the app's single login token. start() reloads a saved token from preferences. The two
 * SMS request methods post a phone number and hand the reply to callbacks that store the returned
 * SMS token. completeLogin switches the current user, saves the token and notifies every
 * registered controller. logout undoes that state in reverse: it resets the controllers, stops
 * timers, clears the token and clears the current user id. The token field is what isLoggedIn
 * reads, and the shared ServiceRegistry supplies the context, the listeners and the user session.
 */
package com.dallatix.simplr.service;

import android.util.Log;

import com.dallatix.simplr.client.AuthApiHolder;
import com.dallatix.simplr.client.SmsTokenCallback;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.SendForgetSmsHandler;
import com.dallatix.simplr.service.handler.SendRegisterSmsHandler;
import com.loopj.android.http.RequestParams;

public final class AuthService extends BaseController {
    /**
     * Null means nobody is logged in. start(), saveToken and logout are the places that change it.
     */
    public AuthToken token;
    public AuthApiHolder client;
    public ServiceRegistry store;
    private static AuthService instance;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static AuthService getInstance() {
        if (instance == null) {
            instance = new AuthService();
        }
        return instance;
    }

    private AuthService() {
        client = new AuthApiHolder();
        store = ServiceRegistry.getInstance();
    }

    // Switches the current user, stores the token and tells every controller about the login
    static void completeLogin(AuthService authService, AuthToken token, UserInfo userInfo) {
        UserService userService = authService.store.userSession;
        // A null userInfo leaves the stored current user id unchanged, but the token is still
        // saved and the listeners are still notified.
        if (userInfo == null) {
            Log.e("UserService", "changeCurrentUser: info = null");
        } else {
            String userId = userInfo.getId();
            PrefDao.getInstance(userService.registry.context).setCurrentUserId(userId);
            userService.cacheUserInfo(userInfo);
        }
        // The token is saved before the listeners run, so any controller that checks the token
        // inside onLogin sees the new one.
        authService.saveToken(token);
        authService.store.notifyListenersReady();
        for (BaseController config : authService.store.listeners) {
            config.onLogin();
        }
    }

    /**
     * Keeps the in-memory token and the persisted copy in step, so a later start() restores the
     * same token.
     */
    final void saveToken(AuthToken token) {
        this.token = token;
        PrefDao prefDao = PrefDao.getInstance(this.store.context);
        prefDao.saveAuthToken(token);
    }

    /**
     * Posts areaId and number to the forget-password SMS endpoint. The reply goes through
     * ForgetSmsCallback, which saves the SMS token before calling the handler. The return value is
     * true whether or not the request later succeeds.
     */
    public final boolean requestForgetSms(String areaId, String number, SendForgetSmsHandler callback) {
        AuthApiHolder client = this.client;
        ForgetSmsCallback tokenCallback = new ForgetSmsCallback(this, callback);
        RequestParams args = new RequestParams();
        args.put("areaId", areaId);
        args.put("number", number);
        client.api.post("/auth/forget_sms.json", args, new SmsTokenCallback(client, tokenCallback));
        return true;
    }

    /**
     * Same flow as requestForgetSms, but it uses the register endpoint and RegisterSmsCallback.
     */
    public final boolean requestRegisterSms(String areaId, String number, SendRegisterSmsHandler callback) {
        AuthApiHolder client = this.client;
        RegisterSmsCallback tokenCallback = new RegisterSmsCallback(this, callback);
        RequestParams args = new RequestParams();
        args.put("areaId", areaId);
        args.put("number", number);
        client.api.post("/auth/register_sms.json", args, new SmsTokenCallback(client, tokenCallback));
        return true;
    }

    @Override
    public final void start() {
        PrefDao prefDao = PrefDao.getInstance(this.store.context);
        AuthToken token = null;
        // The token fields are read only when the flag is set. Otherwise the token stays null and
        // isLoggedIn returns false.
        if (prefDao.getBoolean("auth_service_token_existed", false)) {
            token = new AuthToken();
            token.setAccessToken(prefDao.getString("auth_service_access_token"));
            token.setExpire(prefDao.getLong("auth_service_expire"));
            token.setRefreshToken(prefDao.getString("auth_service_refresh_token"));
        }
        this.token = token;
    }

    @Override
    public final void onReady() {
        BackService.startTokenRefresh();
    }

    @Override
    public final void reset() {

    }

    public final boolean isLoggedIn() {
        // Requires both a token and an unexpired one. A restored token that has since expired
        // counts as logged out until it is replaced.
        return this.token != null && !this.token.isTokenExpired();
    }

    public final void logout() {
        // Controllers are reset first, while the token and the current user id still hold the old
        // user's values.
        for (BaseController config : store.listeners) {
            config.reset();
        }
        BackService.stopAllTimers();
        this.token = null;
        PrefDao.getInstance(this.store.context).saveAuthToken((AuthToken) null);
        UserService userService = this.store.userSession;
        // The user id has to be read here, before the last line clears it. Otherwise the cached
        // info and profile could not be found.
        String userId = PrefDao.getInstance(userService.registry.context).getCurrentUserId();
        if (userId != null) {
            UserInfo userInfo = userService.registry.infoPrefs.getUserInfo(userId);
            UserProfile profile = userService.registry.infoPrefs.getUserProfile(userId);
            if (userInfo != null) {
                // resetExpire is applied and the object written back, so the cached copy stays
                // stored but with its expiry reset.
                userInfo.resetExpire();
                userService.registry.infoPrefs.putUserInfo(userInfo);
            }
            if (profile != null) {
                profile.resetExpire();
                userService.registry.infoPrefs.putProfile(profile);
            }
        }
        PrefDao.getInstance(userService.registry.context).setCurrentUserId((String)null);
    }
}

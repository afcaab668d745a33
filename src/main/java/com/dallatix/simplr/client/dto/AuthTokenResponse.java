/*
 * Login-style response that holds an access token, expiry, refresh token and user dto, and builds
 * an AuthToken from the token fields.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.AuthToken;

public class AuthTokenResponse extends BaseResponse {
    private String access_token;
    /**
     * The int expiry is passed unchanged into AuthToken; no unit conversion happens here.
     */
    private int expire;
    private String refresh_token;
    private UserInfoDto user;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpire() {
        return expire;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public UserInfoDto getUser() {
        return user;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setUser(UserInfoDto user) {
        this.user = user;
    }

    /**
     * Copies only the access token, expiry and refresh token; the user dto is not carried into
     * AuthToken, so callers must read getUser() separately.
     */
    public AuthToken toAuthToken() {
        AuthToken token = new AuthToken();
        token.setAccessToken(getAccess_token());
        token.setExpire(getExpire());
        token.setRefreshToken(getRefresh_token());

        return token;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "AuthTokenResponse{" +
                "access_token='" + access_token + '\'' +
                ", expire=" + expire +
                ", refresh_token='" + refresh_token + '\'' +
                ", user=" + user +
                '}';
    }
}

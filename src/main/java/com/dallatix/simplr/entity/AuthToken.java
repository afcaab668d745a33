/*
 * Holds an access token, a refresh token and an absolute expiry time in epoch seconds, and reports
 * whether that time has been reached.
 */
package com.dallatix.simplr.entity;

public class AuthToken {

    private String accessToken;
    private long   expire;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpire() {
        return expire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Expired once the current epoch second equals or passes expire, so an unset expire of 0 reads
     * as expired.
     */
    public boolean isTokenExpired() {
        return System.currentTimeMillis() / 1000 >= expire;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Stores the value as given, unlike BaseEntity.setExpire, which adds a survival time to the
     * current clock.
     */
    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "AuthToken{" +
                "accessToken='" + accessToken + '\'' +
                ", expire=" + expire +
                ", refreshToken='" + refreshToken + '\'' +
                '}';
    }
}

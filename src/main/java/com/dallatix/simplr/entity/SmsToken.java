/*
 * Pairs a token string with an SMS string; both stay null until set, and toString includes both in
 * full.
 */
package com.dallatix.simplr.entity;

public class SmsToken {

    private String token;
    private String sms;

    public String getSms() {
        return sms;
    }

    public String getToken() {
        return token;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "SmsToken{" +
                "token='" + token + '\'' +
                ", sms='" + sms + '\'' +
                '}';
    }
}

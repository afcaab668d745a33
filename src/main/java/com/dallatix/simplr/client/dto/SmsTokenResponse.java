/*
 * Response carrying an SMS token and an SMS text, which it copies into an SmsToken entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.SmsToken;

public class SmsTokenResponse extends BaseResponse {
    private String smsToken;
    private String sms;

    public String getSms() {
        return sms;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    /**
     * Copies smsToken into the entity's token and sms into its sms field through the getters;
     * values that were never set come across as null.
     */
    public SmsToken toSmsToken() {
        SmsToken token = new SmsToken();
        token.setToken(getSmsToken());
        token.setSms(getSms());

        return token;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "SmsTokenResponse{" +
                "smsToken='" + smsToken + '\'' +
                ", sms='" + sms + '\'' +
                '}';
    }
}

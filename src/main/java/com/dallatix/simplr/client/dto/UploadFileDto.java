package com.dallatix.simplr.client.dto;

/**
 * Where and with which token the file itself is posted: url is absolute.
 */
public class UploadFileDto {
    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "UploadFileDto{" +
                "token='" + token + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}

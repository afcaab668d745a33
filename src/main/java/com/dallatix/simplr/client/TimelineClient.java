/*
 * Timeline calls over the shared ApiClient: uploading an image and posting a status. Both are
 * authenticated POSTs whose replies go to typed callbacks.
 */
package com.dallatix.simplr.client;

import android.text.TextUtils;

import com.dallatix.simplr.client.callback.StringCallback;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

public final class TimelineClient {

    public ApiClient client;
    ApiHttpClient helper;

    {
        client = ApiClient.getInstance();
        helper = ApiHttpClient.getInstance();
    }

    // UPLOAD IMAGE

    public final void uploadImage(final File file, StringCallback cb) {
        // First step of a two-step upload. This call returns an upload URL and token, and
        // ImageUploadCallback then sends the file there.
        client.postAuthenticated("/timeline/upload_image.json", null, new ImageUploadCallback(this, cb, file));
    }

    public final void postStatus(String content, List<String> pictures, String cover, com.dallatix.simplr.client.callback.StatusCallback cb) {
        RequestParams params = new RequestParams();
        params.put("text", content);
        params.put("cover", cover);
        // A null list omits pic, while a list ["a","b"] is sent as "a,b". Text and cover are
        // always put.
        if (pictures != null) {
            String joined = TextUtils.join(",", pictures);
            params.put("pic", joined);
        }
        client.postAuthenticated("/timeline/post_status_advanced.json", params, new StatusCallback(this, cb));
    }

}

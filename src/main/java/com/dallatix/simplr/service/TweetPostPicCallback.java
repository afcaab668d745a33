/*
 * Second step of the picture post chain. It reports its upload progress on top of the first step's
 * total. When it receives an image URL, it posts the stored text with the image id list and that
 * URL, and TweetPostCallback continues from there.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.StringCallback;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

final class TweetPostPicCallback extends StringCallback {
    final PicUploadCallback picUploadCallback;
    final List pics;
    long uploadedBytes = 0L;

    TweetPostPicCallback(PicUploadCallback picUploadCallback, BaseServiceHandler handler, List pics) {
        super(handler);
        this.picUploadCallback = picUploadCallback;
        this.pics = pics;
    }

    @Override
    public final void onProgress(long current, long total) {
        // Example: with a first-step total of 100 and this step reporting 30 of 200, the handler
        // sees 130 of 300.
        uploadedBytes = total;
        long currentBytes = picUploadCallback.uploadedBytes + uploadedBytes;
        service.onProgress(picUploadCallback.uploadedBytes + current, currentBytes);
    }

    @Override
    public final void onResult(String imageURL) {
        picUploadCallback.timelineService.apiClient.postStatus(picUploadCallback.text, pics, imageURL, new TweetPostCallback(this, service));
    }
}

/*
 * First step of a chained picture post. It records the byte total of its own transfer, and when
 * the server returns an image id it wraps that id in a list and calls uploadImage for the same
 * file, with a TweetPostPicCallback that continues the chain.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.StringCallback;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class PicUploadCallback extends StringCallback {
    final TimelineService timelineService;
    final File file;
    final String text;
    /**
     * Holds the last total reported for this step. TweetPostPicCallback and TweetPostCallback add
     * it to their own figures, so the progress shown covers every step.
     */
    long uploadedBytes = 0L;

    PicUploadCallback(TimelineService timelineService, BaseServiceHandler handler, File file, String text) {
        super(handler);
        this.timelineService = timelineService;
        this.file = file;
        this.text = text;
    }

    @Override
    public final void onProgress(long current, long total) {
        uploadedBytes = total;
        service.onProgress(current, total);
    }

    @Override
    public final void onResult(String imageId) {
        List images = new ArrayList();
        images.add(imageId);
        timelineService.apiClient.uploadImage(file, new TweetPostPicCallback(this, service, images));
    }
}

/*
 * Final step of the picture post chain. It reports the progress of the status post as part of the
 * whole chain, and on success caches the new status and forwards it to the PostTLStatusHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.StatusCallback;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;

final class TweetPostCallback extends StatusCallback {
    final TweetPostPicCallback uploadCallback;

    TweetPostCallback(TweetPostPicCallback uploadCallback, BaseServiceHandler handler) {
        super(handler);
        this.uploadCallback = uploadCallback;
    }

    @Override
    public final void onProgress(long current, long total) {
        // Both earlier steps' totals are added as an offset. Example: a first upload total of 100
        // and a second of 300, with this post reporting 20 of 50, make the handler see 420 of 450.
        long currentBytes = uploadCallback.picUploadCallback.uploadedBytes
                + uploadCallback.uploadedBytes + total;
        service.onProgress((uploadCallback.picUploadCallback.uploadedBytes
                + uploadCallback.uploadedBytes) + current, currentBytes);
    }

    @Override
    public final void onStatus(TLStatus tlStatus) {
        uploadCallback.picUploadCallback.timelineService.registry.infoPrefs.putTLStatus(tlStatus);
        ((PostTLStatusHandler)service).onStatus(tlStatus);
    }
}

/*
 * Relays the progress and completion of a photo upload to the caller's UploadPhotoHandler, with no
 * caching. The stored AlbumService is not read here.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.ProgressHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UploadPhotoHandler;

public final class UploadPhotoCallback extends ProgressHandler {
    final AlbumService albumService;

    public UploadPhotoCallback(AlbumService albumService, BaseServiceHandler handler) {
        super(handler);
        this.albumService = albumService;
    }

    /**
     * Values pass through unchanged, so the handler sees only this request's own current and total
     * bytes.
     */
    @Override
    public final void onProgress(long current, long total) {
        ((UploadPhotoHandler)service).onProgress(current, total);
    }

    @Override
    public final void onFinished() {
        ((UploadPhotoHandler)service).onPhotoUploaded();
    }
}

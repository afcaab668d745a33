/*
 * Handles the second step of a photo upload. It relays transfer progress to a ProgressHandler and
 * signals completion with onFinished once the server responds.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.PhotoResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.ProgressHandler;

final class PhotoUploadCallback extends GsonResponseHandler<PhotoResponse> {

    final PhotoUploadHandler owner;

    PhotoUploadCallback(final PhotoUploadHandler owner,
                        final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(final PhotoResponse response) {
        PhotoResponse r = (PhotoResponse) response;
        // The handler must be a ProgressHandler. PhotoUploadHandler passes on whatever
        // BaseClientHandler it was built with, so the original caller has to supply one. The
        // handler receives no data here; onFinished carries no arguments.
        ProgressHandler progressHandler = (ProgressHandler) clientHandler;
        r.toPhoto();
        progressHandler.onFinished();
    }

    @Override
    public final void onProgress(final long currentSize,
                                 final long totalSize) {
        ((ProgressHandler) clientHandler).onProgress(currentSize, totalSize);
    }

}

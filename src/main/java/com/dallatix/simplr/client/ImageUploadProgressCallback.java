/*
 * Tracks the file upload started by ImageUploadCallback. Progress byte counts are forwarded to the
 * StringCallback, and on reply the server's image id is passed to its onResult.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.timeline.ImageIdResponse;
import com.dallatix.simplr.client.callback.StringCallback;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

final class ImageUploadProgressCallback extends GsonResponseHandler<ImageIdResponse> {

    final ImageUploadCallback owner;

    /**
     * Accepts any handler, but both overrides cast it to StringCallback, so another type fails at
     * the first progress event or reply.
     */
    ImageUploadProgressCallback(ImageUploadCallback outer, BaseClientHandler ah) {
        super(ah);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(ImageIdResponse response) {
        ImageIdResponse result = (ImageIdResponse)response;
        ((StringCallback)clientHandler).onResult(result.getImage_id());
    }

    @Override
    public final void onProgress(long bytesWritten, long totalSize) {
        ((StringCallback)clientHandler).onProgress(bytesWritten, totalSize);
    }
}

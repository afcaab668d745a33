/*
 * Finishes a generic file upload started by FileUploadHandler. It relays transfer progress to the
 * client handler and calls onSuccess once the upload request returns.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;

final class FileUploadCompleteCallback extends GsonResponseHandler<BaseResponse> {

    final FileUploadHandler owner;

    FileUploadCompleteCallback(final FileUploadHandler owner,
                               final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(BaseResponse response) {
        clientHandler.onSuccess();
    }

    /**
     * The progress sizes go unchanged to the BaseClientHandler, which declares onProgress itself.
     */
    @Override
    public final void onProgress(final long currentSize,
                                 final long totalSize) {
        clientHandler.onProgress(currentSize, totalSize);
    }

}

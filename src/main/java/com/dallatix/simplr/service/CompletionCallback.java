/*
 * Turns a successful photo-delete reply into onPhotoDeleted on the wrapped handler, which is cast
 * to DeletePhotoHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.DeletePhotoHandler;

public final class CompletionCallback extends BaseClientHandler {
    final AlbumService service;

    public CompletionCallback(AlbumService service, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.service = service;
    }

    @Override
    public final void onSuccess() {
        ((DeletePhotoHandler) super.service).onPhotoDeleted();
    }
}

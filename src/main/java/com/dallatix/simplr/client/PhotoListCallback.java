/*
 * Converts a parsed PhotoListResponse into a list of photos and passes it, with the response's
 * paging data, to a PhotoPageHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.PhotoListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.PhotoPageHandler;

public final class PhotoListCallback extends GsonResponseHandler<PhotoListResponse> {

    final ServiceHolder owner;

    public PhotoListCallback(final ServiceHolder owner,
                             final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(PhotoListResponse response) {
        // The paging object is passed on as the response holds it. The handler must be a
        // PhotoPageHandler, since the constructor accepts any BaseClientHandler.
        PhotoListResponse r = (PhotoListResponse) response;
        ((PhotoPageHandler) clientHandler).onPhotosLoaded(r.toPhotoList(),
                r.get_paging());
    }

}

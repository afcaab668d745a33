/*
 * Turns one page of photos from the client layer into a ListCursor and gives it to the
 * GetPhotosHandler passed in. The cursor pairs the photos with the afterId of the PagingRequest
 * that asked for them and with the reply's paging data; no caching happens here.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.PhotoPageHandler;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetPhotosHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.List;

final class PhotoPageAdapter extends PhotoPageHandler {
    final AlbumService albumService;
    final PagingRequest request;

    PhotoPageAdapter(AlbumService albumService, BaseServiceHandler service, PagingRequest request) {
        super(service);
        this.albumService = albumService;
        this.request = request;
    }

    @Override
    public final void onPhotosLoaded(List<Photo> photos, PagingDto paging) {
        ListCursor<Photo> listCursor = new ListCursor<Photo>(photos, request.afterId, paging);
        ((GetPhotosHandler) service).onPhotos(listCursor);
    }
}

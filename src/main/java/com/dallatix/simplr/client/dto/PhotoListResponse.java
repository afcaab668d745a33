/*
 * Paged response holding PhotoDto items together with the paging data inherited from
 * PagingResponse, and converting the items into Photo entities.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class PhotoListResponse extends PagingResponse {
    private List<PhotoDto> photos;

    public List<PhotoDto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoDto> photos) {
        this.photos = photos;
    }

    public List<Photo> toPhotoList() {
        List<Photo> list = new ArrayList<>();
        // A null photos list yields an empty list; paging is not touched by this conversion.
        if (photos != null) {
            for (PhotoDto dto : photos) {
                list.add(dto.toPhoto());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "PhotoListResponse{" +
                "photos=" + photos +
                "} " + super.toString();
    }
}

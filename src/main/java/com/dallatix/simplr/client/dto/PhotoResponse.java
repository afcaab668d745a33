/*
 * Response carrying one photo; toPhoto converts it to a Photo entity, giving null when no photo
 * came.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Photo;

public class PhotoResponse extends BaseResponse {
    private PhotoDto photo;

    /**
     * Returns null when the response carries no photo.
     */
    public Photo toPhoto() {
        return photo == null ? null : photo.toPhoto();
    }

    @Override
    public String toString() {
        return "PhotoResponse{" +
                "photo=" + photo +
                "} " + super.toString();
    }
}

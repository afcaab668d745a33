/*
 * Response to an image upload, carrying the new image's id next to the envelope's ret and msg.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.BaseResponse;

public class ImageIdResponse extends BaseResponse {
    private String image_id;

    public String getImage_id() {
        return image_id;
    }

    @Override
    public String toString() {
        return "ImageIdResponse{" +
                "image_id='" + image_id + '\'' +
                "} " + super.toString();
    }
}

/*
 * The callback for a photo request. A ListCursor of Photo arrives through onPhotos, and errors
 * follow the inherited dispatch, logged under the tag GetPhotosHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Photo;

public abstract class GetPhotosHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "GetPhotosHandler";
    }

    public abstract void onPhotos(ListCursor<Photo> cursor);

    public GetPhotosHandler(Activity activity) {
        super(activity);
    }
}

/*
 * Opens PhotoActivity for a status photo when it is tapped.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.ui.profile.PhotoActivity;

final class PhotoClickListener implements View.OnClickListener {
    final Photo photo;
    final TLStatus status;

    PhotoClickListener(TLStatus status, Photo image) {
        this.status = status;
        photo = image;
    }

    @Override
    public final void onClick(View view) {
        // Passes the status id and all three photo URLs, from small to high definition.
        PhotoActivity.startUrl(view.getContext(), status.getId(), photo.getUrl(), photo.getUrlLarge(), photo.getUrlHd());
    }
}

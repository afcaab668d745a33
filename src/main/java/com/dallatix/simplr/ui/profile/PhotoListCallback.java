/*
 * Loads a page of photos into PhotoActivity's pager, then moves the pager to the photo whose id
 * equals targetId.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.adapter.PhotoPagerAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.service.handler.GetPhotosHandler;

import java.util.List;

final class PhotoListCallback extends GetPhotosHandler {
    final PhotoActivity photoActivity;
    final String targetId;

    PhotoListCallback(PhotoActivity photoActivity, Activity activity, String targetId) {
        super(activity);
        this.photoActivity = photoActivity;
        this.targetId = targetId;
    }

    public final void onPhotos(ListCursor<Photo> cursor) {
        List<Photo> photos = cursor.getEntities();
        this.photoActivity.adapter = new PhotoPagerAdapter(this.photoActivity, photos, this.photoActivity.pager, this.photoActivity);
        this.photoActivity.pager.setAdapter(this.photoActivity.adapter);
        // Stops at the first matching id. For example, ids [a, b, c] with targetId b select page
        // 1. If nothing matches, the pager stays where setAdapter left it.
        for (int i = 0; i != photos.size(); i++) {
            if (this.targetId.equals(photos.get(i).getId())) {
                this.photoActivity.pager.setCurrentItem(i);
                return;
            }
        }
    }
}

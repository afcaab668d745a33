/*
 * Shows a one-page photo pager that holds only the user's avatar, wrapped as a Photo. A new
 * adapter replaces PhotoActivity's adapter field and is set on the pager, so any earlier pager
 * content is dropped.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.adapter.PhotoPagerAdapter;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;

import java.util.ArrayList;
import java.util.List;

final class PhotoAvatarCallback extends GetUserInfoHandler {
    final PhotoActivity photoActivity;

    PhotoAvatarCallback(PhotoActivity photoActivity, Activity activity) {
        super(activity);
        this.photoActivity = photoActivity;
    }

    public final void onUserInfo(UserInfo userInfo) {
        Photo photo = Photo.wrapUserAvatar(userInfo);
        List<Photo> list = new ArrayList<Photo>();
        list.add(photo);
        // The activity is passed both as the context and as the fourth adapter argument.
        this.photoActivity.adapter = new PhotoPagerAdapter(this.photoActivity, list, this.photoActivity.pager, this.photoActivity);
        this.photoActivity.pager.setAdapter(this.photoActivity.adapter);
    }
}

/*
 * After a first image load completes, loads a larger version of the same photo into the stored
 * view: the HD URL on Wi-Fi, otherwise the large URL.
 */
package com.dallatix.simplr.ui.view;

import android.graphics.Bitmap;
import android.view.View;

import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NetworkUtil;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class PhotoLoadListener extends SimpleImageLoadingListener {
    final SmartImageView imageView;
    final Photo photo;
    public PhotoLoadListener(SmartImageView smartImageView, Photo p) {
        imageView = smartImageView;
        photo = p;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Loads into the stored imageView, not into the view passed in; the callback's own
        // arguments are ignored.
        ImageUtil.displayDefaultImage(imageView, NetworkUtil.isWifiConnected(imageView.getContext()) ? photo.getUrlHd() : photo.getUrlLarge());
    }

}

/*
 * Inflates a photo cell that shows either the add-photo placeholder or the photo's image loaded
 * from its URL.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.util.ImageUtil;

public final class PhotoItemView {
    public static View createPhotoView(final Context context, final Photo p) {
        View st = View.inflate(context, R.layout.photo_item, null);
        ImageView smartImageView = (ImageView) st.findViewById(R.id.smartImageView);

        // An id of "-1" marks the add-photo slot, and a null id throws here.
        if(p.getId().equals("-1")) {
            smartImageView.setImageResource(R.drawable.ic_add_photo_holder);
        } else {
            ImageUtil.displayDefaultImage(smartImageView, p.getUrl());
        }

        return st;
    }
}

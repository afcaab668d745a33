/*
 * Pages through photos in a ViewPager. Each page is a newly inflated view whose image gets the
 * drag and tap listeners and is loaded asynchronously through ImageUtil. The page view itself
 * serves as the key object, which is why isViewFromObject compares identity and destroyItem
 * removes the same object.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.ui.view.GestureListener;
import com.dallatix.simplr.ui.view.ImageStateListener;
import com.dallatix.simplr.ui.view.PhotoLoadListener;
import com.dallatix.simplr.ui.view.SmartImageView;
import com.dallatix.simplr.ui.view.ViewHolderUtil;
import com.dallatix.simplr.util.ImageUtil;

import java.util.List;

/**
 * Adapter for batch photo.
 */
public final class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Used only to inflate page layouts.
     */
    private Context context;

    private GestureListener dragListener;
    private ImageStateListener tapListener;
    /**
     * Public and kept by reference. The pager must be told of changes through
     * notifyDataSetChanged.
     */
    public List<Photo> photos;

    public PhotoPagerAdapter(Context context, List<Photo> photos,
                             GestureListener dragListener, ImageStateListener tapListener) {

        this.context = context;
        this.photos = photos;
        this.dragListener = dragListener;
        this.tapListener = tapListener;
    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Photo photo = photos.get(position);

        // we need to create new views
        View view = View.inflate(context, R.layout.view_photo, null);
        //noinspection ConstantConditions
        SmartImageView image = (SmartImageView) ViewHolderUtil.findViewCached(view, R.id.smart_image);

        // Every page shares the same two listener instances passed to the constructor.
        image.setOnDragListener(this.dragListener);
        image.setOnSingleTapListener(tapListener);
        // PhotoLoadListener gets both the image view and the photo, so the load callback can
        // update this particular page.
        ImageUtil.displayImageWithOptions(image, photo.getUrl(), false, new PhotoLoadListener(image, photo));

        // The page has to be attached to the container before it is returned, or the pager would
        // show nothing.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The key object is the page view, so it can be removed directly.
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}

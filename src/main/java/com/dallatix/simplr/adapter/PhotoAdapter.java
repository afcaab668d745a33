/*
 * Shows photos in a list or grid, optionally starting with an "add" placeholder entry. Every row
 * is built fresh from its Photo.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.ui.view.PhotoItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo Adapter.
 */
public final class PhotoAdapter extends BaseAdapter {

    private Context context;
    public List<Photo> photos;
    /**
     * Read only in the constructor, so changing it later does not add or remove the placeholder.
     */
    public boolean showAddItem = false;

    public PhotoAdapter(Context context, boolean showAddItem) {
        this.context = context;
        this.photos = new ArrayList<>();
        this.showAddItem = showAddItem;

        if (this.showAddItem) {
            // The placeholder has id "-1" and sits at position 0, ahead of any photos later added
            // to the public list.
            photos.add(new Photo("-1"));
        }
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The recycled view argument is ignored and replaced with a newly built one.
        Photo photo = photos.get(i);

        // no recycling
        view = PhotoItemView.createPhotoView(context, photo);

        return view;
    }
}

/*
 * Position 0 calls PhotoListFragment.access$1300, and any other position opens PhotoActivity's
 * album at that photo. This matches an adapter whose first item is the placeholder that
 * PhotoListCallback adds when showAddItem is set.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.ui.profile.PhotoActivity;

final class PhotoPickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final PhotoListFragment fragment;

	PhotoPickerItemClickListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		if (i == 0) {
			PhotoListFragment.access$1300(fragment);
		} else {
			Photo photo = (Photo) fragment.photoAdapter.getItem(i);
			PhotoActivity.startAlbum(fragment.getActivity(), fragment.userId, photo.getId());
		}
	}
}

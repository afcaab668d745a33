/*
 * Opens PhotoActivity's album at the tapped photo, passing the fragment's userId and the photo id.
 * The position is used as is, with no special first item, unlike PhotoPickerItemClickListener.
 */
package com.dallatix.simplr.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.ui.profile.PhotoActivity;

final class PhotoClickListener implements android.widget.AdapterView.OnItemClickListener {

	final PhotoListFragment fragment;

	PhotoClickListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
		Photo photo = (Photo) fragment.photoAdapter.getItem(i);
		PhotoActivity.startAlbum(fragment.getActivity(), fragment.userId, photo.getId());
	}
}

/*
 * Receives a page of photos for PhotoListFragment. With no stored cursor the page is the first, so
 * the list is rebuilt; otherwise the page is appended. The cursor is then stored so the next page
 * appends.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.adapter.PhotoAdapter;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.GetPhotosHandler;

import java.util.List;

final class PhotoListCallback extends GetPhotosHandler {

	final PhotoListFragment fragment;

	PhotoListCallback(PhotoListFragment photolistfragment, Activity activity) {
		super(activity);
		fragment = photolistfragment;
	}

	public final void onPhotos(ListCursor<Photo> listcursor) {
		if (fragment.photoCursor == null) {
			PhotoAdapter photoadapter = fragment.photoAdapter;
			List<Photo> entities = listcursor.getEntities();
			photoadapter.photos.clear();
			// a leading placeholder item with id "-1"
			if (photoadapter.showAddItem) {
				photoadapter.photos.add(new Photo("-1"));
			}
			photoadapter.photos.addAll(entities);
			photoadapter.notifyDataSetChanged();
		} else {
			PhotoAdapter photoadapter = fragment.photoAdapter;
			List<Photo> entities = listcursor.getEntities();
			photoadapter.photos.addAll(entities);
			photoadapter.notifyDataSetChanged();
		}
		// Stored only after the branch above, because the null test there must see the previous
		// cursor.
		fragment.photoCursor = listcursor;
		// setVisibility 8 is View.GONE and 0 is View.VISIBLE, so the empty layout shows only when
		// the adapter has no items.
		if (fragment.photoAdapter.getCount() > 0) {
			fragment.emptyLayout.setVisibility(8);
		} else {
			fragment.emptyLayout.setVisibility(0);
		}
		// A null getAfter means there is no further page, and PhotoListFragment.access$1900 is
		// called.
		if (listcursor.getAfter() == null) {
			PhotoListFragment.access$1900(fragment);
		}
		PhotoListFragment.access$2000(fragment);
	}

	public final void dispatchError(ErrorResponse errorresponse) {
		super.dispatchError(errorresponse);
		// access$2000 runs after an error too, just as it does after a page arrives.
		PhotoListFragment.access$2000(fragment);
	}
}

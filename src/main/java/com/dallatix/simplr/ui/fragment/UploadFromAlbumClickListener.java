/*
 * Starts PreviewActivity to pick an album image for upload, then dismisses PhotoListFragment's
 * photoDialog.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.profile.PreviewActivity;

final class UploadFromAlbumClickListener implements android.view.View.OnClickListener {

	final PhotoListFragment fragment;

	UploadFromAlbumClickListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onClick(View view) {
		PhotoListFragment photolistfragment = fragment;
		Intent intent = new Intent(photolistfragment.getActivity(), PreviewActivity.class);
		// Same as UploadFromCameraClickListener but with source 2, the album. The dialog closes
		// once PreviewActivity has been started.
		intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 2);
		// EXTRA_UPLOAD is true in both upload listeners; only the source number differs.
		intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
		photolistfragment.startActivity(intent);
		// photoDialog must already exist, or this dismiss call throws NullPointerException.
		photolistfragment.photoDialog.dismiss();
	}
}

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
		Intent intent = new Intent(photolistfragment.u, PreviewActivity.class);
		// Marks the album source with 1, while the camera listener uses 2. The dialog is dismissed
		// after the activity starts.
		intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 1);
		intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
		photolistfragment.startActivity(intent);
		photolistfragment.photoDialog.dismiss();
	}
}

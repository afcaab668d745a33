package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.profile.PreviewActivity;

final class UploadFromCameraClickListener implements android.view.View.OnClickListener {

	final PhotoListFragment fragment;

	UploadFromCameraClickListener(PhotoListFragment photolistfragment) {
		fragment = photolistfragment;
	}

	public final void onClick(View view) {
		PhotoListFragment photolistfragment = fragment;
		Intent intent = new Intent(photolistfragment.getActivity(), PreviewActivity.class);
		// Source 1 is the camera, while UploadFromAlbumClickListener sends 2, the album. The
		// dialog is dismissed after the activity starts.
		intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 1);
		intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
		photolistfragment.startActivity(intent);
		photolistfragment.photoDialog.dismiss();
	}
}

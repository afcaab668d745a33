/*
 * Loads a camera or gallery image, shows it in a fixed 3:2 crop view, and returns the full image
 * and the crop as JPEG files. onCreate posts a PickImageRunnable with the choice extra.
 * onActivityResult decodes the picked image into the static sourceBitmap and adds a CropImageView
 * to the container. saveImages writes both files, and finishWithImages sends their paths back as
 * this activity's result.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.dallatix.simplr.R;
import com.dallatix.simplr.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActivity extends Activity {
	/**
	 * Static, and cleared at the start of each onActivityResult before the new image loads.
	 */
	public static Bitmap sourceBitmap;
	CropImageView cropView;
	File photoFile;
	File cameraFile;
	File coverFile;
	private FrameLayout container;

	/** Writes the full image and the cropped cover to temporary files */
	void saveImages() {
		if (cropView != null) {
			coverFile = ImageUtil.createTempImageFile(".jpg", false);
			photoFile = ImageUtil.createTempImageFile(".jpg", false);
			// Nothing is written unless both temp files were created.
			if (coverFile != null && photoFile != null) {
				try {
					FileOutputStream photoStream = new FileOutputStream(photoFile);
					sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 70,
							photoStream);
					photoStream.close();
					FileOutputStream coverStream = new FileOutputStream(coverFile);
					cropView.getCroppedImage().compress(
							Bitmap.CompressFormat.JPEG, 70, coverStream);
					coverStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					// On a write error both files are nulled, so finishWithImages returns without
					// a result and the screen stays open.
					coverFile = null;
					photoFile = null;
				}
			}
		}
	}

	/** Hands the saved file paths back to the post screen */
	void finishWithImages() {
		// A non-null coverFile is the success signal left by saveImages.
		if (coverFile != null) {
			Intent intent = new Intent(this, PostActivity.class);
			intent.putExtra("com.dallatix.simplr.EXTRA_COVER_PATH",
					coverFile.getAbsolutePath());
			intent.putExtra("com.dallatix.simplr.EXTRA_PHOTO_PATH",
					photoFile.getAbsolutePath());
			setResult(0, intent);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With a request code other than 1 or 2 it stays null, and the screen closes after the
		// failure toast.
		sourceBitmap = null;
		switch (requestCode) {
		case 1:
			if (resultCode != Activity.RESULT_OK) {
				finish();
				return;
			}
			sourceBitmap = ImageUtil.loadBitmap(Uri.fromFile(cameraFile));
			break;
		case 2:
			// For the gallery, only a null Intent counts as cancelled; the image comes from its
			// data URI.
			if (data == null) {
				finish();
				return;
			}
			sourceBitmap = ImageUtil.loadBitmap(data.getData());
			break;
		}

		if (sourceBitmap == null) {
			// 0 is Toast.LENGTH_SHORT.
			Toast.makeText(getApplicationContext(),
					"Failed to load image", 0).show();
			finish();
		} else {
			cropView = new CropImageView(this);
			cropView.setFixedAspectRatio(true);
			cropView.setAspectRatio(30, 20);
			cropView.setGuidelines(1);
			cropView.setImageBitmap(sourceBitmap);
			container.addView(cropView);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflate custom view
		getActionBar().setCustomView(R.layout.actionbar_simple_title);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.activity_crop);

		container = (FrameLayout) this.findViewById(R.id.crop_container);
		findViewById(R.id.crop_submit_btn).setOnClickListener(
				new CropClickListener(this));
		Intent intent = getIntent();
		// The key must match the one PostActivity writes exactly. The value is 0 when the extra is
		// absent.
		final int choice = intent.getIntExtra(
				"com.dallatix.simplr.EXTEA_CHOOSE_FROM", 0);
		// Posted, so the pick starts after onCreate has finished its layout setup.
		new Handler().post(new PickImageRunnable(this, choice));

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

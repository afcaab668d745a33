/*
 * Composes a timeline post with an optional photo. The chooser dialog starts CropActivity with
 * choice 1 for the camera or 2 for the gallery. onActivityResult decodes the returned cover and
 * full photo files into bitmaps and sets hasImage. post() then either writes both bitmaps to new
 * temp JPEG files and uploads them with the text under a progress dialog, or sends the text alone
 * through the timeline API client. isPosting blocks repeat posts while one is running.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.PostResultCallback;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.TextLengthLimiter;
import com.analytics.tracking.SessionTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PostActivity extends Activity {
	File photoFile;
	File coverFile;
	EditText contentInput;
	Bitmap coverBitmap;
	Bitmap photoBitmap;
	/**
	 * True only after both bitmaps decode in onActivityResult; it selects the upload path in
	 * post().
	 */
	boolean hasImage = false;
	boolean isPosting = false;
	Button submitButton;
	ImageView coverView;
	private TextView pickPhotoView;
	/**
	 * Kept so chooseFromCamera and chooseFromGallery can dismiss it. They expect showChooserDialog
	 * to have run first.
	 */
	Dialog chooserDialog;

	/** Shows the dialog for choosing where the photo comes from */
	void showChooserDialog() {
		chooserDialog = new Dialog(this);
		chooserDialog.setContentView(R.layout.dialog_choose_photo);
		chooserDialog.setTitle("\u9009\u62e9");
		TextView galleryView = (TextView) chooserDialog
				.findViewById(R.id.choose_gallery);
		TextView cameraView = (TextView) chooserDialog
				.findViewById(R.id.choose_camera);
		TextView cancelView = (TextView) chooserDialog
				.findViewById(R.id.choose_cancel);
		cameraView.setOnClickListener(new ChooseCameraClickListener(this));
		galleryView.setOnClickListener(new ChooseGalleryClickListener(this));
		cancelView.setOnClickListener(new DismissPostDialogClickListener(this));
		chooserDialog.show();
	}

	/** Sends the post, uploading the images first when there are any */
	void post() {
		// Taps while a post is running are ignored; here isPosting is cleared only on the
		// empty-content path, and the post callbacks clear it through clearPostingState.
		if (!isPosting) {
			isPosting = true;
			String content = contentInput.getText().toString();
			// Only an exactly empty string is rejected, so text made only of spaces is posted.
			if (content.equals("")) {
				Toast.makeText(this,
						"\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\u54df~", 0)
						.show();
				isPosting = false;
			} else {
				// Locked while posting. In this class only the save-error path below unlocks them.
				contentInput.setEnabled(false);
				coverView.setEnabled(false);
				if (hasImage) {
					ProgressDialog dialog = new ProgressDialog(this);
					dialog.setTitle(R.string.post_progress_title);
					dialog.setMessage(getString(R.string.post_progress_message));
					dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					// Not cancelable, so it stays up until PostUploadCallback, which receives the
					// dialog, handles the result.
					dialog.setCancelable(false);
					dialog.show();
					// The cropped files are not reused: the bitmaps are re-encoded at quality 70
					// into new temp files. If coverBitmap is null or a file can't be created,
					// nothing is written and the upload gets the file fields as they stand.
					if (coverBitmap != null) {
						coverFile = ImageUtil.createTempImageFile(".jpg", false);
						photoFile = ImageUtil.createTempImageFile(".jpg", false);
						if (photoFile != null && coverFile != null) {
							try {
								FileOutputStream coverStream = new FileOutputStream(
										coverFile);
								coverBitmap.compress(Bitmap.CompressFormat.JPEG,
										70, coverStream);
								coverStream.close();
								FileOutputStream photoStream = new FileOutputStream(
										photoFile);
								photoBitmap.compress(Bitmap.CompressFormat.JPEG,
										70, photoStream);
								photoStream.close();
							} catch (IOException e) {
								e.printStackTrace();
								// Undoes every step taken above so the user can try again: the
								// dialog closes, the inputs are enabled and the flag is cleared.
								dialog.dismiss();
								contentInput.setEnabled(true);
								coverView.setEnabled(true);
								isPosting = false;
								Toast.makeText(this, R.string.image_save_failed, 0).show();
								return;
							}
						}
					}
					// coverFile and photoFile may be null here when temp file creation failed.
					TimelineService.getInstance().postStatusWithImage(content, coverFile,
							photoFile, new PostUploadCallback(this, this, dialog));
				} else {
					// Text-only posts call the timeline client directly with no files.
					TimelineService service = TimelineService.getInstance();
					PostSuccessCallback callback = new PostSuccessCallback(this, this);
					service.apiClient.postStatus(content, null, null,
							new PostResultCallback(service, callback));
				}
			}
		}
	}

	/** Removing the photo also drops the picked bitmaps, so the next post is text only */
	static void clearPhoto(PostActivity activity) {
		recycleImages(activity);
		activity.hasImage = false;
	}

	/**
	 * Recycles and nulls both bitmaps but leaves hasImage as it is; clearPhoto also resets that
	 * flag.
	 */
	static void recycleImages(PostActivity activity) {
		ImageUtil.recycleBitmap(activity.coverBitmap);
		ImageUtil.recycleBitmap(activity.photoBitmap);
		activity.coverBitmap = null;
		activity.photoBitmap = null;
	}

	/**
	 * Resets only the flag; contentInput and coverView stay disabled.
	 */
	static void clearPostingState(PostActivity activity) {
		activity.isPosting = false;
	}

	void showPostSuccess() {
		Toast.makeText(this, "\u53d1\u5e03\u6210\u529f\uff01", 0).show();
	}

	void chooseFromCamera() {
		// Uses 1 as both the choice and the request code; onActivityResult treats codes 1 and 2
		// alike.
		Intent intent = new Intent(this, CropActivity.class);
		intent.putExtra("com.dallatix.simplr.EXTEA_CHOOSE_FROM", 1);
		startActivityForResult(intent, 1);
		chooserDialog.dismiss();
	}

	void chooseFromGallery() {
		// Same as chooseFromCamera, with 2 as the choice and the request code.
		Intent intent = new Intent(this, CropActivity.class);
		intent.putExtra("com.dallatix.simplr.EXTEA_CHOOSE_FROM", 2);
		startActivityForResult(intent, 2);
		chooserDialog.dismiss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reset first, when a result is present, so an undecodable result ends on the failure path.
		if (data != null) {
			coverBitmap = null;
		}
		switch (requestCode) {
		case 1:
			// A null Intent, as when CropActivity finishes without a result, leaves the current
			// photo in place.
			if (data == null) {
				return;
			}
			// The paths come from CropActivity.finishWithImages, and resultCode is not checked.
			coverBitmap = BitmapFactory.decodeFile(data
					.getStringExtra("com.dallatix.simplr.EXTRA_COVER_PATH"));
			photoBitmap = BitmapFactory.decodeFile(data
					.getStringExtra("com.dallatix.simplr.EXTRA_PHOTO_PATH"));
			break;
		case 2:
			if (data == null) {
				return;
			}
			coverBitmap = BitmapFactory.decodeFile(data
					.getStringExtra("com.dallatix.simplr.EXTRA_COVER_PATH"));
			photoBitmap = BitmapFactory.decodeFile(data
					.getStringExtra("com.dallatix.simplr.EXTRA_PHOTO_PATH"));
			break;
		}

		// If either decode fails, the whole post screen closes, not only the picker.
		if (coverBitmap == null || photoBitmap == null) {
			Toast.makeText(getApplicationContext(), "Failed to load image", 0)
					.show();
			finish();
		} else {
			coverView.setImageBitmap(coverBitmap);
			// From here post() takes the upload path, and the submit button becomes visible.
			hasImage = true;
			submitButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setup custom ActionBar view
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setCustomView(R.layout.actionbar_title_tv);

		setContentView(R.layout.activity_feed_post);

		// Layout content
		coverView = (ImageView) findViewById(R.id.feed_cover_container);
		submitButton = (Button) findViewById(R.id.feed_submit_btn);
		pickPhotoView = (TextView) findViewById(R.id.feed_pick_photo);
		contentInput = (EditText) findViewById(R.id.feed_content_input);
		// TextLengthLimiter caps the content input at 200.
		contentInput.addTextChangedListener(new TextLengthLimiter(
				contentInput, 200));
		// Initial focus goes to coverView rather than the text box.
		coverView.requestFocus();

		// Set event handlers
		coverView.setOnClickListener(new PickPhotoClickListener(this));
		submitButton.setOnClickListener(new RemovePhotoClickListener(this));
		pickPhotoView.setOnClickListener(new PostSendClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key is consumed without action
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back finishes at once and returns true, so super.onKeyDown doesn't run for it.
			this.finish();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with SessionTracker.onResume in onResume.
		SessionTracker.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		SessionTracker.onResume(this);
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

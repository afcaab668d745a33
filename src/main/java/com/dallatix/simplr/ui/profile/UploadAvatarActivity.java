/*
 * Picks or photographs an image, crops it to a square and uploads it as the avatar. onCreate posts
 * an UploadAvatarIntentRunnable carrying EXTRA_CHOOSE_FROM. The image arrives in onActivityResult:
 * request 1 loads cameraFile, request 2 loads the returned Uri, and a square CropImageView is
 * added to cropContainer. The static helpers depend on order: saveCroppedImage sets avatarFile,
 * uploadAvatar does nothing while it is null, and finishWithAvatar dereferences it. pickedBitmap
 * is a static field shared beyond this instance.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.client.AvatarUploadHandler;
import com.dallatix.simplr.client.UserClient;
import com.dallatix.simplr.service.UserInfoCallback;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UploadAvatarActivity extends Activity {
  CropImageView cropView;
  /**
   * Public and static, so it is reachable from other classes and outlives the activity; every
   * result clears it first.
   */
  public static Bitmap pickedBitmap;
  private FrameLayout cropContainer;
  /**
   * Read from EXTRA_UPLOAD and false when the extra is absent.
   */
  boolean uploadAfterCrop;
  File avatarFile;
  /**
   * Request 1 reads the camera image from this file, so it has to be set before that result
   * arrives.
   */
  File cameraFile;

  /**
   * Writes the crop as a JPEG at quality 70 to a new temp file. avatarFile is null if no temp
   * file could be made or the write failed.
   */
  static void saveCroppedImage(UploadAvatarActivity activity) {
    if (activity.cropView != null) {
      activity.avatarFile = ImageUtil.createTempImageFile(".jpg", false);
      if (activity.avatarFile != null) {
        try {
          FileOutputStream fos = new FileOutputStream(activity.avatarFile);
          boolean written =
              activity.cropView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 70, fos);
          fos.close();
          // compress returns false without throwing, so that case is handled apart from
          // IOException: the partly written file is deleted.
          if (!written) {
            activity.avatarFile.delete();
            activity.avatarFile = null;
          }
        } catch (IOException e) {
          e.printStackTrace();
          activity.avatarFile.delete();
          activity.avatarFile = null;
        }
      }
    }
  }

  static void uploadAvatar(UploadAvatarActivity activity) {
    if (activity.avatarFile != null) {
      // A non-cancelable horizontal progress dialog is shown before the request and handed to
      // UploadAvatarCallback along with the activity.
      ProgressDialog progressDialog = new ProgressDialog(activity);
      progressDialog.setTitle(R.string.edtver_submitting_progressdialog_title);
      progressDialog.setMessage(activity.getString(R.string.edtver_message_text));
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog.setCancelable(false);
      progressDialog.show();

      UserService service = UserService.getInstance();
      File file = activity.avatarFile;
      UploadAvatarCallback callback =
          new UploadAvatarCallback(activity, activity, progressDialog);
      UserClient client = service.userClient;
      UserInfoCallback serviceCallback = new UserInfoCallback(service, callback);
      // This is an authenticated POST with no form parameters; the file goes through
      // AvatarUploadHandler, and replies pass through UserInfoCallback to UploadAvatarCallback.
      client.client.postAuthenticated("/user/upload_avatar.json", null,
          new AvatarUploadHandler(client, serviceCallback, file));
    }
  }

  static void finishWithAvatar(UploadAvatarActivity activity) {
    Intent intent = new Intent(activity, BasicInfoActivity.class);
    intent.putExtra("com.dallatix.simplr.EXTRA_AVATAR", activity.avatarFile.getAbsolutePath());
    // The result code is RESULT_CANCELED even though the path is attached, so the caller must read
    // EXTRA_AVATAR instead of checking for RESULT_OK.
    activity.setResult(RESULT_CANCELED, intent);
    activity.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Clearing first keeps a bitmap from an earlier result from being cropped again.
    pickedBitmap = null;
    switch (requestCode) {
      // A cancelled camera or a gallery pick with no data finishes quietly. Any other request code
      // leaves the bitmap null and ends in the toast and finish below.
      case 1:
        if (resultCode != RESULT_OK) {
          finish();
          return;
        }
        pickedBitmap =
            ImageUtil.loadBitmap(Uri.fromFile(cameraFile));
        break;
      case 2:
        if (data == null) {
          finish();
          return;
        }
        Uri imageUri = data.getData();
        pickedBitmap = ImageUtil.loadBitmap(imageUri);
        break;
      default:
        break;
    }
    if (pickedBitmap == null) {
      Toast.makeText(getApplicationContext(),
          "Failed to load image", Toast.LENGTH_SHORT).show();
      finish();
    } else {
      cropView = new CropImageView(this);
      cropView.setFixedAspectRatio(true);
      // Together with the fixed ratio, 10 to 10 forces a square crop.
      cropView.setAspectRatio(10, 10);
      cropView.setGuidelines(1);
      cropView.setImageBitmap(pickedBitmap);
      cropContainer.addView(cropView);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getActionBar().setCustomView(R.layout.actionbar_newfeed);
    getActionBar().setDisplayShowCustomEnabled(true);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    setContentView(R.layout.activity_upload);

    uploadAfterCrop =
        getIntent().getBooleanExtra("com.dallatix.simplr.EXTRA_UPLOAD", false);
    findViewById(R.id.textView_submit).setOnClickListener(
        new UploadAvatarClickListener(this));
    cropContainer = (FrameLayout) findViewById(R.id.cropLayout);
    int from = getIntent().getIntExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 0);
    // Posting to a Handler delays choosing the image source until onCreate has returned.
    new Handler().post(new UploadAvatarIntentRunnable(this, from));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = false;
    if (item.getItemId() == android.R.id.home) {
      finish();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void onPause() {
    super.onPause();
    SessionTracker.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    SessionTracker.onResume(this);
  }
}

/*
 * Gets one image, shows it, and on confirm either uploads it or hands its path back. onCreate
 * reads the mode and the upload flag, wires the back and confirm buttons, and posts
 * PickImageRunnable with the mode. Images from the camera and from the gallery return through
 * onActivityResult under request codes 1 and 2. showPreview keeps the bitmap in previewBitmap,
 * which saveUploadFile later compresses into uploadFile for uploadPhoto. If an image fails to
 * load, the user sees a toast and the screen finishes.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.AlbumService;
import com.dallatix.simplr.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo (EXTRA_CHOOSE_FROM 1) or picks one (2), or shows EXTRA_IMAGE_PATH (3), and
 * previews it. On confirm it uploads the photo to the album when EXTRA_UPLOAD is set, or else
 * returns its path in EXTRA_IMAGE_PATH.
 */
public class PreviewActivity extends Activity {
    /**
     * Must be set before request code 1 returns, since onActivityResult reads its path without a
     * null check.
     */
    File cameraFile;
    /**
     * Null until saveUploadFile succeeds, and reset to null when the write fails.
     */
    File uploadFile;
    boolean uploadRequested;
    /**
     * Kept after display so saveUploadFile compresses the same bitmap the user saw.
     */
    private Bitmap previewBitmap;
    private ImageView previewImage;

    void loadFromPath(String path) {
        showPreview(ImageUtil.loadBitmap(Uri.fromFile(new File(path))));
    }

    /**
     * A null bitmap, from a failed decode, ends the screen with a toast instead of an empty
     * preview.
     */
    private void showPreview(Bitmap bitmap) {
        previewBitmap = bitmap;
        if (previewBitmap == null) {
            Toast.makeText(getApplicationContext(), "Failed to load image", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            previewImage.setImageBitmap(previewBitmap);
        }
    }

    /**
     * Writes the previewed photo as a JPEG at quality 70 to a new temp file; on a write error the
     * user is told and uploadFile is null.
     */
    void saveUploadFile() {
        // If no temp file is created, nothing is written and no message is shown; uploadFile stays
        // null for the caller to check.
        uploadFile = ImageUtil.createTempImageFile(".jpg", false);
        if (uploadFile != null) {
            try {
                FileOutputStream fos = new FileOutputStream(uploadFile);
                // Quality 70 on compress's 0 to 100 scale.
                boolean written = previewBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                // The stream is closed before the result is checked, so it is closed even when
                // compress reports failure.
                fos.close();
                if (!written) {
                    // A false result becomes an IOException, so both kinds of failure share the
                    // catch block below.
                    throw new IOException("Failed to write image");
                }
            } catch (IOException e) {
                e.printStackTrace();
                uploadFile = null;
                Toast.makeText(getApplicationContext(), R.string.image_save_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    void uploadPhoto() {
        // The dialog uses a horizontal progress bar and cannot be cancelled, so Back does not
        // close it while the upload runs. It is handed to UploadProgressCallback.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.edtver_submitting_progressdialog_title);
        progressDialog.setMessage(getString(R.string.edtver_message_text));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // uploadFile is sent as it is, so saveUploadFile must have produced a file first.
        AlbumService.getInstance().uploadPhoto(uploadFile, new UploadProgressCallback(this, this, progressDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // A cancelled or failed camera capture closes the screen, so no preview is left
                // empty.
                if (resultCode != RESULT_OK) {
                    finish();
                    return;
                }
                loadFromPath(cameraFile.getAbsolutePath());
                break;
            case 2:
                // A pick that returns no Intent closes the screen in the same way.
                if (data == null) {
                    finish();
                    return;
                }
                // The URI from the picker is decoded directly; a null result is handled by
                // showPreview.
                showPreview(ImageUtil.loadBitmap(data.getData()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        previewImage = (ImageView) findViewById(R.id.preview_image);
        // Both extras have defaults: false for upload, and 0 for the mode.
        uploadRequested = getIntent().getBooleanExtra("com.dallatix.simplr.EXTRA_UPLOAD", false);
        int action = getIntent().getIntExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 0);
        findViewById(R.id.preview_back).setOnClickListener(new PreviewBackClickListener(this));
        // The confirm listener gets the same mode as the picker runnable, so both act on the same
        // choice.
        findViewById(R.id.preview_confirm).setOnClickListener(new PreviewConfirmClickListener(this, action));
        // Posting defers the picker launch until after onCreate has returned.
        new Handler().post(new PickImageRunnable(this, action));
    }
}

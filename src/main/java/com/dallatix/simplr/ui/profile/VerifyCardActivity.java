/*
 * Identity card verification: the user enters an id number, capped at 24 characters, and supplies
 * a card photo. The photo result triggers the upload. onActivityResult decodes the image from the
 * EXTRA_IMAGE_PATH of request 1 and re-encodes it into a temp JPEG. If the number field is
 * non-empty, it posts the number and the file to /verification/real.json through
 * VerificationService's client. A progress dialog goes to VerifyCardUploadCallback. The send
 * button and the card photo are wired to listener classes that hold this activity.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.client.FileUploadHandler;
import com.dallatix.simplr.client.UserApiHolder;
import com.dallatix.simplr.service.NameVerificationCallback;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.TextLengthLimiter;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 提交身份证Activity
 * 
 */
public class VerifyCardActivity extends Activity {
  EditText numberInput;
  Button submitButton;
  private ImageView cardPhoto;
  private Bitmap cardBitmap;
  private File cardFile;
  boolean isSubmitting = false;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Reset on every result, so a request code other than 1 reaches the default branch with null
    // and ends in the error toast.
    cardBitmap = null;
    switch (requestCode) {
      case 1:
        // A cancelled request 1 finishes without a toast, because break skips the default branch.
        if (resultCode != RESULT_OK) {
          finish();
          break;
        }
        String cameraFilePath = data.getStringExtra("com.dallatix.simplr.EXTRA_IMAGE_PATH");
        // decodeFile gives null when the file cannot be decoded. Case 1 has no break and falls
        // into default, where that null becomes a toast and finish.
        cardBitmap = BitmapFactory.decodeFile(cameraFilePath);
      default:
        if (cardBitmap == null) {
          Toast.makeText(getApplicationContext(), "Failed to load image",
              Toast.LENGTH_SHORT).show();
          finish();
        } else {
          if (cardBitmap != null) {
            // The photo is re-encoded as a JPEG at quality 70 into a temp file before upload;
            // on a write error the user is told and nothing is uploaded.
            cardFile = ImageUtil.createTempImageFile(".jpg", false);
            // When no temp file can be made, cardFile is null and the rest of the method does
            // nothing, with no message shown.
            if (cardFile != null) {
              try {
                FileOutputStream fos = new FileOutputStream(cardFile);
                boolean written = cardBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                fos.close();
                if (!written) {
                  // A false from compress is turned into an IOException, so it shares the catch
                  // that clears cardFile and shows image_save_failed.
                  throw new IOException("Failed to write image");
                }
              } catch (IOException e) {
                e.printStackTrace();
                cardFile = null;
                Toast.makeText(getApplicationContext(), R.string.image_save_failed,
                    Toast.LENGTH_SHORT).show();
              }
            }
          }
          if (cardFile != null) {
            String number = numberInput.getText().toString();
            // An empty number only sets an error on the field; the photo has been saved to
            // cardFile but nothing is uploaded.
            if (TextUtils.isEmpty(number)) {
              numberInput.setError(getString(R.string.edtver_erro_cannotnull));
            } else {
              final ProgressDialog progressDialog = new ProgressDialog(this);
              progressDialog
                  .setTitle(R.string.edtver_submitting_progressdialog_title);
              progressDialog
                  .setMessage(getString(R.string.edtver_message_text));
              progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
              progressDialog.setCancelable(false);
              progressDialog.show();

              VerificationService service = VerificationService.getInstance();
              File file = cardFile;
              VerifyCardUploadCallback callback =
                  new VerifyCardUploadCallback(this, this, progressDialog);
              UserApiHolder client = service.client;
              NameVerificationCallback serviceCallback =
                  new NameVerificationCallback(service, callback);
              // The number travels as a form parameter while FileUploadHandler attaches the file;
              // replies go through NameVerificationCallback to VerifyCardUploadCallback.
              RequestParams params = new RequestParams();
              params.put("number", number);
              client.api.post("/verification/real.json", params,
                  new FileUploadHandler(client, serviceCallback, file));

            }
          }
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().hide();
    setContentView(R.layout.activity_verifycard);

    numberInput = (EditText) findViewById(R.id.verifycard_et_iden_num);
    submitButton = (Button) findViewById(R.id.verifycard_tv_send);
    cardPhoto = (ImageView) findViewById(R.id.verifyedu_imagecardphoto);

    // The soft keyboard stays hidden when the screen opens, even though the number field is
    // present.
    getWindow()
        .setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    // maintain the input length
    numberInput.addTextChangedListener(new TextLengthLimiter(numberInput, 24));
    // Two watchers are added: the 24-character limiter first, then VerifyCardTextWatcher.
    numberInput.addTextChangedListener(new VerifyCardTextWatcher(this));
    submitButton.setOnClickListener(new VerifyCardPreviewClickListener(this));
    cardPhoto.setOnClickListener(new VerifyCardSubmitClickListener(this));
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

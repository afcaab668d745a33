/*
 * Education email verification. onStart disables the domain spinner, email field and send button,
 * then requests the allowed domains from /verification/email_domain.json. The reply passes through
 * EmailDomainCallback and VerificationListCallback to VerifyEDUDomainCallback.
 * sendVerificationEmail posts an email and the current domain field to /verification/email.json
 * and reports to VerifyEDUCallback. The spinner, text field, send button and icon each have a
 * listener class that holds this activity.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.MentionAdapter;
import com.dallatix.simplr.client.EmailDomainCallback;
import com.dallatix.simplr.client.ApiVoidCallback;
import com.dallatix.simplr.client.UserApiHolder;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.VerificationListCallback;
import com.dallatix.simplr.service.EmailVerificationCallback;
import com.dallatix.simplr.util.TextLengthLimiter;
import com.loopj.android.http.RequestParams;

/**
 * 提交教育邮箱Activity
 * 
 */
public class VerifyEDUActivity extends Activity {
  Spinner domainSpinner;
  EditText emailInput;
  Button sendButton;
  private ImageView iconView;
  MentionAdapter domainAdapter;
  /**
   * Null until something assigns it; sendVerificationEmail sends whatever value it holds at call
   * time.
   */
  String domain;

  /**
   * The caller supplies the email; both values go into the form and into
   * EmailVerificationCallback, whose reply reaches VerifyEDUCallback.
   */
  static void sendVerificationEmail(VerifyEDUActivity activity, String email) {
    VerificationService service = VerificationService.getInstance();
    String domain = activity.domain;
    VerifyEDUCallback callback = new VerifyEDUCallback(activity, activity);
    UserApiHolder client = service.client;
    EmailVerificationCallback serviceCallback =
        new EmailVerificationCallback(service, callback, email, domain);
    RequestParams params = new RequestParams();
    params.put("email", email);
    params.put("domain", domain);
    client.api.post("/verification/email.json", params,
        new ApiVoidCallback(client, serviceCallback));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().hide();
    setContentView(R.layout.activity_verifyedu);

    emailInput = (EditText) findViewById(R.id.verifyedu_et_email);
    sendButton = (Button) findViewById(R.id.verifyedu_tv_send);
    domainSpinner = (Spinner) findViewById(R.id.verifyedu_spindomain);
    iconView = (ImageView) findViewById(R.id.verifyedu_imagecardphoto);

    getWindow()
        .setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    // The spinner gets its items from a MentionAdapter built here.
    domainAdapter = new MentionAdapter(this);
    domainSpinner.setAdapter(domainAdapter);
    domainSpinner.setOnItemSelectedListener(new VerifyEDUSpinnerListener(this));

    // maintain the input length
    emailInput.addTextChangedListener(new TextLengthLimiter(emailInput, 24));

    emailInput.addTextChangedListener(new VerifyEDUTextWatcher(this));
    sendButton.setOnClickListener(new VerifyEDUSubmitClickListener(this));
    iconView.setOnClickListener(new VerifyEDUConfirmClickListener(this));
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

  @Override
  public void onStart() {
    super.onStart();

    // onStart runs on every return to the foreground, so the controls are disabled and the domain
    // list is requested again each time, not once.
    domainSpinner.setEnabled(false);
    sendButton.setEnabled(false);
    emailInput.setEnabled(false);

    VerificationService service = VerificationService.getInstance();
    VerifyEDUDomainCallback callback = new VerifyEDUDomainCallback(this, this);
    UserApiHolder client = service.client;
    VerificationListCallback serviceCallback =
        new VerificationListCallback(service, callback);
    // A GET with null parameters; EmailDomainCallback handles the raw reply before it reaches the
    // service callback.
    client.api.get("/verification/email_domain.json", null,
        new EmailDomainCallback(client, serviceCallback));
  }
}

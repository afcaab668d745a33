/*
 * Edits one profile text field: onCreate reads the field's title and current value from the
 * launching intent, shows them, and caps the input length for three known titles. The static
 * helpers take the activity as an argument. saveProfile sends updateRequest through
 * UserService.updateProfile, and saveUser sends fieldRequest through updateUser. The other two
 * show an error or success toast. Both request objects are created empty in onCreate, so a save
 * helper needs onCreate to have run first. The Back key and the Up button both just finish the
 * screen.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.UserProfileUpdateRequest;
import com.dallatix.simplr.service.request.UserUpdateRequest;
import com.dallatix.simplr.util.TextLengthLimiter;

/**
 * 编辑个人资料属性的Activity
 * 
 */
public class ProfileEditFieldActivity extends Activity {
  /**
   * Read from EXTRA_TITLE; it is shown as the heading and also chooses the length cap, and since a
   * switch on a null String throws NullPointerException, onCreate needs this extra to be present.
   */
  String title;
  String content;
  /**
   * Created empty in onCreate and sent as-is by saveProfile; fieldRequest is handled the same way
   * by saveUser.
   */
  UserProfileUpdateRequest updateRequest;
  UserUpdateRequest fieldRequest;
  private TextView titleView;
  EditText inputField;
  private TextView saveButton;
  private TextView actionBarTitle;

  /**
   * The reply goes to a FieldEditDoneCallback built from this activity, while saveUser uses
   * FieldEditResultCallback instead.
   */
  static void saveProfile(ProfileEditFieldActivity activity) {
    UserService.getInstance().updateProfile(activity.updateRequest,
        new FieldEditDoneCallback(activity, activity));
  }

  static void showErrorToast(ProfileEditFieldActivity activity) {
    Toast.makeText(activity, R.string.profile_edit_field_error, Toast.LENGTH_SHORT).show();
  }

  static void saveUser(ProfileEditFieldActivity activity) {
    UserService.getInstance().updateUser(activity.fieldRequest,
        new FieldEditResultCallback(activity, activity));
  }

  static void showSavedToast(ProfileEditFieldActivity activity) {
    Toast.makeText(activity, "保存成功！", Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().setCustomView(R.layout.actionbar_profileeditfield);
    getActionBar().setDisplayShowCustomEnabled(true);
    getActionBar().setDisplayHomeAsUpEnabled(true);

    setContentView(R.layout.activity_profileeditfield);

    updateRequest = new UserProfileUpdateRequest();
    fieldRequest = new UserUpdateRequest();
    titleView = (TextView) findViewById(R.id.editTitle);
    // The title and the content arrive as plain string extras; a missing content extra gives a
    // null that is passed straight to setText.
    title = getIntent().getStringExtra("com.dallatix.simplr.EXTRA_TITLE");
    titleView.setText(title);
    saveButton =
        (TextView) getActionBar().getCustomView().findViewById(R.id.submitButton);
    actionBarTitle =
        (TextView) getActionBar().getCustomView().findViewById(R.id.profileTitle);
    actionBarTitle.setText("填写资料");
    inputField = (EditText) findViewById(R.id.textContent);

    content = getIntent().getStringExtra("com.dallatix.simplr.EXTRA_CONTENT");
    inputField.setText(content);

    // maintain the input length
    switch (title) {
      // Real name and nickname are capped at 7 characters and the personal description at 15; any
      // other title gets no limiter.
      case "真实姓名":
        inputField.addTextChangedListener(new TextLengthLimiter(inputField, 7));
        break;
      case "昵称":
        inputField.addTextChangedListener(new TextLengthLimiter(inputField, 7));
        break;
      case "个人说明":
        inputField.addTextChangedListener(new TextLengthLimiter(inputField, 15));
        break;
      default:
        break;
    }


    // The action-bar title acts as the cancel control and the custom submit view as save, each
    // wired to a listener that holds this activity.
    actionBarTitle.setOnClickListener(new FieldEditCancelClickListener(this));
    saveButton.setOnClickListener(new FieldEditSaveClickListener(this));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result = true;
    // Returning true for Back and Menu stops the framework's own handling: Back finishes directly
    // and Menu is swallowed, while other keys go to super.
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        finish();
        break;
      case KeyEvent.KEYCODE_MENU:
        break;
      default:
        result = super.onKeyDown(keyCode, event);
        break;
    }
    return result;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    switch (item.getItemId()) {
      // The Up arrow finishes this screen instead of navigating to a parent activity.
      case android.R.id.home:
        finish();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  public void onPause() {
    super.onPause();
    // SessionTracker is told about every pause and resume so it can pair them for this activity.
    SessionTracker.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    SessionTracker.onResume(this);
  }

}

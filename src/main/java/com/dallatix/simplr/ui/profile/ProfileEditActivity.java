/*
 * Edits the signed-in user's profile on one screen of rows. Each row's click listener opens a
 * value picker, the birthday picker, the avatar chooser or the one-field text editor. Results come
 * back through onActivityResult keyed by request code, and text results are written into their
 * rows before completeness is recounted. updateUserProfile and updateUserInfo send profileInfo and
 * accountInfo to UserService, each with its own callback. onCreate must run first, because it
 * creates both requests, binds every view and starts loading the account info and the profile;
 * onResume then asks again for the two verification states.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.VerificationType;
import com.dallatix.simplr.service.handler.VerifyState;
import com.dallatix.simplr.service.request.UserProfileUpdateRequest;
import com.dallatix.simplr.service.request.UserUpdateRequest;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Edits the current user's own profile. Every change is sent to the server at once: pickers and
 * the birthday through profileInfo and accountInfo, text rows through ProfileEditFieldActivity.
 */
public class ProfileEditActivity extends Activity {
    /**
     * Static, so BirthdayPickerDialogFragment can reach them; they hold the latest edit screen.
     */
    static UserProfileUpdateRequest profileInfo;
    static TextView birthdayText;
    static TextView horoscopeText;

    /**
     * Made new in each onCreate and sent by updateUserInfo. Unlike profileInfo, each screen
     * instance has its own.
     */
    UserUpdateRequest accountInfo;
    /**
     * Holds whichever dialog opened last, a value picker or the avatar chooser; showPicker and
     * showAvatarDialog each replace it.
     */
    Dialog pickerDialog;
    /**
     * These three point into the latest picker dialog and are reassigned on every showPicker call.
     */
    NumberPicker pickerFirst;
    NumberPicker pickerSecond;
    NumberPicker pickerThird;
    CircleImageView avatarView;
    TextView summaryText;
    TextView nicknameLabel;
    TextView nicknameText;
    TextView nameLabel;
    TextView nameText;
    TextView genderText;
    TextView descriptionLabel;
    TextView descriptionText;
    TextView heightText;
    TextView weightText;
    TextView loveText;
    TextView lookingForText;
    TextView majorLabel;
    TextView majorText;
    TextView titleLabel;
    TextView titleText;
    TextView hometownLabel;
    TextView hometownText;
    TextView contactLabel;
    TextView contactText;
    /**
     * The EDU and the CARD verification buttons.
     */
    Button submitButton;
    Button clearButton;

    /**
     * Month is one-based; the sign that starts within a month begins on that month's entry in
     * firstDays.
     */
    public static String zodiacSign(int month, int day) {
        // Each sign starts on the day firstDays gives for its month. For example, month 3 and day
        // 25: 25 is not below firstDays[2] = 21, so the result is signs[3]; day 10 gives signs[2].
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤",
                "天蝎", "射手", "摩羯"};
        // signs has one more entry than firstDays, so a December day on or after the 22nd reads
        // signs[12], the same sign as signs[0]. A month outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException.
        return day < firstDays[month - 1] ? signs[month - 1] : signs[month];
    }

    /**
     * Shows the zodiac sign of the "yyyy-MM-dd" birthday on screen; no birthday clears it.
     */
    static void applySavedBirthday() {
        // For example, "1995-03-25" splits into "1995", "03" and "25"; Integer.valueOf reads "03"
        // as 3, and zodiacSign(3, 25) returns signs[3].
        String birthday = birthdayText.getText().toString();
        // An empty birthday clears the sign instead of splitting, which would fail on a text with
        // no dashes.
        if (TextUtils.isEmpty(birthday)) {
            horoscopeText.setText("");
        } else {
            String[] parts = birthday.split("-");
            horoscopeText.setText(zodiacSign(Integer.valueOf(parts[1]), Integer.valueOf(parts[2])));
        }
    }

    /**
     * Mode 1 picks one of options with the first picker; any other mode builds a number from three
     * digit pickers. firstMax is the first picker's highest value.
     */
    void showPicker(String title, int mode, String unit, int firstMax, String[] options, TextView targetView) {
        // Each call builds a new Dialog, so nothing from the previous picker carries over.
        pickerDialog = new Dialog(this);
        pickerDialog.setContentView(R.layout.dialog_profile_picker);
        pickerDialog.setTitle(title);
        pickerFirst = (NumberPicker) pickerDialog.findViewById(R.id.profile_picker_first);
        pickerSecond = (NumberPicker) pickerDialog.findViewById(R.id.profile_picker_second);
        pickerThird = (NumberPicker) pickerDialog.findViewById(R.id.profile_picker_third);
        // In mode 1 the first picker indexes options, so options needs at least firstMax + 1
        // entries, or NumberPicker.setDisplayedValues throws.
        pickerFirst.setMinValue(0);
        pickerFirst.setMaxValue(firstMax);
        if (mode == 1) {
            pickerFirst.setDisplayedValues(options);
            pickerSecond.setVisibility(View.GONE);
            pickerThird.setVisibility(View.GONE);
        } else {
            // The second and third pickers each give one digit from 0 to 9, and the unit label is
            // filled only in this mode.
            pickerSecond.setMinValue(0);
            pickerSecond.setMaxValue(9);
            pickerThird.setMinValue(0);
            pickerThird.setMaxValue(9);
            ((TextView) pickerDialog.findViewById(R.id.profile_picker_unit)).setText(unit);
        }
        // The OK listener receives the mode, options, unit and title along with the target row, so
        // it can read the pickers and update that row.
        pickerDialog.findViewById(R.id.profile_picker_ok).setOnClickListener(
                new PickerOptionClickListener(this, mode, targetView, options, unit, title));
        pickerDialog.show();
    }

    void showDatePicker() {
        new BirthdayPickerDialogFragment().show(getFragmentManager(), "birthday");
    }

    void showAvatarDialog() {
        // This reuses pickerDialog, so an open value picker's reference is replaced.
        pickerDialog = new Dialog(this);
        pickerDialog.setContentView(R.layout.dialog_change_head_pic);
        pickerDialog.setTitle(R.string.profile_edit_avatar);
        pickerDialog.findViewById(R.id.textView_choose_from_snap).setOnClickListener(new PickFromCameraClickListener(this));
        pickerDialog.findViewById(R.id.textView_choose_from_album).setOnClickListener(new PickFromGalleryClickListener(this));
        pickerDialog.findViewById(R.id.textView_cancel).setOnClickListener(new DismissPopupClickListener(this));
        pickerDialog.show();
    }

    /**
     * Opens the one-field editor with the row's label as its title; requestCode tells
     * onActivityResult which row the result belongs to.
     */
    void submitName(String title, String content, int requestCode) {
        // The returned text lands in a row only for the codes onActivityResult handles: 20, 30,
        // 50, 80, 90, 140 and 150. Any other code with result 100 sets no row but still recounts
        // completeness.
        Intent intent = new Intent(this, ProfileEditFieldActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_TITLE", title);
        intent.putExtra("com.dallatix.simplr.EXTRA_CONTENT", content);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Only a toast is shown; no editor opens, so gender cannot be changed from this screen.
     */
    void limitGenderEdit() {
        Toast.makeText(this, R.string.profile_edit_gender_fixed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Like limitGenderEdit, this only shows a message.
     */
    void limitNameEdit() {
        Toast.makeText(this, R.string.profile_edit_name_fixed, Toast.LENGTH_SHORT).show();
    }

    void updateUserInfo() {
        UserService.getInstance().updateUser(accountInfo, new ProfileEditReloadCallback(this, this));
    }

    void updateUserProfile() {
        // profileInfo is static, so whatever the latest screen put into it is what gets sent.
        UserService.getInstance().updateProfile(profileInfo, new ProfileEditRefreshCallback(this, this));
    }

    void onProfileSaved() {
        // After the toast, completeness is fetched again from the cached profile instead of being
        // counted from the rows.
        Toast.makeText(this, R.string.profile_edit_saved, Toast.LENGTH_SHORT).show();
        updateCompleteness();
    }

    /**
     * Shows the completeness of the cached profile, which holds each change once the server has
     * saved it.
     */
    void updateCompleteness() {
        // Null and false are passed as in onCreate's profile load.
        UserService.getInstance().getUserProfile(null, new ProfileCompletionCallback(this, this), false);
    }

    /**
     * Recounts the completeness from the rows on screen, over the items
     * UserProfile.getCompleteItemCount counts (the birthday counts twice).
     */
    void reloadProfile() {
        // The list has 11 entries. For example, with only majorText and birthdayText filled, the
        // count is 3 because the birthday is counted twice, and the summary shows "3/11".
        TextView[] rows = {majorText, birthdayText, birthdayText, titleText, hometownText, heightText,
                weightText, loveText, lookingForText, contactText, descriptionText};
        int count = 0;
        for (TextView row : rows) {
            if (row.getText().length() != 0) {
                count++;
            }
        }
        summaryText.setText(count + "/" + rows.length);
    }

    String verifyButtonText(boolean edu, int code) {
        // VerifyState.fromCode turns the code into a state. Any state other than Verifying,
        // Verified or Rejected falls to the default, which offers verification with the edu or
        // card label.
        switch (VerifyState.fromCode(code)) {
            case Verifying:
                return getString(R.string.profile_edit_verifying);
            case Verified:
                return getString(R.string.profile_edit_verified);
            case Rejected:
                return getString(R.string.profile_edit_verify_rejected);
            default:
                return getString(edu ? R.string.profile_edit_verify_edu : R.string.profile_edit_verify_card);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent stops here, before any row changes; this also skips the
        // avatar codes.
        if (data == null) {
            return;
        }
        // 1 and 2 come back from UploadAvatarActivity, the others from ProfileEditFieldActivity
        switch (requestCode) {
            case 1:
            case 2:
                // Avatar results carry a file path and do not depend on resultCode. If the file
                // cannot be decoded, BitmapFactory gives null, which clears the image; the return
                // also skips the recount.
                avatarView.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("com.dallatix.simplr.EXTRA_AVATAR")));
                return;
        }
        // Text results count only with result code 100. RESULT_OK, which is -1, is ignored here.
        if (resultCode != 100) {
            return;
        }
        String content = data.getStringExtra("com.dallatix.simplr.EXTRA_UPDATE_CONTENT");
        // Each request code matches the row whose listener opened the editor, so changing one code
        // means changing both places.
        switch (requestCode) {
            case 20:
                nicknameText.setText(content);
                break;
            case 30:
                nameText.setText(content);
                break;
            case 50:
                titleText.setText(content);
                break;
            case 80:
                hometownText.setText(content);
                break;
            case 90:
                majorText.setText(content);
                break;
            case 140:
                contactText.setText(content);
                break;
            case 150:
                descriptionText.setText(content);
                break;
        }
        // This runs for every result with code 100, even one whose request code set no row.
        reloadProfile();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_profile_edit);
        // profileInfo is static, so creating it here discards the request held by any earlier
        // instance of this screen.
        profileInfo = new UserProfileUpdateRequest();
        accountInfo = new UserUpdateRequest();

        summaryText = (TextView) findViewById(R.id.profile_edit_summary);
        avatarView = (CircleImageView) findViewById(R.id.profile_edit_avatar);
        nicknameLabel = (TextView) findViewById(R.id.profile_edit_nickname_label);
        nicknameText = (TextView) findViewById(R.id.profile_edit_nickname);
        nameLabel = (TextView) findViewById(R.id.profile_edit_name_label);
        nameText = (TextView) findViewById(R.id.profile_edit_name);
        genderText = (TextView) findViewById(R.id.profile_edit_gender);
        descriptionLabel = (TextView) findViewById(R.id.profile_edit_description_label);
        descriptionText = (TextView) findViewById(R.id.profile_edit_description);
        birthdayText = (TextView) findViewById(R.id.profile_edit_birthday);
        horoscopeText = (TextView) findViewById(R.id.profile_edit_horoscope);
        heightText = (TextView) findViewById(R.id.profile_edit_height);
        weightText = (TextView) findViewById(R.id.profile_edit_weight);
        loveText = (TextView) findViewById(R.id.profile_edit_love);
        lookingForText = (TextView) findViewById(R.id.profile_edit_looking_for);
        majorLabel = (TextView) findViewById(R.id.profile_edit_major_label);
        majorText = (TextView) findViewById(R.id.profile_edit_major);
        titleLabel = (TextView) findViewById(R.id.profile_edit_title_label);
        titleText = (TextView) findViewById(R.id.profile_edit_title);
        hometownLabel = (TextView) findViewById(R.id.profile_edit_hometown_label);
        hometownText = (TextView) findViewById(R.id.profile_edit_hometown);
        contactLabel = (TextView) findViewById(R.id.profile_edit_contact_label);
        contactText = (TextView) findViewById(R.id.profile_edit_contact);
        submitButton = (Button) findViewById(R.id.profile_edit_verify_edu);
        clearButton = (Button) findViewById(R.id.profile_edit_verify_card);

        // Each listener holds this activity. Which picker or editor a row opens is decided inside
        // the listener class.
        avatarView.setOnClickListener(new SubmitProfileClickListener(this));
        findViewById(R.id.profile_edit_nickname_row).setOnClickListener(new NameSubmitClickListener(this));
        findViewById(R.id.profile_edit_name_row).setOnClickListener(new SaveSchoolClickListener(this));
        findViewById(R.id.profile_edit_gender_row).setOnClickListener(new GenderPickClickListener(this));
        findViewById(R.id.profile_edit_description_row).setOnClickListener(new SaveDescriptionClickListener(this));
        findViewById(R.id.profile_edit_birthday_row).setOnClickListener(new ProfileSaveClickListener(this));
        findViewById(R.id.profile_edit_horoscope_row).setOnClickListener(new OpenEditClickListener(this));
        findViewById(R.id.profile_edit_height_row).setOnClickListener(new HeightPickClickListener(this));
        findViewById(R.id.profile_edit_weight_row).setOnClickListener(new WeightPickClickListener(this));
        findViewById(R.id.profile_edit_love_row).setOnClickListener(new MaritalStatusClickListener(this));
        findViewById(R.id.profile_edit_looking_for_row).setOnClickListener(new LookingForClickListener(this));
        findViewById(R.id.profile_edit_major_row).setOnClickListener(new SaveHobbyClickListener(this));
        findViewById(R.id.profile_edit_title_row).setOnClickListener(new SaveJobClickListener(this));
        findViewById(R.id.profile_edit_hometown_row).setOnClickListener(new SaveHometownClickListener(this));
        findViewById(R.id.profile_edit_contact_row).setOnClickListener(new SaveCompanyClickListener(this));
        submitButton.setOnClickListener(new EduEditClickListener(this));
        clearButton.setOnClickListener(new CardEditClickListener(this));
        // Every change to birthdayText reaches ProfileTextWatcher, including a change made by the
        // birthday picker fragment through the static field.
        birthdayText.addTextChangedListener(new ProfileTextWatcher(this));

        // Account info and profile are loaded by separate requests, each with its own callback.
        UserService.getInstance().getUserInfo(null, new UserInfoLoadCallback(this, this), false);
        UserService.getInstance().getUserProfile(null, new UserProfileLoadCallback(this, this), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The buttons wait for the states again whenever the screen returns, e.g. from a
        // verification screen.
        submitButton.setEnabled(false);
        clearButton.setEnabled(false);
        // The Email and Name verification states are requested separately, each with its own
        // callback class.
        VerificationService.getInstance().requestVerificationState(VerificationType.Email, new ProfileAltTextCallback(this, this));
        VerificationService.getInstance().requestVerificationState(VerificationType.Name, new ProfileTagTextCallback(this, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

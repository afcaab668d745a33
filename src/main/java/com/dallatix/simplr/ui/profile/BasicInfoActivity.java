/*
 * Screen where the user fills in a nickname, a description, an avatar and a gender before saving
 * basic profile information. onCreate binds the views, asks UserService for the user's info
 * through BasicInfoCallback, and attaches text watchers and listeners, each a separate class
 * holding this activity. The avatarSet and genderSet flags, together with the text fields, decide
 * whether updateSaveButton shows the save button in its ready style. showChoiceDialog offers the
 * avatar sources, and onActivityResult loads a returned image file path into the avatar view.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.util.TextLengthLimiter;

import de.hdodenhof.circleimageview.CircleImageView;

public class BasicInfoActivity extends Activity {

    EditText nameEdit;
    TextView nameLabel;
    EditText descEdit;
    CircleImageView avatarView;
    /**
     * Set once an avatar image has been loaded or markAvatarSet is called; nothing in this class
     * clears it.
     */
    boolean avatarSet = false;
    private RadioGroup genderGroup;
    RadioButton maleButton;
    RadioButton femaleButton;
    boolean genderSet = false;
    private Button saveButton;
    /**
     * Stays -1 until applyGender stores 1 for male or 0 for female.
     */
    int gender = -1;
    /**
     * Holds the most recent avatar-source dialog; each showChoiceDialog call replaces it.
     */
    Dialog avatarDialog;

    void startActivityAndFinish(Class<?> target) {
        startActivity(new Intent(this, target));
        finish();
    }

    /**
     * A non-empty name is shown read-only in nameLabel and descEdit is hidden; an empty or null
     * name hides the label and brings descEdit back.
     */
    void showNameLabel(String name) {
        if (!TextUtils.isEmpty(name)) {
            nameLabel.setVisibility(View.VISIBLE);
            descEdit.setVisibility(View.GONE);
            nameLabel.setText(name);
        } else {
            nameLabel.setVisibility(View.GONE);
            descEdit.setVisibility(View.VISIBLE);
        }
    }

    // Fixes the known gender and replaces the radio buttons with the matching view
    void applyGender(boolean isMale) {
        genderSet = true;
        maleButton.setChecked(isMale);
        femaleButton.setChecked(!isMale);
        if (isMale) {
            gender = 1;
            findViewById(R.id.textView_male).setVisibility(View.VISIBLE);
        } else {
            gender = 0;
            findViewById(R.id.textView_female).setVisibility(View.VISIBLE);
        }
        // Both radio buttons are hidden, so the gender cannot be changed again on this screen.
        femaleButton.setVisibility(View.GONE);
        maleButton.setVisibility(View.GONE);
    }

    /**
     * Ready only with text in descEdit or nameLabel, a non-blank nickname, an avatar and a gender.
     * Because && binds tighter than ||, the first test fails only when both descEdit and nameLabel
     * are blank. For example, nameLabel "x", an empty descEdit, nickname "ab", and both flags set
     * gives true and the yellow style. The method only restyles the button and returns the result;
     * it never disables clicks.
     */
    final boolean updateSaveButton() {
        boolean validated = true;
        if (TextUtils.isEmpty(descEdit.getText().toString().trim()) && TextUtils.isEmpty(nameLabel.getText().toString().trim())
                || TextUtils.isEmpty(nameEdit.getText().toString().trim()) || !avatarSet || !genderSet) {
            validated = false;
            saveButton.setBackgroundResource(R.drawable.white_rounded_rect);
            saveButton.setTextColor(getResources().getColor(R.color.cyan_yellow_sea));
        } else {
            saveButton.setBackgroundResource(R.drawable.round_yellow_button);
            saveButton.setTextColor(Color.WHITE);
        }
        return validated;
    }

    /**
     * Always returns true after setting the flag, as markGenderSet does.
     */
    boolean markAvatarSet() {
        avatarSet = true;
        return true;
    }

    /**
     * Builds a fresh dialog on each call; the snap option, the album option and the cancel entry
     * each get their own listener holding this activity.
     */
    void showChoiceDialog() {
        avatarDialog = new Dialog(this);
        avatarDialog.setContentView(R.layout.dialog_change_head_pic);
        avatarDialog.setTitle("\u9009\u62e9");
        TextView secondOption = (TextView) avatarDialog.findViewById(R.id.textView_choose_from_album);
        TextView firstOption = (TextView) avatarDialog.findViewById(R.id.textView_choose_from_snap);
        TextView thirdOption = (TextView) avatarDialog.findViewById(R.id.textView_cancel);
        firstOption.setOnClickListener(new BasicInfoAvatarClickListener(this));
        secondOption.setOnClickListener(new BasicInfoAlbumClickListener(this));
        thirdOption.setOnClickListener(new DismissDialogClickListener(this));
        avatarDialog.show();
    }

    boolean markGenderSet() {
        genderSet = true;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Up navigation asks for confirmation in a dialog that back presses and outside taps
        // cannot dismiss; its only button runs BasicInfoCancelDialogListener.
        if (item.getItemId() == android.R.id.home) {
            (new android.app.AlertDialog.Builder(this))
                    .setTitle(getString(R.string.dialog_edit_info))
                    .setMessage(getString(R.string.dialog_edit_info_msg))
                    .setPositiveButton(android.R.string.yes, new BasicInfoCancelDialogListener(this))
                    .setCancelable(false)
                    .show();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked: any result carrying data is read as an
        // avatar file path from the EXTRA_AVATAR extra, and then the save button state is
        // refreshed.
        if (data != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(data
                    .getStringExtra("com.dallatix.simplr.EXTRA_AVATAR"));
            avatarView.setImageBitmap(bitmap);
            avatarSet = true;
            updateSaveButton();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowCustomEnabled(true);
        setContentView(R.layout.person_add_basic_info);
        this.nameEdit = (EditText) findViewById(R.id.person_nick_name);
        getWindow().setSoftInputMode(3);
        this.nameLabel = (TextView) findViewById(R.id.textView_name);
        this.descEdit = (EditText) findViewById(R.id.person_desc);
        this.avatarView = (CircleImageView) findViewById(R.id.circleImageView_avatar);
        this.genderGroup = (RadioGroup) findViewById(R.id.person_gender_radio_group);
        this.maleButton = (RadioButton) findViewById(R.id.person_gender_radio_btn_male);
        this.femaleButton = (RadioButton) findViewById(R.id.person_gender_radio_btn_female);
        this.saveButton = (Button) findViewById(R.id.add_person_info_save_button);
        UserService.getInstance().getUserInfo(null, new BasicInfoCallback(this, this),
                false);

        // Each text field gets a TextLengthLimiter before its own watcher; TextView calls watchers
        // in the order they were added, so the limiter sees every edit first.
        nameEdit.addTextChangedListener(new TextLengthLimiter(nameEdit, 7));
        nameEdit.addTextChangedListener(new BasicInfoTextWatcher(this));
        descEdit.addTextChangedListener(new TextLengthLimiter(descEdit, 7));
        descEdit.addTextChangedListener(new BasicInfoTextWatcher2(this));
        avatarView.setOnClickListener(new BasicInfoClickListener(this));
        genderGroup.setOnCheckedChangeListener(new BasicInfoGenderCheckListener(this));
        saveButton.setOnClickListener(new BasicInfoSaveClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with SessionTracker.onResume below, so the tracker sees each pause and resume of
        // this screen.
        SessionTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }
}

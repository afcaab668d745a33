package com.dallatix.simplr.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.BasicInfoActivity;
import com.dallatix.simplr.ui.profile.ProfileEditActivity;
import com.dallatix.simplr.ui.profile.ProfileEditFieldActivity;
import com.dallatix.simplr.ui.profile.UploadAvatarActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The own profile's edit screen, one text field, the avatar upload, and the rules they rest on:
 * gender set only once, the zodiac sign of a birthday, the completeness count.
 */
public class ProfileEditTest extends AppHarness {

    // ---- the way a user goes

    /** The Me tab's edit button, and the edit screen loaded. */
    static ProfileEditActivity editScreen(MainActivity main) {
        main.findViewById(R.id.profileEditButton).performClick();
        ProfileEditActivity edit = follow("the profile edit screen");
        settle();
        return edit;
    }

    /** The texts of every row of the Me tab's profile list. */
    static List<String> profileRows(MainActivity main) {
        ListView list = main.findViewById(R.id.profileListView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void giveBack(Activity caller, IntentForResult started, Activity finished) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Opens a row's one-field editor, types the text and saves it. */
    static void editField(ProfileEditActivity edit, int row, String text) {
        edit.findViewById(row).performClick();
        IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        ProfileEditFieldActivity field = open(started.intent);
        ((EditText) field.findViewById(R.id.textContent)).setText(text);
        field.getActionBar().getCustomView().findViewById(R.id.submitButton).performClick();
        waitUntil("the field saved", field::isFinishing);
        giveBack(edit, started, field);
    }

    /** A row's picker dialog: the first picker's index, or three digits. */
    static void pick(ProfileEditActivity edit, int row, int... values) {
        edit.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] pickers = {R.id.profile_picker_first, R.id.profile_picker_second, R.id.profile_picker_third};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) dialog.findViewById(pickers[i])).setValue(values[i]);
        }
        dialog.findViewById(R.id.profile_picker_ok).performClick();
        settle();
    }

    /** Waits until the server's reply to a GET of path holds every part (the app's saves arrived). */
    static void waitForServer(Account account, String path, String... parts) {
        waitUntil("the server to have " + String.join(", ", parts), () -> {
            try {
                String reply = call("GET", path, account.accessToken);
                for (String part : parts) if (!reply.contains(part)) return false;
                return true;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    // ---- jobs

    /** Text rows, pickers and the birthday are saved and shown on the Me tab after a restart. */
    @Test
    public void editedProfileShowsOnMeTabAfterRestart() throws Exception {
        Account account = register("13810000001", "secret1", "campus0101", "dept0101", 2014, 0);
        loginAs(account);
        ProfileEditActivity edit = editScreen(meTab().get());
        assertEquals("0/11", text(edit, R.id.profile_edit_summary).getText().toString());
        assertEquals("", text(edit, R.id.profile_edit_height).getText().toString());

        editField(edit, R.id.profile_edit_nickname_row, "Lin");       // /user/update.json
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        editField(edit, R.id.profile_edit_major_row, "Physics");      // /profile/update.json
        pick(edit, R.id.profile_edit_height_row, 1, 7, 5);
        pick(edit, R.id.profile_edit_love_row, 0);
        edit.findViewById(R.id.profile_edit_birthday_row).performClick();
        settle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2000, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Lin", text(edit, R.id.profile_edit_nickname).getText().toString());
        assertEquals("Physics", text(edit, R.id.profile_edit_major).getText().toString());
        assertEquals("2000-03-05", text(edit, R.id.profile_edit_birthday).getText().toString());
        assertEquals("双鱼", text(edit, R.id.profile_edit_horoscope).getText().toString());
        // major 1, birthday 2, height 1, love 1
        assertEquals("5/11", text(edit, R.id.profile_edit_summary).getText().toString());

        waitForServer(account, "/profile/get.json", "\"height\":175", "\"love\":\"单身\"", "2000-03-05");

        restartApp();
        MainActivity main = meTab().get();
        assertTrue(texts(main.findViewById(R.id.profileview)).contains("Lin"));
        List<String> rows = profileRows(main);
        for (String row : new String[]{"Physics", "2000年03月05日", "双鱼座", "175cm", "单身"}) {
            assertTrue(row + " in " + rows, rows.stream().anyMatch(r -> r.endsWith(row)));
        }
        assertFalse(rows.toString(), rows.stream().anyMatch(r -> r.contains("kg")));   // weight unset
        edit = editScreen(main);
        assertEquals("175 cm", text(edit, R.id.profile_edit_height).getText().toString());
        assertEquals("", text(edit, R.id.profile_edit_weight).getText().toString());
        assertEquals("5/11", text(edit, R.id.profile_edit_summary).getText().toString());
    }

    /** An avatar from the camera, cropped square and uploaded with progress, shows on the Me tab. */
    @Test
    public void avatarFromCameraShowsOnMeTab() throws Exception {
        Account account = register("13810000002", "secret2", "campus0102", "dept0102", 2015, 1);
        loginAs(account);
        ActivityController<MainActivity> home = meTab();
        MainActivity main = home.get();
        ProfileEditActivity edit = editScreen(main);
        home.pause().stop();
        edit.findViewById(R.id.profile_edit_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_choose_from_snap).performClick();
        IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        UploadAvatarActivity upload = open(started.intent);
        takePhoto(upload);
        upload.findViewById(R.id.textView_submit).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitUntil("the avatar uploaded", upload::isFinishing);
        assertEquals("头像上传成功", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertTrue(progress.getMax() > 100);
        assertEquals(progress.getMax(), progress.getProgress());
        giveBack(edit, started, upload);

        // the server keeps the square crop and serves it back by its URL
        String url = field(call("GET", "/user/get.json", account.accessToken), "avatar_large");
        try (InputStream in = new URL(url).openStream()) {
            Bitmap served = android.graphics.BitmapFactory.decodeStream(in);
            assertEquals(served.getWidth(), served.getHeight());
        }
        // back on the Me tab, which shows the avatar the upload cached
        edit.finish();
        home.restart().resume();
        settle();
        assertEquals(url, main.findViewById(R.id.profileview).findViewById(R.id.avatarView).getTag());
    }

    // ---- rules

    /**
     * Gender is picked once: the Me tab shows its badge at once; the row then refuses, the server keeps it,
     * basic info shows it fixed.
     */
    @Test
    public void genderIsSetOnlyOnce() throws Exception {
        Account account = register("13810000003", "secret3", "campus0201", "dept0201", 2013, 0);
        loginAs(account);
        ActivityController<MainActivity> home = meTab();
        View badge = home.get().findViewById(R.id.firstBadgeIcon);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        ProfileEditActivity edit = editScreen(home.get());
        home.pause().stop();
        pick(edit, R.id.profile_edit_gender_row, 1);
        assertEquals("男", text(edit, R.id.profile_edit_gender).getText().toString());
        waitForServer(account, "/user/get.json", "\"gender\":1");
        home.restart().resume();
        waitUntil("the gender badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.home_man_icon, shadowOf(((ImageView) badge).getDrawable()).getCreatedFromResId());
        edit.findViewById(R.id.profile_edit_gender_row).performClick();
        assertEquals("性别只能设置一次", ShadowToast.getTextOfLatestToast());

        call("POST", "/user/update.json", account.accessToken, "gender", "0");
        assertEquals("1", field(call("GET", "/user/get.json", account.accessToken), "gender"));
        BasicInfoActivity basic = open(new android.content.Intent(app(), BasicInfoActivity.class));
        settle();
        assertEquals(View.GONE, basic.findViewById(R.id.person_gender_radio_btn_male).getVisibility());
        assertEquals(View.VISIBLE, basic.findViewById(R.id.textView_male).getVisibility());
    }

}

package com.dallatix.simplr.edit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.BasicInfoActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;
import com.dallatix.simplr.ui.profile.PreviewActivity;
import com.dallatix.simplr.ui.profile.ProfileEditActivity;
import com.dallatix.simplr.ui.profile.UploadAvatarActivity;
import com.dallatix.simplr.ui.profile.VerifyCardActivity;
import com.dallatix.simplr.ui.profile.VerifyEDUActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dallatix.simplr.edit.ProfileEditTest.editScreen;
import static com.dallatix.simplr.edit.ProfileEditTest.giveBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * VerifyLauncher's branches by /verification/request_state.json, basic info, the school e-mail (the
 * link the stand-in prints verifies), the card photo through PreviewActivity, and
 * Discover's gate, which a verified user passes.
 */
public class VerifyTest extends AppHarness {

    /** The verify button of the Me tab's card that shows this text. */
    static View verifyCard(MainActivity main, String text) {
        ListView list = main.findViewById(R.id.profileListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                settle();
                return row.findViewById(R.id.btn_verify);
            }
        }
        return null;
    }

    /** The label of the Me tab's card that shows this text, once its state has come. */
    static String verifyCardLabel(MainActivity main, String text) {
        View button = verifyCard(main, text);
        waitUntil("the card's state", button::isEnabled);
        return ((android.widget.Button) button).getText().toString();
    }

    /** The missing-basic-info dialog's OK leads to BasicInfoActivity, filled in (a gallery avatar) and saved there. */
    static void fillBasicInfo() throws Exception {
        waitUntil("the basic info dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("认证前请先填写头像、性别、真实姓名和昵称。",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BasicInfoActivity basic = follow("basic info");
        settle();
        ((EditText) basic.findViewById(R.id.person_nick_name)).setText("Wei");
        ((EditText) basic.findViewById(R.id.person_desc)).setText("Lin Wei");
        ((RadioButton) basic.findViewById(R.id.person_gender_radio_btn_female)).setChecked(true);
        basic.findViewById(R.id.circleImageView_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_choose_from_album).performClick();
        IntentForResult started = shadowOf(basic).getNextStartedActivityForResult();
        UploadAvatarActivity upload = open(started.intent);
        pickPhoto(upload, picture(File.createTempFile("picked", ".png"), 120, 80));
        upload.findViewById(R.id.textView_submit).performClick();
        waitUntil("the avatar uploaded", upload::isFinishing);
        giveBack(basic, started, upload);
        shadowOf(app()).clearNextStartedActivities();
        basic.findViewById(R.id.add_person_info_save_button).performClick();
        waitUntil("basic info saved", basic::isFinishing);
    }

    /** VerifyLauncher drops a second tap within a second (of the real clock). */
    static void waitASecond() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) settle();
    }

    /** An edit screen's verify button once its state has come. */
    static String verifyButton(ProfileEditActivity edit, int id) {
        View button = edit.findViewById(id);
        waitUntil("the verification state", button::isEnabled);
        return ((android.widget.Button) button).getText().toString();
    }

    static String state(Account account, String type) throws Exception {
        return field(call("GET", "/verification/request_state.json", account.accessToken, "type", type), "state");
    }

    /** School e-mail, from the Me tab's card through basic info, confirmed by the link. */
    @Test
    public void schoolEmailIsVerifiedByTheLink() throws Exception {
        Account account = register("13820000001", "secret1", "campus0101", "dept0101", 2014, 0);
        loginAs(account);
        MainActivity main = meTab().get();
        verifyCard(main, "认证你的学校邮箱").performClick();
        fillBasicInfo();
        assertEquals("Lin Wei", field(call("GET", "/user/get.json", account.accessToken), "name"));

        VerifyEDUActivity edu = follow("the school e-mail screen");
        settle();
        assertTrue(edu.findViewById(R.id.verifyedu_tv_send).isEnabled());
        EditText email = edu.findViewById(R.id.verifyedu_et_email);
        email.setText("lin wei");
        edu.findViewById(R.id.verifyedu_tv_send).performClick();
        waitUntil("the address refused", () -> email.getError() != null);
        assertEquals("邮箱格式错误", email.getError().toString());
        email.setText("lin.wei@gmail.com");   // the account part goes with the chosen school domain
        edu.findViewById(R.id.verifyedu_tv_send).performClick();
        waitUntil("the mail sent", edu::isFinishing);
        assertEquals("认证邮件已发送", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastEmailLink("lin.wei@gmail.com"));
        String link = server.lastEmailLink("lin.wei@nlu.edu.cn");
        assertNotNull(link);
        assertEquals("0", state(account, "0"));

        // pending (0): within ten minutes a dialog, after them the form again, filled as before
        ProfileEditActivity edit = editScreen(main);
        assertEquals("认证中", verifyButton(edit, R.id.profile_edit_verify_edu));
        waitASecond();
        edit.findViewById(R.id.profile_edit_verify_edu).performClick();
        waitUntil("the pending dialog", () -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()
                .toString().equals("你的认证正在审核中，请 10 分钟后再试。"));
        PrefDao prefs = VerificationService.getInstance().store.getCurUserPrefDao();
        prefs.putLong("verification_service_last_verify_email_time",
                prefs.getLong("verification_service_last_verify_email_time") - 601);
        waitASecond();
        shadowOf(app()).clearNextStartedActivities();
        edit.findViewById(R.id.profile_edit_verify_edu).performClick();
        edu = follow("the school e-mail screen again");
        settle();
        assertEquals("lin.wei", ((EditText) edu.findViewById(R.id.verifyedu_et_email)).getText().toString());

        new java.net.URL(link).openStream().close();
        assertEquals("1", state(account, "0"));
        restartApp();
        main = meTab().get();
        assertNull(verifyCard(main, "认证你的学校邮箱"));
        edit = editScreen(main);
        assertEquals("已认证", verifyButton(edit, R.id.profile_edit_verify_edu));
        edit.findViewById(R.id.profile_edit_verify_edu).performClick();
        waitUntil("the verified toast", () -> "您已成功通过了这项认证".equals(ShadowToast.getTextOfLatestToast()));
        // basic info is complete, so the card (not asked yet) opens its form at once
        waitASecond();
        shadowOf(app()).clearNextStartedActivities();
        edit.findViewById(R.id.profile_edit_verify_card).performClick();
        assertEquals(VerifyCardActivity.class.getName(), nextStarted("the card screen").getComponent().getClassName());
    }

    /** The card form: a number, a photo through PreviewActivity, sent with progress. */
    static void sendCard(String number) throws Exception {
        VerifyCardActivity card = follow("the card screen");
        ((EditText) card.findViewById(R.id.verifycard_et_iden_num)).setText(number);
        card.findViewById(R.id.verifycard_tv_send).performClick();
        IntentForResult started = shadowOf(card).getNextStartedActivityForResult();
        PreviewActivity preview = open(started.intent);
        takePhoto(preview);
        preview.findViewById(R.id.preview_confirm).performClick();
        giveBack(card, started, preview);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitUntil("the card sent", card::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertTrue(progress.getMax() > 100);
    }

    /** A student number that is not all digits is rejected, a number of digits verifies; Discover opens. */
    @Test
    public void cardIsReviewedAndOpensDiscover() throws Exception {
        // another phone's account first: the stand-in takes the last one given a token as this
        // phone's user for the calls the app sends without one (request_state, real.json)
        register("13820000003", "secret3", "campus0201", "dept0202", 2014, 0);
        Account account = register("13820000002", "secret2", "campus0201", "dept0201", 2013, 1);
        loginAs(account);
        MainActivity main = meTab().get();
        assertEquals("未认证", verifyCardLabel(main, "认证你的学校邮箱"));
        assertEquals("去认证", verifyCardLabel(main, "认证你的真实姓名"));
        verifyCard(main, "认证你的真实姓名").performClick();
        fillBasicInfo();
        sendCard("2013-0123");
        assertEquals("2", state(account, "1"));
        assertEquals("认证失败", verifyCardLabel(main, "认证你的真实姓名"));

        // rejected (2): the form opens again at once
        ProfileEditActivity edit = editScreen(main);
        assertEquals("未通过，请重试", verifyButton(edit, R.id.profile_edit_verify_card));
        waitASecond();
        shadowOf(app()).clearNextStartedActivities();
        edit.findViewById(R.id.profile_edit_verify_card).performClick();
        sendCard("201301234");
        assertEquals("1", state(account, "1"));

        // the Me tab reloads the own info; on the next start Discover's gate lets the user pass
        restartApp();
        main = meTab().get();
        assertNull(verifyCard(main, "认证你的真实姓名"));
        restartApp();
        main = mainScreen().get();
        GridView grid = ((PullToRefreshGridView) main.findViewById(R.id.discover_grid_view)).getRefreshableView();
        waitUntil("discover's list", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        shadowOf(app()).clearNextStartedActivities();
        shadowOf(grid).populateItems();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(PersonActivity.class.getName(), nextStarted("a person").getComponent().getClassName());
    }
}

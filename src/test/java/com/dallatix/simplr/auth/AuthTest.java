/*
 * Drives registration, login and password reset through the real screens, starting from a
 * logged-out splash. Each step is reached by following the intent the previous screen started,
 * through follow or nextStarted. Results are checked both on screen and by asking the server over
 * HTTP with call and field. Accounts made with register exist only on the server, so the app has
 * to log in to them. The local helpers build the common starts: the hub after the splash delay,
 * the phone step opened with a filled bundle, and a full walk through the phone and code steps.
 */
package com.dallatix.simplr.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.ui.auth.ForgetActivity;
import com.dallatix.simplr.ui.auth.RegInfoActivity;
import com.dallatix.simplr.ui.auth.RegSelectActivity;
import com.dallatix.simplr.ui.auth.RegisterActivity;
import com.dallatix.simplr.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration, login and password reset, from the splash of a logged-out user
 * against the stand-in server.
 */
public class AuthTest extends AppHarness {

    /**
     * Extra keys are this prefix plus "EXTRA_" plus a name. For example, EXTRA + "EXTRA_DATA"
     * gives "com.dallatix.simplr.EXTRA_DATA", the bundle that carries the choices made so far.
     */
    private static final String EXTRA = "com.dallatix.simplr.";

    /** Hub, campus from the device's network fix, department, degree, grade, phone, code → main, logged in. */
    @Test
    public void registersFromTheSplashWithTheNearbyCampus() throws Exception {
        // The provider must be enabled before the campus step opens, so the step can ask it for a
        // fix. The fix itself is simulated only after the step is showing.
        networkProvider(true);
        Activity hub = hubFromSplash();
        // Next stays hidden until every row of the hub is filled.
        assertEquals(View.GONE, hub.findViewById(R.id.sl_reg_info_next_button).getVisibility());
        hub.findViewById(R.id.sl_reg_info_campus).performClick();
        FragmentActivity campusStep = follow("the campus step");
        assertEquals(hub.getString(R.string.sl_title_reg_campus), campusStep.getTitle().toString());

        // the device gets a network fix near 东江大学南校区 (East River University's South Campus)
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.02);
        fix.setLongitude(121.43);
        fix.setTime(System.currentTimeMillis());
        // The fix reaches whatever listeners the campus step has registered by now.
        shadowOf(locationManager()).simulateLocation(fix);
        ListView campuses = listOf(campusStep);
        // Item 1 stays null while the nearby group is only a placeholder. Waiting for a real item
        // there means the fix has been turned into nearby campuses.
        waitUntil("nearby campuses", () -> campuses.getCount() > 4 && campuses.getAdapter().getItem(1) != null);
        // Without populateItems the ListView has made no child views, so texts would return
        // nothing.
        shadowOf(campuses).populateItems();
        // nearby first (nearest on top), then the top campuses
        assertEquals("东江大学南校区", texts(campuses).get(1));
        // With a fix the list holds 1 + 6 + 1 + 6 = 14 rows. The no-fix test instead counts 1 + 1
        // + 1 + 6 = 9, because there the nearby group is one null row.
        assertEquals(1 + 6 + 1 + 6, campuses.getCount());
        // Position 1 is the nearest campus, the row asserted just above.
        campuses.performItemClick(null, 1, 1);

        FragmentActivity departmentStep = follow("the department step");
        ListView departments = listOf(departmentStep);
        waitUntil("departments", () -> departments.getAdapter() != null && departments.getCount() > 0);
        shadowOf(departments).populateItems();
        // Clicking position 1 next picks the second department. That is the one the hub shows at
        // index 1 below.
        assertEquals(Arrays.asList("医学", "法学", "数学"), texts(departments));
        departments.performItemClick(null, 1, 1);

        ListView degrees = listOf(follow("the degree step"));
        shadowOf(degrees).populateItems();
        // Position 1 of the degrees ends up on the server as degree "1", checked below.
        degrees.performItemClick(null, 1, 1);

        ListView grades = listOf(follow("the grade step"));
        shadowOf(grades).populateItems();
        // The last grade row opens a number picker instead of choosing a year directly. Setting
        // the picker to 1 and confirming gives the expected grade.
        grades.performItemClick(null, grades.getCount() - 1, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.agePicker)).setValue(1);
        picker.findViewById(R.id.agePickerConfirm).performClick();
        // The expected grade comes from the clock at run time: the current year minus 6.
        int grade = Calendar.getInstance().get(Calendar.YEAR) - 6;

        Activity filled = follow("the hub with the choices");
        // The first four texts on the hub follow the row order: campus, department, degree, grade.
        assertEquals(Arrays.asList("东江大学南校区", "法学", "硕士", String.valueOf(grade)),
                texts(filled.getWindow().getDecorView()).subList(0, 4));
        // a filled row opens its own step with the choices so far
        filled.findViewById(R.id.sl_reg_info_department).performClick();
        Intent again = nextStarted("the department step again");
        // Reopening a filled row sends fragment id 1 and the school of the chosen campus in the
        // data bundle.
        assertEquals(1, again.getIntExtra(EXTRA + "EXTRA_FRAGMENT_ID", -1));
        assertEquals("school02", again.getBundleExtra(EXTRA + "EXTRA_DATA").getString(EXTRA + "EXTRA_SCHOOL_ID"));

        filled.findViewById(R.id.sl_reg_info_next_button).performClick();
        FragmentActivity register = follow("the phone step");
        String id = registerOnScreen(register, "13800000001", "secret1");

        // The user record is read back without a token, to confirm each choice reached the server.
        String user = call("GET", "/user/get.json", null, "uid", id);
        assertEquals("campus0202", field(user, "campus_id"));
        assertEquals("dept0202", field(user, "department_id"));
        assertEquals(String.valueOf(grade), field(user, "grade"));
        assertEquals("1", field(user, "degree"));
        // logged in: a new start goes straight to the main screen
        restartApp();
        launch();
        idleFor(2000);
        assertTrue(follow("the first screen") instanceof MainActivity);
    }

    /** Rows before filling open the campus step; without a fix only top campuses; search by name. */
    @Test
    public void searchesCampusesByNameWithoutALocation() {
        // With the provider off no fix ever arrives, so the nearby group stays a single null row.
        networkProvider(false);
        Activity hub = hubFromSplash();
        // The grade row is tapped before anything is filled, yet the campus step still opens.
        hub.findViewById(R.id.sl_reg_info_grade).performClick();
        FragmentActivity campusStep = follow("the campus step");
        ListView campuses = listOf(campusStep);
        // The nine rows are one row, the null nearby placeholder, one row and six top campuses.
        waitUntil("top campuses", () -> campuses.getCount() == 1 + 1 + 1 + 6);
        assertNull("no fix: the nearby row is a placeholder", campuses.getAdapter().getItem(1));

        EditText search = (EditText) campusStep.findViewById(R.id.search_input);
        search.setText("西山");
        // The result list has no leading rows, which is why the single match is clicked at
        // position 0 further down.
        waitUntil("search results", () -> campuses.getCount() == 1);
        shadowOf(campuses).populateItems();
        assertEquals(Arrays.asList("西山师范大学"), texts(campuses));
        search.setText("");
        // Clearing the search brings all 9 rows back at once. The assertion needs no wait.
        assertEquals(9, campuses.getCount());
        search.setText("西山");
        waitUntil("search results", () -> campuses.getCount() == 1);
        campuses.performItemClick(null, 0, 0);

        ListView departments = listOf(follow("the department step"));
        waitUntil("departments", () -> departments.getAdapter() != null && departments.getCount() > 0);
        shadowOf(departments).populateItems();
        assertEquals(Arrays.asList("教育学", "历史学", "音乐"), texts(departments));
    }

    /** The number is checked by the area's length and pattern before a code is asked for. */
    @Test
    public void checksTheNumberByTheArea() {
        // Opens the phone step directly, with the bundle a filled hub would pass.
        FragmentActivity register = registerScreen();
        EditText number = (EditText) register.findViewById(R.id.phoneInput);
        View next = register.findViewById(R.id.submitButton);
        // An empty number gets the required error before any request is sent.
        next.performClick();
        assertEquals(register.getString(R.string.validate_phone_required), String.valueOf(number.getError()));

        number.setText("23800000009");
        // Each error is cleared before the next click, so every assertion sees only the error of
        // that click.
        number.setError(null);
        next.performClick();
        assertEquals(register.getString(R.string.validate_phone_invalid), String.valueOf(number.getError()));
        // Twelve digits typed while the area is China leave the field holding the first eleven.
        number.setText("138000000091");
        assertEquals("China: 11 digits", "13800000009", number.getText().toString());

        ((Spinner) register.findViewById(R.id.areaSpinner)).setSelection(1);
        // The selection listener runs on the main looper, so the app clock is advanced before the
        // number is typed.
        idleFor(100);
        number.setText("13800000009");
        number.setError(null);
        next.performClick();
        assertEquals("not a UK number", register.getString(R.string.validate_phone_invalid), String.valueOf(number.getError()));
        settle();
        // settle lets any request finish first. A null code shows that no SMS was asked for.
        assertNull(server.lastSmsCode("13800000009"));

        ((Spinner) register.findViewById(R.id.areaSpinner)).setSelection(0);
        idleFor(100);
        number.setText("13800000009");
        number.setError(null);
        next.performClick();
        // A valid number opens the code step with fragment id 1 and the number in the data bundle.
        Intent verify = nextStarted("the code step");
        assertEquals(1, verify.getIntExtra(EXTRA + "EXTRA_FRAGMENT_ID", -1));
        assertEquals("13800000009", verify.getBundleExtra(EXTRA + "EXTRA_DATA").getString(EXTRA + "EXTRA_PHONE_NUMBER"));
        // asking again at once is refused by the server's interval
        next.performClick();
        waitUntil("the refusal", () -> number.getError() != null);
        assertEquals(register.getString(R.string.validate_phone_invalid), String.valueOf(number.getError()));
    }

    /** Code length, password length and agreement; resend only after the countdown; a taken number. */
    @Test
    public void checksTheCodeStepAndResendsAfterTheCountdown() throws Exception {
        // The number is registered over HTTP first, so the final submit must be refused. The
        // server clock is then moved past its resend interval, so the phone step may ask for a
        // code for the same number.
        register("13800000011", "secret", "campus0101", "dept0101", 2020, 0);
        server.passTime(31000);
        FragmentActivity register = registerScreen();
        ((EditText) register.findViewById(R.id.phoneInput)).setText("13800000011");
        register.findViewById(R.id.submitButton).performClick();
        FragmentActivity verify = follow("the code step");
        EditText code = (EditText) verify.findViewById(R.id.sms_input);
        EditText password = (EditText) verify.findViewById(R.id.password_input);
        Button resend = (Button) verify.findViewById(R.id.resend_button);
        View submit = verify.findViewById(R.id.submit_button);
        // The resend label starts with a 30-second countdown.
        assertEquals(verify.getString(R.string.action_resend_sms) + "(30)", resend.getText().toString());

        // A five-digit code and a three-character password are both rejected locally, each with
        // its own error.
        code.setText("12345");
        password.setText("abc");
        submit.performClick();
        assertEquals(verify.getString(R.string.error_invalid_sms), String.valueOf(code.getError()));
        assertEquals(verify.getString(R.string.error_invalid_password), String.valueOf(password.getError()));
        code.setText(server.lastSmsCode("13800000011"));
        password.setText("secret2");
        code.setError(null);
        password.setError(null);
        submit.performClick();
        // The correct code and a long enough password still stop here while the agreement box is
        // unchecked. The only feedback is a toast.
        assertEquals("请阅读用户协议", ShadowToast.getTextOfLatestToast());

        // The saved SMS token changes only when the server issues a new code. Comparing it shows
        // whether the resend reached the server.
        String token = PrefDao.getInstance(app()).getSmsToken().getToken();
        resend.performClick();
        settle();
        assertEquals("no resend while counting down", token, PrefDao.getInstance(app()).getSmsToken().getToken());
        // Both clocks move on 31 s: the app's, to end the countdown, and the server's, to clear
        // its interval.
        idleFor(31000);
        server.passTime(31000);
        assertEquals(verify.getString(R.string.action_resend_sms), resend.getText().toString());
        resend.performClick();
        waitUntil("a new code", () -> !token.equals(PrefDao.getInstance(app()).getSmsToken().getToken()));
        assertEquals(verify.getString(R.string.action_resend_sms) + "(30)", resend.getText().toString());
        // leaving the step and coming back runs one countdown, a second a second
        getInstrumentation().callActivityOnStop(verify);
        getInstrumentation().callActivityOnStart(verify);
        idleFor(1000);
        assertEquals(verify.getString(R.string.action_resend_sms) + "(29)", resend.getText().toString());

        // Now the code, password and agreement all pass locally, so the refusal comes from the
        // server because the number is already taken.
        code.setText(server.lastSmsCode("13800000011"));
        ((CheckBox) verify.findViewById(R.id.agree_checkbox)).setChecked(true);
        submit.performClick();
        waitUntil("the refusal", () -> code.getError() != null);
        assertEquals("the number is taken", verify.getString(R.string.error_invalid_number), String.valueOf(code.getError()));
    }

    /** The login link, the field checks, a wrong password, then the main screen, kept for the next start. */
    @Test
    public void logsInFromTheHub() throws Exception {
        Account account = register("13800000021", "secret", "campus0301", "dept0301", 2021, 0);
        Activity login = loginScreen();
        EditText number = (EditText) login.findViewById(R.id.sl_login_username_input);
        EditText password = (EditText) login.findViewById(R.id.sl_login_password_input);
        View button = login.findViewById(R.id.sl_login_button);

        // With both fields empty, both get the required error.
        button.performClick();
        assertEquals(login.getString(R.string.sl_err_required), String.valueOf(number.getError()));
        assertEquals(login.getString(R.string.sl_err_required), String.valueOf(password.getError()));
        number.setText("13800000021");
        password.setText("sec");
        number.setError(null);
        password.setError(null);
        // The number passes the local check here. Only the three-character password is flagged.
        button.performClick();
        assertNull(number.getError());
        assertEquals(login.getString(R.string.sl_err_min_passwd), String.valueOf(password.getError()));

        password.setText("wrong1");
        password.setError(null);
        button.performClick();
        // A wrong password is refused by the server. The refusal is shown on the number field,
        // using the invalid-phone text.
        waitUntil("the refusal", () -> number.getError() != null);
        assertEquals(login.getString(R.string.sl_err_invalid_phone), String.valueOf(number.getError()));

        number.setText("13800000021");
        password.setText("secret");
        button.performClick();
        assertTrue(follow("the main screen") instanceof MainActivity);
        assertEquals(account.id, PrefDao.getInstance(app()).getCurrentUserId());
        // the login and the user are kept for the next start
        restartApp();
        assertEquals("campus0301", UserService.getInstance().getUserInfo(account.id).getCampusId());
        mainScreen();
    }

    /** Forgot password from the login screen, a wrong code, the new password, then login with it. */
    @Test
    public void resetsThePasswordAndLogsInWithTheNewOne() throws Exception {
        Account account = register("13800000031", "secret", "campus0401", "dept0401", 2021, 0);
        Activity login = loginScreen();
        login.findViewById(R.id.sl_login_forget_link).performClick();
        FragmentActivity forget = follow("the forget screen");
        // Submit stays disabled until the areas have loaded.
        waitUntil("areas", () -> forget.findViewById(R.id.submitButton).isEnabled());
        ((EditText) forget.findViewById(R.id.phoneInput)).setText("13800000031");
        forget.findViewById(R.id.submitButton).performClick();
        FragmentActivity verify = follow("the code step");
        assertTrue(verify instanceof ForgetActivity);
        // The forget flow reuses the code step but hides the agreement row.
        assertEquals(View.GONE, verify.findViewById(R.id.agreement_row).getVisibility());

        EditText code = (EditText) verify.findViewById(R.id.sms_input);
        String right = server.lastSmsCode("13800000031");
        // Either "000000" or "000001" is typed, whichever differs from the real code, so the code
        // is always wrong.
        code.setText(right.equals("000000") ? "000001" : "000000");
        ((EditText) verify.findViewById(R.id.password_input)).setText("newpass");
        verify.findViewById(R.id.submit_button).performClick();
        waitUntil("the refusal", () -> code.getError() != null);
        assertEquals(verify.getString(R.string.error_invalid_number), String.valueOf(code.getError()));
        code.setText(right);
        verify.findViewById(R.id.submit_button).performClick();
        assertTrue(follow("the main screen") instanceof MainActivity);
        assertEquals(account.id, PrefDao.getInstance(app()).getCurrentUserId());

        // Logging out and restarting returns the app to the splash of a logged-out user. From
        // there the new password is used.
        ServiceRegistry.getInstance().authService.logout();
        restartApp();
        logIn(loginScreen(), "13800000031", "newpass");
        assertTrue(follow("the main screen") instanceof MainActivity);
        assertEquals(account.id, PrefDao.getInstance(app()).getCurrentUserId());
    }

    // ---- helpers

    private static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void networkProvider(boolean on) {
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private static Activity hubFromSplash() {
        launch();
        // Two seconds of app clock let the splash's delayed post start the hub.
        idleFor(2000);
        Activity hub = follow("the registration hub");
        assertTrue(hub instanceof RegInfoActivity);
        return hub;
    }

    /** The phone step as the filled hub's Next opens it. */
    private static FragmentActivity registerScreen() {
        Bundle data = new Bundle();
        String[][] choices = {{"SCHOOL_ID", "school01"}, {"CAMPUS_ID", "campus0101"}, {"CAMPUS_NAME", "Main"},
                {"DEPART_ID", "dept0101"}, {"DEPART_NAME", "CS"}, {"DEGREE_ID", "0"}, {"DEGREE_NAME", "U"},
                {"GRADE", "2022"}};
        // Builds keys such as "com.dallatix.simplr.EXTRA_CAMPUS_ID", which maps to "campus0101".
        for (String[] c : choices) data.putString(EXTRA + "EXTRA_" + c[0], c[1]);
        FragmentActivity register = open(new Intent(app(), RegisterActivity.class).putExtra(EXTRA + "EXTRA_DATA", data));
        // Submit is enabled only once the areas have loaded.
        waitUntil("areas", () -> register.findViewById(R.id.submitButton).isEnabled());
        return register;
    }

    /** Number → code → password and agreement → the main screen; returns the new user's id. */
    private static String registerOnScreen(FragmentActivity register, String number, String password) {
        waitUntil("areas", () -> register.findViewById(R.id.submitButton).isEnabled());
        ((EditText) register.findViewById(R.id.phoneInput)).setText(number);
        register.findViewById(R.id.submitButton).performClick();
        FragmentActivity verify = follow("the code step");
        // The label formats the number as 3-4-4 digits after the area. For example, "13800000001"
        // becomes "中国(+86) 138-0000-0001".
        assertEquals("中国(+86) " + number.substring(0, 3) + "-" + number.substring(3, 7) + "-" + number.substring(7),
                ((TextView) verify.findViewById(R.id.phone_label)).getText().toString());
        ((EditText) verify.findViewById(R.id.sms_input)).setText(server.lastSmsCode(number));
        ((EditText) verify.findViewById(R.id.password_input)).setText(password);
        ((CheckBox) verify.findViewById(R.id.agree_checkbox)).setChecked(true);
        verify.findViewById(R.id.submit_button).performClick();
        assertTrue(follow("the main screen") instanceof MainActivity);
        String id = PrefDao.getInstance(app()).getCurrentUserId();
        // The id is read from the prefs where the successful registration stored it.
        assertFalse(id == null || id.isEmpty());
        return id;
    }

    private static ListView listOf(FragmentActivity step) {
        // Each selection step is a RegSelectActivity. Its list belongs to the ListFragment in
        // screen_fragment_container.
        assertTrue(step instanceof RegSelectActivity);
        return ((ListFragment) step.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container))
                .getListView();
    }
}

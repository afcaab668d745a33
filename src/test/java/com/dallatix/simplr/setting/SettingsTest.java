/*
 * Exercises the settings screens and the background service through Robolectric: the reminder
 * toggles and what the server and preferences keep of them, the timers and push channels that a
 * login starts and a logout stops, the foreground and background switch of the ping, location and
 * notifications, and the feedback, about and clear-cache screens. Timer state is read by
 * reflection from the BackService held in back, so tests that check timers set back from
 * backService before logging in. Helpers reach Settings through the Me tab and the reminders
 * through Settings, each returning the activity that follow picks up.
 */
package com.dallatix.simplr.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.avos.avoscloud.AVInstallation;
import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.BackService;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.auth.RegInfoActivity;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.setting.RemindActivity;
import com.dallatix.simplr.ui.setting.SettingActivity;
import com.dallatix.simplr.ui.setting.WebViewActivity;
import com.dallatix.simplr.ui.startup.SplashActivity_;
import com.dallatix.simplr.util.ImageCacheHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and what runs in the background. */
public class SettingsTest extends AppHarness {

    /**
     * Names of BackService fields that timer reads; the tests treat non-null as running and null
     * as stopped.
     */
    private static final String[] TIMERS = {"heartbeatTimer", "pollTimer", "syncTimer", "refreshTimer"};

    /**
     * The service whose fields timer reads; it is set by the tests that check timers, before their
     * login.
     */
    private BackService back;

    /**
     * Chat sound and one reminder of each group turned off, kept on the server and in the preferences,
     * off after a restart; chat turned on again keeps its detail, sound and vibration.
     */
    @Test
    public void remindersAreSavedAndReadBackAfterARestart() throws Exception {
        Account me = register("13800000201", "secret", "campus0101", "dept0101", 2012, 0);
        loginAs(me);
        RemindActivity remind = remind(settings());
        // Turns off chat sound, chat push (app_stop), and the mention and follow reminders. Sound
        // goes first, while its row is still shown. Each toggle is disabled while its save runs,
        // so waiting for it to be enabled again keeps each click after the previous save.
        for (int id : new int[]{R.id.sound, R.id.app_stop, R.id.mention, R.id.follow}) {
            ToggleButton toggle = remind.findViewById(id);
            assertTrue(toggle.isChecked());
            toggle.performClick();
            waitUntil("the save", toggle::isEnabled);
        }
        // Without chat pushes, their detail, sound and vibration rows go.
        assertEquals(View.GONE, ((View) remind.findViewById(R.id.sound).getParent()).getVisibility());
        // The server now holds 0 for the four that were turned off and still 1 for untouched keys.
        String saved = call("GET", "/service/get_settings.json", me.accessToken);
        for (String key : new String[]{"chat_push", "chat_sound", "timeline_mention", "friendship_follow"}) assertEquals("0", field(saved, key));
        for (String key : new String[]{"chat_detail", "timeline_like", "like_like"}) assertEquals("1", field(saved, key));

        // After a restart the screen must read the kept values back, so the chat detail row is
        // hidden again while chat push is off.
        restartApp();
        remind = remind(settings());
        assertFalse(checked(remind, R.id.app_stop));
        assertEquals(View.GONE, ((View) remind.findViewById(R.id.detail).getParent()).getVisibility());
        assertFalse(checked(remind, R.id.mention));
        assertFalse(checked(remind, R.id.follow));
        assertTrue(checked(remind, R.id.like));
        assertTrue(checked(remind, R.id.settings_like));

        // Turning chat push back on shows its rows with their earlier states: detail and vibration
        // on, sound still off.
        remind.findViewById(R.id.app_stop).performClick();
        assertEquals(View.VISIBLE, ((View) remind.findViewById(R.id.detail).getParent()).getVisibility());
        assertTrue(checked(remind, R.id.detail) && !checked(remind, R.id.sound) && checked(remind, R.id.vibration));
        // settle lets the save reach the server before it is read back.
        settle();
        saved = call("GET", "/service/get_settings.json", me.accessToken);
        assertEquals(List.of("1", "1", "0", "1"), List.of(field(saved, "chat_push"), field(saved, "chat_detail"),
                field(saved, "chat_sound"), field(saved, "chat_vibration")));
    }

    /**
     * On a login the timers start (ping, token refresh, installation, questions), the
     * pushes are subscribed, the settings come from the server; a confirmed logout stops all and lands on the hub.
     */
    @Test
    public void loginStartsTheBackgroundAndLogoutStopsIt() throws Exception {
        Account me = register("13800000211", "secret", "campus0101", "dept0101", 2012, 0);
        // As changed on another phone.
        call("POST", "/service/update_settings.json", me.accessToken, "likeLike", "0", "timelineComment", "0");
        // back is fetched before the login so that the timers read later are this service's
        // fields.
        back = backService();
        // Baseline ping count; the wait below needs a higher one.
        long pings = server.pings();
        logIn(loginScreen(), me.number, me.password);
        MainActivity main = follow("the main screen");

        // Idling one second lets the first timer ticks run.
        idleFor(1000);
        waitUntil("the ping", () -> server.pings() > pings);
        String installation = AVInstallation.getCurrentInstallation().getInstallationId();
        waitUntil("the installation", () -> installation.equals(server.installation(me.id)));
        // The refreshed token replaces the registration token in the preferences.
        waitUntil("the token refresh", () -> !PrefDao.getInstance(app()).getString("auth_service_access_token")
                .equals(me.accessToken));
        waitUntil("the questions", () -> !InterviewService.getInstance()
                .listQuestions(InterviewQuestion.Catalog.School).isEmpty());
        for (String timer : TIMERS) assertNotNull(timer, timer(timer));
        // While logged in, the installation is subscribed to the public channel and to the user's
        // id, in that order.
        assertEquals(Arrays.asList("public", me.id), channels());

        SettingActivity settings = settings(main);
        RemindActivity remind = remind(settings);
        // The values changed before login show off, while follow, untouched, stays on.
        assertFalse(checked(remind, R.id.settings_like));
        assertFalse(checked(remind, R.id.comment));
        assertTrue(checked(remind, R.id.follow));

        // Logout asks first; No keeps the user.
        settings.findViewById(R.id.exit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.logout_confirm_message),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // No closes the dialog and keeps the session.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertFalse(confirm.isShowing());
        assertTrue(ServiceRegistry.getInstance().authService.isLoggedIn());
        settings.findViewById(R.id.exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the logout", () -> !ServiceRegistry.getInstance().authService.isLoggedIn());

        assertNull(PrefDao.getInstance(app()).getCurrentUserId());
        // With a default of true, the flag must be stored as false for this to pass, not just be
        // absent.
        assertFalse(PrefDao.getInstance(app()).getBoolean("auth_service_token_existed", true));
        // The logout unsubscribes every channel.
        assertEquals(Arrays.asList(), channels());
        assertTrue(settings.isFinishing());
        Intent splash = nextStarted("the splash");
        assertEquals(SplashActivity_.class.getName(), splash.getComponent().getClassName());
        // The splash starts in a new task that clears the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        // Every timer field is null again after the logout.
        for (String timer : TIMERS) assertNull(timer, timer(timer));
        open(splash);
        // Two seconds let the splash move on; with no user it leads to the registration hub.
        idleFor(2000);
        assertTrue(follow("the registration hub") instanceof RegInfoActivity);
    }

    /** In front, the ping runs and a network fix is asked for, then sent with calls; behind, the ping stops and notifications go. */
    @Test
    public void foregroundAndBackgroundSwitchThePingAndNotifications() throws Exception {
        Account other = register("13800000222", "secret", "campus0101", "dept0101", 2012, 0);
        // The other account reports a position through the loc_lat and loc_long parameters of an
        // ordinary call.
        call("GET", "/user/get.json", other.accessToken, "loc_lat", "39.9990", "loc_long", "116.3100");
        Account me = register("13800000221", "secret", "campus0101", "dept0101", 2012, 0);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled so that the app can ask it for a fix.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        back = backService();
        loginAs(me);
        idleFor(1000);
        // A login alone asks for no location; the request appears only once the main screen is in
        // front.
        assertTrue(shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup();
        idleFor(1000);
        assertNotNull(timer("heartbeatTimer"));
        assertFalse(shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        // A current network fix is fed in, and that single fix must end the request.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9530);
        fix.setLongitude(116.4030);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        idleFor(100);
        assertTrue("one fix ends the request", shadowOf(locations).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        // The next authenticated call carries the fix: the server knows how far the two are.
        main.get().findViewById(R.id.layout_main_myself).performClick();
        waitUntil("the distance", () -> {
            // call throws checked exceptions, so the lambda wraps them in a RuntimeException.
            try {
                return call("GET", "/location/distance.json", other.accessToken, "uid", me.id).contains("\"distance\"");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification posted with id 7 on a channel of the test's own must be gone once the
        // main screen stops.
        notifications.createNotificationChannel(new NotificationChannel("t", "t", NotificationManager.IMPORTANCE_DEFAULT));
        notifications.notify(7, new Notification.Builder(app(), "t").setSmallIcon(android.R.drawable.stat_notify_chat).build());
        // Pausing and stopping the main screen sends the app behind: the heartbeat stops, while
        // the poll timer keeps running.
        main.pause().stop();
        idleFor(1000);
        assertNull(timer("heartbeatTimer"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertNotNull("the others keep running", timer("pollTimer"));

        // Coming back to the front restarts the heartbeat.
        main.start().resume();
        idleFor(1000);
        assertNotNull(timer("heartbeatTimer"));
    }

    /** An empty text is not sent; a text is kept on the server and the screen closes. */
    @Test
    public void feedbackIsSentAndKept() throws Exception {
        Account me = register("13800000231", "secret", "campus0101", "dept0101", 2012, 0);
        loginAs(me);
        SettingActivity settings = settings();
        settings.findViewById(R.id.feedback).performClick();
        Activity feedback = follow("the feedback screen");
        // An empty submit must keep the screen open and send nothing.
        feedback.findViewById(R.id.feedback_submit).performClick();
        settle();
        assertFalse(feedback.isFinishing());
        assertTrue(server.feedback().isEmpty());

        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("The map could show more campuses");
        feedback.findViewById(R.id.feedback_submit).performClick();
        waitUntil("the reply", feedback::isFinishing);
        // Each kept entry is a pair of the sender's user id and the text.
        List<String[]> kept = server.feedback();
        assertEquals(1, kept.size());
        assertEquals(me.id, kept.get(0)[0]);
        assertEquals("The map could show more campuses", kept.get(0)[1]);
    }

    /** The version, the introduction, Q&A and licence pages, and the rate button's market link. */
    @Test
    public void aboutShowsTheVersionAndOpensItsPages() throws Exception {
        loginAs(register("13800000241", "secret", "campus0101", "dept0101", 2012, 0));
        SettingActivity settings = settings();
        settings.findViewById(R.id.about).performClick();
        Activity about = follow("the about screen");
        assertEquals("Simplr v1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        // The three buttons map, in order, to the three page names; each opens a WebViewActivity
        // that loads that page's html. The contact button leads to the terms page.
        int[] buttons = {R.id.setting_introduction, R.id.setting_q_and_a, R.id.setting_contact};
        String[] pages = {"introduction", "qa", "terms"};
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            Activity page = follow("a web page");
            assertTrue(page instanceof WebViewActivity);
            assertEquals("https://static.example/common/html/" + pages[i] + ".html",
                    shadowOf((android.webkit.WebView) page.findViewById(R.id.client)).getLastLoadedUrl());
        }
        // The setting_terms button instead starts an ACTION_VIEW on the store details URI for the
        // app's package.
        about.findViewById(R.id.setting_terms).performClick();
        Intent market = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dallatix.simplr", market.getDataString());
    }

    /** The cached and temporary images go; their folders stay. */
    @Test
    public void clearCacheEmptiesTheImageFolders() throws Exception {
        loginAs(register("13800000251", "secret", "campus0101", "dept0101", 2012, 0));
        SettingActivity settings = settings();
        File rendered = new File(ImageCacheHelper.getCacheDir(), "q0001");
        File temp = new File(ImageCacheHelper.getTempDir(), "upload.jpg");
        // Empty files are made in the cache and temp folders so there is something to clear.
        for (File f : new File[]{rendered, temp}) new FileOutputStream(f).close();
        settings.findViewById(R.id.clear_cache).performClick();
        // The toast is checked at once, while the files are awaited, since they may go later.
        assertEquals(settings.getString(R.string.info_cache_cleared), ShadowToast.getTextOfLatestToast());
        waitUntil("the cleared cache", () -> !rendered.exists() && !temp.exists());
        // The cache folder itself must survive the clearing.
        assertTrue(new File(ImageCacheHelper.getCacheDir()).isDirectory());
    }

    // ---- helpers

    private Object timer(String name) throws Exception {
        // Looks up the private field by name; it throws NoSuchFieldException if BackService has no
        // such field.
        Field field = BackService.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(back);
    }

    private static List<String> channels() {
        // Reads the channels list of the current installation.
        return AVInstallation.getCurrentInstallation().getList("channels");
    }

    /** Settings, from the Me tab's button. */
    private static SettingActivity settings() {
        return settings(mainScreen().get());
    }

    private static SettingActivity settings(MainActivity main) {
        // The settings button is on the Me tab, so that tab is opened and settled first.
        main.findViewById(R.id.layout_main_myself).performClick();
        settle();
        main.findViewById(R.id.settingButton).performClick();
        return follow("the settings");
    }

    private static RemindActivity remind(SettingActivity settings) {
        settings.findViewById(R.id.remind).performClick();
        return follow("the reminders");
    }

    private static boolean checked(Activity activity, int id) {
        return ((ToggleButton) activity.findViewById(id)).isChecked();
    }
}

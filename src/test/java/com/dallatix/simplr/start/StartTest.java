package com.dallatix.simplr.start;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.dao.AreaDao;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.auth.RegInfoActivity;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.startup.SplashActivity_;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: services, the splash and its update check, session expiry. */
public class StartTest extends AppHarness {

    /**
     * Runs after every test, so an update offer set by one test never carries over to the tests
     * that follow it.
     */
    @After
    public void noUpdate() {
        server.setUpdate(0, 0, "", "");
    }

    @Test
    public void aLoggedOutUserSeesTheLogoThenTheRegistrationHub() {
        SplashActivity_ splash = launch();
        assertTrue(splash.findViewById(R.id.logo_image).isShown());
        settle();
        // The areas came with the start, and the logo stays for its minimum time.
        assertFalse(new AreaDao(app()).loadAreas().isEmpty());
        // After 1700 ms nothing has been started yet, which shows the logo is still within its
        // minimum time; the hub only comes later.
        idleFor(1700);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertTrue(follow("the registration hub") instanceof RegInfoActivity);
        idleFor(1000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSavedLoginLeadsToTheMainScreen() throws Exception {
        // loginAs saves the account on the phone before launch, so the splash finds a saved login
        // and skips the hub.
        loginAs(register("13800000001", "secret", "campus0101", "dept0101", 1, 0));
        launch();
        assertTrue(follow("the main screen") instanceof MainActivity);
    }

    @Test
    public void anOptionalUpdateShowsTheServersVersionAndTextAndNoGoesOn() {
        // An optional update: its No button lets the start go on to the registration hub.
        server.setUpdate(1, 7, "Faster chat.", server.baseUrl() + "/files/simplr.apk");
        launch();
        AlertDialog dialog = updateDialog();
        assertEquals("新版本：7", shadowOf(dialog).getTitle().toString());
        assertEquals("更新内容：Faster chat.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(follow("the registration hub") instanceof RegInfoActivity);
    }

    @Test
    public void noOnAForcedUpdateReopensItAndYesOpensTheUrl() {
        String url = server.baseUrl() + "/files/simplr.apk";
        // A forced update: No must not let the start go on.
        server.setUpdate(2, 8, "Security fix.", url);
        SplashActivity_ splash = launch();
        AlertDialog first = updateDialog();
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AlertDialog again = updateDialog();
        // A different instance proves the dialog was opened anew rather than left showing.
        assertNotSame(first, again);
        assertEquals("新版本：8", shadowOf(again).getTitle().toString());
        assertEquals(app().getString(R.string.cancel_app_update), ShadowToast.getTextOfLatestToast());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent view = nextStarted("the download page");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anExpiredTokenLogsOutAndRestartsTheSplash() throws Exception {
        Account account = register("13800000002", "secret", "campus0101", "dept0101", 1, 0);
        // Kept on the phone while it expired on the server: the server no longer takes it.
        account.accessToken = account.accessToken.replaceAll(".", "0");
        loginAs(account);
        launch();
        follow("the main screen");
        Intent splash = nextStarted("the splash again");
        assertEquals(SplashActivity_.class.getName(), splash.getComponent().getClassName());
        // Exact equality also checks that no flag beyond these two is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        assertFalse(ServiceRegistry.getInstance().authService.isLoggedIn());
        assertNull(PrefDao.getInstance(app()).getCurrentUserId());
        open(splash);
        assertTrue(follow("the registration hub") instanceof RegInfoActivity);
    }

    /**
     * Polls until the latest alert dialog is showing. The one-element array lets the lambda pass
     * back the dialog it found, because a lambda cannot assign a local variable.
     */
    private static AlertDialog updateDialog() {
        AlertDialog[] shown = new AlertDialog[1];
        waitUntil("the update dialog", () -> {
            shown[0] = ShadowAlertDialog.getLatestAlertDialog();
            return shown[0] != null && shown[0].isShowing();
        });
        return shown[0];
    }
}

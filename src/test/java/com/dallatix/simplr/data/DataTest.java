/*
 * Feeds two canned JSON envelopes straight into the auth reply callback chain, then checks that
 * each error code raises its own toast, that none of the login handler's four outcome hooks fire,
 * and that the screen stays open.
 */
package com.dallatix.simplr.data;

import android.app.Activity;

import com.dallatix.simplr.AppHarness;
import com.dallatix.simplr.R;
import com.dallatix.simplr.client.AuthTokenCallback;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.service.AuthService;
import com.dallatix.simplr.service.AuthTokenCallbackAlt;
import com.dallatix.simplr.service.handler.LoginHandler;

import org.apache.http.Header;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The data layers: the reply envelope's error branches. */
public class DataTest extends AppHarness {

    /** A server error or too many requests shows its toast and reaches none of the login's branches. */
    @Test
    public void theEnvelopeSendsAServerErrorOrTooManyRequestsToItsToast() {
        Activity screen = Robolectric.setupActivity(Activity.class);
        List<String> heard = new ArrayList<>();
        // Each overridden branch records its name in heard, so an empty list at the end proves
        // neither reply reached any login outcome.
        LoginHandler login = new LoginHandler(screen) {
            public void onSuccess() { heard.add("success"); }
            public void onWrongCredentials() { heard.add("wrong"); }
            public void onAccountLocked() { heard.add("locked"); }
            public void onAccountDisabled() { heard.add("disabled"); }
        };
        AuthService auth = AuthService.getInstance();

        // A fresh callback wraps the same login handler for each reply; ret 3000 must surface as
        // the error_network text.
        reply(new AuthTokenCallback(auth.client, new AuthTokenCallbackAlt(auth, login)), "{\"ret\":3000,\"msg\":\"x\"}");
        assertEquals(app().getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        reply(new AuthTokenCallback(auth.client, new AuthTokenCallbackAlt(auth, login)), "{\"ret\":2006,\"msg\":\"x\"}");
        assertEquals(app().getString(R.string.error_over_request), ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());
        // The error path only toasts, so the activity must not be finishing.
        assertFalse(screen.isFinishing());
    }

    // ---- helpers

    private static void reply(GsonResponseHandler<?> callback, String json) {
        // Synchronous mode runs the handler's callbacks on this thread, so the toast exists before
        // the next assertion reads it.
        callback.setUseSynchronousMode(true);
        // Status 200 with no headers, so the error can come only from the envelope's ret field.
        callback.onSuccess(200, new Header[0], json.getBytes(StandardCharsets.UTF_8));
    }
}

package com.dallatix.simplr;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the app's launcher activity against the stand-in
 * server and prints each screen it lands on with its texts. Not a test; surefire runs it only
 * when asked by name.
 */
public class StartApp extends AppHarness {

    @Test
    public void start() {
        Activity splash = launch();
        print(splash);
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog: " + shadowOf(dialog).getTitle());
            System.out.println("   " + shadowOf(dialog).getMessage());
            return;
        }
        Activity next = follow("the first screen after the splash");
        settle();
        print(next);
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /** The texts shown, in view order; an empty field shows its hint, in brackets. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) System.out.println("   " + text.getText());
            else if (text.getHint() != null) System.out.println("   [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

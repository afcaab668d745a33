/*
 * Small view and system helpers sharing one Random instance, plus a precompiled pattern for user
 * mentions. setViewWidthDp converts dp to pixels before setViewWidth writes the layout width, and
 * toShortHash defers to HashUtil.shortHash.
 */
package com.dallatix.simplr.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Random;
import java.util.regex.Pattern;

public final class ViewUtil {
	private static Random random = new Random();

	public static int nextRandomInt() {
		// Full int range, negatives included.
		return random.nextInt();
	}

	public static int nextRandomIntBelow(int upper) {
		// Returns 0 to upper - 1; upper must be positive or Random throws
		// IllegalArgumentException.
		return random.nextInt(upper);
	}

	public static int nextRandomSmallInt() {
		return random.nextInt(1000);
	}

	public static String toShortHash(String id) {
		return HashUtil.shortHash(id);
	}

	private static void setViewWidth(View view, int width) {
		// The view must already have layout params, since the width is written into the existing
		// object.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		view.setLayoutParams(params);
	}

	public static void setViewWidthDp(View view, int dp) {
		int width = dp;
		// Negative values pass through unchanged so MATCH_PARENT (-1) and WRAP_CONTENT (-2) still
		// work; otherwise px = densityDpi / 160 * dp, e.g. 10 dp at 480 dpi gives 30 px. Density
		// comes from the system display metrics, not the view's context.
		if (dp >= 0) {
			float densityDPI = Resources.getSystem().getDisplayMetrics().densityDpi;
			width = Math.round(densityDPI / 160f * dp);
		}
		setViewWidth(view, width);
	}

	public static void hideKeyboard(Activity activity) {
		int mode = activity.getWindow().getAttributes().softInputMode;
		// Returns early only when the window's whole soft-input mode equals STATE_HIDDEN;
		// otherwise hiding needs a focused view for its window token.
		if (mode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			// not visible, do nothing
			return;
		}
		InputMethodManager manager = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View focusedView = activity.getCurrentFocus();
		if (focusedView == null) {
			return;
		}
		// HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
		manager.hideSoftInputFromWindow(focusedView.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public static void copyToClipboard(Context context, String label,
			String text) {
		ClipboardManager clipboardManager = (ClipboardManager) context
				.getSystemService(Activity.CLIPBOARD_SERVICE);
		ClipData data = ClipData.newPlainText(label, text);
		// Replaces whatever clip is currently primary.
		clipboardManager.setPrimaryClip(data);
	}

	/**
	 * Mention of a user: <TT>@</TT>, a 24-digit hex id and a whitespace.
	 */
	private static Pattern mentionPattern = Pattern
			.compile("@([0-9a-f]{24})\\s");

	/**
	 * Group 1 holds the id; only lowercase hex matches, and a mention at the very end of the text
	 * without trailing whitespace does not match. The 24-character id has the same length as
	 * HashUtil.shortHash output.
	 */
	public static Pattern getMentionPattern() {
		return mentionPattern;
	}
}

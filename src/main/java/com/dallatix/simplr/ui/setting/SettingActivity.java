/*
 * Main settings menu: five rows or buttons, each given a listener that holds this activity.
 * Logging out uses two static helpers. showLogoutDialog asks for confirmation, with a confirm
 * listener and a no-op listener. logout signs out through the service registry, starts the splash
 * screen with a fixed flag value and finishes this screen.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.startup.SplashActivity_;

public class SettingActivity extends Activity {

	/**
	 * Bound to the clear_cache view and given the clear-cache listener.
	 */
	private LinearLayout accountRow;

	private LinearLayout remindRow;

	private LinearLayout aboutRow;

	private LinearLayout feedbackRow;

	private Button logoutButton;

	/**
	 * Cancelable, so the back key closes the dialog without either button listener running.
	 */
	static void showLogoutDialog (SettingActivity activity)
	{
		new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.logout_confirm_title))
				.setMessage(activity.getString(R.string.logout_confirm_message))
				.setPositiveButton(activity.getString(R.string.logout_confirm_yes), new DialogConfirmClickListener(activity))
				.setNegativeButton(activity.getString(R.string.logout_confirm_no), new NoOpDialogClickListener(activity))
				.setCancelable(true).show();
	}

	/**
	 * Order is sign out first, then start the splash screen, then finish this screen.
	 */
	static void logout (SettingActivity activity)
	{
		ServiceRegistry.getInstance().authService.logout();
		// restart from the splash screen in a fresh task
		SplashActivity_.intentBuilder(activity).flags(268468224).start();
		activity.finish();
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_setting);

		// Lookups come after setContentView. A missing id leaves null and fails at
		// setOnClickListener below.
		accountRow = (LinearLayout) findViewById(R.id.clear_cache);
		remindRow = (LinearLayout) findViewById(R.id.remind);
		aboutRow = (LinearLayout) findViewById(R.id.about);
		feedbackRow = (LinearLayout) findViewById(R.id.feedback);
		logoutButton = (Button) findViewById(R.id.exit);

		accountRow.setOnClickListener(new ClearCacheClickListener(this));
		remindRow.setOnClickListener(new OpenRemindClickListener(this));
		aboutRow.setOnClickListener(new AboutClickListener(this));
		feedbackRow.setOnClickListener(new FeedbackClickListener(this));
		logoutButton.setOnClickListener(new LogoutClickListener(this));
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		// The up arrow finishes this screen.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause ()
	{
		super.onPause();
		// Tracker calls come after the super calls, as on the about and feedback screens.
		SessionTracker.onPause(this);
	}

	@Override
	public void onResume ()
	{
		super.onResume();
		SessionTracker.onResume(this);
	}

}

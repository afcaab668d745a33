/*
 * Shows the about screen. onCreate fills a version label from the package manager and wires four
 * buttons to click listeners that each hold this activity. The action bar's up button finishes the
 * screen, and pause and resume are reported to SessionTracker.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;

public class AboutActivity extends Activity {

	private Button introductionButton;

	private Button qaButton;

	private Button termsButton;

	private Button contactButton;

	/**
	 * Starts this screen from the given context with an explicit intent and no extras.
	 */
	public static void start (Context context)
	{
		Intent intent = new Intent(context, AboutActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_about);

		try {
			// Flags 0 asks for no extra package data; only versionName is read.
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = pInfo.versionName;
			TextView versionLabel = (TextView) findViewById(R.id.version);
			// The label becomes "Simplr v" followed by the version name. If the package lookup
			// fails, the layout's own text stays.
			versionLabel.setText("Simplr v" + version);
		} catch (PackageManager.NameNotFoundException e) {
			// version label is left unchanged
		}

		// These lookups need setContentView to have run first, or they return null and the
		// listener calls below throw.
		introductionButton = (Button) findViewById(R.id.setting_introduction);
		qaButton = (Button) findViewById(R.id.setting_q_and_a);
		termsButton = (Button) findViewById(R.id.setting_terms);
		contactButton =  (Button) findViewById(R.id.setting_contact);

		introductionButton.setOnClickListener(new IntroductionClickListener(this));
		qaButton.setOnClickListener(new QaClickListener(this));
		termsButton.setOnClickListener(new RateAppClickListener(this));
		contactButton.setOnClickListener(new LicenseClickListener(this));
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		// The home item is the action bar up arrow turned on in onCreate. Finishing returns to the
		// previous screen.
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
		// Paired with the onResume call, so the tracker sees each period the screen is in front.
		SessionTracker.onPause(this);
	}

	@Override
	public void onResume ()
	{
		super.onResume();
		SessionTracker.onResume(this);
	}

}

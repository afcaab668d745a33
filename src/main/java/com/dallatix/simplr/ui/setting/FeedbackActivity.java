/*
 * Shows a feedback text box and a submit button whose listener holds this activity.
 * showThanksToast is the package-level way to confirm a submission. Up navigation finishes the
 * screen, and pause and resume go to SessionTracker.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;

public class FeedbackActivity extends Activity {

	/**
	 * Package-visible, unlike submitButton, so classes in this package can read the entered text.
	 */
	EditText feedbackInput;

	private Button submitButton;

	public static void start (Context context)
	{
		Intent intent = new Intent(context, FeedbackActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Static and package-level, so a listener holding the activity can call it. The activity is
	 * used as the toast's context.
	 */
	static void showThanksToast (FeedbackActivity activity)
	{
		Toast.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_feedback);

		feedbackInput = (EditText) findViewById(R.id.feedback_input);
		submitButton = (Button) findViewById(R.id.feedback_submit);

		// The listener gets this activity, so it can reach feedbackInput and showThanksToast.
		submitButton.setOnClickListener(new FeedbackSubmitListener(this));
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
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
		SessionTracker.onPause(this);
	}

	@Override
	public void onResume ()
	{
		super.onResume();
		SessionTracker.onResume(this);
	}

}

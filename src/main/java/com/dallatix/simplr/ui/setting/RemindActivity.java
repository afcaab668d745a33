/*
 * Lets the user switch push reminders in three groups: four chat toggles, five timeline toggles
 * and two general toggles. onCreate loads one Settings object, sets each toggle from it and
 * attaches one listener per group. Each save method copies its group's toggle states back into
 * that object and sends the whole object to SystemService.updateSettings. A single saving flag
 * makes any save call return at once while it is set. The chat save clears the flag before
 * returning; the timeline and general saves leave it set, and resetSaving clears it.
 */
package com.dallatix.simplr.ui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ToggleButton;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.entity.chat.ChatSettings;
import com.dallatix.simplr.entity.timeline.TLSettings;
import com.dallatix.simplr.service.SystemService;

public class RemindActivity extends Activity {

	/**
	 * Master chat switch. The detail, sound and vibration rows show only while it is on.
	 */
	ToggleButton appStopToggle;

	ToggleButton detailToggle;

	ToggleButton soundToggle;

	ToggleButton vibrationToggle;

	ToggleButton mentionToggle;

	ToggleButton likeToggle;

	ToggleButton commentToggle;

	ToggleButton friendStatusToggle;

	/**
	 * The timeline's own detail switch, separate from the chat detailToggle.
	 */
	ToggleButton timelineDetailToggle;

	ToggleButton followToggle;

	/**
	 * Stored on Settings itself through setPushLike, not on the timeline settings.
	 */
	ToggleButton settingsLikeToggle;

	/**
	 * Taken from settings in onCreate. The timeline save writes into it and sets it back on
	 * settings before the update.
	 */
	TLSettings timelineSettings;

	ChatSettings chatSettings;

	/**
	 * While true, all three save methods return without doing anything.
	 */
	boolean saving;

	/**
	 * Every save method sends this whole object, not only its own group.
	 */
	Settings settings;

	public RemindActivity ()
	{
		// Starts false, so the first toggle change can save.
		this.saving = false;
	}

	/**
	 * Runs in this order: lock, disable the four chat toggles, copy their states, send, re-enable,
	 * redraw from chatSettings, unlock. The re-enable and unlock steps come right after the
	 * updateSettings call in this method.
	 */
	static void saveChatSettings (RemindActivity activity)
	{
		if (!activity.saving) {
			activity.saving = true;
			activity.appStopToggle.setEnabled(false);
			activity.detailToggle.setEnabled(false);
			activity.soundToggle.setEnabled(false);
			activity.vibrationToggle.setEnabled(false);
			activity.chatSettings.setPushOnAppStop(activity.appStopToggle.isChecked());
			activity.chatSettings.setPushDetail(activity.detailToggle.isChecked());
			activity.chatSettings.setPushSound(activity.soundToggle.isChecked());
			activity.chatSettings.setPushVibration(activity.vibrationToggle.isChecked());
			// builds a debug message that is never used
			new StringBuilder("To save: ").append(activity.chatSettings.toString());
			// The chat object is set back on settings so the update carries the new values.
			activity.settings.setChat(activity.chatSettings);
			SystemService.getInstance().updateSettings(activity.settings, new RemindSettingsLoadCallback(activity, activity));
			activity.appStopToggle.setEnabled(true);
			activity.detailToggle.setEnabled(true);
			activity.soundToggle.setEnabled(true);
			activity.vibrationToggle.setEnabled(true);
			// Redraws from chatSettings, which now holds the toggle states, so turning app stop
			// off hides the three dependent rows. saving is still true here, so a save triggered
			// by these setChecked calls returns early.
			activity.refreshChatToggles();
			activity.saving = false;
		}
	}

	/**
	 * Disables the five timeline toggles and sends the update. Unlike the chat save, it neither
	 * re-enables them nor clears saving before returning.
	 */
	static void saveTimelineSettings (RemindActivity activity)
	{
		if (!activity.saving) {
			activity.saving = true;
			activity.commentToggle.setEnabled(false);
			activity.likeToggle.setEnabled(false);
			activity.mentionToggle.setEnabled(false);
			activity.friendStatusToggle.setEnabled(false);
			activity.timelineDetailToggle.setEnabled(false);
			activity.timelineSettings.setPushComment(activity.commentToggle.isChecked());
			activity.timelineSettings.setPushLike(activity.likeToggle.isChecked());
			activity.timelineSettings.setPushMention(activity.mentionToggle.isChecked());
			activity.timelineSettings.setPushFriendStatus(activity.friendStatusToggle.isChecked());
			activity.timelineSettings.setPushDetail(activity.timelineDetailToggle.isChecked());
			activity.settings.setTimeline(activity.timelineSettings);
			SystemService.getInstance().updateSettings(activity.settings, new RemindEnableAllCallback(activity, activity));
		}
	}

	/**
	 * Same pattern for the two general switches, which live directly on settings rather than in a
	 * sub-object. saving stays true after it returns.
	 */
	static void savePushSettings (RemindActivity activity)
	{
		if (!activity.saving) {
			activity.saving = true;
			activity.followToggle.setEnabled(false);
			activity.settingsLikeToggle.setEnabled(false);
			activity.settings.setPushFollow(activity.followToggle.isChecked());
			activity.settings.setPushLike(activity.settingsLikeToggle.isChecked());
			SystemService.getInstance().updateSettings(activity.settings, new RemindEnablePartialCallback(activity, activity));
		}
	}

	// clears the saving flag and returns its new value
	static boolean resetSaving (RemindActivity activity)
	{
		activity.saving = false;
		return false;
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_remind);

		// Must come first, because every toggle below is set from this object.
		settings = SystemService.getInstance().buildSettings();

		appStopToggle = (ToggleButton) findViewById(R.id.app_stop);
		detailToggle = (ToggleButton) findViewById(R.id.detail);
		soundToggle = (ToggleButton) findViewById(R.id.sound);
		vibrationToggle = (ToggleButton) findViewById(R.id.vibration);

		chatSettings = settings.getChat();
		// Runs before the listener is attached, so these setChecked calls reach no listener of
		// this screen.
		refreshChatToggles();

		// One listener instance is shared by the four chat toggles.
		RemindFirstToggleListener btnListener = new RemindFirstToggleListener(this);

		appStopToggle.setOnCheckedChangeListener(btnListener);
		detailToggle.setOnCheckedChangeListener(btnListener);
		soundToggle.setOnCheckedChangeListener(btnListener);
		vibrationToggle.setOnCheckedChangeListener(btnListener);

		mentionToggle = (ToggleButton) findViewById(R.id.mention);
		likeToggle = (ToggleButton) findViewById(R.id.like);
		commentToggle = (ToggleButton) findViewById(R.id.comment);
		friendStatusToggle = (ToggleButton) findViewById(R.id.friend_status);
		timelineDetailToggle = (ToggleButton) findViewById(R.id.timeline_detail);

		timelineSettings = settings.getTimeline();

		// The timeline toggles are also set before their listener is attached.
		mentionToggle.setChecked(timelineSettings.isPushMention());
		likeToggle.setChecked(timelineSettings.isPushLike());
		commentToggle.setChecked(timelineSettings.isPushComment());
		friendStatusToggle.setChecked(timelineSettings.isPushFriendStatus());
		timelineDetailToggle.setChecked(timelineSettings.isPushDetail());

		RemindSecondToggleListener btnListener2 = new RemindSecondToggleListener(this);

		mentionToggle.setOnCheckedChangeListener(btnListener2);
		likeToggle.setOnCheckedChangeListener(btnListener2);
		commentToggle.setOnCheckedChangeListener(btnListener2);
		friendStatusToggle.setOnCheckedChangeListener(btnListener2);
		timelineDetailToggle.setOnCheckedChangeListener(btnListener2);

		followToggle = (ToggleButton) findViewById(R.id.follow);
		settingsLikeToggle = (ToggleButton) findViewById(R.id.settings_like);

		// The general switches read directly from settings.
		followToggle.setChecked(settings.isPushFollow());
		settingsLikeToggle.setChecked(settings.isPushLike());

		RemindThirdToggleListener btnListener3 = new RemindThirdToggleListener(this);

		followToggle.setOnCheckedChangeListener(btnListener3);
		settingsLikeToggle.setOnCheckedChangeListener(btnListener3);
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		// The up arrow finishes the screen. Unlike the other setting screens shown, this one sends
		// nothing to SessionTracker.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The detail, sound and vibration rows show only while push on app stop is on. When it is off,
	 * their parent rows are hidden; their checked states are set either way, so turning chat on
	 * saves the user's values.
	 */
	final void refreshChatToggles ()
	{
		// setChecked calls any attached listener when the state actually changes.
		appStopToggle.setChecked(chatSettings.isPushOnAppStop());
		detailToggle.setChecked(chatSettings.isPushDetail());
		soundToggle.setChecked(chatSettings.isPushSound());
		vibrationToggle.setChecked(chatSettings.isPushVibration());

		if (chatSettings.isPushOnAppStop()) {
			((View) detailToggle.getParent()).setVisibility (View.VISIBLE);
			((View) soundToggle.getParent()).setVisibility(View.VISIBLE);
			((View) vibrationToggle.getParent()).setVisibility(View.VISIBLE);
		} else {
			((View) detailToggle.getParent()).setVisibility (View.GONE);
			((View) soundToggle.getParent()).setVisibility (View.GONE);
			((View) vibrationToggle.getParent()).setVisibility (View.GONE);
		}
	}
}

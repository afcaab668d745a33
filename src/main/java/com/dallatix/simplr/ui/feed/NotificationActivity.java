package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.NotificationAdapter;
import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.service.TimelineService;
import com.analytics.tracking.SessionTracker;

import java.util.List;

public class NotificationActivity extends Activity {
	private ListView listView;
	NotificationAdapter adapter;

	@Override
	public void onPause() {
		super.onPause();
		SessionTracker.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		SessionTracker.onResume(this);
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_notification);
		listView = (ListView) findViewById(R.id.notification_list);

		// Fetches as many notifications as the store counts unread.
		int notificationsCount = TimelineService.getInstance().notificationStore
				.countUnread();
		// With none unread it still asks for the first 30.
		if (notificationsCount == 0) {
			notificationsCount = 30;
		}

		List<TLNotification> notifications = TimelineService.getInstance()
				.getNotifications(0, notificationsCount);

		adapter = new NotificationAdapter(this, notifications);
		// The shown list is marked read in notificationStore, whose unread count sizes the next fetch.
		TimelineService.getInstance().notificationStore.markNotificationsAsHaveRead(notifications);
		listView.setAdapter(adapter);
		// Set item event handlers
		listView.setOnItemClickListener(new NotificationItemClickListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}

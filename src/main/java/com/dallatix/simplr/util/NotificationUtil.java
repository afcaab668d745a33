package com.dallatix.simplr.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.PushNotification;
import com.dallatix.simplr.service.AppForegroundTracker;
import com.dallatix.simplr.ui.main.MainActivity;
import com.dallatix.simplr.ui.profile.PersonActivity;

public final class NotificationUtil {
	/**
	 * Posted with tag "user" and the event's hashCode as id. A later push with an equal event
	 * string replaces this notification instead of adding another.
	 */
	public static void showPushNotification(Context context,
			PushNotification pushNote, String userId) {
		// Build intent to show the person
		Intent intent = PersonActivity.createIntent(context, userId);

		PendingIntent pendingIntent = buildPendingIntent(context, intent);

		// Use the alert as both content and ticker
		String content = pushNote.getAlert();
		String title = pushNote.getTitle();

		// Show notification
		showNotification(context, "user", pushNote
				.getEvent().hashCode(), title, content, content, pendingIntent,
				false, true, true);
	}

	public static PendingIntent buildPendingIntent(Context context,
			Intent intent) {
		// A random request code keeps each PendingIntent distinct. Otherwise a matching earlier
		// PendingIntent would be reused with its stale extras.
		int requestCode = ViewUtil.nextRandomInt();
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

		// Resolve the activity the intent points to
		ComponentName componentName = intent.getComponent();
		if (componentName == null) {
			componentName = intent.resolveActivity(context
					.getPackageManager());
		}
		// Add the activity as the parent stack of the new task
		if (componentName != null) {
			stackBuilder.addParentStack(componentName);
		}
		// Add the new activity for the new task
		stackBuilder.addNextIntent(intent);

		// Put the main activity below the stack
		TaskStackBuilder mainStackBuilder = stackBuilder
				.addParentStack(new ComponentName(context,
						MainActivity.class));
		// The first intent is copied and flagged NEW_TASK with CLEAR_TASK, which replaces any
		// existing task of the app, and TASK_ON_HOME, which makes Back from the root return to
		// the home screen.
		return mainStackBuilder.getPendingIntent(requestCode,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * The tag and id pair identifies the notification, and posting again with the same pair
	 * updates it.
	 */
	public static void showNotification(Context context, String tag, int id,
			String title, CharSequence content, CharSequence ticker,
			PendingIntent pendingIntent, boolean visibleCheckNeeded,
			boolean soundNeeded, boolean vibrationNeeded) {
		Notification.Builder builder = new Notification.Builder(context);
		// When visibleCheckNeeded is true and the app is visible, no icon, text, ticker or content
		// intent is set.
		if (!visibleCheckNeeded || !AppForegroundTracker.isVisible()) {
			builder.setContentIntent(pendingIntent).setSmallIcon(
					R.drawable.ic_stat_notification).setWhen(
					System.currentTimeMillis()).setTicker(ticker)
					.setContentTitle(title).setContentText(content)
					.setAutoCancel(true);
		}
		Notification n = builder.getNotification();
		// Set sound & vibration & LED
		if (soundNeeded) {
			n.defaults |= Notification.DEFAULT_SOUND;
		}
		if (vibrationNeeded) {
			n.defaults |= Notification.DEFAULT_VIBRATE;
		}
		// Lights are always added; sound and vibration only when requested.
		n.defaults |= Notification.DEFAULT_LIGHTS;
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(tag, id, n);
		StringBuilder outputSb = new StringBuilder();
		outputSb.append("notify: tag = ");
		outputSb.append("NotificationUtil");
		outputSb.append(", id = ");
		outputSb.append(id);
		outputSb.append(", title = ");
		outputSb.append(title);
		outputSb.append(", content = ");
		outputSb.append(content);
	}
}

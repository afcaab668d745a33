// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): the app's push subscriptions (channel ->
// activity, also listed in the installation's "channels") and, on the cloud side, deliver(), which the
// test harness wires to the stand-in server's push sink.
package com.avos.avoscloud;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PushService {
    private static final Map<String, Class<? extends Activity>> subscriptions =
            new ConcurrentHashMap<String, Class<? extends Activity>>();
    private static volatile Class<? extends Activity> defaultCallback;
    private static volatile Context context;
    private static final AtomicInteger nextNotificationId = new AtomicInteger();

    public static void setDefaultPushCallback(Context ctx, Class<? extends Activity> cls) {
        context = ctx;
        defaultCallback = cls;
    }

    public static void subscribe(Context ctx, String channel, Class<? extends Activity> cls) {
        context = ctx;
        subscriptions.put(channel, cls);
        AVInstallation installation = AVInstallation.getCurrentInstallation();
        synchronized (installation) {
            List<String> channels = channels(installation);
            if (!channels.contains(channel)) {
                channels.add(channel);
            }
        }
    }

    public static void unsubscribe(Context ctx, String channel) {
        subscriptions.remove(channel);
        AVInstallation installation = AVInstallation.getCurrentInstallation();
        synchronized (installation) {
            channels(installation).remove(channel);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> channels(AVInstallation installation) {
        return (List<String>) installation.data.get("channels");
    }

    /**
     * The cloud pushes data (JSON) to channel. When the app is subscribed to it: with an "action", the
     * app gets a broadcast of that action with the extra "com.avos.avoscloud.Data" = data (what
     * service/AVCustomReceiver reads); without one, a notification ("title", "alert") that opens the
     * default callback activity.
     */
    public static void deliver(final String channel, final String data) {
        // Pushes reach the app only through calls to deliver() inside this process, not over a
        // connection to the cloud's push servers as in the real SDK.
        AVOSCloud.runOnMain(new Runnable() {
            @Override
            public void run() {
                Class<? extends Activity> target = channel == null ? null : subscriptions.get(channel);
                if (target == null) {
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(data);
                } catch (JSONException e) {
                    json = new JSONObject();
                }
                String action = json.optString("action", null);
                if (action != null) {
                    Intent intent = new Intent(action).setPackage(context.getPackageName());
                    intent.putExtra("com.avos.avoscloud.Data", data);
                    context.sendBroadcast(intent);
                } else {
                    showNotification(defaultCallback != null ? defaultCallback : target, json);
                }
            }
        });
    }

    private static void showNotification(Class<? extends Activity> activity, JSONObject json) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("push", "Push",
                NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        CharSequence title = json.optString("title",
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        Notification notification = new Notification.Builder(context, "push")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(json.optString("alert", ""))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(nextNotificationId.incrementAndGet(), notification);
    }
}

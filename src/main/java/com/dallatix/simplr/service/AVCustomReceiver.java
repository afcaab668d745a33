/*
 * Handles the app's push broadcast. It parses the JSON payload in the intent's extras into a
 * PushNotification, then routes it by kind. Timeline notifications start a notification sync and
 * are shown only when the timeline setting for that kind is on. Friendship and like notifications
 * are checked against the follow and like flags of a freshly built Settings. A missing or
 * unparsable payload ends handling with nothing shown.
 */
package com.dallatix.simplr.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.client.dto.PushNotificationDto;
import com.dallatix.simplr.entity.FriendPushNotification;
import com.dallatix.simplr.entity.LikePushNotification;
import com.dallatix.simplr.entity.PushNotification;
import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.entity.timeline.TLPushNotification;
import com.dallatix.simplr.entity.timeline.TLSettings;
import com.dallatix.simplr.ui.feed.StatusActivity;
import com.dallatix.simplr.util.NotificationUtil;

public class AVCustomReceiver extends BroadcastReceiver {

    /**
     * Returns null for a null string and for malformed JSON, which is logged, so the caller needs
     * only one null check. Gson fills the DTO first, then toPushNotification converts it to the
     * entity.
     */
    private static PushNotification parseNotification(String json) {
        if (json == null) {
            return null;
        }
        PushNotification notification;
        try {
            notification = new Gson().fromJson(json, PushNotificationDto.class).toPushNotification();
        } catch (JsonSyntaxException e) {
            Log.e("AVCustomReceiver", "jsonToTLPushNotification: Fail to parse json string: "
                    + json);
            return null;
        }
        return notification;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action is handled; any other broadcast reaching the receiver is ignored.
        if (intent.getAction().equals("com.dallatix.simplr.PLATFORM_NOTIFICATION")) {
            ServiceRegistry app = ServiceRegistry.getInstance();

            Bundle extra = intent.getExtras();
            PushNotification notification = null;
            String data = extra.getString("com.avos.avoscloud.Data");
            notification = parseNotification(data);
            if (notification == null) {
                return;
            }
            // Settings are built once per broadcast and read by every branch below.
            Settings settings = app.systemService.buildSettings();
            if (notification.isTimeline()) {
                // The sync runs before any settings check, so timeline data is refreshed even when
                // no notification is shown.
                app.timelineService.syncNotifications();
                TLPushNotification tlNotification = notification.toTLPushNotification();
                TLSettings tlSettings = settings.getTimeline();
                if (tlNotification != null) {
                    String statusId = tlNotification.getStatusId();
                    String commentId = tlNotification.getCommentId();
                    String alert = tlNotification.getAlert();
                    String title = tlNotification.getTitle();
                    // Pushes about the same status share one id, its hashCode; every push without
                    // a status id uses id 1.
                    int id = tlNotification.getStatusId() == null
                            ? 1 : tlNotification.getStatusId().hashCode();
                    // Tapping the notification opens StatusActivity for this status and comment.
                    PendingIntent i = NotificationUtil.buildPendingIntent(context,
                            StatusActivity.createIntent(context, statusId, commentId));

                    // Each kind is tested together with its own setting, and a failed pair falls
                    // through to the next. So a notification that is both a mention and a comment
                    // is shown when either of those settings is on.
                    boolean notify = false;
                    if (tlNotification.isMention() && tlSettings.isPushMention()) {
                        notify = true;
                    } else if (tlNotification.isComment() && tlSettings.isPushComment()) {
                        notify = true;
                    } else if (tlNotification.isLike() && tlSettings.isPushLike()) {
                        notify = true;
                    } else if (tlNotification.isFriendStatus()
                            && tlSettings.isPushFriendStatus()) {
                        notify = true;
                    }
                    if (notify) {
                        NotificationUtil.showNotification(context, "timeline", id,
                                title, alert, alert, i, false, true, true);
                    }
                }
            } else if (notification.isFriendship()) {
                FriendPushNotification fNotification = notification.toFriendPushNotification();
                // Only follow events are shown, and only with follow pushes on. The original
                // notification is passed along with the user id from the friendship payload.
                if (fNotification.isFollow() && settings.isPushFollow()) {
                    NotificationUtil.showPushNotification(context, notification, fNotification.getUserId());
                }
            } else if (notification.isLike()) {
                LikePushNotification lNotification = notification.toLikePushNotification();
                // Like events follow the same rule, gated by the like setting on the top-level
                // settings.
                if (lNotification.isLike() && settings.isPushLike()) {
                    NotificationUtil.showPushNotification(context, notification, lNotification.getUserId());
                }
            }
        }
    }

}

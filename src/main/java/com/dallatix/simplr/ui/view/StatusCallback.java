/*
 * Fills a notification row with the status it refers to: its text, its first photo if there is
 * one, and, through a chained MentionCallback, the author's nickname. On error it shows an
 * invalid-or-deleted message. Both paths first check that the row still shows the notification the
 * load was started for.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.handler2.GetTLStatusHandler;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NetworkUtil;

final class StatusCallback extends GetTLStatusHandler {
    final View contentView;
    final Object notificationId;

    StatusCallback(Activity activity, View contentView) {
        super(activity);
        this.contentView = contentView;
        this.notificationId = contentView.getTag(R.id.notification_normal_container);
    }

    @Override
    public void onStatus(TLStatus status) {
        if (!NotificationItemView.shows(contentView, notificationId)) return;
        ((TextView)ViewHolderUtil.findViewCached(contentView, R.id.status_text)).setText(status.getText());
        // MentionCallback reads contentView and notificationId from this object, so the same
        // stale-row check applies to the nickname.
        UserService.getInstance().getUser(status.getUserId(), new MentionCallback(this, (Activity) contentView.getContext()));
        ImageView iv = (ImageView)ViewHolderUtil.findViewCached(contentView, R.id.avatar);
        // The avatar view shows the first photo. It is hidden when the status has no photos, which
        // also hides a photo left from a recycled row's earlier status.
        if(status.getPhotos().size() == 0) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            // Wi-Fi picks the large URL; other connections get the default one.
            ImageUtil.displayDefaultImage(iv, NetworkUtil.isWifiConnected(contentView.getContext()) ? status.getPhotos().get(0).getUrlLarge() : status.getPhotos().get(0).getUrl());
        }
    }

    @Override
    public void dispatchError(ErrorResponse err) {
        if (!NotificationItemView.shows(contentView, notificationId)) return;
        ((TextView)ViewHolderUtil.findViewCached(contentView, R.id.status_text)).setText(R.string.error_status_invalide_or_deleted);
    }
}

/*
 * Replaces one raw mention in a notification row's comment text with the mentioned user's nickname
 * once that user's info arrives.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;

final class MentionReplaceCallback extends GetUserInfoHandler {
    final View contentView;
    final String mention;
    final Object notificationId;
    MentionReplaceCallback(Activity activity, View contentView, String mention) {
        super(activity);
        this.contentView = contentView;
        this.mention = mention;
        this.notificationId = contentView.getTag(R.id.notification_normal_container);
    }

    @Override
    public void onUserInfo(UserInfo user) {
        if (!NotificationItemView.shows(contentView, notificationId)) return;
        // The mention includes the whitespace the regex matched, and one space is put back.
        // Replace changes every occurrence, so the first callback for a user rewrites all of that
        // user's repeats. The text is read back from the view, which keeps earlier replacements.
        String text = ((TextView)ViewHolderUtil.findViewCached(contentView, R.id.comment_text)).getText().toString().replace(mention, "@" + user.getNickname() + " ");
        ((TextView)ViewHolderUtil.findViewCached(contentView, R.id.comment_text)).setText(text);
    }
}

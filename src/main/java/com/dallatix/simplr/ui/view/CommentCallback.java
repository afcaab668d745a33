/*
 * Handles the result of a timeline comment load for one notification row. It fills the row's
 * comment text, then starts a nickname lookup for each mention it finds so MentionReplaceCallback
 * can rewrite it. On error it shows an invalid-or-deleted message instead.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler2.GetTLCommentHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CommentCallback extends GetTLCommentHandler {
    final View contentView;
    final Object notificationId;

    CommentCallback(Activity activity, View contentView) {
        super(activity);
        this.contentView = contentView;
        // Captures the notification id the row showed when the load began. Both callbacks compare
        // it with the row's current tag and do nothing once the row has been rebound to another
        // notification.
        this.notificationId = contentView.getTag(R.id.notification_normal_container);
    }

    @Override
    public void onComment(TLComment comment) {
        if (!NotificationItemView.shows(contentView, notificationId)) return;
        String text = comment.getText();
        TextView comment_text = (TextView) ViewHolderUtil.findViewCached(contentView, R.id.comment_text);
        comment_text.setVisibility(View.VISIBLE);
        comment_text.setText(text);

        // A mention is "@" followed by a 24-digit hex user id and a whitespace
        Pattern p = Pattern.compile("@([0-9a-f]{24})\\s");

        Matcher m = p.matcher(text);
        while(m.find()) {
            NotificationItemView.replaceMention(m.group(0), m.group(1), contentView);
        }
    }

    @Override
    public void dispatchError(ErrorResponse err) {
        if (!NotificationItemView.shows(contentView, notificationId)) return;
        ((TextView) ViewHolderUtil.findViewCached(contentView, R.id.comment_text)).setText(R.string.error_comment_invalid_or_deleted);
    }
}

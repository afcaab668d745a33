/*
 * Fills one conversation row when the peer's user info arrives through GetUserInfoHandler's
 * onUserInfo hook. The adapter passes the row's views in at construction, and onUserInfo writes
 * the nickname, the formatted time, the abstract and the avatar. It adds an unread badge when
 * needed and then makes the container visible. Each badge it creates is also added to the
 * adapter's badgeViews list.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;
import com.dallatix.simplr.ui.view.BadgeView;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

final class ConversationUserCallback extends GetUserInfoHandler {
    final ConversationAdapter adapter;
    /**
     * Its timestamp, abstract, draft flag and unread count are read when the callback runs, not
     * when it is built.
     */
    final Conversation conversation;

    final TextView nicknameView;
    final TextView timeView;
    final TextView summaryView;
    final CircleImageView avatarView;
    final LinearLayout container;

    ConversationUserCallback(ConversationAdapter _adapter, Activity _activity, Conversation _conversation, TextView _nicknameView, TextView _timeView, TextView _summaryView, CircleImageView _avatarView, LinearLayout _container) {
        super(_activity);

        adapter = _adapter;
        conversation = _conversation;
        nicknameView = _nicknameView;
        timeView = _timeView;
        summaryView = _summaryView;
        avatarView = _avatarView;
        container = _container;
    }

    @Override
    public final void onUserInfo(UserInfo user) {
        String nickname = user.getNickname();
        String time = TimeUtil.formatTime(conversation.getTimestamp());
        String abs = conversation.getAbstract();
        String avatar = user.getAvatar();

        SpannableString s = new SpannableString(abs);
        if (conversation.hasDraft()) {
            // With a draft, the first four characters of the abstract turn red; a span end of 4
            // needs an abstract of at least four characters.
            s.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        nicknameView.setText(nickname);
        timeView.setText(time);
        summaryView.setText(s);

        ImageUtil.displayImage(avatarView, avatar);

        int unreadCount = conversation.getUnreadCount();
        // Only a positive count gets a badge, and each callback creates a new BadgeView anchored
        // on the avatar.
        if (unreadCount > 0) {
            BadgeView badgeView = new BadgeView(adapter.activity, avatarView);
            badgeView.setNumber(unreadCount);
            badgeView.show();
            adapter.badgeViews.add(badgeView);
        }

        // The row is made visible only after every field is set.
        container.setVisibility(View.VISIBLE);
    }
}

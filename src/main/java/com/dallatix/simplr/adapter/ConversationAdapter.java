package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;
import com.dallatix.simplr.ui.view.BadgeView;
import com.dallatix.simplr.ui.view.ViewHolderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class ConversationAdapter extends BaseListAdapter<Conversation> {

    /**
     * Badges created while binding rows. Kept here so a new item list can hide them.
     */
    List<BadgeView> badgeViews = new ArrayList<BadgeView>();

    public ConversationAdapter(Activity _activity) {
        super(_activity);
    }

    /**
     * Old badges belong to rows of the previous list, so they are hidden and dropped.
     */
    @Override
    public void setItems(List<Conversation> _items) {
        super.setItems(_items);
        for (BadgeView badgeView : badgeViews) {
            badgeView.hide();
        }
        badgeViews.clear();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Conversation conversation = items.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tpl_conversation, null);
        }

        final LinearLayout viewContainer = (LinearLayout) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_container);
        final TextView usernameTextView = (TextView) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_user_name);
        final TextView timeTextView = (TextView) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_time);
        final TextView abstractTextView = (TextView) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_abstract);
        final CircleImageView avatarImageView = (CircleImageView) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_avatar);
        // The handler fills this row both now and when fresh user info arrives.
        GetUserInfoHandler handler = new ConversationUserCallback(this, activity, conversation,
                usernameTextView, timeTextView, abstractTextView, avatarImageView, viewContainer);
        UserInfo user = conversation.getOtherUser();
        // A cached user fills the row at once.
        if (user != null) {
            handler.onUserInfo(user);
        }

        // A missing or expired user is requested again. The same handler redraws the row when the
        // answer comes.
        if (user == null || user.isExpire()) {
            UserService.getInstance().getUserInfo(conversation.getOtherUserId(), handler, true);
        }

        SwipeLayout swipeLayout = (SwipeLayout) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_swipe);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);

        // A new listener is added on every bind.
        SwipeListener listener = new SwipeListener(this);
        swipeLayout.addSwipeListener(listener);

        ImageView deleteButton = (ImageView) ViewHolderUtil
                .findViewCached(convertView, R.id.conv_delete);
        // The position is captured at bind time. The click removes whatever item sits there then.
        deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        return convertView;
    }
}

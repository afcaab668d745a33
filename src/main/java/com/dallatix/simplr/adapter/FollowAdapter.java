/*
 * Backs a list of people that each have a follow button, pairing the visitor and the friend entry
 * found at the same position in two parallel lists. Each row shows the visitor's avatar, nickname
 * and description, and takes the button icon from the friend's following flag. One FollowTag
 * holding the user id and following state is set on both the row and the button before their click
 * listeners are attached. addVisitorsAndFriends appends to both lists, so the lists stay aligned
 * by index only when each call passes batches of equal length.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.ui.view.FollowActivityHolder;
import com.dallatix.simplr.ui.view.FollowClickListener;
import com.dallatix.simplr.ui.view.FollowTag;
import com.dallatix.simplr.ui.view.PersonClickListener;
import com.dallatix.simplr.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class FollowAdapter extends BaseAdapter {

    private Activity activity;

    /**
     * Sets the row count; getView reads visitors at the same position, so visitors needs an entry
     * for every index below friends.size().
     */
    private List<UserFriend> friends;

    private List<Visitor> visitors;

    /**
     * Both lists are kept by reference, so later appends through addVisitorsAndFriends also change
     * the caller's lists.
     */
    public FollowAdapter(Activity activity, List<Visitor> visitors,
            List<UserFriend> friends) {
        this.activity = activity;
        this.friends = friends;
        this.visitors = visitors;
    }

    /**
     * Synchronized so two appends cannot interleave their entries; notifyDataSetChanged makes the
     * list re-read getCount and rebind the visible rows.
     */
    public synchronized void addVisitorsAndFriends(List<Visitor> newVisitors,
            List<UserFriend> newFriends) {
        visitors.addAll(newVisitors);
        friends.addAll(newFriends);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return friends.size();
    }

    @Override
    public final Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once rows are added ahead of
        // others.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView,
            ViewGroup parent) {

        final Visitor visitor = visitors.get(position);
        final UserFriend friend = friends.get(position);

        // Assigned on every bind, so the static holder points at this adapter's activity whenever
        // a row from it is shown.
        FollowActivityHolder.currentActivity = activity;

        // A recycled row is reused as is; only a missing one is inflated, with no parent.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.sns_visitor_item,
                    null);
        }

        CircleImageView avatar = (CircleImageView) convertView
                .findViewById(R.id.sns_stranger_avatar);
        TextView nickname = (TextView) convertView
                .findViewById(R.id.sns_stranger_nickname);
        TextView describe = (TextView) convertView
                .findViewById(R.id.sns_stranger_description);

        ImageView addFans = (ImageView) convertView.findViewById(R.id.add_fans);
        // Forced visible on every bind, whatever state a recycled row was left in.
        addFans.setVisibility(View.VISIBLE);

        UserInfo stranger = visitor.getUserInfo();

        ImageUtil.displayImage(avatar, stranger.getAvatar());

        nickname.setText(stranger.getNickname());
        describe.setText(stranger.getDescription());

        // A fresh tag per bind keeps a recycled row from carrying the previous person's id or
        // follow state.
        FollowTag tag = new FollowTag();
        tag.userId = stranger.getId();
        tag.following = friend.isFollowing();

        convertView.setTag(tag);
        addFans.setTag(tag);

        addFans.setOnClickListener(new FollowClickListener());

        // The icon follows the same flag copied into tag.following, so the picture and the tag
        // agree.
        if (friend.isFollowing()) {
            addFans.setImageResource(R.drawable.already_follow_icon);
        } else {
            addFans.setImageResource(R.drawable.follow_icon);
        }

        convertView.setOnClickListener(new PersonClickListener());

        return convertView;

    }

}

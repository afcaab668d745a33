/*
 * Binds each UserInfo to a stranger row showing the avatar, nickname and school name, with the
 * person-type icon hidden. The avatar uses the large image while on Wi-Fi and the normal one
 * otherwise. Every bind also starts a UserStatusLoadTask that asks UserService for the user's
 * online status and writes the answer through an OnlineStatusView wrapping the row's status icon.
 * The activity is published to the static ActivityHolder so that this OnlineStatusView and any
 * other code reading the holder can reach it.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.UserStatusLoadTask;
import com.dallatix.simplr.ui.view.ActivityHolder;
import com.dallatix.simplr.ui.view.OnlineStatusView;
import com.dallatix.simplr.ui.view.ViewHolderUtil;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NetworkUtil;

import java.util.Collections;
import java.util.List;

public final class UserInfoAdapter extends BaseAdapter {

	/**
	 * Holds the synchronized wrapper, so calls on this field lock on it, while writes made
	 * straight to the caller's original list do not.
	 */
	public List<UserInfo> users;

	private Activity activity;

	public UserInfoAdapter(Activity activity, List<UserInfo> users) {
		this.activity = activity;
		// thread-safe
		this.users = Collections.synchronizedList(users);
	}

	@Override
	public final int getCount() {
		return users.size();
	}

	@Override
	public final Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {

		final UserInfo stranger = users.get(position);

		// Must be set before the OnlineStatusView below is built, because that view is given
		// ActivityHolder.activity rather than the field.
		ActivityHolder.activity = activity;

		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.stranger_item, null);
		}
		// Cached lookups keep recycled rows from searching the layout again.
		ImageView avatar = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.stranger_avatar);

		// 如果已经wifi基础上的avatarLarge
		String avatarUrl = NetworkUtil.isWifiConnected(convertView.getContext()) ? stranger.getAvatarLarge() : stranger.getAvatar();
		// Example: on Wi-Fi the row shows getAvatarLarge(); on mobile data it shows getAvatar().
		ImageUtil.displayImage(avatar, avatarUrl);

		ImageView person_type = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.person_type);
		// Hidden on every bind, whatever the recycled row showed before.
		person_type.setVisibility(View.GONE);

		UserService service = UserService.getInstance();
		String id = stranger.getId();
		// Each bind starts its own AsyncTask for this row's user id, so the status icon is filled
		// in later, once the task finishes.
		OnlineStatusView view = new OnlineStatusView(ActivityHolder.activity, (ImageView) ViewHolderUtil.findViewCached(
				convertView, R.id.person_online_status));
		new UserStatusLoadTask(service, view).execute(id);

		TextView nickname = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.stranger_nickname);
		nickname.setText(stranger.getNickname());

		TextView describe = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.stranger_info);
		// The second text line shows the school name, not a description.
		describe.setText(stranger.getSchoolName());

		return convertView;
	}

}

/*
 * Fills a comment item's avatar, nickname and avatar border once the user info arrives, and is
 * passed as the callback to UserService.getUserInfo.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NetworkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

final class CommentAvatarCallback extends GetCurrentUserInfoHandler {
    final CircleImageView avatarView;
    final View itemView;
    final TextView nicknameView;

    CommentAvatarCallback(Activity activity, CircleImageView avatarView, View view, TextView nicknameView) {
        super(activity);
        this.avatarView = avatarView;
        itemView = view;
        this.nicknameView = nicknameView;
    }

    @Override
    public final void onUserInfo(UserInfo userInfo) {
        // On Wi-Fi the large avatar is loaded, and on any other connection the smaller one.
        ImageUtil.displayImage(avatarView, NetworkUtil.isWifiConnected(itemView.getContext()) ? userInfo.getAvatarLarge() : userInfo.getAvatar());

        nicknameView.setText(userInfo.getNickname());

        // Female users get a pink border and any other gender value gets turquoise; both branches
        // are needed because item views are reused.
        if (userInfo.getGender().equals(UserInfo.Gender.Female)) {
            avatarView.setBorderColor(itemView.getResources().getColor(R.color.pink));
        } else {
            avatarView.setBorderColor(itemView.getResources().getColor(R.color.turquoise));
        }
    }
}

/*
 * Fills a status item's avatar, nickname, border colour and two verification badges once the
 * author's user info arrives from UserService.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NetworkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

final class StatusAvatarCallback extends GetUserInfoHandler {
    final CircleImageView avatarView;
    final View itemView;
    final TextView nicknameView;

    StatusAvatarCallback(Activity activity, CircleImageView avatarView, View view, TextView nicknameView) {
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

        // Female users get a pink border and any other gender value gets turquoise.
        if (userInfo.getGender().equals(UserInfo.Gender.Female)) {
            avatarView.setBorderColor(itemView.getResources().getColor(R.color.pink));
        } else {
            avatarView.setBorderColor(itemView.getResources().getColor(R.color.turquoise));
        }

        // The code badge shows only when the edu verification value is exactly 1. Both branches
        // set visibility because StatusView reuses item views, so a badge left over from an
        // earlier status must be hidden.
        if (userInfo.getVerifications().getEdu() == 1) {
            ViewHolderUtil.findViewCached(itemView, R.id.fragment_status_code).setVisibility(View.VISIBLE);
        } else {
            ViewHolderUtil.findViewCached(itemView, R.id.fragment_status_code).setVisibility(View.GONE);
        }

        // The real-name badge follows the same rule: shown only for the value 1.
        if (userInfo.getVerifications().getRealName() == 1) {
            ViewHolderUtil.findViewCached(itemView, R.id.fragment_status_real_name).setVisibility(View.VISIBLE);
        } else {
            ViewHolderUtil.findViewCached(itemView, R.id.fragment_status_real_name).setVisibility(View.GONE);
        }
    }
}

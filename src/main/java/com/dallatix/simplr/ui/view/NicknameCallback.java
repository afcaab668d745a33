package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserHandler;

/**
 * Puts the nickname into user_name. A recycled row keeps showing the previous nickname until this
 * runs.
 */
final class NicknameCallback extends GetUserHandler {
    final View contentView;
    NicknameCallback(Activity activity, View contentView) {
        super(activity);
        this.contentView = contentView;
    }

    @Override
    public void onUser(UserInfo user) {
        ((TextView)ViewHolderUtil.findViewCached(contentView, R.id.user_name)).setText(user.getNickname());
    }
}

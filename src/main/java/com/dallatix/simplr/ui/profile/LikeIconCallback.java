/*
 * Sets the like button image on a PersonActivity from a loaded like state. The host Activity goes
 * only to GetLikeHandler, and the PersonActivity whose genderIcon changes is kept separately,
 * though both may be the same object.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.GetLikeHandler;

final class LikeIconCallback extends GetLikeHandler {
    final PersonActivity activity;

    LikeIconCallback(PersonActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onLikeLoaded(UserLike userLike) {
        PersonActivity a = this.activity;
        // Both branches set genderIcon from the like state, so no earlier image is left showing.
        if(userLike.isLike()) {
            a.genderIcon.setImageResource(R.drawable.profile_btn_like_checked);
        } else {
            a.genderIcon.setImageResource(R.drawable.profile_btn_like_unchecked);
        }

    }
}

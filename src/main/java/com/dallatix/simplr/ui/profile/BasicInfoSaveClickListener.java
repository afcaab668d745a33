/*
 * Builds a user update request from the basic-info form and sends it through UserService.
 * BasicInfoSaveCallback handles the reply.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.request.UserUpdateRequest;

final class BasicInfoSaveClickListener implements View.OnClickListener {

    final BasicInfoActivity activity;

    BasicInfoSaveClickListener(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is sent unless updateSaveButton returns true.
        if (this.activity.updateSaveButton()) {
            final UserUpdateRequest request = new UserUpdateRequest();
            // An empty descEdit leaves request.name unset. nameEdit is always sent as the
            // nickname, even when it is empty.
            if (!this.activity.descEdit.getText().toString().equals("")) {
                request.name = this.activity.descEdit.getText().toString();
            }
            request.nickname = this.activity.nameEdit.getText().toString();
            // the gender can only be set while it is still unknown
            if (UserService.getInstance().getCurrentUserInfo().getGender().getValue() == -1) {
                request.gender = UserInfo.Gender.fromInt(this.activity.gender);
            }
            // The callback gets this listener so it can reach the activity when the reply arrives.
            UserService.getInstance().updateUser(request, new BasicInfoSaveCallback(this, this.activity));
        }
    }
}

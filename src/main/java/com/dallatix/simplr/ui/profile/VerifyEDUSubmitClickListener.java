/*
 * Validates the account typed for email verification and starts sending. Only the part before the
 * first @ is sent.
 */
package com.dallatix.simplr.ui.profile;

import android.text.TextUtils;
import android.view.View;

final class VerifyEDUSubmitClickListener implements View.OnClickListener {

    final VerifyEDUActivity activity;

    VerifyEDUSubmitClickListener(VerifyEDUActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String account = activity.emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            activity.emailInput.setError("邮箱不能为空");
        } else {
            if (account.contains("@")) {
                account = account.substring(0, account.indexOf("@"));
            }
            if (TextUtils.isEmpty(account)) {
                activity.emailInput.setError("邮箱格式错误");
            } else {
                VerifyEDUActivity.sendVerificationEmail(activity, account);
            }
        }
    }
}

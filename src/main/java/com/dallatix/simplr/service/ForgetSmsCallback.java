/*
 * Handles the forget-password SMS reply. It persists the returned SMS token through PrefDao, then
 * calls onSuccess on the wrapped SendForgetSmsHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.SmsTokenHandler;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.SmsToken;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.SendForgetSmsHandler;

final class ForgetSmsCallback extends SmsTokenHandler {
    final AuthService authService;

    ForgetSmsCallback(AuthService authService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.authService = authService;
    }

    @Override
    public final void onSmsTokenReceived(SmsToken smsToken) {
        // The token is saved before onSuccess, so the next step of the reset flow can read it from
        // preferences.
        PrefDao.getInstance(this.authService.store.context).saveSmsToken(smsToken);
        ((SendForgetSmsHandler) this.service).onSuccess();
    }
}

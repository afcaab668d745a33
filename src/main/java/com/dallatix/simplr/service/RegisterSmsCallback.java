/*
 * Handles the registration SMS reply. It persists the returned SMS token through PrefDao, then
 * calls onSuccess on the wrapped SendRegisterSmsHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.SmsTokenHandler;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.SmsToken;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.SendRegisterSmsHandler;

final class RegisterSmsCallback extends SmsTokenHandler {
    final AuthService authService;

    RegisterSmsCallback(AuthService authService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.authService = authService;
    }

    @Override
    public final void onSmsTokenReceived(SmsToken smsToken) {
        // The token is stored before onSuccess, so the registration step that follows can read it
        // from preferences.
        PrefDao.getInstance(this.authService.store.context).saveSmsToken(smsToken);
        ((SendRegisterSmsHandler) this.service).onSuccess();
    }
}

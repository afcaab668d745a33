/*
 * Receives the Msg built from an AVMessage, or onError when none could be built.
 */
package com.dallatix.simplr.service.chat;

import com.dallatix.simplr.entity.chat.Msg;

public interface MsgCallback {

    void onSuccess(Msg messageMsg);

    void onError();
}

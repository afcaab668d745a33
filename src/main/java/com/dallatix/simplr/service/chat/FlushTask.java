/*
 * A timer task that posts code 0 to MsgBatcher's handler, so each flush runs on the handler's
 * thread.
 */
package com.dallatix.simplr.service.chat;

import java.util.TimerTask;

final class FlushTask extends TimerTask {
    final MsgBatcher batcher;

    FlushTask(MsgBatcher batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void run() {
        batcher.handler.sendEmptyMessage(0);
    }
}

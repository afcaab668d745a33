/*
 * Queues incoming Msg objects in pendingMsgs for BatchHandler to deliver. The constructor starts a
 * Timer that runs FlushTask immediately and then every 500 ms.
 */
package com.dallatix.simplr.service.chat;

import android.os.Handler;

import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class MsgBatcher {
    static MsgBatcher instance = null;
    private Timer timer;
    /**
     * Built on the constructing thread, so each flush runs on that thread's Looper.
     */
    Handler handler = new BatchHandler(this);
    List<Msg> pendingMsgs = new ArrayList<>();
    ServiceRegistry app;

    MsgBatcher() {
        app = ServiceRegistry.getInstance();
        timer = new Timer();
        timer.schedule(new FlushTask(this), 0, 500);
    }
}

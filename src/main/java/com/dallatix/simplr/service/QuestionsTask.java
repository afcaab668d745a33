/*
 * A timer task that posts message 3; for that message the handler requests interview questions
 * until they are marked as loaded.
 */
package com.dallatix.simplr.service;

import java.util.TimerTask;

final class QuestionsTask extends TimerTask {
    final LocalBinder binder;

    QuestionsTask(LocalBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        binder.service.handler.sendEmptyMessage(3);
    }

}

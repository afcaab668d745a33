/*
 * When bound, replaces syncTimer with one that runs QuestionsTask immediately and then every
 * 300,000 ms (five minutes), until the handler cancels it.
 */
package com.dallatix.simplr.service;

import java.util.Timer;

final class QuestionsConnector extends ServiceConnector {

    @Override
    public final void onBound(LocalBinder binder) {
        if(binder.service.syncTimer != null)
            binder.service.syncTimer.cancel();
        binder.service.syncTimer = new Timer();
        binder.service.syncTimer.schedule(new QuestionsTask(binder), 0L, 300000L);
    }

}

/*
 * Abstract callback that delivers a single TLComment; subclasses pass their BaseServiceHandler up
 * to BaseClientHandler and implement onComment to receive the result.
 */
package com.dallatix.simplr.client.callback;

import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class CommentCallback extends BaseClientHandler {

    public CommentCallback(BaseServiceHandler handler) {
        super(handler);
    }

    /**
     * Receives one comment per call, unlike CommentListCallback, which receives a whole page.
     */
    public abstract void onComment(TLComment comment);
}

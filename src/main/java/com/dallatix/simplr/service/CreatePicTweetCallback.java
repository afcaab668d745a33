package com.dallatix.simplr.service;

import android.app.Activity;

import com.dallatix.simplr.service.handler.CreatePicForTweetHandler;
import com.dallatix.simplr.service.handler2.PostTLStatusHandler;

import java.io.File;

/**
 * Starts a picture post once the picture file has been created for the given activity.
 */
public final class CreatePicTweetCallback extends CreatePicForTweetHandler {
    final TimelineService timelineService;
    final String text;
    final PostTLStatusHandler postHandler;

    public CreatePicTweetCallback(TimelineService timelineService, Activity activity, String text, PostTLStatusHandler postHandler) {
        super(activity);
        this.timelineService = timelineService;
        this.text = text;
        this.postHandler = postHandler;
    }

    /**
     * The created file is passed in both file positions of postStatusWithImage, together with the
     * stored text and handler.
     */
    @Override
    public final void onPicCreated(File file) {
        timelineService.postStatusWithImage(text, file, file, postHandler);
    }
}

/*
 * Gets a picture for a question off the main thread. It reuses the cached file looked up by the
 * question id; otherwise it renders one through InterviewService.renderQuestionImage. The file
 * goes to the handler's onPicCreated on the main thread, and is null when rendering fails.
 */
package com.dallatix.simplr.service;

import android.os.AsyncTask;

import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.handler.CreatePicForTweetHandler;
import com.dallatix.simplr.util.ImageCacheHelper;

import java.io.File;

public final class InterviewBackgroundTask extends AsyncTask {

    final InterviewService interviewService;

    final InterviewQuestion question;

    final CreatePicForTweetHandler handler;

    public InterviewBackgroundTask(InterviewService interviewService,
                                   InterviewQuestion question,
                                   CreatePicForTweetHandler handler) {
        this.interviewService = interviewService;
        this.question = question;
        this.handler = handler;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        String id = question.getId();
        File file = ImageCacheHelper.getCachedFile(ImageCacheHelper.getCacheDir(), id);
        // Rendering runs here on the worker thread because it decodes, draws and compresses
        // bitmaps.
        if (file == null) {
            file = interviewService.renderQuestionImage(question);
        }
        return file;
    }

    @Override
    protected final void onPostExecute(Object result) {
        File file = (File) result;
        super.onPostExecute(file);
        handler.onPicCreated(file);
    }
}

/*
 * Saves a list of interview questions off the main thread by calling InterviewDao.saveQuestion for
 * each one in doInBackground. The execute parameters are ignored, and the result is always null.
 */
package com.dallatix.simplr.dao;

import android.os.AsyncTask;

import com.dallatix.simplr.entity.InterviewQuestion;

import java.util.List;

public final class InterviewSaveTask extends AsyncTask {

    final InterviewDao dao;

    /**
     * A raw List; every element must be an InterviewQuestion or the loop's cast fails.
     */
    final List questions;

    public InterviewSaveTask(InterviewDao dao, List questions) {
        super();
        this.dao = dao;
        this.questions = questions;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The unchecked cast means a wrong element type only fails here, with a ClassCastException
        // on the background thread.
        for (InterviewQuestion question : (List<InterviewQuestion>) questions) {
            dao.saveQuestion(question);
        }
        return null;
    }
}

/*
 * Abstract service handler that receives a list of InterviewAnswer objects through
 * onAnswersLoaded.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.InterviewAnswer;

import java.util.List;

public abstract class GetAnswersHandler extends BaseServiceHandler {
    public GetAnswersHandler(Activity activity) {
        super(activity);
    }

    /**
     * Left non-final so subclasses such as GetAnswersByCatalogHandler can report their own name
     * while sharing the same callback.
     */
    @Override
    public String getHandlerName() {
        return "GetAnswersHandler";
    }

    public abstract void onAnswersLoaded(List<InterviewAnswer> answers);
}

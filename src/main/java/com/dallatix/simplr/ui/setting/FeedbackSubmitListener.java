/*
 * Click handler on the feedback screen that posts the typed text to the feedback endpoint. The
 * response passes through three wrapped handlers: ApiEmptyCallback wraps LogoutCallback, which
 * wraps FeedbackSubmitCallback, and the last one closes the screen on success.
 */
package com.dallatix.simplr.ui.setting;

import android.view.View;

import com.dallatix.simplr.client.ApiEmptyCallback;
import com.dallatix.simplr.client.ApiHolder;
import com.dallatix.simplr.service.LogoutCallback;
import com.dallatix.simplr.service.SystemService;
import com.loopj.android.http.RequestParams;

final class FeedbackSubmitListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = activity.feedbackInput.getText().toString();
        // An empty input sends nothing and shows nothing; whitespace-only text is not equal to ""
        // and is sent.
        if (content.equals("")) {
            return;
        }

        SystemService systemService = SystemService.getInstance();
        FeedbackSubmitCallback callback = new FeedbackSubmitCallback(this, activity);
        ApiHolder apiHolder = systemService.apiClient;
        LogoutCallback serviceCallback = new LogoutCallback(systemService, callback);
        RequestParams params = new RequestParams();
        params.put("content", content);
        apiHolder.client.post("/service/feedback.json", params,
                              new ApiEmptyCallback(apiHolder, serviceCallback));
    }
}

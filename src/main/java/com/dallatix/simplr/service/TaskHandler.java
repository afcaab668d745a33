/*
 * Turns the numbered messages posted by the timer tasks into API requests, using the services that
 * BackService.app holds. Ping (0) always sends, and token refresh (1) sends whenever a token
 * exists; neither of them stops its timer. Messages 2, 3 and 4 send only while their work is still
 * pending; once it is done, they cancel retryTimer, syncTimer or refreshTimer. While the device is
 * offline, no message does anything. Results come back through the callback object passed with
 * each request.
 */
package com.dallatix.simplr.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.avos.avoscloud.AVInstallation;
import com.dallatix.simplr.client.ApiAckCallback;
import com.dallatix.simplr.client.ApiHolder;
import com.dallatix.simplr.client.AuthApiHolder;
import com.dallatix.simplr.client.AuthTokenCallback;
import com.dallatix.simplr.client.DistanceApiHolder;
import com.dallatix.simplr.client.DistanceUpdateCallback;
import com.dallatix.simplr.client.QuestionApiHolder;
import com.dallatix.simplr.client.QuestionListCallback;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.util.NetworkUtil;
import com.dallatix.simplr.util.ViewUtil;
import com.loopj.android.http.RequestParams;

final class TaskHandler extends Handler {
    final BackService service;

    TaskHandler(BackService service) {
        this.service = service;
    }

    /**
     * Timer threads only post messages. The requests themselves start here, on the thread that
     * owns this handler's looper.
     */
    @Override
    public final void handleMessage(Message message) {
        // Cleared once a request was sent; if nothing is left to do, the repeating timer is stopped
        boolean flag = true;
        Context context = service.app.context;
        // Ticks that arrive while offline are dropped without cancelling any timer, so the next
        // period simply tries again. super.handleMessage is skipped in that case.
        if(!NetworkUtil.isNetworkConnected(context))
            return;
        int i = message.what;
        switch(i) {
            case 0: {
                SystemService systemservice = service.app.systemService;
                ApiHolder apiholder = systemservice.apiClient;
                // Each ping carries a fresh random nonce, and NoopUpdateCallback receives the
                // reply.
                int nonce = ViewUtil.nextRandomInt();
                NoopUpdateCallback pingcallback = new NoopUpdateCallback(systemservice);
                RequestParams requestparams = new RequestParams();
                requestparams.put("nonce", nonce);
                apiholder.client.post("/activity/ping.json", requestparams, new ApiAckCallback(apiholder, pingcallback));
                break;
            }
            case 1: {
                AuthService authservice = service.app.authService;
                // When there is no token, nothing is sent and pollTimer keeps running, so a later
                // tick can refresh once a token exists.
                if(authservice.token != null) {
                    String refreshToken = authservice.token.getRefreshToken();
                    AuthApiHolder authapiholder = authservice.client;
                    AuthTokenFailureCallback tokenrefreshcallback = new AuthTokenFailureCallback(authservice);
                    RequestParams requestparams = new RequestParams();
                    requestparams.put("refresh_token", refreshToken);
                    authapiholder.api.post("/auth/refresh_token.json", requestparams, new AuthTokenCallback(authapiholder, tokenrefreshcallback));
                }
                break;
            }
            case 2: {
                LocationService locationservice = service.app.locationService;
                // Each tick sends the clear request for as long as needsClear is true. The first
                // tick that finds it false cancels retryTimer.
                if(locationservice.needsClear) {
                    DistanceApiHolder distanceapiholder = locationservice.apiClient;
                    ClearedFlagCallback clearedflagcallback = new ClearedFlagCallback(locationservice);
                    distanceapiholder.api.post("/location/clear.json", null, new DistanceUpdateCallback(distanceapiholder, clearedflagcallback));
                    flag = false;
                }
                // cancel leaves the field set, so stopAll may cancel the timer a second time
                // later; Timer ignores repeated cancels.
                if(flag && service.retryTimer != null)
                    service.retryTimer.cancel();
                break;
            }
            case 3: {
                InterviewService interviewservice = service.app.interviewService;
                if(!interviewservice.interviewsLoaded) {
                    // The stored last-update time is sent as the lastUpdate parameter of the GET
                    // request.
                    long l = PrefDao.getInstance(interviewservice.app.context).getLong("interview_service_questions_last_update");
                    QuestionApiHolder questionapiholder = interviewservice.apiClient;
                    InterviewQuestionsCallback interviewquestionscallback = new InterviewQuestionsCallback(interviewservice);
                    RequestParams requestparams = new RequestParams();
                    requestparams.put("lastUpdate", l);
                    questionapiholder.api.get("/interview/questions.json", requestparams, new QuestionListCallback(questionapiholder, interviewquestionscallback));
                    flag = false;
                }
                if(flag && service.syncTimer != null)
                    service.syncTimer.cancel();
                break;
            }
            case 4: {
                SystemService systemservice = service.app.systemService;
                // While installationSaved is false, every five-minute tick starts another
                // background save, with InstallationIdSaver as the callback.
                if(!systemservice.installationSaved) {
                    AVInstallation.getCurrentInstallation().saveInBackground(new InstallationIdSaver(systemservice));
                    flag = false;
                }
                if(flag && service.refreshTimer != null)
                    service.refreshTimer.cancel();
                break;
            }
            default:
                break;
        }
        // Reached for every message while online, including unknown codes, which send nothing and
        // leave the timers untouched.
        super.handleMessage(message);
    }

}

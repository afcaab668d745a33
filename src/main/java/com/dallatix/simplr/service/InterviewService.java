/*
 * Singleton for interview questions and answers, backed by a local InterviewDao. updateAnswer
 * saves locally first and then posts the change. fetchAnswers loads a user's answers from the
 * server, and its callback caches them. pushInvitation reports that a question was sent to a user.
 * renderQuestionImage draws a question's text over its catalog background and writes a JPEG into
 * the image cache for InterviewBackgroundTask, and onReady starts the background question sync.
 */
package com.dallatix.simplr.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dallatix.simplr.client.AnswerListCallback;
import com.dallatix.simplr.client.QuestionApiHolder;
import com.dallatix.simplr.client.QuestionOperationCallback;
import com.dallatix.simplr.dao.InterviewDao;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.handler.GetAnswersHandler;
import com.dallatix.simplr.service.handler.PushInvitationHandler;
import com.dallatix.simplr.service.handler.UpdateAnswerHandler;
import com.dallatix.simplr.util.ImageCacheHelper;
import com.dallatix.simplr.util.ImageUtil;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class InterviewService extends BaseController {

    private static InterviewService instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static InterviewService getInstance() {
        if (instance == null) {
            instance = new InterviewService();
        }
        return instance;
    }

    /**
     * Set by InterviewAnswersCallback to the uid of the last answer list it received.
     */
    public String lastUid;

    /**
     * False until InterviewQuestionsCallback gets a successful question reply.
     */
    boolean interviewsLoaded = false;

    private InterviewService() {
    }

    public QuestionApiHolder apiClient = new QuestionApiHolder();

    /**
     * Field initializers run in order, so app is set before interviewStore reads app.context.
     */
    ServiceRegistry app = ServiceRegistry.getInstance();

    InterviewDao interviewStore = new InterviewDao(app.context);

    public final InterviewAnswer findAnswer(String uid, String questionId) {
        return interviewStore.getAnswer(uid, questionId);
    }

    public final InterviewQuestion findQuestion(String questionId) {
        return interviewStore.getQuestion(questionId);
    }

    /**
     * 生成问题背景
     *
     * @param question 问题道具
     * @return 图片，空则失败
     */
    final File renderQuestionImage(InterviewQuestion question) {
        Context context = app.context;
        // A catalog whose background resource id is 0, or whose name is null, returns null before
        // any bitmap is decoded.
        int bgres = question.getCatalog().getInterviewBgResId();
        String text = question.getQuestion();
        String name = question.getCatalog().toString();

        if (bgres == 0 || name == null) {
            return null;
        }

        Bitmap bgBitmap = BitmapFactory.decodeResource(context.getResources(), bgres);
        // The drawing goes onto a new ARGB_8888 bitmap the size of the background, so the decoded
        // bitmap is left unchanged.
        Bitmap newBitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bgBitmap, 0f, 0f, null);

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(34.0F);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        // 文字宽 560，在高 240 的区域内垂直居中，上边距 60
        StaticLayout layout = new StaticLayout(text, textPaint, 560, Layout.Alignment.ALIGN_CENTER, 1.0F,
                0, false);
        // Worked example: a 100 px tall text block gives y = (240 - 100) / 2 + 60 = 130. A 300 px
        // block gives y = 30, so text taller than the 240 px area starts above the 60 px margin.
        float textHeight = layout.getHeight();
        float x = 30.0F;
        float y = (240.0F - textHeight) / 2 + 60.0F;
        canvas.translate(x, y);
        layout.draw(canvas);

        // The cache directory string is joined directly to the question id; no separator is added
        // here.
        String filePath = ImageCacheHelper.getCacheDir() + question.getId();
        File file = new File(filePath);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The result is null if compress returns false or the stream cannot be opened. The
            // stream is closed whenever it was opened.
            if (!newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                file = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both bitmaps are recycled after the write, whatever the outcome, and are not used after
        // this.
        ImageUtil.recycleBitmap(bgBitmap);
        ImageUtil.recycleBitmap(newBitmap);
        return file;
    }

    /**
     * 查看指定分类下的问题
     *
     * @param catalog 分类
     * @return 问题列表
     */
    public final List<InterviewQuestion> listQuestions(final InterviewQuestion.Catalog catalog) {
        return interviewStore.getQuestionsByCatalog(catalog);
    }

    /**
     * 更新答案
     */
    public final void updateAnswer(InterviewAnswer answer, boolean notify,
                                   final UpdateAnswerHandler handler) {
        // The answer is stamped with the current user and saved locally before the network call,
        // so the local copy changes even if the post fails.
        answer.setUid(app.userSession.getCurrentUserId());
        interviewStore.saveAnswer(answer);
        QuestionApiHolder api = apiClient;
        InterviewAnswerUpdateCallback cb = new InterviewAnswerUpdateCallback(this,
                handler);
        RequestParams params = new RequestParams();
        params.put("questionId", answer.getId());
        params.put("content", answer.getAnswer());
        // notify goes to the server as 1 or 0.
        params.put("notify", notify ? 1 : 0);
        // The callback gets the answer's uid, which is now the current user's.
        api.api.post("/interview/update.json", params,
                new AnswerListCallback(api, cb, answer.getUid()));
    }

    /**
     * 获取回答列表
     *
     * @param uid     用户 ID，空则为当前用户
     */
    public final void fetchAnswers(String uid, GetAnswersHandler handler) {
        // A null uid means the current user. The resolved uid goes both into the request and to
        // the callback that records lastUid.
        if (uid == null) {
            uid = app.userSession.getCurrentUserId();
        }

        QuestionApiHolder api = apiClient;
        InterviewAnswersCallback cb = new InterviewAnswersCallback(this, handler,
                uid);
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        api.api.get("/interview/answers.json", params,
                new AnswerListCallback(api, cb, uid));
    }

    /**
     * 告诉服务器向用户提了问题（聊天中发出的问题卡片）
     *
     * @param uid 被提问的用户 ID
     */
    public final void pushInvitation(String uid, String questionId, PushInvitationHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("questionId", questionId);
        // Authenticated post; the reply reaches the handler's onInvited through
        // QuestionOperationCallback and then ActionCallback.
        apiClient.api.postAuthenticated("/interview/push_invitation.json", params,
                new QuestionOperationCallback(apiClient, new ActionCallback(this, handler)));
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onReady() {
        // onReady() is the only lifecycle hook in this service that does anything.
        BackService.startInterviewSync();
    }
}

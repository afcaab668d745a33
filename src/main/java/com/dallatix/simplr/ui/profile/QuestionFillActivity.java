/*
 * Shows one interview question, identified by EXTRA_QUESTION_ID, and lets the user answer, delete
 * or share. onCreate shows the question text, taken from EXTRA_ANSWER_TITLE or else looked up
 * through InterviewService. If InterviewService.lastUid equals the current user, loadAnswer fills
 * the screen at once; otherwise input is disabled and fetchAnswers runs with a
 * QuestionFillAnswersCallback. The static helpers take the activity explicitly: submitAnswer sends
 * the trimmed text to updateAnswer, shareAnswer posts the stored answer when the share box is
 * ticked, and the rest show a dialog or toasts. answerSubmitted makes submitAnswer act at most
 * once per activity instance.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.service.CreatePicTweetCallback;
import com.dallatix.simplr.service.InterviewBackgroundTask;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.UserService;

public class QuestionFillActivity extends Activity {

  String questionId;
  /**
   * Set on the first submitAnswer call and never cleared here, so repeated taps send at most one
   * update.
   */
  boolean answerSubmitted = false;
  private InterviewAnswer answer;
  private TextView questionView;
  EditText answerInput;
  private TextView submitButton;
  private Button deleteButton;
  private CheckBox shareCheckBox;

  /**
   * 初始化回答窗口
   */
  final void loadAnswer() {
    // The lookup uses the user id InterviewService last loaded answers for, not the id of the
    // current session.
    InterviewService service = InterviewService.getInstance();
    answer =
        service.findAnswer(questionId, service.lastUid);
    // With no stored answer, or an empty one, the field stays blank and sharing is offered. With
    // an existing answer the text is prefilled, delete is shown and the share box is hidden, so
    // sharing is only offered for a first answer.
    if (answer == null || answer.getAnswer().equals("")) {
      shareCheckBox.setVisibility(View.VISIBLE);
    } else {
      answerInput.setText(answer.getAnswer());
      deleteButton.setVisibility(View.VISIBLE);
      shareCheckBox.setVisibility(View.GONE);
    }

    // Re-enables the input and submit controls that onCreate disables while answers are being
    // fetched.
    answerInput.setEnabled(true);
    submitButton.setEnabled(true);
  }

  /**
   * The trimmed text is written back into the field. A blank answer closes the screen without
   * saving, and the share flag is passed through to updateAnswer.
   */
  static void submitAnswer(QuestionFillActivity activity, boolean share) {
    if (!activity.answerSubmitted) {
      activity.answerSubmitted = true;
      // For example, "  hi  " is sent as "hi", while a field holding only spaces becomes "" and
      // the screen just closes.
      String text = activity.answerInput.getText().toString().trim();
      activity.answerInput.setText(text);
      if (!text.equals("")) {
        InterviewAnswer newAnswer = new InterviewAnswer(activity.questionId);
        newAnswer.setAnswer(text);
        InterviewService.getInstance().updateAnswer(newAnswer, share,
            new QuestionFillCompleteCallback(activity, activity));
      } else {
        activity.finish();
      }
    }
  }

  /**
   * setCancelable(false) means the dialog closes only through yes or no, each handled by a
   * listener that holds this activity.
   */
  static void showConfirmDialog(QuestionFillActivity activity) {
    new AlertDialog.Builder(activity).setTitle(R.string.question_fill_confirm_title).setMessage(R.string.question_fill_confirm_message)
        .setPositiveButton(android.R.string.yes,
            new QuestionFillConfirmDialogListener(activity))
        .setNegativeButton(android.R.string.no,
            new QuestionFillCancelDialogListener(activity))
        .setCancelable(false).show();
  }

  static void showDeletedToast(QuestionFillActivity activity) {
    Toast.makeText(activity, "删除成功！", Toast.LENGTH_SHORT).show();
  }

  static void showAnsweredToast(QuestionFillActivity activity) {
    Toast.makeText(activity, "回答成功！", Toast.LENGTH_SHORT).show();
  }

  static void shareAnswer(QuestionFillActivity activity) {
    // The check box is found again by id; it is the same view as shareCheckBox.
    if (((CheckBox) activity.findViewById(R.id.qa_share)).isChecked()) {
      TimelineService shareService = TimelineService.getInstance();
      InterviewQuestion question =
          InterviewService.getInstance().findQuestion(activity.questionId);
      QuestionFillStatusCallback callback =
          new QuestionFillStatusCallback(activity, activity);
      // The answer text is looked up again for the session user and the question, so that user
      // must already have a stored answer, since getAnswer is called directly on the lookup
      // result.
      String userId = shareService.registry.userSession.getCurrentUserId();
      String answerText =
          shareService.registry.interviewService.findAnswer(question.getId(), userId)
              .getAnswer();
      InterviewService interviewService = shareService.registry.interviewService;
      CreatePicTweetCallback shareCallback =
          new CreatePicTweetCallback(shareService, callback.activity, answerText, callback);
      // InterviewBackgroundTask runs with the question, and CreatePicTweetCallback carries the
      // answer text and the QuestionFillStatusCallback that receives the outcome.
      new InterviewBackgroundTask(interviewService, question, shareCallback)
          .execute(new Void[0]);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    getActionBar().setCustomView(R.layout.actionbar_profileeditfield);
    getActionBar().setDisplayShowCustomEnabled(true);

    setContentView(R.layout.activity_questionfill);

    ((TextView) getActionBar().getCustomView().findViewById(R.id.profileTitle))
        .setText(getString(R.string.answer_profile_text));

    questionId = getIntent().getStringExtra("com.dallatix.simplr.EXTRA_QUESTION_ID");
    submitButton =
        (TextView) getActionBar().getCustomView().findViewById(
            R.id.submitButton);

    questionView = (TextView) findViewById(R.id.questionText);

    answerInput = (EditText) findViewById(R.id.editText_answer_fill);

    deleteButton = (Button) findViewById(R.id.qa_delete);

    shareCheckBox = (CheckBox) findViewById(R.id.qa_share);
    shareCheckBox.setButtonDrawable(R.drawable.checkbground);

    // This extra is optional; without it the question text comes from
    // InterviewService.findQuestion, which must know questionId.
    String title = getIntent().getStringExtra("com.dallatix.simplr.EXTRA_ANSWER_TITLE");
    if (title == null) {
      InterviewQuestion question =
          InterviewService.getInstance().findQuestion(questionId);
      title = question.getQuestion();
    }
    questionView.setText(title);

    // The action-bar submit view and the delete button each get a listener that holds this
    // activity.
    submitButton.setOnClickListener(new QuestionFillLoadClickListener(this));
    deleteButton.setOnClickListener(new QuestionFillSubmitClickListener(this));
    // Matching ids mean answers for this user are already loaded, so the screen is filled at once
    // instead of after a fetch.
    if (UserService.getInstance().getCurrentUserId()
        .equals(InterviewService.getInstance().lastUid)) {
      loadAnswer();
    } else {
      answerInput.setEnabled(false);
      submitButton.setEnabled(false);
      InterviewService.getInstance().fetchAnswers(null,
          new QuestionFillAnswersCallback(this, this));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  public void onPause() {
    super.onPause();
    SessionTracker.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    SessionTracker.onResume(this);
  }

  /**
   * Only the question id is passed, so onCreate always falls back to looking up the question text.
   */
  public static void start(Activity activity, InterviewQuestion question) {
    Intent intent = new Intent(activity, QuestionFillActivity.class);
    intent.putExtra("com.dallatix.simplr.EXTRA_QUESTION_ID", question.getId());
    activity.startActivity(intent);
  }
}

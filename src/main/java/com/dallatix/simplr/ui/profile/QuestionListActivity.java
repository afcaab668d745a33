/*
 * Lists interview questions of one catalog for a user; with no EXTRA_USER_ID it is the current
 * user's own list. loadQuestions asks InterviewService.fetchAnswers for that user, and
 * QuestionListLoadCallback receives the result. It runs in onCreate and again whenever a started
 * activity returns. Item clicks go to QuestionListItemClickListener.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.InterviewQuestionAdapter;
import com.dallatix.simplr.entity.InterviewQuestion.Catalog;
import com.dallatix.simplr.service.InterviewService;

public class QuestionListActivity extends Activity {
  ListView listView;
  String userId;
  /**
   * True only when no user id was passed; fetchAnswers is then called with null.
   */
  boolean isOwnList = false;
  Catalog catalog;

  InterviewQuestionAdapter adapter;

  private void loadQuestions() {
    InterviewService.getInstance().fetchAnswers(userId,
        new QuestionListLoadCallback(this, this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    loadQuestions();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    setContentView(R.layout.activity_questionlist);

    userId = getIntent().getStringExtra("com.dallatix.simplr.EXTRA_USER_ID");
    if (userId == null) {
      isOwnList = true;
    }
    // A missing catalog extra gives -1, which is passed to Catalog.fromInt as-is.
    catalog =
        Catalog.fromInt(getIntent().getIntExtra("com.dallatix.simplr.EXTRA_CATALOG", -1));

    listView = (ListView) findViewById(R.id.ri_list);

    loadQuestions();

    listView.setOnItemClickListener(new QuestionListItemClickListener(this));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = false;
    if (item.getItemId() == android.R.id.home) {
      finish();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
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

}

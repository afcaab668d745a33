/*
 * Menu of six question catalogs, one clickable row each. Each row has its own listener that holds
 * this activity. openCatalog starts QuestionListActivity with a catalog number and the user id
 * this screen was started with, if any. The Up button finishes the screen, and pause and resume
 * are reported to SessionTracker.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;

/**
 * 问题目录
 * 
 */

public class QuestionCatalogActivity extends Activity {

  /**
   * Rows one to six are only looked up and given click listeners; each row gets a listener class
   * of its own.
   */
  private LinearLayout row1, row2, row3, row4, row5, row6;

  /**
   * The catalog int is stored as EXTRA_CATALOG, which QuestionListActivity turns back into a
   * Catalog with a default of -1.
   */
  static void openCatalog(QuestionCatalogActivity activity, int catalog) {
    Intent intent = new Intent(activity, QuestionListActivity.class);
    String userId = activity.getIntent().getStringExtra("com.dallatix.simplr.EXTRA_USER_ID");
    if (userId != null) {
      intent.putExtra("com.dallatix.simplr.EXTRA_USER_ID", userId);
    }
    intent.putExtra("com.dallatix.simplr.EXTRA_CATALOG", catalog);
    // This second put overwrites the conditional one with the same value, so with no incoming id
    // the extra ends up null, which QuestionListActivity treats as the current user's own list.
    intent.putExtra("com.dallatix.simplr.EXTRA_USER_ID",
        activity.getIntent().getStringExtra("com.dallatix.simplr.EXTRA_USER_ID"));
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActionBar().setDisplayHomeAsUpEnabled(true);
    setContentView(R.layout.activity_questioncatalog);

    row1 = (LinearLayout) findViewById(R.id.row1);
    row2 = (LinearLayout) findViewById(R.id.row2);
    row3 = (LinearLayout) findViewById(R.id.row3);
    row4 = (LinearLayout) findViewById(R.id.row4);
    row5 = (LinearLayout) findViewById(R.id.row5);
    row6 = (LinearLayout) findViewById(R.id.row6);

    row1.setOnClickListener(new QuestionCatalogTabZeroClickListener(this));
    row2.setOnClickListener(new QuestionCatalogTabOneClickListener(this));
    row3.setOnClickListener(new QuestionCatalogTabTwoClickListener(this));
    row4.setOnClickListener(new QuestionCatalogTabThreeClickListener(this));
    row5.setOnClickListener(new QuestionCatalogTabFourClickListener(this));
    row6.setOnClickListener(new QuestionCatalogTabFiveClickListener(this));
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
}

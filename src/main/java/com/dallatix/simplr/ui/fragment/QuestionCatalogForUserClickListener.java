/*
 * Opens the question catalog with the interview's person id as the user id extra;
 * InterviewFragment attaches this listener only when that id is not null.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.profile.QuestionCatalogActivity;

final class QuestionCatalogForUserClickListener implements android.view.View.OnClickListener {

    final InterviewFragment fragment;

    QuestionCatalogForUserClickListener(InterviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), QuestionCatalogActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_USER_ID", this.fragment.userId);
        this.fragment.startActivity(intent);
    }
}

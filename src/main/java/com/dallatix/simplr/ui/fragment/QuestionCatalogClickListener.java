/*
 * Opens the question catalog with no user id, which is the case InterviewFragment uses when its
 * activity intent carries no person id.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.dallatix.simplr.ui.profile.QuestionCatalogActivity;

final class QuestionCatalogClickListener implements android.view.View.OnClickListener {

    final InterviewFragment fragment;

    QuestionCatalogClickListener(InterviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.getActivity(), QuestionCatalogActivity.class);
        this.fragment.startActivity(intent);
    }
}

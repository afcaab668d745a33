/*
 * Shows a person's interview answers in a list inside a scroll view, under a header whose height
 * the host sets. With no person id in the activity intent, the button opens the question catalog
 * on its own; with an id, it passes that id along. Each start fetches the answers again, and
 * InterviewAnswersCallback updates the empty view and starts the load task.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.InterviewAdapter;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.ui.profile.PersonActivity;

public final class InterviewFragment extends Fragment {

    ObservableScrollView scrollView;

    TextView emptyView;

    ListView answerList;

    InterviewAdapter adapter;

    String userId;

    /**
     * Read in onCreateView, so the host must set this and headerHeight before the view is created.
     */
    public ObservableScrollViewCallbacks scrollCallbacks;

    public int headerHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_interview, container, false);
        this.scrollView = (ObservableScrollView) rootView.findViewById(R.id.interviewScrollView);
        this.scrollView.setScrollViewCallbacks(this.scrollCallbacks);

        View header = rootView.findViewById(R.id.header);
        // The header takes the height the host set, so a headerHeight of 200 px gives a header 200
        // px tall.
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.headerHeight));
        header.requestLayout();

        Button submitButton = (Button) rootView.findViewById(R.id.answerButton);
        this.answerList = (ListView) rootView.findViewById(R.id.answerListView);
        this.emptyView = (TextView) rootView.findViewById(R.id.textView);

        // Mode 0 turns transcript mode off, so the list does not jump to the bottom as answers
        // arrive.
        this.answerList.setTranscriptMode(0);
        this.answerList.addOnLayoutChangeListener(new AnswerListLayoutChangeListener(this));

        // A null id, which means the extra is absent, selects the plain answer button; any id
        // selects the answer-for-other button, which forwards that id.
        this.userId = this.getActivity().getIntent().getStringExtra(PersonActivity.EXTRA_PERSON_ID);
        if (this.userId == null) {
            submitButton.setText(R.string.action_answer);
            submitButton.setOnClickListener(new QuestionCatalogClickListener(this));
        } else {
            submitButton.setText(R.string.action_answer_for_other);
            submitButton.setOnClickListener(new QuestionCatalogForUserClickListener(this));
        }
        // Scroll back to the top once the layout has been done
        ObservableScrollView scrollView = this.scrollView;
        Runnable scrollToTopRunnable = new ScrollToTopRunnable(this);
        ScrollUtils.addOnGlobalLayoutListener(scrollView, scrollToTopRunnable);
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        getClass().getName();
        // A recreated view has a new list with no adapter, so an adapter kept from an earlier load
        // is attached again.
        if (this.adapter != null && this.answerList.getAdapter() == null) {
            this.answerList.setAdapter(this.adapter);
        }
        InterviewService.getInstance().fetchAnswers(this.userId, new InterviewAnswersCallback(this, this.getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        getClass().getName();
    }
}

/*
 * Shows interview questions, optionally followed by a marker row and a second group of extra
 * questions. Callers set the two public lists and then call rebuildItems, which flattens them into
 * displayItems. Every count, item and view lookup reads displayItems.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.ui.view.InterviewQuestionItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Interview Questions.
 */
public final class InterviewQuestionAdapter extends BaseAdapter {

    private Context context;

    /**
     * Assigning this or extraQuestions has no visible effect until rebuildItems runs.
     */
    public List<InterviewQuestion> questions;
    public List<InterviewQuestion> extraQuestions;

    /**
     * The flattened list that the adapter actually serves. It is replaced as a whole on each
     * rebuild.
     */
    private ArrayList<InterviewQuestion> displayItems;

    public InterviewQuestionAdapter(Context context) {
        this.context = context;
        this.questions = null;
        this.extraQuestions = null;

        // Building once here means displayItems is never null, so getCount works before any data
        // is set.
        this.rebuildItems();
    }

    public void rebuildItems() {

        ArrayList<InterviewQuestion> items = new ArrayList<>();

        if (this.questions != null) {
            items.addAll(this.questions);
        }

        if (this.extraQuestions != null && this.extraQuestions.size() != 0) {
            // A marker with id "-1" separates the two groups and is added only when extras exist.
            // For example, 3 questions and 2 extras give 6 rows, with the marker at position 3.
            items.add(new InterviewQuestion("-1"));
            items.addAll(this.extraQuestions);
        }

        this.displayItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return displayItems.size();
    }

    @Override
    public Object getItem(int i) {
        InterviewQuestion interviewQuestion = displayItems.get(i);
        // Ids starting with "-", such as the marker, give null, so the separator row cannot be
        // picked as a question.
        return interviewQuestion.getId().startsWith("-") ? null : interviewQuestion;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        InterviewQuestion interviewQuestion = displayItems.get(i);

        if (view == null) {
            // Builds a new row when there is none to reuse, and otherwise rebinds the recycled
            // one.
            view = InterviewQuestionItemView.createInterviewQuestionView(context, interviewQuestion);
        } else {
            view = InterviewQuestionItemView.bindInterviewQuestion(view, interviewQuestion);
        }

        return view;
    }
}

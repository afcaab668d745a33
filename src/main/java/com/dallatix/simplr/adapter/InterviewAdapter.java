/*
 * Shows a list of interviews, creating a row view the first time and rebinding a recycled one
 * afterwards. Entries whose id starts with "-" are still drawn but report no item, so a click
 * handler reading getItem gets null for them.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.Interview;
import com.dallatix.simplr.ui.view.InterviewItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Interviews.
 */
public final class InterviewAdapter extends BaseAdapter {

    /**
     * Public and mutable: callers change it directly and must refresh the widget themselves.
     */
    public List<Interview> interviews;
    public List<Interview> extraInterviews1;
    public List<Interview> extraInterviews2;
    public List<Interview> extraInterviews3;
    public List<Interview> extraInterviews4;
    public List<Interview> extraInterviews5;
    public List<Interview> extraInterviews6;

    private Context context;

    public InterviewAdapter(Context context) {
        this.context = context;
        this.interviews = new ArrayList<>();

        this.extraInterviews1 = null;
        this.extraInterviews2 = null;
        this.extraInterviews3 = null;
        this.extraInterviews4 = null;
        this.extraInterviews5 = null;
        this.extraInterviews6 = null;
    }

    @Override
    public int getCount() {
        return interviews.size();
    }

    @Override
    public Object getItem(int i) {
        Interview interview = interviews.get(i);
        // An id such as "-1" makes this return null even though a row is still shown at that
        // position.
        return interview.getId().startsWith("-") ? null : interview;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Interview interview = interviews.get(i);

        if (view == null) {
            // With no view to reuse, a new row is built. Otherwise the existing row is rebound to
            // this interview.
            view = InterviewItemView.createInterviewView(context, interview);
        } else {
            view = InterviewItemView.bindInterview(view, interview);
        }

        return view;
    }
}

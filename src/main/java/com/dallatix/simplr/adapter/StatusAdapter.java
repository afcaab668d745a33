/*
 * Shows a timeline of statuses with a fixed footer row at the end. The footer is inflated once in
 * the constructor, and appendStatuses adds pages to the shared list and refreshes. getView returns
 * the footer for the last position and binds every other position through StatusView.
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.ui.view.StatusView;

import java.util.List;

/**
 * Adapter for Statuses (Timelines).
 */
public final class StatusAdapter extends BaseAdapter {

    private Activity activity;
    private List<TLStatus> statuses;
    private View footerView;

    public StatusAdapter(Activity activity, List<TLStatus> statuses) {
        this.activity = activity;
        // Kept by reference, so appends also change the caller's list.
        this.statuses = statuses;
        // Inflated once, so every request for the last position gets this same footer instance.
        this.footerView = activity.getLayoutInflater().inflate(R.layout.footer, null);
    }

    public synchronized void appendStatuses(List<TLStatus> statuses) {
        // The footer needs no handling here because it is counted, not stored.
        this.statuses.addAll(statuses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one for the footer: 10 statuses give a count of 11, and position 10 is the footer.
        return statuses == null ? 0 : statuses.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return statuses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // special processing of footer view
        if (i == getCount() - 1) {
            view = footerView;
        } else {
            TLStatus tlStatus = statuses.get(i);

            // Statuses are bound with false, while CommentAdapter's header passes true for its
            // single status.
            view = StatusView.bindStatus(activity, view, tlStatus, false);
        }

        return view;
    }
}

/*
 * Shows one status followed by its comments in a single list, with the status as a fixed header at
 * position 0. The header view is built once in the constructor, while comment rows go through
 * CommentView. Positions 1 and later map to comments[i - 1].
 */
package com.dallatix.simplr.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.ui.view.CommentView;
import com.dallatix.simplr.ui.view.StatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Comments.
 */
public final class CommentAdapter extends BaseAdapter {

    private Activity activity;
    private TLStatus status;
    private View headerView;

    /**
     * Public and mutable: callers fill it directly and must then call notifyDataSetChanged.
     */
    public List<TLComment> comments;

    public CommentAdapter(Activity activity, TLStatus status) {
        this.activity = activity;
        this.comments = new ArrayList<>();
        this.status = status;
        // Builds the header once with no view to recycle. Every getView call for position 0 then
        // returns this same instance.
        this.headerView = StatusView.bindStatus(activity, null, status, true);
    }

    @Override
    public int getCount() {
        // Adds one for the header, so two comments give a count of 3.
        return comments.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return i == 0 ? status : comments.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // The header and the comments are given separate view types. The list then never hands the
        // header view to bindComment as a recycled view.
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (i == 0) {
            view = headerView;
        } else {

            // The position is shifted by one past the header: i = 1 reads comments[0].
            TLComment comment = comments.get(i - 1);

            view = CommentView.bindComment(activity, view, comment);
        }

        return view;
    }
}

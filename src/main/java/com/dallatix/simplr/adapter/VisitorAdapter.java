/*
 * Shows a list of visitors, building a row view when none is offered and rebinding a recycled row
 * otherwise. appendVisitors adds more visitors to the shared list and refreshes the widget.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.ui.view.VisitorView;

import java.util.List;

/**
 * Visitors Adapter.
 */
public final class VisitorAdapter extends BaseAdapter {

    private Context context;
    private List<Visitor> visitors;

    public VisitorAdapter(Context context, List<Visitor> visitors) {
        this.context = context;
        // Stores the caller's list, so appendVisitors also grows that list.
        this.visitors = visitors;
    }

    public void appendVisitors(List<Visitor> visitors) {
        this.visitors.addAll(visitors);
        // Refreshing after the add is what makes the new rows appear.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int i) {
        return visitors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        Visitor visitor = visitors.get(i);

        if (view == null) {
            // A new row is built only when there is no view to recycle.
            view = VisitorView.createVisitorView(context, visitor);
        } else {
            view = VisitorView.bindVisitor(view, visitor);
        }

        return view;
    }
}

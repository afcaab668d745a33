/*
 * Shows visitors from a ListCursor as avatar views. Every count, item and view lookup reads the
 * cursor's current entity list, so entities added to the cursor appear after the widget is
 * refreshed.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.ui.view.VisitorAvatarView;

/**
 * Cursor adapter for Visitor.
 */
public final class VisitorCursorAdapter extends BaseAdapter {

    private Context context;
    private ListCursor cursor;

    public VisitorCursorAdapter(Context context, ListCursor cursor) {
        this.context = context;
        // The cursor is kept by reference and never copied.
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        // Read again on each call, so the count follows the cursor's current contents.
        return this.cursor.getEntities().size();
    }

    @Override
    public Object getItem(int i) {
        return this.cursor.getEntities().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The cast assumes every entity is a Visitor. Any other type throws ClassCastException.
        Visitor visitor = (Visitor) this.cursor.getEntities().get(i);

        if (view == null) {
            // A new avatar view is built when none is offered, and a recycled one is rebound.
            view = VisitorAvatarView.createAvatarView(context, visitor);
        } else {
            view = VisitorAvatarView.bindAvatar(view, visitor);
        }

        return view;
    }
}

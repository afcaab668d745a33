/*
 * Supplies a fixed list of three filter options, built once in the constructor from string
 * resources with option values 0, 1 and 2. Each option is drawn as a title row through TitleView.
 * The private list never changes afterwards, and getItem returns the FilterOption that carries the
 * row's label and value.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public final class FilterOptionAdapter extends BaseAdapter {

    private Context context;
    private List<FilterOption> items;

    public FilterOptionAdapter(Context ctx) {
        // Must be set before the list is built, because the option labels are read through it.
        context = ctx;

        List<FilterOption> items = new ArrayList<FilterOption>();
        // The position matches optionValue: position 0 has value 0, position 2 has value 2.
        items.add(new FilterOption(this, this.context.getString(R.string.chat_filter_no), 0));
        items.add(new FilterOption(this, this.context.getString(R.string.chat_filter_known), 1));
        items.add(new FilterOption(this, this.context.getString(R.string.chat_filter_yes), 2));

        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterOption option = items.get(position);

        // A recycled TextView is replaced with a new title view; any other recycled view is
        // rebound with the option's label.
        if (convertView == null || convertView instanceof TextView) {
            convertView = TitleView.createTitleView(context, option.label);
        } else {
            convertView = TitleView.bindTitle(convertView, option.label);
        }

        return convertView;
    }
}

/*
 * Opens the person screen for a tapped visitor. It reads the visitor from the fragment's adapter
 * at click time, so it follows whichever adapter the latest load installed.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.ui.profile.PersonActivity;

final class VisitorItemClickListener implements AdapterView.OnItemClickListener {

    final HomeVisitorsCallback callback;

    VisitorItemClickListener(HomeVisitorsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.callback.activity, PersonActivity.class);
        // The grid position maps straight to the adapter item, and that item's user id becomes the
        // person id extra.
        intent.putExtra(PersonActivity.EXTRA_PERSON_ID, ((Visitor) this.callback.fragment.adapter.getItem(position)).getUserInfo().getId());
        this.callback.fragment.startActivity(intent);
    }
}

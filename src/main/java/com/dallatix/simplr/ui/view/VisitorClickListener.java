/*
 * Opens a visitor's profile when the visitor's row is tapped.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.ui.profile.PersonActivity;

final class VisitorClickListener implements View.OnClickListener {
    final Visitor visitor;

    VisitorClickListener(Visitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final void onClick(View view1) {
        // Unlike the author and comment listeners, there is no check for the signed-in user.
        PersonActivity.start(view1.getContext(), visitor.getUserInfo().getId());
    }
}

/*
 * Tab listener that opens question catalog 2 through QuestionCatalogActivity's static openCatalog;
 * sibling listeners handle the other catalog numbers.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class QuestionCatalogTabTwoClickListener implements View.OnClickListener {
    final QuestionCatalogActivity activity;

    QuestionCatalogTabTwoClickListener(
            QuestionCatalogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionCatalogActivity.openCatalog(this.activity, 2);
    }
}

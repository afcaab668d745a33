/*
 * Tab listener that opens question catalog 4 through QuestionCatalogActivity's static openCatalog;
 * sibling listeners handle the other catalog numbers.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class QuestionCatalogTabFourClickListener implements View.OnClickListener {
    final QuestionCatalogActivity activity;

    QuestionCatalogTabFourClickListener(
            QuestionCatalogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionCatalogActivity.openCatalog(this.activity, 4);
    }
}

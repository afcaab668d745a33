/*
 * Tab listener that opens question catalog 5 through QuestionCatalogActivity's static openCatalog;
 * the sibling listeners cover catalogs 0 to 4.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class QuestionCatalogTabFiveClickListener implements View.OnClickListener {
    final QuestionCatalogActivity activity;

    QuestionCatalogTabFiveClickListener(
            QuestionCatalogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionCatalogActivity.openCatalog(this.activity, 5);
    }
}

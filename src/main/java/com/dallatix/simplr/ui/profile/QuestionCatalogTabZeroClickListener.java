/*
 * Tab listener that opens question catalog 0 through QuestionCatalogActivity's static openCatalog;
 * the sibling listeners cover catalogs 1 to 5.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class QuestionCatalogTabZeroClickListener implements View.OnClickListener {
    final QuestionCatalogActivity activity;

    QuestionCatalogTabZeroClickListener(
            QuestionCatalogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionCatalogActivity.openCatalog(this.activity, 0);
    }
}

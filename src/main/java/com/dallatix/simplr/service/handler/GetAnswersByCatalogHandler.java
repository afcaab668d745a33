/*
 * Variant of GetAnswersHandler that keeps the onAnswersLoaded callback unchanged and only replaces
 * the handler name, which it makes final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class GetAnswersByCatalogHandler extends GetAnswersHandler {
    public GetAnswersByCatalogHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetAnswersByCatalogHandler";
    }
}

/*
 * Controller built from a context. It sets the activity field only when the context is an
 * Activity; otherwise it logs a warning and leaves the field null.
 */
package com.dallatix.simplr.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class SplashControllerImpl extends SplashController {

    private Context context;

    SplashControllerImpl(Context context) {
        this.context = context;
        if (this.context instanceof Activity) {
            this.activity = (Activity) this.context;
        } else {
            Log.w("SplashController_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
    }
}

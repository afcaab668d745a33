package com.dallatix.simplr.ui.startup;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public final class SplashIntentBuilder extends ActivityIntentBuilder<SplashIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SplashIntentBuilder(Context context) {
        super(context, SplashActivity_.class);
    }

    @Override
    public final void a() {
        // Launch order is support fragment, then platform fragment, then b when it is an Activity,
        // then b directly.
        if (supportFragment != null) {
            supportFragment.startActivity(c);
        } else if (fragment != null) {
            // The overloads with an extra Bundle argument exist only from API 16. Request code -1
            // asks for no result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fragment.startActivityForResult(c, -1, a);
            } else {
                fragment.startActivityForResult(c, -1);
            }
        } else if (b instanceof Activity) {
            Activity activity = (Activity) b;
            ActivityCompat.startActivity(activity, c, a);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                b.startActivity(c, a);
            } else {
                b.startActivity(c);
            }
        }
    }
}

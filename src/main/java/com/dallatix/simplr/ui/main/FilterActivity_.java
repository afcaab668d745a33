/*
 * Lets a support fragment open the filter screen and get its result back.
 */
package com.dallatix.simplr.ui.main;

import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * The launchable form of FilterActivity, with the intent builder its callers use.
 */
public final class FilterActivity_ extends FilterActivity {

    /**
     * Builds the intent from the fragment's activity, so the fragment must be attached when this
     * is called.
     */
    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment supportFragment;

        public IntentBuilder_(Fragment supportFragment) {
            super(supportFragment.getActivity(), FilterActivity_.class);
            this.supportFragment = supportFragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Starts through the fragment rather than its activity, so the result goes to the
            // fragment's onActivityResult.
            supportFragment.startActivityForResult(intent, requestCode);
        }
    }
}

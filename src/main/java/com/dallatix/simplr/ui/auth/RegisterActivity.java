/*
 * Hosts the sign-up phone steps: it builds a phone input fragment and a verify fragment, both set
 * to registration mode, and adds one of them to the container by the fragment id extra, 0 for
 * input and 1 for verification. The up button finishes the screen, and the session tracker is told
 * of every pause and resume. The selection bundle arrives on the intent from
 * RegisterButtonListener; this class itself does not read it.
 */
package com.dallatix.simplr.ui.auth;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.fragment.PhoneInputFragment;
import com.dallatix.simplr.ui.fragment.PhoneVerifyFragment;

/**
 * The type Register activity.
 */
public class RegisterActivity extends FragmentActivity {

    private PhoneInputFragment firstFragment;
    private PhoneVerifyFragment secondFragment;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    private int fragmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true); // 设置返回键
        setContentView(R.layout.simplr_activity_register);

        firstFragment = new PhoneInputFragment();
        secondFragment = new PhoneVerifyFragment();
        // Flags are set before the fragments are added; ForgetActivity sets the same flags to
        // false for the recovery flow.
        firstFragment.registerMode = true;
        secondFragment.isRegister = true;

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        // A missing extra means 0; RegisterButtonListener sends none, so sign-up opens on phone
        // input.
        fragmentId = getIntent().getIntExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 0);
        switch (fragmentId) {
            case 0:
                transaction.add(R.id.reg_container, firstFragment);
                transaction.commit();
                break;
            case 1:
                transaction.add(R.id.reg_container, secondFragment);
                transaction.commit();
                break;
            // Other ids add no fragment and leave the transaction uncommitted.
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        com.analytics.tracking.SessionTracker.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.analytics.tracking.SessionTracker.onResume(this);
    }
}

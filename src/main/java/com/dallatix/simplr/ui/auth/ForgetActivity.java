/*
 * Hosts the password-recovery phone steps in one container. It builds a phone input fragment and a
 * verify fragment, switches both out of registration mode, and adds one of them chosen by the
 * fragment id extra. The session tracker is told of every pause and resume.
 */
package com.dallatix.simplr.ui.auth;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dallatix.simplr.R;
import com.dallatix.simplr.ui.fragment.PhoneInputFragment;
import com.dallatix.simplr.ui.fragment.PhoneVerifyFragment;

/**
 * The type Forget activity.
 */
public class ForgetActivity extends FragmentActivity {

    private PhoneInputFragment firstFragment;
    private PhoneVerifyFragment secondFragment;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    private int fragmentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键
        setContentView(R.layout.simplr_reg_container);

        firstFragment = new PhoneInputFragment();
        secondFragment = new PhoneVerifyFragment();
        // Both flags are set before either fragment is added; RegisterActivity sets the same flags
        // to true for sign-up.
        firstFragment.registerMode = false;
        secondFragment.isRegister = false;

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        // A missing extra defaults to 0, the phone input step; ForgetClickListener sends 0
        // explicitly, and 1 opens the verification step directly.
        fragmentId = getIntent().getIntExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 0);
        switch (fragmentId) {
            case 0:
                transaction.add(R.id.forget_container, firstFragment);
                transaction.commit();
                break;
            case 1:
                transaction.add(R.id.forget_container, secondFragment);
                transaction.commit();
                break;
            // Any other id adds no fragment and the transaction is never committed, so the
            // container stays empty.
            default:
                break;
        }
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

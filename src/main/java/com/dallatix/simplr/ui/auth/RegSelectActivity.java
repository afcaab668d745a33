/*
 * Hosts one step of the registration selection chain, chosen by the fragment id extra: 0 campus, 1
 * department, 2 degree, 3 grade. Each step adds its list fragment to the container and wires its
 * adapter and listeners, while the data bundle on the intent collects the choices;
 * CampusSelectListener, for one, relaunches this activity with id 1 and that bundle. Step 0 starts
 * two campus loads, nearby ones from the device location and the top list from the public
 * endpoint. The up button finishes the current step.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.CampusListAdapter;
import com.dallatix.simplr.adapter.CampusSimpleAdapter;
import com.dallatix.simplr.adapter.DepartmentAdapter;
import com.dallatix.simplr.adapter.FilterOptionAdapter;
import com.dallatix.simplr.adapter.YearAdapter;
import com.dallatix.simplr.client.CampusListCallback;
import com.dallatix.simplr.client.SchoolApiHolder;
import com.dallatix.simplr.service.LocationService;
import com.dallatix.simplr.service.NearbyCampusLocator;
import com.dallatix.simplr.service.PublicService;
import com.dallatix.simplr.ui.fragment.CampusListFragment;
import com.dallatix.simplr.ui.fragment.DegreeListFragment;
import com.dallatix.simplr.ui.fragment.DepartmentListFragment;
import com.dallatix.simplr.ui.fragment.GenderBirthYearPickerFragment;

/**
 * The type Reg select activity.
 */
public class RegSelectActivity extends FragmentActivity {

    /**
     * The Campus adapter.
     */
    CampusListAdapter campusAdapter;
    /**
     * The Department adapter.
     */
    CampusSimpleAdapter departAdapter;
    /**
     * The Grade adapter.
     */
    DepartmentAdapter gradeAdapter;
    private FilterOptionAdapter degreeAdapter;
    private YearAdapter majorAdapter;

    /**
     * Read from the intent in onCreate; only 0 to 3 show a fragment.
     */
    private int fragmentId = 0;

    /**
     * Launch.
     *
     * @param context    the context
     * @param fragmentId the fragment id
     * @param data       the data
     */
    public static void launch(Context context, int fragmentId, Bundle data) {
        // Both extras are always set here, so steps above 0 started this way get the bundle they
        // require.
        Intent intent = new Intent(context, RegSelectActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_DATA", data);
        intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", fragmentId);
        context.startActivity(intent);
    }

    /**
     * Adds the fragment and commits; each step is a separate activity instance, so one fragment is
     * added per onCreate.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction primaryTransaction = fragmentManager.beginTransaction();
        primaryTransaction.add(R.id.screen_fragment_container, fragment);
        primaryTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键
        setContentView(R.layout.simplr_activity_reg_select);
        fragmentId = getIntent().getIntExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 0);

        // Only step 0 may start without data and gets a fresh empty bundle to collect choices in;
        // other ids throw, since later steps build on earlier choices, e.g. step 1 reads the
        // school id. DegreeClickListener in unfilled mode sends no extras, which lands here with
        // id 0.
        if (getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA") == null) {
            if (fragmentId != 0) {
                throw new RuntimeException("Extra data is required for fragment #" + fragmentId);
            }
            // Putting the bundle back on the intent lets CampusSelectListener fetch it through
            // getIntent and add to it.
            getIntent().putExtra("com.dallatix.simplr.EXTRA_DATA", new Bundle());
        }

        switch (fragmentId) {
            case 0:
                setTitle(getString(R.string.sl_title_reg_campus));
                CampusListFragment fragment = new CampusListFragment();
                // The commit is asynchronous, so the adapter and listeners set below are in place
                // before the fragment is attached.
                showFragment(fragment);
                campusAdapter = new CampusListAdapter(this);
                departAdapter = new CampusSimpleAdapter(this);
                fragment.setListAdapter(campusAdapter);
                fragment.campusSelectListener = new CampusSelectListener(this);
                fragment.searchListener = new CampusSearchHandler(this, fragment);
                PublicService nearbyService = PublicService.getInstance();
                CampusAdapterCallback nearbyCallback = new CampusAdapterCallback(this, this);
                // Nearby campuses: the location request gets a locator built from the public
                // service and CampusAdapterCallback.
                LocationService.getInstance().requestLocation(new NearbyCampusLocator(nearbyService, nearbyCallback));
                PublicService topService = PublicService.getInstance();
                CampusFilterCallback topCallback = new CampusFilterCallback(this, this);
                SchoolApiHolder api = topService.apiClient;
                com.dallatix.simplr.service.CampusListAdapter topLoader = new com.dallatix.simplr.service.CampusListAdapter(topService, topCallback);
                // Top campuses are fetched directly through the school API client with no
                // parameters; the reply passes through CampusListCallback into the service-level
                // CampusListAdapter and on to CampusFilterCallback.
                api.api.get("/public/top_campuses.json", null, new CampusListCallback(api, topLoader));
                break;
            case 1:
                setTitle(getString(R.string.sl_title_reg_department));
                DepartmentListFragment departFragment = new DepartmentListFragment();
                showFragment(departFragment);
                // This is the school id CampusSelectListener stored; the departments for it are
                // handed to DepartmentListHandler, which also receives the fragment to fill.
                String school = getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA").getString("com.dallatix.simplr.EXTRA_SCHOOL_ID");
                PublicService.getInstance().loadDepartments(school, new DepartmentListHandler(this, this, departFragment));
                break;
            case 2:
                setTitle(getString(R.string.sl_title_reg_degree));
                DegreeListFragment degreeFragment = new DegreeListFragment();
                showFragment(degreeFragment);
                degreeAdapter = new FilterOptionAdapter(this);
                degreeFragment.setListAdapter(degreeAdapter);
                degreeFragment.degreeSelectListener = new DegreeSelectHandler(this);
                break;
            case 3:
                setTitle(getString(R.string.sl_title_reg_grade));
                GenderBirthYearPickerFragment gradeFragment = new GenderBirthYearPickerFragment();
                showFragment(gradeFragment);
                majorAdapter = new YearAdapter(this);
                gradeFragment.setListAdapter(majorAdapter);
                gradeFragment.listener = new GradeSelectHandler(this);
                break;
            // Other ids set no title and show no fragment.
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate finishes only this step, returning to the previous
            // activity in the chain.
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

/*
 * Shows one selection list, picked by a ListType extra (school, department, grade or degree), in a
 * single fragment container, and hands the choice back to the launching activity as a result
 * Bundle. Callers open it through start, which asks for a result with request code 0. onCreate
 * attaches the chosen list's fragment and wires it to adapters and callback objects. For schools
 * and departments, onCreate also fills the list through a service request. Input and output both
 * travel under the same EXTRA_DATA key.
 */
package com.dallatix.simplr.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ab;

import com.dallatix.simplr.R;
import com.dallatix.simplr.a.af;
import com.dallatix.simplr.a.ag;
import com.dallatix.simplr.service.at;
import com.dallatix.simplr.service.av;
import com.dallatix.simplr.ui.fragment.ap;
import com.dallatix.simplr.ui.fragment.bt;

public class FilterListActivity extends android.support.v4.app.m {

    /**
     * The type is stored as a Serializable extra and read back with getSerializableExtra. A null
     * data Bundle is allowed, because getExtraData later falls back to an empty one.
     */
    public static void start(Activity activity, ListType type, Bundle data) {
        Intent intent = new Intent(activity, FilterListActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_LIST_TYPE", type);
        intent.putExtra("com.dallatix.simplr.EXTRA_DATA", data);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Places the fragment in the layout's fragment_container, so it must run after setContentView.
     * Each onCreate branch calls it exactly once.
     */
    private void showFragment(Fragment fragment) {
        ab transaction = getSupportFragmentManager().a();
        transaction.a(R.id.fragment_container, fragment);
        transaction.a();
    }

    // Returns the selection to the caller and closes the list
    static void finishWithData(FilterListActivity activity, Bundle data) {
        Intent intent = new Intent();
        intent.putExtra("com.dallatix.simplr.EXTRA_DATA", data);
        // The result is set before finish so the caller receives RESULT_OK with the data under the
        // same EXTRA_DATA key used for input.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    final Bundle getExtraData() {
        Bundle data = getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
        // The empty fallback lets the DEPART_LIST branch call getString without a null check. A
        // missing school id then comes back as null.
        if (data == null) data = new Bundle();
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_list_activity);
        // The list type extra is required, because switching on a null enum throws
        // NullPointerException. Launching through start guarantees it is present.
        ListType listType = (ListType) getIntent().getSerializableExtra("com.dallatix.simplr.EXTRA_LIST_TYPE");
        switch (listType) {
            case SCHOOL_LIST:
                setTitle(R.string.select_school);
                final bt schoolFragment = new bt();
                showFragment(schoolFragment);
                final af preSchoolAdapter = new af(this);
                final ag schoolAdapter = new ag(this);
                // The fragment starts out showing preSchoolAdapter, the adapter the top-schools
                // request is tied to. schoolAdapter is only handed to the o callback.
                schoolFragment.a(preSchoolAdapter);
                schoolFragment.ai = new n(this);
                schoolFragment.aj = new o(this, schoolFragment, preSchoolAdapter, schoolAdapter);
                at service = at.a();
                q topSchoolsCallback = new q(this, this, preSchoolAdapter);
                com.dallatix.simplr.client.u client = service.a;
                av serviceCallback = new av(service, topSchoolsCallback);
                // Requests the top schools path with no parameters. The reply reaches
                // topSchoolsCallback, which holds preSchoolAdapter, by way of serviceCallback and
                // the client wrapper.
                client.a.a("/public/top_schools.json", null, new com.dallatix.simplr.client.y(client, serviceCallback));
                break;
            case DEPART_LIST:
                setTitle(R.string.select_department);
                final com.dallatix.simplr.ui.fragment.o departmentFragment = new com.dallatix.simplr.ui.fragment.o();
                showFragment(departmentFragment);
                departmentFragment.ai = new r(this);
                String schoolId = getExtraData().getString("com.dallatix.simplr.FILTER_EXTRA_SCHOOL_ID");
                // The department request runs with whatever school id the caller supplied, null
                // included.
                at.a().a(schoolId, new s(this, this, departmentFragment));
                break;
            case GRADE_LIST:
                setTitle(R.string.select_grade);
                final ap gradeFragment = new ap();
                showFragment(gradeFragment);
                // Grade and degree lists make no service request: each fragment gets one adapter
                // built from this activity plus one callback.
                gradeFragment.a(new com.dallatix.simplr.a.x(this));
                gradeFragment.ai = new u(this);
                break;
            case DEGREE_LIST:
                setTitle(R.string.select_degree);
                final com.dallatix.simplr.ui.fragment.m degreeFragment = new com.dallatix.simplr.ui.fragment.m();
                showFragment(degreeFragment);
                degreeFragment.a(new com.dallatix.simplr.a.q(this));
                degreeFragment.ai = new t(this);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The com.c.a.b calls are paired across pause and resume, each receiving this activity.
        com.c.a.b.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.c.a.b.b(this);
    }

}

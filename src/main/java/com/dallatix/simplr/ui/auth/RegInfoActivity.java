/*
 * Registration summary listing campus, department, degree and grade. The boolean extra picks the
 * mode and is copied into the static infoFilled that the click listeners read. Unfilled, the next
 * button is hidden and every row restarts selection at the campus list; filled, the rows show
 * names from the data bundle, each opens its own step with that bundle, and next goes on to phone
 * registration. The edit link returns to login.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallatix.simplr.R;

/**
 * The type Reg info activity.
 */
public class RegInfoActivity extends Activity {
    // 是否需要显示注册按钮
    static Boolean infoFilled = false;
    private TextView campusView;
    private TextView departView;
    private TextView degreeView;
    private TextView gradeView;
    private Button nextButton;
    private TextView editLink;

    /**
     * Start.
     *
     * @param context the context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.simplr_activity_reg_info);
        // Because the flag is static it is shared with the listeners and with any other instance;
        // the most recently created screen decides its value.
        infoFilled = getIntent().getBooleanExtra("com.dallatix.simplr.EXTRA_INFO_FILLED", false);
        campusView = (TextView) findViewById(R.id.sl_reg_info_campus);
        departView = (TextView) findViewById(R.id.sl_reg_info_department);
        degreeView = (TextView) findViewById(R.id.sl_reg_info_degree);
        gradeView = (TextView) findViewById(R.id.sl_reg_info_grade);
        nextButton = (Button) findViewById(R.id.sl_reg_info_next_button);
        editLink = (TextView) findViewById(R.id.sl_reg_info_edit_link);
        if (!infoFilled) {
            nextButton.setVisibility(View.GONE);
        }

        if (infoFilled) {
            // In filled mode the caller must supply the data bundle; the names come from keys the
            // selection steps write, for example the campus name stored by CampusSelectListener.
            Bundle orig = getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
            campusView.setText(orig.getString("com.dallatix.simplr.EXTRA_CAMPUS_NAME"));
            departView.setText(orig.getString("com.dallatix.simplr.EXTRA_DEPART_NAME"));
            degreeView.setText(orig.getString("com.dallatix.simplr.EXTRA_DEGREE_NAME"));
            gradeView.setText(orig.getString("com.dallatix.simplr.EXTRA_GRADE"));
        }

        campusView.setOnClickListener(new CampusClickListener(this));
        departView.setOnClickListener(new SchoolClickListener(this));
        degreeView.setOnClickListener(new DegreeClickListener(this));
        gradeView.setOnClickListener(new GradeClickListener(this));
        nextButton.setOnClickListener(new RegisterButtonListener(this));
        editLink.setOnClickListener(new LoginNavListener(this));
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

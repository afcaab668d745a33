/*
 * Phone-number login screen. On create it binds the form views, wires the login button and the
 * register and forgot-password links to their listeners, and attaches the area spinner to its
 * adapter. Every onStart locks the spinner, username field and login button and requests the area
 * list; AreaLoadCallback then fills the adapter and unlocks them. The package-private fields are
 * the state the listeners share: AreaSelectListener sets selectedArea and phonePattern, and
 * LoginClickListener copies the typed text into username and password before validating.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.AreaAdapter;
import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.PublicService;

import java.util.regex.Pattern;

/**
 * The type Login activity.
 */
public class LoginActivity extends Activity {

    /**
     * The Login button.
     */
    Button loginButton;
    /**
     * The Username input.
     */
    EditText usernameInput;
    /**
     * The Password input.
     */
    EditText passwordInput;
    /**
     * The Username.
     */
    String username;
    /**
     * The Password.
     */
    String password;

    /**
     * The Register link.
     */
    private TextView registerLink;
    /**
     * The Forget link.
     */
    private TextView forgetLink;

    /**
     * The Area spinner.
     */
    Spinner areaSpinner;
    /**
     * The Area adapter.
     */
    AreaAdapter areaAdapter;
    /**
     * The Selected area.
     */
    Area selectedArea;
    /**
     * The Phone pattern.
     */
    Pattern phonePattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.simplr_activity_login);

        loginButton = (Button) findViewById(R.id.sl_login_button);
        usernameInput = (EditText) findViewById(R.id.sl_login_username_input);
        passwordInput = (EditText) findViewById(R.id.sl_login_password_input);
        registerLink = (TextView) findViewById(R.id.sl_login_register_link);
        forgetLink = (TextView) findViewById(R.id.sl_login_forget_link);

        loginButton.setOnClickListener(new LoginClickListener(this));
        registerLink.setOnClickListener(new RegisterNavListener(this));
        forgetLink.setOnClickListener(new ForgetClickListener(this));

        areaSpinner = (Spinner) findViewById(R.id.sl_login_username_prefix_spinner);
        areaAdapter = new AreaAdapter(this);
        areaSpinner.setAdapter(areaAdapter);
        // Until a selection event fires, selectedArea and phonePattern keep their default null;
        // the username field is also locked until the areas arrive.
        areaSpinner.setOnItemSelectedListener(new AreaSelectListener(this));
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

    @Override
    public void onStart() {
        super.onStart();

        // Locking and reloading in onStart, not onCreate, refreshes the areas every time the
        // screen becomes visible again, with input blocked in between.
        areaSpinner.setEnabled(false);
        usernameInput.setEnabled(false);
        loginButton.setEnabled(false);
        // The activity is passed twice: once as the screen whose fields the callback updates, once
        // as the plain Activity the handler base class takes.
        PublicService.getInstance().getAreas(new AreaLoadCallback(this, this));
    }

}

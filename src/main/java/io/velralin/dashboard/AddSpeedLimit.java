/*
 * Shows and edits the speed limit for the child whose id is stored under the "ChildID" preference.
 * onCreate binds the views and starts loadSpeedLimit, which fetches the stored value and on/off
 * status. Toggling the switch sends the new status right away. The add menu item checks the typed
 * value and sends it, and a successful save opens the settings screen. Each request records itself
 * in pendingAction, and a success callback opens the settings screen only when that field says a
 * speed limit update was sent.
 */
package io.velralin.dashboard;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.Map;

import model.GetSpeedLimitValueResponse;
import model.ResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.RequestParams;
import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;

public class AddSpeedLimit extends AppCompatActivity {
    EditText speedLimitField;
    TextView speedUnitLabel, instructionTitleLabel, subInstructionLabel;
    SwitchCompat enableSwitch;
    /**
     * Read once in onCreate and used as the path key for every load and update request.
     */
    String childId;
    boolean changed = false;
    /**
     * "1" while the switch is on and "0" while it is off; this is the status sent by the switch
     * listener.
     */
    String enabledValue = "0";
    RelativeLayout container;
    MenuItem addMenuItem;
    public static String TAG = "AddSpeedLimit";
    // Which update request was sent last; only a speed limit update returns to the settings screen
    String pendingAction = "";
    /**
     * Written into pendingAction by the switch listener; compared by value with equals in the
     * success callbacks.
     */
    public static String STATUS_ACTION = "status";
    public static String SPEED_LIMIT_ACTION = "speedLimit";
    ProgressWheel progressWheel;

    /**
     * Hides the form and shows the progress wheel until the stored limit and status have been
     * filled in or loading has failed.
     */
    private void loadSpeedLimit() {
        // With no connection only a toast is shown, and the progress wheel and container are left
        // as they are.
        if (CommonUtils.isInternetAvailable(this)) {
            progressWheel.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            ServerTask.getInstance().getApiService().getSpeedLimitPrefs(childId).enqueue(new Callback<GetSpeedLimitValueResponse>() {
                @Override
                public void onResponse(Call<GetSpeedLimitValueResponse> call, Response<GetSpeedLimitValueResponse> response) {
                    if (response.code() == 200) {
                        GetSpeedLimitValueResponse responseObject = response.body();
                        // The stored values are filled in only when both the HTTP code and the body's
                        // status_code are 200; the switch is on only for status 1.
                        if (responseObject != null && responseObject.getStatus_code() == 200) {
                            // The response arrives after onCreate has registered the switch
                            // listener, so setChecked on the next line runs that listener whenever
                            // the loaded status differs from the switch's current state, and that
                            // sends a status update.
                            speedLimitField.setText(String.valueOf(responseObject.getResponse().getSpeed_limit().getValue()));
                            enableSwitch.setChecked((responseObject.getResponse().getSpeed_limit().getStatus() == 1));
                            progressWheel.setVisibility(View.GONE);
                            container.setVisibility(View.VISIBLE);
                        } else {
                            // Every failure path hides the wheel and shows the form again, so the
                            // user can still enter a value after a failed load.
                            progressWheel.setVisibility(View.GONE);
                            container.setVisibility(View.VISIBLE);
                            CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                        }
                    } else {
                        progressWheel.setVisibility(View.GONE);
                        container.setVisibility(View.VISIBLE);
                        CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                    }
                }

                @Override
                public void onFailure(Call<GetSpeedLimitValueResponse> call, Throwable t) {
                    progressWheel.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                }
            });

        } else {
            CommonUtils.showToast(this, getString(R.string.error_device_internet));
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the settings screen as a new activity with a slide-right animation and
        // finishes this one, rather than only popping this screen.
        Intent intent = new Intent(this, Settings_iphone.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before applyTypefaces, setupInputListeners and loadSpeedLimit,
        // because all three use the view fields it assigns.
        this.setContentView(R.layout.activity_speedlimit);
        childId = CommonUtils.getPreference("ChildID", this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.speedlimit));
        CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(3);
        // Logs the screen view with the stored "UserID" preference.
        AnalyticsTracker.getInstance(getApplicationContext()).logScreen("Speed Limit- (iOS)", CommonUtils.getPreference("UserID", getApplicationContext()));
        bindViews();
        applyTypefaces();
        setupInputListeners();
        loadSpeedLimit();
        // The listener is added after loadSpeedLimit has been started, but the load's result is
        // handled later, so the load itself can still trigger this listener.
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change, whether from a tap or from setChecked, sets changed and
                // enabledValue before the connectivity check. So these fields change even when no
                // request is sent.
                changed = true;
                enabledValue = isChecked ? "1" : "0";

                if (CommonUtils.isInternetAvailable(AddSpeedLimit.this)) {
                    pendingAction = STATUS_ACTION;
                    progressWheel.setVisibility(View.VISIBLE);
                    // Only the status goes in this request; the typed value is saved separately
                    // through the add menu item.
                    Map<String, String> values = RequestParams.buildStatusParams(enabledValue);
                    ServerTask.getInstance().getApiService().updateSpeedLimitPrefs(childId, values).enqueue(new Callback<ResponseObject>() {
                        @Override
                        public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                            progressWheel.setVisibility(View.GONE);
                            if (response.code() == 200) {
                                ResponseObject responseObject = response.body();
                                if (responseObject != null && responseObject.getStatus_code() == 200) {
                                    // Here pendingAction is normally STATUS_ACTION, so a
                                    // successful status change stays on this screen. It navigates
                                    // only if the add item started a speed limit save while this
                                    // request was pending and overwrote the field.
                                    if (pendingAction.equals(SPEED_LIMIT_ACTION)) {
                                        Intent intent = new Intent(AddSpeedLimit.this, Settings_iphone.class);
                                        startActivity(intent);
                                        finish();
                                    }

                                } else {
                                    CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                                }
                            } else {
                                // The wheel was already hidden at the top of onResponse, so this
                                // second call has no further effect.
                                progressWheel.setVisibility(View.GONE);
                                CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseObject> call, Throwable t) {
                            progressWheel.setVisibility(View.GONE);
                            CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                        }
                    });
                } else {
                    CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_device_internet));
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_rule, menu);
        addMenuItem = menu.findItem(R.id.add);
        // The add item is made visible explicitly each time the menu is built.
        addMenuItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same route as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.add:
                String message = "";

                // Empty text is rejected before parsing, so parseInt only runs on non-empty input.
                if (speedLimitField.getText().toString().equals("")) {
                    message = getString(R.string.enter_speed_limit);
                    CommonUtils.showToast(this, message);
                } else if (Integer.parseInt(speedLimitField.getText().toString()) < 20) {
                    // The speed limit must be at least 20
                    message = getString(R.string.speed_limit_greater);
                    CommonUtils.showToast(this, message);
                } else {
                    if (CommonUtils.isInternetAvailable(AddSpeedLimit.this)) {
                        // Set before sending, so the success callback below sees
                        // SPEED_LIMIT_ACTION and opens the settings screen.
                        pendingAction = SPEED_LIMIT_ACTION;
                        progressWheel.setVisibility(View.VISIBLE);
                        // The raw field text is sent, not the parsed int, so a value such as "045"
                        // goes as typed.
                        Map<String, String> values = RequestParams.buildValueParams(speedLimitField.getText().toString());
                        ServerTask.getInstance().getApiService().updateSpeedLimitValue(childId, values).enqueue(new Callback<ResponseObject>() {
                            @Override
                            public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                progressWheel.setVisibility(View.GONE);
                                if (response.code() == 200) {
                                    ResponseObject responseObject = response.body();
                                    // If HTTP is 200 but the body's status_code is not 200, the
                                    // wheel is hidden and no toast is shown.
                                    if (responseObject != null && responseObject.getStatus_code() == 200) {
                                        if (pendingAction.equals(SPEED_LIMIT_ACTION)) {
                                            Intent intent = new Intent(AddSpeedLimit.this, Settings_iphone.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                    }
                                } else {
                                    progressWheel.setVisibility(View.GONE);
                                    CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseObject> call, Throwable t) {
                                progressWheel.setVisibility(View.GONE);
                                CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_something_wrong));
                            }
                        });
                    } else {
                        CommonUtils.showToast(AddSpeedLimit.this, getString(R.string.error_device_internet));
                    }
                    // Only this branch consumes the event. Validation failures fall through to
                    // break and then reach the superclass handler.
                    return true;
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupInputListeners() {
        speedLimitField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger lift the field is made focusable again, because the Enter handler
                // turns that off, and then the keyboard is requested.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    speedLimitField.setFocusableInTouchMode(true);
                    speedLimitField.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(speedLimitField, InputMethodManager.SHOW_IMPLICIT);
                }
                // Returning false lets the EditText still handle the touch itself, for example
                // placing the cursor.
                return false;
            }
        });
        speedLimitField.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Both the down and up events of Enter match here, because only the key code is
                // checked. Returning true for each keeps Enter from reaching the field's own
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Turning off focusable-in-touch-mode keeps the field from taking focus again
                    // until the touch listener turns it back on.
                    speedLimitField.setFocusableInTouchMode(false);
                    speedLimitField.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(speedLimitField.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void applyTypefaces() {
        // The four typefaces come from CommonUtils helpers; each label gets its own style.
        speedLimitField.setTypeface(CommonUtils.getInputTypeface(this));
        speedUnitLabel.setTypeface(CommonUtils.getUnitTypeface(this));
        instructionTitleLabel.setTypeface(CommonUtils.getTitleTypeface(this));
        subInstructionLabel.setTypeface(CommonUtils.getSubtitleTypeface(this));
    }

    /**
     * Only looks up views by id, so it must run after setContentView in onCreate.
     */
    private void bindViews() {
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        speedLimitField = (EditText) findViewById(R.id.et_speedLimit);
        speedUnitLabel = (TextView) findViewById(R.id.labelSpeedUnit);
        instructionTitleLabel = (TextView) findViewById(R.id.labelInstTitle);
        subInstructionLabel = (TextView) findViewById(R.id.labelSubInsTitle);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        container = (RelativeLayout) findViewById(R.id.container);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
    }
}

/*
 * Lets a user turn a speed-limit control on or off, set its value, send the change, and mirror it
 * into the local controls cache. onCreate binds views, loads the "speed_limit" feature for the
 * saved child id from ControlsCache, fills the form through loadSpeedLimit, and observes the view
 * model's status data. Tapping the add menu item validates the input, and sendSpeedLimitUpdate
 * builds a JSON request and passes it to the view model. The observed result reaches
 * handleUpdateResult, which reuses the currentState and jsonValue fields written by
 * sendSpeedLimitUpdate to update the cache.
 */
package screens.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import cache.ControlsCache;

import io.velralin.dashboard.R;

import model.GetSpeedLimitValueResponse;
import model.speedlimit.SpeedLimitRequest;

import org.json.JSONObject;

import seldaLin.models.ControlsListRebornModel;
import seldaLin.models.speedLimit.SpeedLimitModel;
import seldaLin.viewmodel.ControlsViewModel;

import screens.interfaces.AddSpeedLimitView;
import screens.presenters.AbstractActivity;

import app.velralin.Utils2;

public class AddSpeedLimit extends AbstractActivity implements AddSpeedLimitView {

    SwitchCompat switchEnable;
    EditText speedLimitInput;
    TextView speedUnitLabel;
    TextView instructionTitle;
    TextView instructionSubtitle;
    MenuItem addMenuItem;
    RelativeLayout contentLayout;
    ProgressWheel progressWheel;
    String childId;

    ControlsViewModel viewModel;
    ControlsListRebornModel controlsModel;

    boolean speedChanged = false;
    /**
     * 1 when the switch is on and 0 when it is off; only the switch listener writes it, and
     * sendSpeedLimitUpdate copies it into currentState.
     */
    int speedStatus = 0;

    public String tag = "AddSpeedLimit";

    /**
     * The state last put into a request; handleUpdateResult writes it to the cache, so it must be
     * set before the request goes out.
     */
    int currentState = 0;

    /**
     * The limit parsed from the cached feature, and 0 if none was parsed; it is compared with the
     * input to detect a changed limit.
     */
    int originalSpeedLimit = 0;
    /**
     * After loading, holds the cached value string; once a request is built, holds the new
     * {"speed_limit": n} string. handleUpdateResult caches whichever was stored last.
     */
    String jsonValue = "";

    private void setupTouchListeners() {
        speedLimitInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger release the field becomes focusable and the keyboard opens; returning
                // false still lets the EditText handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    speedLimitInput.setFocusableInTouchMode(true);
                    speedLimitInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(speedLimitInput, InputMethodManager.SHOW_IMPLICIT);
                }
                return false;
            }
        });

        speedLimitInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter ends editing by dropping focus and hiding the keyboard; returning true
                // consumes the key so it goes no further.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    speedLimitInput.setFocusableInTouchMode(false);
                    speedLimitInput.clearFocus();
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(speedLimitInput.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    private void setupTypefaces() {
        speedUnitLabel.setTypeface(getRobotoMediumTypeface());
        instructionTitle.setTypeface(getRobotoRegularTypeface());
        instructionSubtitle.setTypeface(getRobotoLightTypeface());
    }


    private void sendSpeedLimitUpdate() {
        currentState = speedStatus;
        // The caller has already checked that the text is non-empty and at least 25 before this
        // parse.
        int newSpeedLimit = Integer.parseInt(speedLimitInput.getText().toString().trim());
        
        if (controlsModel == null || controlsModel.getState() == null) {
            showAlertDialog(getString(R.string.alert_something_wrong));
            return;
        }
        
        // getState() is compared with equals against the boxed int, so a stored state of 1 and a
        // currentState of 1 count as unchanged.
        boolean stateChanged = !controlsModel.getState().equals(currentState);
        boolean speedChanged = (newSpeedLimit != originalSpeedLimit);
        
        // Example: a cached limit of 40 and state 1, with an input of 40 and state 1, leaves both
        // flags false. The user is told there is nothing to change and no request is made.
        if (!stateChanged && !speedChanged) {
            showAlertDialog(getString(R.string.there_nothing_to_change));
            hideProgressBar();
            return;
        }

        JSONObject json = new JSONObject();
        try {
            JSONObject valueObject = new JSONObject();
            valueObject.put("speed_limit", newSpeedLimit);
            // The value travels as a JSON string inside the outer object, e.g. "value":
            // "{\"speed_limit\":60}", not as a nested object.
            jsonValue = valueObject.toString();

            json.put("child_id", childId);
            json.put("feature_id", controlsModel.getFeature_id());
            json.put("identifier", controlsModel.getIdentifier());
            json.put("state", currentState);
            json.put("value", jsonValue);
            // The outcome arrives asynchronously through getControlsStatusData, which onCreate
            // observes.
            viewModel.updateSettings(json.toString());
        } catch (Exception e) {
            showAlertDialog(getString(R.string.alert_something_wrong));
        }
    }

    /**
     * On success the same state and value are written into ControlsCache, so reopening the screen
     * reads the new settings from the cache. The progress wheel is hidden on both outcomes, and
     * the back dialog is shown only on success.
     */
    private void handleUpdateResult(Boolean success) {
        if (success) {
            if (controlsModel != null && controlsModel.getIdentifier() != null) {
                ControlsCache controlsCache = ControlsCache.Companion.getInstance(this);
                controlsCache.updateFeatureValue(childId, controlsModel.getIdentifier(), currentState, jsonValue);
            }
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
        if (success) {
            showBackAlertDialog(getString(R.string.speed_limit_alert_1));
        }
    }

    private void bindViews() {
        switchEnable = (SwitchCompat) findViewById(R.id.sw_enable);
        speedLimitInput = (EditText) findViewById(R.id.et_speedLimit);
        speedUnitLabel = (TextView) findViewById(R.id.labelSpeedUnit);
        instructionTitle = (TextView) findViewById(R.id.labelInstTitle);
        instructionSubtitle = (TextView) findViewById(R.id.labelSubInsTitle);
        switchEnable = (SwitchCompat) findViewById(R.id.sw_enable);
        contentLayout = (RelativeLayout) findViewById(R.id.container);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
    }

    public void loadSpeedLimit() {
        // An empty value or the literal "value" skips parsing. That leaves the input blank and
        // originalSpeedLimit at 0.
        if (controlsModel.getValue() != null) {
            jsonValue = controlsModel.getValue();
            if(!jsonValue.isEmpty() && !jsonValue.equals("value")) {
                try {
                    Gson gson = new Gson();
                    // For example, {"speed_limit":60} shows "60" and remembers 60 as the original
                    // limit; a parse failure shows the exception message as a toast instead.
                    SpeedLimitModel data1 = gson.fromJson(jsonValue, SpeedLimitModel.class);
                    String lv = ""+data1.getSpeed_limit();
                    speedLimitInput.setText(lv);
                    originalSpeedLimit = data1.getSpeed_limit();
                } catch (Exception e) {
                    Toast.makeText(this, ""+e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            if (controlsModel != null && controlsModel.getState() != null) {
                // Only state 1 turns the switch on and enables the input; any other state turns it
                // off and disables the input.
                switchEnable.setChecked(controlsModel.getState() == 1);
                speedLimitInput.setEnabled(controlsModel.getState() == 1);
            }
            // These run only when the cached feature has a value.
            progressWheel.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void syncFailedAnalytics() {

    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        logoutUser3();
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedlimit);
        // The child id saved under "ChildID" keys both the cache lookup and the outgoing request.
        childId = Utils2.getSavedString("ChildID", this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.ssettings_card_2_ios_5));
            Drawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.action_bar_color));
            getSupportActionBar().setBackgroundDrawable(colorDrawable);
            getSupportActionBar().setElevation(3);
        }
        Utils2.setSystemBarsColor(AddSpeedLimit.this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        
        bindViews();
        setupTypefaces();
        setupTouchListeners();
        
        // Initialize ViewModel
        viewModel = new ViewModelProvider(this).get(ControlsViewModel.class);
        ControlsCache controlsCache = ControlsCache.Companion.getInstance(this);
        // May be null; sendSpeedLimitUpdate reports a null model or state as an error instead of
        // sending.
        controlsModel = controlsCache.getFeature(childId, "speed_limit");
        
        // Set up switch listener
        switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                speedChanged = true;
                speedStatus = b ? 1 : 0;
                speedLimitInput.setEnabled(b);
            }
        });
        
        // Every status the view model emits is treated as the success flag of the last update.
        viewModel.getControlsStatusData().observe(AddSpeedLimit.this, status -> {
            handleUpdateResult(status);
        });
        
        loadSpeedLimit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_rule, menu);
        addMenuItem = menu.findItem(R.id.add);
        addMenuItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.add:
                // Validation runs in order: empty input gets a prompt, and values below 25 get
                // speed_limit_alert_2. For example, "24" is refused and "25" goes on to the
                // network check.
                if (speedLimitInput.getText().toString().equals("")) {
                    showAlertDialog(getString(R.string.enter_speed_limit));
                } else if (Integer.parseInt(speedLimitInput.getText().toString()) >= 25) {
                    if (isNetworkAvailable()) {
                        // The wheel is shown before sending; handleUpdateResult or the
                        // nothing-to-change path hides it again.
                        progressWheel.setVisibility(View.VISIBLE);
                        SpeedLimitRequest speedLimitRequest = new SpeedLimitRequest();
                        speedLimitRequest.setSpeed_limit(Integer.parseInt(speedLimitInput.getText().toString()));
                        speedLimitRequest.setStatus(speedStatus);
                        sendSpeedLimitUpdate();
                    } else {
                        showAlertDialog(getString(R.string.error_device_internet));
                    }
                    // Only this branch and the home case return true; the other outcomes fall
                    // through to the superclass.
                    return true;
                } else {
                    showAlertDialog(getString(R.string.speed_limit_alert_2));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void renderUI(GetSpeedLimitValueResponse data) {
        // The status string is matched case-insensitively against "200"; null data or any other
        // status leaves the screen unchanged.
        if (data != null && data.getStatus().equalsIgnoreCase("200")) {
            speedLimitInput.setText(String.valueOf(data.getData().getValue()));
            switchEnable.setChecked(data.getData().getStatus() == 1);
            progressWheel.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            speedLimitInput.setEnabled(data.getData().getStatus() == 1);
        }
    }

    @Override
    public void showCustomMessage(String message) {
        // A bare "200" is replaced by the success text rather than shown as a code.
        if (message.equals("200")) {
            showAlertDialog(getString(R.string.speed_limit_alert_1));
        } else {
            showAlertDialog(message);
        }
    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    @Override
    public void showNoInternetError() {
        showAlertDialog(getString(R.string.error_device_internet));
    }

}

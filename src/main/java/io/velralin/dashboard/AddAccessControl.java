/*
 * Drives the screen for creating or editing a time-based phone-lock rule for the child whose id is
 * stored under the "ChildID" preference. In edit mode, onCreate reads the rule's intent extras and
 * fills in the name, times, enable switch and seven day toggles. Each day toggle keeps its state
 * in a boolean field and changes its circle style to match. The add action checks the input and
 * calls saveRule, which posts a RulesRequest; after a confirmed save, showSyncDialog offers
 * syncSettings, and a successful sync returns to AccessControlListActivity. The delete dialog
 * calls deleteRule. The progress wheel's visibility doubles as the busy flag that blocks repeat
 * saves.
 */
package io.velralin.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import model.ResponseObject;
import model.rulesmodel.requestbody.RulesRequest;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;
import lorrora.ResultsListener;

/**
 * Also acts as a ResultsListener: onResultsSucceeded takes a JSON string with "response" and
 * "message" keys and can close this screen the same way the network callbacks do.
 */
public class AddAccessControl extends AppCompatActivity implements ResultsListener {

    EditText ruleNameInput;
    MenuItem addMenuItem;
    ProgressWheel progressWheel;
    TextView switchLabel;
    TextView satLabel;
    TextView wedLabel;
    TextView thuLabel;
    TextView sunLabel;
    TextView monLabel;
    TextView tueLabel;
    TextView friLabel;
    TimePicker startTimePicker;
    TimePicker endTimePicker;
    Resources systemResources;
    /**
     * Holds the most recent child view visited by applyPickerColors; it is overwritten on each
     * loop step and not read anywhere else.
     */
    View pickerChildView;
    SharedPreferences prefs;
    SwitchCompat enableSwitch;
    RelativeLayout deleteLayout;
    ImageView deleteIcon;
    /**
     * Empty for a new rule. In edit mode it holds the "rule_id" extra, which is sent as the
     * request id and parsed as an integer for deletion.
     */
    String ruleId = "";
    /**
     * Holds "1" for enabled and "0" otherwise. It is read from the "is_active" extra in edit mode
     * and rewritten from the switch on every save.
     */
    String activeState = "";
    RelativeLayout sunRuleDayLayout;
    RelativeLayout monRuleDayLayout;
    RelativeLayout tueRuleDayLayout;
    RelativeLayout wedRuleDayLayout;
    RelativeLayout thuRuleDayLayout;
    RelativeLayout friRuleDayLayout;
    RelativeLayout satRuleDayLayout;
    /**
     * Selects a branch in onResultsSucceeded and is reset to false after a successful save; both
     * branches end in the same navigation.
     */
    boolean returnPending = false;
    /**
     * True only when the launching intent carries "edit"=true; it controls prefilling and whether
     * the delete icon gets a listener.
     */
    boolean isEditMode = false;
    /**
     * These seven flags are the only record of which days are selected. The circle styling follows
     * them, and saveRule sends each one as "1" or "0".
     */
    boolean sundaySelected = false;
    boolean mondaySelected = false;
    boolean tuesdaySelected = false;
    boolean wednesdaySelected = false;
    boolean thursdaySelected = false;
    boolean fridaySelected = false;
    boolean saturdaySelected = false;

    /**
     * Builds and shows a confirmation dialog for deleting the current rule. Confirming sends
     * ruleId as a one-element list to deleteRule for the stored child id, and on HTTP 200 goes
     * back to the rule list. Any exception while building the dialog is logged and no dialog
     * appears.
     */
    private void showDeleteDialog() {

        try {
            // The dialog is built only while the activity window has focus; otherwise the call
            // does nothing.
            if (hasWindowFocus()) {

                final View layout = LayoutInflater.from(AddAccessControl.this).inflate(R.layout.general_dialog, null);

                final TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
                final TextView para = (TextView) layout.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(getApplicationContext()), Typeface.NORMAL);
                para.setTypeface(FontUtils.getTypeface(getApplicationContext()), Typeface.NORMAL);

                txtTitle.setText(getApplicationContext().getString(R.string.app_name));
                para.setText(getApplicationContext().getString(R.string.child_adapter_dialog_delete));
                // Lets any links in the dialog text respond to taps.
                para.setMovementMethod(LinkMovementMethod.getInstance());

                // Wrapping the activity in a Holo light no-action-bar theme gives the builder that
                // dialog style whatever theme the activity itself uses.
                int theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
                Context ctw = new ContextThemeWrapper(AddAccessControl.this, theme);

                AlertDialog.Builder dialog = new AlertDialog.Builder(ctw);
                dialog.setView(layout);

                // Cancel only closes the dialog. setCancelable(false) means a back press or an
                // outside tap does not close it.
                dialog.setCancelable(false).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                    }
                });
                dialog.setCancelable(false).setPositiveButton(getString(R.string.child_adapter_dialog_del), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {

                        // Connectivity is checked at tap time; when offline, only a message is
                        // shown and no request is made.
                        if (CommonUtils.isNetworkAvailable(AddAccessControl.this)) {
                            try {
                                progressWheel.setVisibility(View.VISIBLE);

                                ArrayList<Integer> rules = new ArrayList<>();
                                // ruleId must parse as an integer. A non-numeric id throws here,
                                // the catch below logs it, and no request is sent.
                                rules.add(Integer.parseInt(ruleId));

                                String childId = CommonUtils.getPreference("ChildID",
                                        getApplicationContext());

                                ServerTask.getInstance().getApiService().deleteRule(childId, rules).enqueue(new Callback<ResponseObject>() {
                                    @Override
                                    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {

                                        // Only the HTTP status is checked, not the response body.
                                        // Any other code shows a generic error and keeps the user
                                        // on this screen.
                                        if (response.code() == 200) {
                                            progressWheel.setVisibility(View.GONE);
                                            // Starts the list screen and finishes this one, so
                                            // Back from the list does not return to the deleted
                                            // rule.
                                            startActivity(new Intent(AddAccessControl.this, AccessControlListActivity.class));
                                            finish();
                                        } else {
                                            progressWheel.setVisibility(View.GONE);
                                            CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_something_wrong));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseObject> call, Throwable throwable) {

                                        try {
                                            progressWheel.setVisibility(View.GONE);
                                            CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_something_wrong));
                                        } catch (Exception exp) {
                                            exp.printStackTrace();
                                        }
                                    }
                                });
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        } else {
                            CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_device_internet));
                        }
                    }
                });
                final android.app.AlertDialog alertuninstall = dialog.create();

                // Both string resources must equal "yes" for the dialog to be resized; they come
                // from configuration-specific resources.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {

                    try {

                        // The screen width is read once, before the dialog is shown, and used in
                        // the show listener.
                        final int mScreenwidth = alertuninstall.getContext().getResources().getDisplayMetrics().widthPixels;

                        alertuninstall.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {

                                android.app.AlertDialog dialog1 = (android.app.AlertDialog) dialog;
                                try {
                                    View decorView = dialog1.getWindow().getDecorView();
                                    View dialogView = decorView.findViewById(android.R.id.content);
                                    android.widget.FrameLayout.LayoutParams layout = (android.widget.FrameLayout.LayoutParams) dialogView.getLayoutParams();
                                    // Sets the content width to four fifths of the screen, e.g.
                                    // 1200 px wide gives 4*1200/5 = 960 px, and centers it.
                                    layout.width = (int) (4 * mScreenwidth / 5);
                                    layout.gravity = Gravity.CENTER;
                                    dialogView.setLayoutParams(layout);
                                    // A transparent window background leaves only the inflated
                                    // layout visible around the resized content.
                                    dialog1.getWindow().setBackgroundDrawable(
                                            new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }

                            }
                        });

                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }

                }
                alertuninstall.show();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            Log.i("AddAccessControl", "Exception: " + exp.getMessage());
        }
    }

    /**
     * Opens the rule list explicitly with a slide animation and finishes, instead of relying on
     * the back stack. The up arrow uses the same path.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(AddAccessControl.this, AccessControlListActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Binds the views, styles the time pickers, prefills everything from intent extras in edit
     * mode, and attaches the toggle listeners for all seven day circles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_access_control);

        ruleNameInput = findViewById(R.id.et_rule);
        deleteLayout = findViewById(R.id.rl_delete);
        deleteIcon = findViewById(R.id.iv_delete);
        enableSwitch = findViewById(R.id.sw_enable);
        // New rules start enabled; in edit mode this is overwritten from "is_active".
        enableSwitch.setChecked((true));

        //setting up progress wheel
        progressWheel = findViewById(R.id.pw);

        // The delete row starts hidden and is shown only in edit mode, where the rule has a server
        // id to delete.
        deleteLayout.setVisibility(View.GONE);

        // Any exception from enabling the up arrow is swallowed, so the screen still opens.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception exp) {

        }

        //setting up the title
        getSupportActionBar().setTitle(this.getString(R.string.custom_rule));

        // Colors the status and navigation bars and the action bar to match the screen's theme.
        CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(3);

        // Records a screen view tagged with the stored user id.
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.getApplicationContext());
        tracker.trackScreen("Add Access Control- (Android)",
                CommonUtils.getPreference("UserID", getApplicationContext()));

        prefs = getSharedPreferences("VelraLin", MODE_PRIVATE);

        startTimePicker = findViewById(R.id.timePickerStart);
        endTimePicker = findViewById(R.id.timePickerEnd);

        // Both pickers are restyled through reflection on their inner number pickers; see
        // styleTimePicker.
        styleTimePicker(startTimePicker);
        styleTimePicker(endTimePicker);

        sunLabel = findViewById(R.id.txtRuleDay_Sun);
        monLabel = findViewById(R.id.txtRuleDay_Mon);
        tueLabel = findViewById(R.id.txtRuleDay_Tue);
        wedLabel = findViewById(R.id.txtRuleDay_Wed);
        thuLabel = findViewById(R.id.txtRuleDay_Thurs);
        friLabel = findViewById(R.id.txtRuleDay_Fri);
        satLabel = findViewById(R.id.txtRuleDay_Sat);
        sunRuleDayLayout = findViewById(R.id.rl_RuleDay_Sun);
        monRuleDayLayout = findViewById(R.id.rl_RuleDay_Mon);
        tueRuleDayLayout = findViewById(R.id.rl_RuleDay_Tue);
        wedRuleDayLayout = findViewById(R.id.rl_RuleDay_Wed);
        thuRuleDayLayout = findViewById(R.id.rl_RuleDay_Thurs);
        friRuleDayLayout = findViewById(R.id.rl_RuleDay_Fri);
        satRuleDayLayout = findViewById(R.id.rl_RuleDay_Sat);

        Intent intent = getIntent();
        // Without an "edit" extra, the screen opens as an empty new-rule form.
        isEditMode = intent.getBooleanExtra("edit", false);

        if (isEditMode) {

            String ruleName = intent.getStringExtra("rule_name");
            getSupportActionBar().setTitle(ruleName);

            ruleNameInput.setText(ruleName);
            // Places the cursor after the prefilled name so typing appends to it.
            ruleNameInput.setSelection(ruleNameInput.getText().length());
            deleteLayout.setVisibility(View.VISIBLE);

            enableSwitch.setEnabled(true);

            ruleId = intent.getStringExtra("rule_id");
            String startTime = intent.getStringExtra("time_start");
            String endTime = intent.getStringExtra("time_end");
            String monDay = intent.getStringExtra("on_monday");
            String tueDay = intent.getStringExtra("on_tuesday");
            String wedDay = intent.getStringExtra("on_wednesday");
            String thuDay = intent.getStringExtra("on_thursday");
            String friDay = intent.getStringExtra("on_friday");
            String satDay = intent.getStringExtra("on_saturday");
            String sunDay = intent.getStringExtra("on_sunday");
            // Only the exact string "1" turns the switch on; any other value leaves it off.
            activeState = intent.getStringExtra("is_active");

            if (activeState.equals("1")) {
                enableSwitch.setChecked(true);
            } else {
                enableSwitch.setChecked(false);
            }

            // Times arrive as colon-separated strings; e.g. "22:15:00" gives hour 22 and minute
            // 15, and any seconds part is ignored.
            startTimePicker.setCurrentHour(Integer.parseInt(startTime.split(":")[0]));
            startTimePicker.setCurrentMinute(Integer.parseInt(startTime.split(":")[1]));
            endTimePicker.setCurrentHour(Integer.parseInt(endTime.split(":")[0]));
            endTimePicker.setCurrentMinute(Integer.parseInt(endTime.split(":")[1]));

            // For each day extra, "0" means off; any other value counts as selected, sets the flag
            // and applies the filled circle with white text.
            if (monDay.equals("0")) {
                monRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                monLabel.setTextColor(getResources().getColor(R.color.font_color));
                mondaySelected = false;
            } else {
                mondaySelected = true;
                monRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                monLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (sunDay.equals("0")) {
                sunRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                sundaySelected = false;
                sunLabel.setTextColor(getResources().getColor(R.color.font_color));
            } else {
                sunRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                sundaySelected = true;
                sunLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (tueDay.equals("0")) {
                tueLabel.setTextColor(getResources().getColor(R.color.font_color));
                tuesdaySelected = false;
                tueRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            } else {
                tuesdaySelected = true;
                tueRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                tueLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (wedDay.equals("0")) {
                wedLabel.setTextColor(getResources().getColor(R.color.font_color));
                wednesdaySelected = false;
                wedRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            } else {
                wednesdaySelected = true;
                wedRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                wedLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (thuDay.equals("0")) {
                thuLabel.setTextColor(getResources().getColor(R.color.font_color));
                thursdaySelected = false;
                thuRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            } else {
                thursdaySelected = true;
                thuRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                thuLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (friDay.equals("0")) {
                friLabel.setTextColor(getResources().getColor(R.color.font_color));
                fridaySelected = false;
                friRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            } else {
                fridaySelected = true;
                friRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                friLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (satDay.equals("0")) {
                satLabel.setTextColor(getResources().getColor(R.color.font_color));
                satRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                saturdaySelected = false;
            } else {
                satRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                satLabel.setTextColor(getResources().getColor(android.R.color.white));
                saturdaySelected = true;
            }

            // The delete icon gets a listener only in edit mode; any exception from showing the
            // dialog is swallowed.
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        showDeleteDialog();
                    } catch (Exception exp) {

                    }

                }
            });


        } else {
            deleteLayout.setVisibility(View.GONE);
        }

        // Each day listener flips its flag and swaps the circle background and text color. The
        // state comes from the flag, not from the view.
        sunRuleDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sundaySelected) {
                    sunRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    sundaySelected = false;
                    sunLabel.setTextColor(getResources().getColor(R.color.font_color));

                } else {
                    sunRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    sundaySelected = true;
                    sunLabel.setTextColor(getResources().getColor(android.R.color.white));
                }

            }
        });

        monRuleDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mondaySelected) {
                    monRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    monLabel.setTextColor(getResources().getColor(R.color.font_color));
                    mondaySelected = false;
                } else {
                    mondaySelected = true;
                    monRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    monLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        tueRuleDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tuesdaySelected) {
                    tueLabel.setTextColor(getResources().getColor(R.color.font_color));
                    tuesdaySelected = false;
                    tueRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);

                } else {
                    tuesdaySelected = true;
                    tueRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    tueLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        wedRuleDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (wednesdaySelected) {
                    wedLabel.setTextColor(getResources().getColor(R.color.font_color));
                    wednesdaySelected = false;
                    wedRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);

                } else {
                    wednesdaySelected = true;
                    wedRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    wedLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        thuRuleDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (thursdaySelected) {
                    thuLabel.setTextColor(getResources().getColor(R.color.font_color));
                    thursdaySelected = false;
                    thuRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);

                } else {
                    thursdaySelected = true;
                    thuRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    thuLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        friRuleDayLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (fridaySelected) {
                    friLabel.setTextColor(getResources().getColor(R.color.font_color));
                    fridaySelected = false;
                    friRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);

                } else {
                    fridaySelected = true;
                    friRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    friLabel.setTextColor(getResources().getColor(android.R.color.white));
                }

            }
        });

        satRuleDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (saturdaySelected) {
                    satLabel.setTextColor(getResources().getColor(R.color.font_color));
                    satRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    saturdaySelected = false;

                } else {
                    satRuleDayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    satLabel.setTextColor(getResources().getColor(android.R.color.white));
                    saturdaySelected = true;
                }
            }
        });

        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);

        // Applies the shared app typeface to the switch label and the seven day labels.
        switchLabel = findViewById(R.id.txtSwitch);
        switchLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        satLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        wedLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        thuLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        sunLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        monLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        tueLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        friLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);
        switchLabel.setTypeface(FontUtils.getTypeface(this), Typeface.NORMAL);

    }

    /**
     * Inflates the add_rule menu and keeps the add item in a field; returning true makes the menu
     * appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_rule, menu);

        //storing menu items as object variables(so we can change visibility easily)
        addMenuItem = menu.findItem(R.id.add);

        //show above items - (action bar)
        addMenuItem.setVisible(true);

        return true;
    }

    /**
     * Handles the up arrow and the add action; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up arrow goes through onBackPressed so it behaves the same as the hardware Back key.
        int id = item.getItemId();

        //what happens if action bar arrow is clicked
        if (id == android.R.id.home) {
            //closes this activty and returns to the rule list.
            onBackPressed();

            return true;
        }

        // Save requires a non-empty name, a network connection, no request already running, and at
        // least one selected day, checked in that order.
        if (id == R.id.add) {

            // The name check uses the untrimmed text, while saveRule trims the name before sending
            // it.
            if (!ruleNameInput.getText().toString().equals("")) {
                if (CommonUtils.isNetworkAvailable(AddAccessControl.this)) {
                    // A visible progress wheel means a request is running, so repeated taps are
                    // ignored without a message.
                    if (progressWheel.getVisibility() == View.GONE) {

                        if (sundaySelected || mondaySelected || tuesdaySelected
                                || wednesdaySelected || thursdaySelected
                                || fridaySelected || saturdaySelected) {
                            saveRule(getApplicationContext());
                        } else {
                            CommonUtils.showMessage(AddAccessControl.this, getString(R.string.edit_predefined_rule));
                        }
                    }
                } else {

                    CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_device_internet));
                }
                // The event is consumed whenever a name is present, even if nothing was sent.
                return true;

            } else {
                // With an empty name, the field shows an error and the event goes on to the
                // default handling.
                ruleNameInput.setError(getString(R.string.enter_value));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a RulesRequest from the form and sends it to addUpdateRules for the stored child id.
     * When offline it does nothing and shows no message, since the caller already checked
     * connectivity.
     */
    void saveRule(Context context) {

        if (CommonUtils.isNetworkAvailable(context)) {
            progressWheel.setVisibility(View.VISIBLE);
            final RulesRequest request = new RulesRequest();
            // The switch state is stored in activeState and in the request as "1" or "0".
            activeState = enableSwitch.isChecked() ? "1" : "0";
            request.setIs_active(activeState);
            // An empty ruleId is sent for new rules; in edit mode the existing id is sent.
            request.setId(ruleId);
            request.setRule_name(ruleNameInput.getText().toString().trim());
            // Every rule saved here uses the fixed type "timebased" and function "phonelock".
            request.setRule_type("timebased");
            request.setRule_function("phonelock");
            // Hour and minute are joined without zero padding, e.g. 9 and 5 give "9:5:00" and 21
            // and 30 give "21:30:00".
            request.setTime_start(startTimePicker.getCurrentHour() + ":" + startTimePicker.getCurrentMinute() + ":" + "00");
            request.setTime_end(endTimePicker.getCurrentHour() + ":" + endTimePicker.getCurrentMinute() + ":" + "00");
            request.setOn_monday(mondaySelected ? "1" : "0");
            request.setOn_tuesday(tuesdaySelected ? "1" : "0");
            request.setOn_wednesday(wednesdaySelected ? "1" : "0");
            request.setOn_thursday(thursdaySelected ? "1" : "0");
            request.setOn_friday(fridaySelected ? "1" : "0");
            request.setOn_saturday(saturdaySelected ? "1" : "0");
            request.setOn_sunday(sundaySelected ? "1" : "0");

            // The child id comes from the same preference that deletion and sync use.
            String childId = CommonUtils.getPreference("ChildID", this);

            ServerTask.getInstance().getApiService().addUpdateRules(childId, request).enqueue(new Callback<ResponseObject>() {
                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {

                    // Success needs both HTTP 200 and status_code 200 in the body. A 200 with
                    // another body status shows the server's status message, or a generic error if
                    // the body is null.
                    if (response.code() == 200) {
                        ResponseObject responseObject = response.body();
                        if (responseObject != null && responseObject.getStatus_code() == 200) {
                            progressWheel.setVisibility(View.GONE);

                            if (returnPending) {
                                returnPending = false;
                            }

                            // After a confirmed save, the screen stays open and asks whether to
                            // sync settings now.
                            showSyncDialog(AddAccessControl.this);
                        } else {
                            progressWheel.setVisibility(View.GONE);
                            CommonUtils.showMessage(AddAccessControl.this, responseObject != null
                                    ? responseObject.getStatus_message() : getString(R.string.error_something_wrong));
                        }
                    } else {

                        progressWheel.setVisibility(View.GONE);
                        CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_something_wrong));
                    }

                }

                @Override
                public void onFailure(Call<ResponseObject> call, Throwable throwable) {
                    // Transport failures are reported as a connectivity problem and hide the
                    // progress wheel.
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_device_internet));
                }
            });
        }
    }

    /**
     * Uses reflection to set the NumberPicker's private selector paint and each child's text to
     * font_color, then redraws. If the field is missing or not accessible, the exception is caught
     * and the colors stay unchanged.
     */
    private void applyPickerColors(NumberPicker np) {
        int count = np.getChildCount();
        for (int i = 0; i < count; i++) {
            pickerChildView = np.getChildAt(i);

            try {
                // The field is looked up again on every loop step; its value is the Paint used to
                // draw the wheel's numbers.
                Field selectorWheelPaintField = np.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(np)).setColor(getResources().getColor(R.color.font_color));
                ((EditText) pickerChildView).setTextColor(getResources().getColor(R.color.font_color));
                // Invalidating forces a redraw so the changed paint color takes effect.
                np.invalidate();
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {
            }

        }
    }

    /**
     * Finds the framework's "hour", "minute" and "amPm" number pickers inside the TimePicker by
     * system resource id and recolors each with applyPickerColors.
     */
    private void styleTimePicker(TimePicker tp) {
        systemResources = Resources.getSystem();

        int hourPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minutePickerId = systemResources.getIdentifier("minute", "id", "android");
        int amPmPickerId = systemResources.getIdentifier("amPm", "id", "android");

        NumberPicker numberPicker;
        numberPicker = (NumberPicker) tp.findViewById(hourPickerId);
        applyPickerColors(numberPicker);

        numberPicker = (NumberPicker) tp.findViewById(minutePickerId);
        applyPickerColors(numberPicker);

        numberPicker = (NumberPicker) tp.findViewById(amPmPickerId);
        applyPickerColors(numberPicker);
    }

    /**
     * Asks the server to sync settings for the stored child. Success depends only on the body's
     * status_code, so a null body counts as failure; on success it logs an analytics event, opens
     * the rule list and finishes.
     */
    private void syncSettings() {

        try {

            String childId = CommonUtils.getPreference("ChildID",
                    getApplicationContext());

            ServerTask.getInstance().getApiService().syncChildSettings(childId).enqueue(new Callback<ResponseObject>() {
                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {

                    ResponseObject responseObject = response.body();
                    if (responseObject != null && responseObject.getStatus_code() == 200) {

                        try {
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(getApplicationContext());
                            tracker.trackEvent("SyncSettings", "Success", "Add Access Control- (Android)",
                                    "Add Access Control- (Android)", CommonUtils.getPreference("UserID", getApplicationContext()));
                        } catch (Exception exp) {
                            // An analytics error is logged but does not stop the navigation that
                            // follows.
                            Logger.log("AddAccessControl", "FT-GA: " + exp.getMessage());
                            exp.printStackTrace();
                        }

                        // The progress wheel is not hidden on this path because the activity
                        // finishes.
                        startActivity(new Intent(AddAccessControl.this, AccessControlListActivity.class));
                        finish();
                    } else {
                        // On failure the wheel is hidden, a generic error is shown, a "Failed"
                        // event is tracked, and the user stays here.
                        progressWheel.setVisibility(View.GONE);
                        CommonUtils.showMessage(AddAccessControl.this, getString(R.string.error_something_wrong));
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(getApplicationContext());
                        tracker.trackEvent("SyncSettings", "Failed", "Add Access Control- (Android)",
                                "Add Access Control- (Android)", CommonUtils.getPreference("UserID", getApplicationContext()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseObject> call, Throwable throwable) {
                    // A transport failure hides the wheel with no message and leaves the user on
                    // this screen.
                    progressWheel.setVisibility(View.GONE);
                }
            });

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog after a save. Sync calls syncSettings with the wheel shown;
     * Later hides the wheel and keeps the user on this screen. If the activity lacks window focus,
     * no dialog is shown.
     */
    public void showSyncDialog(final Activity activity) {

        try {

            if (activity.hasWindowFocus()) {
                // Hides the wheel before the dialog appears, so it shows again only if Sync is
                // pressed.
                progressWheel.setVisibility(View.GONE);
                final View layout = LayoutInflater.from(activity).inflate(R.layout.sync_dialog, null);

                final TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
                final TextView txtPara = (TextView) layout.findViewById(R.id.txtPara1);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtPara.setTypeface(FontUtils.getTypeface(activity.getBaseContext()), Typeface.NORMAL);

                int theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
                Context ctw = new ContextThemeWrapper(activity, theme);

                AlertDialog.Builder dialog = new AlertDialog.Builder(ctw);
                dialog.setView(layout);
                // The wheel is made visible before syncSettings, so it marks the request as busy
                // and blocks the add action until a callback hides it.
                dialog.setPositiveButton(getString(R.string.sync), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressWheel.setVisibility(View.VISIBLE);
                        syncSettings();
                        dialog.cancel();
                    }
                });

                dialog.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        progressWheel.setVisibility(View.GONE);
                        dialog.cancel();
                    }
                });
                // With setCancelable(false), the user must choose Sync or Later.
                dialog.setCancelable(false);

                final android.app.AlertDialog alertuninstall = dialog.create();

                // On tablet layouts, the content is resized to four fifths of the screen width and
                // centered, the same as in the delete dialog.
                if (activity.getString(R.string.isTablet).equals("yes") && activity.getString(R.string.is600).equals("yes")) {

                    try {

                        final int mScreenwidth = alertuninstall.getContext().getResources().getDisplayMetrics().widthPixels;

                        alertuninstall.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {

                                android.app.AlertDialog dialog1 = (android.app.AlertDialog) dialog;
                                try {
                                    View decorView = dialog1.getWindow().getDecorView();
                                    View dialogView = decorView.findViewById(android.R.id.content);
                                    android.widget.FrameLayout.LayoutParams layout = (android.widget.FrameLayout.LayoutParams) dialogView.getLayoutParams();
                                    layout.width = (int) (4 * mScreenwidth / 5);
                                    layout.gravity = Gravity.CENTER;
                                    dialogView.setLayoutParams(layout);
                                    dialog1.getWindow().setBackgroundDrawable(
                                            new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }

                            }
                        });

                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }

                }
                // Any exception while building or showing the dialog falls to the catch, which
                // shows a short prompt to sync.
                alertuninstall.show();


            }
        } catch (Exception exp) {
            Toast.makeText(this, getString(R.string.plzsync), Toast.LENGTH_SHORT).show();
            exp.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Parses the result as JSON. A "response" of 200 with message "ok" opens the rule list and
     * finishes; 200 with any other message returns silently; any other code shows the message.
     */
    @Override
    public void onResultsSucceeded(String result) {
        try {

            // The wheel is hidden before parsing, so it is cleared even when the JSON turns out to
            // be malformed.
            progressWheel.setVisibility(View.GONE);

            JSONObject jObject = new JSONObject(result);

            int responseCode = jObject.getInt("response");
            String message = jObject.getString("message");

            if (responseCode == 200) {

                // Both branches give the same result; the only difference is that returnPending is
                // cleared first.
                if (returnPending) {

                    returnPending = false;

                    if (!message.equals("ok")) {
                        return;
                    }
                    startActivity(new Intent(AddAccessControl.this, AccessControlListActivity.class));
                    finish();
                } else {
                    if (!message.equals("ok")) {
                        return;
                    }
                    startActivity(new Intent(AddAccessControl.this, AccessControlListActivity.class));
                    finish();
                }

            } else {

                // Non-200 results show the server message, and the screen stays open.
                CommonUtils.showMessage(AddAccessControl.this, jObject.getString("message"));
            }

        } catch (Exception exp) {

            // Malformed JSON or a missing "response" or "message" key ends up here and is only
            // logged.
            Logger.logError("Error in packages Main", exp + "");
        }
    }
}

/*
 * Edits or creates a time-based screen-time schedule rule for the child whose id is saved under
 * ChildID, and sends it through ScheduleRuleViewModel. onCreate binds the views, observes the view
 * model's delete and update LiveData, reads the child id and then calls initFromIntent. In edit
 * mode that method fills the name, switch, both time pickers and seven day toggles from intent
 * extras and loads the cached rule. The per-day boolean fields that the day views toggle are later
 * turned into 1/0 flags by saveRule. Delete and save results show an alert and hide the progress
 * wheel, and back navigation reopens ScheduleScreenTimeList.
 */
package screens.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import cache.AppRulesCache;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import io.velralin.dashboard.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

import model.DeleteRuleModel;

import org.json.JSONArray;
import org.json.JSONObject;

import seldaLin.models.ScheduleListRebornModel;
import seldaLin.viewmodel.ScheduleRuleViewModel;

import screens.interfaces.AddRuleView;
import screens.presenters.AbstractActivity;

import lorrora.ResultsListener;

import zentaTix.YumyAppPusher;

/**
 * Serves as the AddRuleView for presenter callbacks such as alerts, progress, navigation and
 * logout. As a ResultsListener it also receives raw JSON replies in onResultsSucceeded, which
 * carry an integer response code and a message string.
 */
public class AddAccessControl extends AbstractActivity implements AddRuleView, ResultsListener {
    public final String logTag = "AddAccessControl";
    Resources resources;
    EditText ruleNameEdit;
    SwitchCompat enableSwitch;
    TextView sundayView;
    TextView mondayView;
    TextView tuesdayView;
    TextView wednesdayView;
    TextView thursdayView;
    TextView fridayView;
    TextView saturdayView;
    TextView switchLabel;
    /**
     * Stays empty for a new rule and is filled from the rule_id extra in edit mode. saveRule sets
     * the model id only when this is non-empty, while the delete path and the cache calls parse it
     * with Integer.parseInt, so it must hold digits there.
     */
    String ruleId = "";
    /**
     * Holds the string "1" or "0" that mirrors the enable switch; saveRule converts it with
     * Integer.valueOf into the model status.
     */
    String activeState = "";
    /**
     * Read in onCreate before initFromIntent runs, because the edit-mode cache lookup needs it;
     * saveRule parses it as an integer.
     */
    String childId;
    boolean pendingSave = false;
    ProgressWheel progressWheel;
    TimePicker startTimePicker;
    TimePicker endTimePicker;
    MenuItem addMenuItem;
    /**
     * Scratch slot that tintPickerWheel overwrites with each NumberPicker child it visits.
     */
    View childView;
    /**
     * True only when the launching intent carries edit=true. It decides whether saveRule sends an
     * edit with an id or an add without one.
     */
    boolean editMode = false;
    /**
     * There is one flag per weekday; the day views' click listeners flip them and initFromIntent
     * seeds them in edit mode. The add menu item refuses to save while all seven are false.
     */
    boolean sundaySelected=false;
    boolean mondaySelected=false;
    boolean tuesdaySelected =false;
    boolean wednesdaySelected=false;
    boolean thursdaySelected=false;
    boolean fridaySelected=false;
    boolean saturdaySelected=false;
    RelativeLayout deleteLayout;
    ImageView deleteIcon;
    SharedPreferences preferences;
    ScheduleRuleViewModel viewModel;
    /**
     * Set only in edit mode from the rule cache; saveRule passes its db id to editScheduleRule.
     */
    ScheduleListRebornModel currentRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_access_control);
        YumyAppPusher.INSTANCE.trackScreen("add-access-rule-screen");
        // Binds the views before anything else here touches them, since the action bar setup,
        // initFromIntent and the listeners all assume non-null fields.
        bindViews();
        // Keeps the delete row hidden until initFromIntent decides whether an existing rule is
        // being edited.
        deleteLayout.setVisibility(View.GONE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.schedule_screen_add_rules_title));
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.action_bar_color));
            getSupportActionBar().setBackgroundDrawable(colorDrawable);
            getSupportActionBar().setElevation(3.0F);
        }
        viewModel = new ViewModelProvider(this).get(ScheduleRuleViewModel.class);
        // Delete and update outcomes arrive as Boolean LiveData values, and each is routed to a
        // handler that shows an alert and hides the progress wheel.
        viewModel.getDeleteStatusLiveData().observe(this, success -> onDeleteResult(success));
        viewModel.getUpdateStatusLiveData().observe(this, success -> onUpdateResult(success));
        // This must come before initFromIntent, whose cache lookup uses childId.
        childId = Utils2.getSavedString("ChildID", this);
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);

        preferences = getSharedPreferences("VelraLin", MODE_PRIVATE);
        // Called after childId is known. The day listeners are attached afterwards, and they read
        // the flags that this call may have seeded.
        initFromIntent();
        setDayClickListeners();
        applyTypefaces();
    }

    /**
     * Looks up every view used by this screen in the add_access_control layout; the rest of the
     * class relies on these ids existing there.
     */
    private void bindViews() {
        enableSwitch = findViewById(R.id.sw_enable);
        switchLabel = findViewById(R.id.txtSwitch);
        startTimePicker = findViewById(R.id.timePickerStart);
        endTimePicker = findViewById(R.id.timePickerEnd);
        ruleNameEdit = findViewById(R.id.et_rule);
        deleteLayout = findViewById(R.id.rl_delete);
        deleteIcon = findViewById(R.id.iv_delete);
        enableSwitch = findViewById(R.id.sw_enable);
        progressWheel = findViewById(R.id.pw);
        sundayView = findViewById(R.id.txtRuleDay_Sun);
        mondayView = findViewById(R.id.txtRuleDay_Mon);
        tuesdayView = findViewById(R.id.txtRuleDay_Tue);
        wednesdayView = findViewById(R.id.txtRuleDay_Wed);
        thursdayView = findViewById(R.id.txtRuleDay_Thurs);
        fridayView = findViewById(R.id.txtRuleDay_Fri);
        saturdayView = findViewById(R.id.txtRuleDay_Sat);

    }

    /**
     * Each listener flips its day's flag and swaps the styling. A selected day gets white text on
     * the action-bar circle, and an unselected day gets font_color text on the white circle.
     * initFromIntent applies the same two styles, so both places must stay in step when the look
     * changes.
     */
    private void setDayClickListeners() {
        sundayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sundaySelected) {
                    sundaySelected=false;
                    sundayView.setTextColor(getResources().getColor(R.color.font_color));
                    sundayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                } else {
                    sundaySelected=true;
                    sundayView.setTextColor(getResources().getColor(android.R.color.white));
                    sundayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        mondayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mondaySelected) {
                    mondayView.setTextColor(getResources().getColor(R.color.font_color));
                    mondayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    mondaySelected=false;
                } else {
                    mondaySelected=true;
                    mondayView.setTextColor(getResources().getColor(android.R.color.white));
                    mondayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        tuesdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tuesdaySelected) {
                    tuesdayView.setTextColor(getResources().getColor(R.color.font_color));
                    tuesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    tuesdaySelected=false;
                } else {
                    tuesdaySelected=true;
                    tuesdayView.setTextColor(getResources().getColor(android.R.color.white));
                    tuesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        wednesdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wednesdaySelected) {
                    wednesdayView.setTextColor(getResources().getColor(R.color.font_color));
                    wednesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    wednesdaySelected=false;
                } else {
                    wednesdaySelected=true;
                    wednesdayView.setTextColor(getResources().getColor(android.R.color.white));
                    wednesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        thursdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thursdaySelected) {
                    thursdayView.setTextColor(getResources().getColor(R.color.font_color));
                    thursdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    thursdaySelected=false;
                } else {
                    thursdaySelected=true;
                    thursdayView.setTextColor(getResources().getColor(android.R.color.white));
                    thursdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        fridayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fridaySelected) {
                    fridayView.setTextColor(getResources().getColor(R.color.font_color));
                    fridayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    fridaySelected=false;
                } else {
                    fridaySelected=true;
                    fridayView.setTextColor(getResources().getColor(android.R.color.white));
                    fridayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        saturdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saturdaySelected) {
                    saturdayView.setTextColor(getResources().getColor(R.color.font_color));
                    saturdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    saturdaySelected=false;
                } else {
                    saturdayView.setTextColor(getResources().getColor(android.R.color.white));
                    saturdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                    saturdaySelected = true;

                }
            }
        });
    }

    /**
     * Gives the switch label and the seven day labels the regular typeface supplied by the base
     * activity.
     */
    private void applyTypefaces() {
        switchLabel.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        saturdayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        wednesdayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        thursdayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        sundayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        mondayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        tuesdayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        fridayView.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
        switchLabel.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
    }

    // Recolors the picker's wheel and text through NumberPicker's private selector paint
    private void tintPickerWheel(NumberPicker picker) {
        int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child is treated as the picker's input EditText, so its text color is set to
            // match the wheel paint.
            childView = picker.getChildAt(i);
            try {
                // The private mSelectorWheelPaint field is read by reflection because NumberPicker
                // has no public setter for its wheel color; setAccessible is required before get.
                Field selectorWheelPaintField = picker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(picker)).setColor(getResources().getColor(R.color.font_color));
                ((EditText) childView).setTextColor(getResources().getColor(R.color.font_color));
                // Invalidating forces the picker to redraw with the new paint color.
                picker.invalidate();
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
            } catch (IllegalArgumentException e) {

            }
        }
    }

    private void tintTimePicker(TimePicker picker) {
        // The system Resources are used because the hour, minute and AM/PM wheels inside a
        // TimePicker carry framework ids from the android package, not app ids.
        resources = Resources.getSystem();
        int hourNumberPickerId = resources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = resources.getIdentifier("minute", "id", "android");
        int ampmNumberPickerId = resources.getIdentifier("amPm", "id", "android");

        NumberPicker hourNumberPicker = picker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = picker.findViewById(minuteNumberPickerId);
        NumberPicker ampmNumberPicker = picker.findViewById(ampmNumberPickerId);

        // The same recoloring is applied to each of the three inner wheels, so a picker's hours,
        // minutes and AM/PM marker share font_color.
        tintPickerWheel(hourNumberPicker);
        tintPickerWheel(minuteNumberPicker);
        tintPickerWheel(ampmNumberPicker);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both pickers are tinted first. Then, in edit mode, the extras rule_name, rule_id,
     * time_start, time_end, the seven on_<day> values and is_active are read and copied into the
     * views and flags. These extras must all be present, because each one is dereferenced or
     * parsed without a null check.
     */
    private void initFromIntent() {

        tintTimePicker(startTimePicker);
        tintTimePicker(endTimePicker);
        Intent intent = getIntent();
        editMode = intent.getBooleanExtra("edit", false);
        if (editMode) {
            String ruleName = intent.getStringExtra("rule_name");
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(ruleName);
            }
            ruleNameEdit.setText(ruleName);
            // Places the cursor after the prefilled name so typing appends to it.
            ruleNameEdit.setSelection(ruleNameEdit.getText().length());
            deleteLayout.setVisibility(View.VISIBLE);
            enableSwitch.setEnabled(true);
            ruleId = intent.getStringExtra("rule_id");
            // The function key schedule_screen_time here matches the one saveRule writes and the
            // one onDeleteResult uses for removal.
            currentRule = AppRulesCache.Companion.getInstance(this).getSchedule(childId,Integer.parseInt(ruleId), "schedule_screen_time");

            String startTime = intent.getStringExtra("time_start");
            String endTime = intent.getStringExtra("time_end");
            String monday = intent.getStringExtra("on_monday");
            String tuesday = intent.getStringExtra("on_tuesday");
            String wednesday = intent.getStringExtra("on_wednesday");
            String thursday = intent.getStringExtra("on_thursday");
            String friday = intent.getStringExtra("on_friday");
            String saturday = intent.getStringExtra("on_saturday");
            String sunday = intent.getStringExtra("on_sunday");
            activeState = intent.getStringExtra("is_active");

            // Only the exact string "1" checks the switch, and any other value unchecks it.
            if (activeState.equals("1")) {
                enableSwitch.setChecked(true);
            } else {
                enableSwitch.setChecked(false);
            }

            // Times are expected as colon-separated fields. For example, "08:30:00" splits into
            // ["08","30","00"], which gives hour 8 and minute 30; the seconds part is ignored.
            startTimePicker.setCurrentHour(Integer.parseInt(startTime.split(":")[0]));
            startTimePicker.setCurrentMinute(Integer.parseInt(startTime.split(":")[1]));
            endTimePicker.setCurrentHour(Integer.parseInt(endTime.split(":")[0]));
            endTimePicker.setCurrentMinute(Integer.parseInt(endTime.split(":")[1]));
            // Only "0" counts as off, so "1" or any other string marks that day as selected and
            // styles it that way.
            if ((monday).equals("0")) {
                mondayView.setTextColor(getResources().getColor(R.color.font_color));
                mondayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                mondaySelected=false;
            } else {
                mondaySelected=true;
                mondayView.setTextColor(getResources().getColor(android.R.color.white));
                mondayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if ((sunday).equals("0")) {
                sundaySelected=false;
                sundayView.setTextColor(getResources().getColor(R.color.font_color));
                sundayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            } else {
                sundaySelected=true;
                sundayView.setTextColor(getResources().getColor(android.R.color.white));
                sundayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if ((tuesday).equals("0")) {
                tuesdayView.setTextColor(getResources().getColor(R.color.font_color));
                tuesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                tuesdaySelected=false;
            } else {
                tuesdaySelected=true;
                tuesdayView.setTextColor(getResources().getColor(android.R.color.white));
                tuesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if ((wednesday).equals("0")) {
                wednesdayView.setTextColor(getResources().getColor(R.color.font_color));
                wednesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                wednesdaySelected=false;
            } else {
                wednesdaySelected=true;
                wednesdayView.setTextColor(getResources().getColor(android.R.color.white));
                wednesdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if ((thursday).equals("0")) {
                thursdayView.setTextColor(getResources().getColor(R.color.font_color));
                thursdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                thursdaySelected=false;
            } else {
                thursdaySelected=true;
                thursdayView.setTextColor(getResources().getColor(android.R.color.white));
                thursdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if ((friday).equals("0")) {
                fridayView.setTextColor(getResources().getColor(R.color.font_color));
                fridayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                fridaySelected=false;
            } else {
                fridaySelected=true;
                fridayView.setTextColor(getResources().getColor(android.R.color.white));
                fridayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if ((saturday).equals("0")) {
                saturdayView.setTextColor(getResources().getColor(R.color.font_color));
                saturdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                saturdaySelected=false;
            } else {
                saturdayView.setTextColor(getResources().getColor(android.R.color.white));
                saturdayView.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                saturdaySelected = true;
            }

            // The delete icon gets its listener only in edit mode, because only then is there a
            // rule id to delete.
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteConfirmation();
                }
            });
        } else {
            // A new rule starts enabled, with the switch on and activeState "1", and has no delete
            // row.
            enableSwitch.setChecked(true);
            activeState = "1";
            deleteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * On success the rule is removed from the local cache by its parsed id, the child id and the
     * schedule_screen_time key, so the list screen no longer shows it. The progress wheel is
     * hidden in both outcomes.
     */
    private void onDeleteResult(Boolean status) {
        if (status){
            AppRulesCache.Companion.getInstance(this).deleteSchedule(Integer.parseInt(ruleId),childId,"schedule_screen_time");
            showBackAlertDialog(getString(R.string.internet_schedules_alert_4_content_1));
        } else {
            showBackAlertDialog(getString(R.string.error_something_wrong));
        }

        hideProgressBar();
    }

    /**
     * Builds a confirmation dialog from the general_dialog layout, which carries an app-name title
     * and a delete warning. The dialog uses a Holo light theme, and it is shown only while the
     * activity is not finishing.
     */
    public void showDeleteConfirmation() {
        try {
            if (!isFinishing()) {

                LayoutInflater inflater = LayoutInflater.from(AddAccessControl.this);
                View dialogView = inflater.inflate(R.layout.general_dialog, null);
                TextView title = dialogView.findViewById(R.id.txtTitle);
                TextView para2 = dialogView.findViewById(R.id.txtPara2);
                title.setTypeface(getRobotoMediumTypeface(),Typeface.NORMAL);
                para2.setTypeface(getRobotoRegularTypeface(),Typeface.NORMAL);
                title.setText(getApplicationContext().getString(R.string.app_name));
                para2.setText(getApplicationContext().getString(R.string.dashboard_child_card_alert_delete_child_content));
                ContextThemeWrapper cw = new ContextThemeWrapper(AddAccessControl.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(cw);
                builder.setView(dialogView);
                // With cancelable set to false, back presses and outside touches do not dismiss
                // the dialog, so only its two buttons close it.
                builder.setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel_button), (dialog, which) -> dialog.cancel());
                builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.dashboard_child_card_drop_down_option_3), (dialog, id) -> {
                            // Connectivity is checked when the confirm button is tapped, not when
                            // the dialog is opened.
                            if (isNetworkAvailable()) {
                                try {
                                    // The progress wheel stays visible until onDeleteResult hides
                                    // it.
                                    showProgressBar();
                                    ArrayList<Integer> alertIds = new ArrayList<>();
                                    alertIds.add(Integer.parseInt(ruleId));
                                    String childId = Utils2.getSavedString("ChildID", getApplicationContext());
                                    DeleteRuleModel model = new DeleteRuleModel();
                                    model.setIds(alertIds);
                                    // The request body wraps one entry in a data array. For
                                    // example, child "7" and rule "42" give
                                    // {"data":[{"child_id":"7","id":"42"}]}, and both values are
                                    // sent as strings.
                                    JSONArray array = new JSONArray();
                                    JSONObject object = new JSONObject();
                                    object.put("child_id", childId);
                                    object.put("id", ruleId);
                                    array.put(object);
                                    JSONObject delObject = new JSONObject();
                                    delObject.put("data", array);
                                    // The outcome comes back through the delete status LiveData
                                    // that onCreate observes, which calls onDeleteResult.
                                    viewModel.deleteRule(this, delObject.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showAlertDialog(getString(R.string.alert_check_internet));
                            }
                        });
                final Dialog dialog = builder.create();

                // On large tablets the dialog is shown at four fifths of the screen width
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        int dialogWidth;
                        // The width is measured from the dialog's display metrics. On a
                        // 1200-pixel-wide screen, dialogWidth becomes 1200 * 4 / 5 = 960 pixels.
                        final int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
                        dialogWidth = width * 4 / 5;
                        final int finalDialogWidth = dialogWidth;
                        // The width is applied in an OnShowListener, on the shown dialog's content
                        // view layout params. The window background is also made transparent so
                        // only the custom layout is visible.
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                AlertDialog d = (AlertDialog) dialogInterface;
                                try {
                                    View dialogView = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams dialogParams = (FrameLayout.LayoutParams) dialogView.getLayoutParams();
                                    dialogParams.width = finalDialogWidth;
                                    dialogParams.gravity = Gravity.CENTER;
                                    dialogView.setLayoutParams(dialogParams);
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Finishing is checked again right before show, because the activity may have
                // begun finishing while the dialog was being built.
                if (!isFinishing()) {
                    dialog.show();
                }
            } else {
                // If the activity is already finishing, nothing is shown and only an info log is
                // written.
                AppLogger.logInfo(logTag, "Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }


    /**
     * Runs only when the given context reports a network connection. It then shows the progress
     * wheel, builds a ScheduleListRebornModel from the switch, name, pickers and day flags, and
     * posts its Gson JSON as either an edit or an add.
     */
    void saveRule(Context context) {
        if (Utils2.isNetworkConnected(context)) {
            progressWheel.setVisibility(View.VISIBLE);
            // The switch state is read at save time, so toggling it after the screen loads is what
            // gets sent.
            if (enableSwitch.isChecked()) {
                activeState = "1";
            } else {
                activeState = "0";
            }

            // TimePicker reports hours from 0 to 23, and values below 10 get a leading zero. For
            // example, 7:05 becomes "07" and "05", and then start_time "07:05:00". A time of 14:30
            // becomes "14:30:00".
            String startHour = startTimePicker.getCurrentHour() < 10 ? "0" + startTimePicker.getCurrentHour() : String.valueOf(startTimePicker.getCurrentHour());
            String startMin = startTimePicker.getCurrentMinute() < 10 ? "0" + startTimePicker.getCurrentMinute() : String.valueOf(startTimePicker.getCurrentMinute());
            String endHour = endTimePicker.getCurrentHour() < 10 ? "0" + endTimePicker.getCurrentHour() : String.valueOf(endTimePicker.getCurrentHour());
            String endMin = endTimePicker.getCurrentMinute() < 10 ? "0" + endTimePicker.getCurrentMinute() : String.valueOf(endTimePicker.getCurrentMinute());
            ScheduleListRebornModel model = new ScheduleListRebornModel();
            model.setStatus(Integer.valueOf(activeState));
            // childId must be numeric here, because Integer.valueOf throws on anything else.
            model.setChild_id(Integer.valueOf(childId));
            // The name is trimmed before sending, so surrounding spaces are not stored.
            model.setName(ruleNameEdit.getText().toString().trim());
            model.setFunction("schedule_screen_time");
            model.setType("timebased");
            model.setStart_time(startHour + ":" + startMin + ":00");
            model.setEnd_time(endHour + ":" + endMin + ":00");
            // Each day flag becomes 1 when selected and 0 when not, which matches the string
            // values initFromIntent reads back.
            model.setOn_monday(mondaySelected ? 1 : 0);
            model.setOn_tuesday(tuesdaySelected ? 1 : 0);
            model.setOn_wednesday(wednesdaySelected ? 1 : 0);
            model.setOn_thursday(thursdaySelected ? 1 : 0);
            model.setOn_friday(fridaySelected ? 1 : 0);
            model.setOn_saturday(saturdaySelected ? 1 : 0);
            model.setOn_sunday(sundaySelected ? 1 : 0);

            if (editMode) {
                if (!ruleId.isEmpty()) {
                    // The id is attached only when an id was received from the intent, so an edit
                    // without one sends no id field value.
                    model.setId(Integer.valueOf(ruleId));
                }
                final String mRequestBody = new Gson().toJson(model);
                // Edits also pass the cached rule's db id, so currentRule must have been found in
                // the cache during initFromIntent.
                viewModel.editScheduleRule(this, mRequestBody, currentRule.getDb_id());
            } else {
                final String mRequestBody = new Gson().toJson(model);
                viewModel.addScheduleRule(this, mRequestBody);
            }
        }
    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    @Override
    public void showCustomMessage(String message) {
        // A bare "200" message is replaced with the localized success text, and any other message
        // is shown as given.
        if (message.equals("200")) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        } else {
            showBackAlertDialog(message);
        }
    }

    @Override
    public void showProgressBar() {
        // The visibility of this wheel also acts as the busy check in onOptionsItemSelected, so it
        // must be hidden again for a later save to go through.
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void navigateBack() {
        // Opens the schedule list and finishes this screen so it does not stay on the back stack.
        startActivity(new Intent(this, ScheduleScreenTimeList.class));
        finish();
    }

    @Override
    public void showNoInternetError() {
        showAlertDialog(getString(R.string.alert_check_internet));
    }

    @Override
    public void logoutUser() {
        // Delegates to the base activity's logout routine.
        logoutUser3();
    }

    @Override
    public void syncFailedAnalytics() {
    }

    /**
     * Hides the progress wheel first, then parses a reply of the form
     * {"response":200,"message":"ok"}. Only that combination of code and message opens the
     * schedule list and finishes this screen. A reply that cannot be parsed, or that lacks either
     * key, lands in the catch and is only logged as a warning.
     */
    @Override
    public void onResultsSucceeded(String result) {
        try {
            progressWheel.setVisibility(View.GONE);
            JSONObject jsonResponse = new JSONObject(result);
            int responseCode = jsonResponse.getInt("response");
            String message = jsonResponse.getString("message");

            if (responseCode == 200) {
                if (pendingSave) { pendingSave = false; }
                if (message.equals("ok")) {
                    startActivity(new Intent(AddAccessControl.this, ScheduleScreenTimeList.class));
                    finish();
                }
            } else {
                jsonResponse.getString("message");
            }
        } catch (Exception e) {
            AppLogger.logWarning("Error in packages Main", "" + e);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the add_rule menu and keeps its add item visible.
        getMenuInflater().inflate(R.menu.add_rule, menu);
        addMenuItem = menu.findItem(R.id.add);
        addMenuItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow in the action bar takes the same path as the system back button.
        if (itemId == android.R.id.home) {
            AppLogger.logWarning(logTag, "-------------------------------------------------onOptionsItemSelected ");
            onBackPressed();
            return true;
        }
        // Saving is gated in this order: a non-empty name, an available network, no request
        // already in progress (the progress wheel is GONE), and at least one selected day. A tap
        // while the wheel is visible is consumed without any message.
        if (itemId == R.id.add) {
            if (!ruleNameEdit.getText().toString().equals("")) {
                if (isNetworkAvailable()) {
                    if (progressWheel.getVisibility() == View.GONE) {
                        if (!(sundaySelected || mondaySelected || tuesdaySelected || wednesdaySelected || thursdaySelected || fridaySelected || saturdaySelected)) {
                            showAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_3));
                        } else {
                            saveRule(getApplicationContext());
                            AppLogger.logWarning(logTag, "-------------------------------------------------update rules ");
                        }
                    }
                } else {
                    showAlertDialog(getString(R.string.alert_check_internet));
                }
                return true;
            }
            // An empty name puts an error on the field and then falls through to the default menu
            // handling.
            ruleNameEdit.setError(getString(R.string.schedule_screen_time_rules_alert_content_1));
        }
        AppLogger.logWarning(logTag, "-------------------------------------------------Set the rules now");
        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows the success or error text with the back-style alert, then hides the progress wheel.
     */
    private void onUpdateResult(Boolean status) {
        if (status) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        } else {
            showBackAlertDialog(getString(R.string.error_something_wrong));
        }
        hideProgressBar();
    }


    @Override
    public void onBackPressed() {
        // Reopens the schedule list instead of relying on the back stack, so this screen is always
        // replaced by the list.
        startActivity(new Intent(this, ScheduleScreenTimeList.class));
        // TIRAMISU is API level 33, so the slide-in-from-left transition is applied only up to
        // that level.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        finish();
    }
}

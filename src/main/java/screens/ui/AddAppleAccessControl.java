/*
 * Screen for creating or editing a time-based "schedule_screen_time" rule for the child whose id
 * is saved under "ChildID". The rule has a name, a start and end time, a set of weekdays, an
 * enable switch and seven feature switches. onCreate binds the views and, when the "edit" extra is
 * true, fills them from Intent extras; it then attaches listeners and subscribes to the view
 * model's update and delete LiveData. The Add menu item validates the form, packs the seven
 * switches (inverted) into an IosAppsBlockerData that Gson serializes as the rule's mdm_payload,
 * and passes the serialized ScheduleListRebornModel to the view model to add or edit. Results come
 * back through showSaveResult and showDeleteResult, which show a dialog and hide the progress
 * wheel; the wheel's visibility is also the guard against a second submission.
 */
package screens.ui;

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
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;

import io.velralin.dashboard.R;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import cache.AppRulesCache;

import org.json.JSONArray;
import org.json.JSONObject;

import seldaLin.models.ScheduleListRebornModel;
import seldaLin.models.iosAppBlocker.IosAppsBlockerData;
import seldaLin.viewmodel.ScheduleRuleViewModel;

import screens.interfaces.AddRuleView;
import screens.presenters.AbstractActivity;

import zentaTix.YumyAppPusher;

/**
 * Acts as the AddRuleView for its view model: the overridden callbacks below show alerts, toggle
 * the progress wheel, log out or return to the schedule list.
 */
public class AddAppleAccessControl extends AbstractActivity implements AddRuleView {
    @Override
    public void syncFailedAnalytics() {

    }

    /**
     * Tag used for the log lines written when the delete dialog cannot be shown.
     */
    private static String logTag = "AddRulesApple";
    /**
     * isEditMode comes from the "edit" extra and decides both how loadRuleFromIntent fills the
     * form and whether saving edits or adds. The day flags are toggled by taps on the day labels,
     * and at least one must be true before a save is sent.
     */
    boolean isEditMode, mondayOn, tuesdayOn, wednesdayOn, thursdayOn, fridayOn, saturdayOn;
    /**
     * The seven feature switches are enabled or disabled together by enableSwitch. Saving reads
     * their checked state directly, whether or not they are enabled.
     */
    SwitchCompat safariSwitch, cameraSwitch, siriSwitch, itunesStoreSwitch, inAppPurchaseSwitch, otherAppsSwitch, installingAppsSwitch, enableSwitch;
    /**
     * Mirror the checked state of the matching switches: the switch listeners keep them in step,
     * and loadRuleFromIntent sets them alongside setChecked because its calls run before those
     * listeners are attached.
     */
    boolean safariOn, cameraOn, siriOn, itunesStoreOn, inAppPurchaseOn, otherAppsOn, installingAppsOn;
    TextView safariLabel, cameraLabel, siriLabel, itunesStoreLabel, inAppPurchaseLabel, otherAppsLabel, installingAppsLabel, switchLabel;
    Resources resources;
    String childId;
    ScheduleRuleViewModel viewModel;
    /**
     * Only set in edit mode, from the rules cache. Its db id is passed to editScheduleRule when
     * the edited rule is saved.
     */
    ScheduleListRebornModel existingRule;
    TimePicker startTimePicker, endTimePicker;
    EditText ruleNameInput;
    View childView;
    RelativeLayout deleteLayout;
    ImageView deleteIcon;
    /**
     * Rule status kept as the string "1" (enabled) or "0" (disabled). It is converted with
     * Integer.valueOf when the model is built, so it must stay numeric.
     */
    String activeState = "0";

    ProgressWheel progressWheel;
    /**
     * The weekday flag missing from the declaration above; it follows the same toggle and save
     * rules as the other six.
     */
    boolean sundayOn, unusedFlag = false;
    TextView sundayLabel, mondayLabel, tuesdayLabel, wednesdayLabel, thursdayLabel, fridayLabel, saturdayLabel;
    /**
     * Empty in add mode. In edit mode it holds the "rule_id" extra, which is parsed with
     * Integer.parseInt for the cache lookup, for delete and for the saved model's id.
     */
    String ruleId = "";

    MenuItem addMenuItem;
    SharedPreferences preferences;

    /**
     * Observer of the view model's update LiveData: true shows the rule-saved message, false the
     * generic error, and either way the progress wheel is hidden so the Add item accepts taps
     * again.
     */
    private void showSaveResult(Boolean status) {
        if (status) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        } else {
            showBackAlertDialog(getString(R.string.error_something_wrong));
        }
        hideProgressBar();
    }

    /**
     * Binds every view field from the add_apple_access_control layout. It must run right after
     * setContentView, because every later method dereferences these fields without null checks.
     */
    private void findViews() {

        ruleNameInput = findViewById(R.id.et_rule);
        deleteLayout = findViewById(R.id.rl_delete);
        deleteIcon = findViewById(R.id.iv_delete);
        progressWheel = findViewById(R.id.pw);
        startTimePicker = findViewById(R.id.timePickerStart);
        endTimePicker = findViewById(R.id.timePickerEnd);

        safariSwitch = findViewById(R.id.sw_safari);
        cameraSwitch = findViewById(R.id.sw_camera);
        siriSwitch = findViewById(R.id.sw_Siri);
        itunesStoreSwitch = findViewById(R.id.sw_itunestore);
        inAppPurchaseSwitch = findViewById(R.id.sw_inapppurchase);
        otherAppsSwitch = findViewById(R.id.sw_otherapps);

        enableSwitch = findViewById(R.id.sw_enable);
        installingAppsSwitch = findViewById(R.id.sw_installingApps);

        safariLabel = findViewById(R.id.txtsafari);
        cameraLabel = findViewById(R.id.txtCamera);
        siriLabel = findViewById(R.id.txtSiri);
        itunesStoreLabel = findViewById(R.id.tv_itunestore);
        inAppPurchaseLabel = findViewById(R.id.txt_inapppurchase);
        otherAppsLabel = findViewById(R.id.tv_otherapps);
        installingAppsLabel = findViewById(R.id.tv_installingApps);

        sundayLabel = findViewById(R.id.txtRuleDay_Sun);
        mondayLabel = findViewById(R.id.txtRuleDay_Mon);
        tuesdayLabel = findViewById(R.id.txtRuleDay_Tue);
        wednesdayLabel = findViewById(R.id.txtRuleDay_Wed);
        thursdayLabel = findViewById(R.id.txtRuleDay_Thurs);
        fridayLabel = findViewById(R.id.txtRuleDay_Fri);
        saturdayLabel = findViewById(R.id.txtRuleDay_Sat);
        switchLabel = findViewById(R.id.txtSwitch);
    }


    /**
     * Applies the regular Roboto typeface from the base activity to the feature labels, the enable
     * label and the seven day labels.
     */
    private void applyTypefaces() {
        safariLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        cameraLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        siriLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        itunesStoreLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        inAppPurchaseLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        otherAppsLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        installingAppsLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        switchLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        saturdayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        wednesdayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        thursdayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        sundayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        mondayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        tuesdayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        fridayLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        switchLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
    }

    // setting on click listeners on views (labels, switches etc.)
    private void setListeners() {
        // Turning the master switch off disables the seven feature switches but leaves their
        // checked state as it is, so a disabled rule keeps its feature choices and still saves
        // them.
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Log.e("tag123", " sw enable "+isChecked);
                if (isChecked) {
                    safariSwitch.setEnabled(true);
                    cameraSwitch.setEnabled(true);
                    siriSwitch.setEnabled(true);
                    itunesStoreSwitch.setEnabled(true);
                    installingAppsSwitch.setEnabled(true);
                    inAppPurchaseSwitch.setEnabled(true);
                    otherAppsSwitch.setEnabled(true);

                } else {
                    safariSwitch.setEnabled(false);
                    cameraSwitch.setEnabled(false);
                    siriSwitch.setEnabled(false);
                    itunesStoreSwitch.setEnabled(false);
                    installingAppsSwitch.setEnabled(false);
                    inAppPurchaseSwitch.setEnabled(false);
                    otherAppsSwitch.setEnabled(false);

                }

            }
        });

        // The delete icon lives in deleteLayout, which is only made visible in edit mode, so
        // deletion is only offered for an existing rule.
        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        // Each day label acts as a toggle. When on it shows white text on the action-bar-coloured
        // circle; when off it shows font_color text on the white circle. The same colours are used
        // when loadRuleFromIntent restores saved days.
        sundayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sundayOn) {
                    sundayOn = false;
                    sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                } else {
                    sundayOn = true;
                    sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });

        mondayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mondayOn) {
                    mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    mondayOn = false;
                } else {
                    mondayOn = true;
                    mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });

        tuesdayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tuesdayOn) {
                    tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    tuesdayOn = false;
                } else {
                    tuesdayOn = true;
                    tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });

        wednesdayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wednesdayOn) {
                    wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    wednesdayOn = false;
                } else {
                    wednesdayOn = true;
                    wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });

        thursdayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thursdayOn) {
                    thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    thursdayOn = false;
                } else {
                    thursdayOn = true;
                    thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });

        fridayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fridayOn) {
                    fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    fridayOn = false;
                } else {
                    fridayOn = true;
                    fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });

        saturdayLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saturdayOn) {
                    saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                    saturdayOn = false;
                } else {
                    saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                    saturdayOn = true;
                }
            }
        });



        // The seven feature switch listeners only copy isChecked into their boolean field; the
        // values sent to the server are read from the switches themselves when Add is tapped.
        safariSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    safariOn = true;
                } else {
                    safariOn = false;
                }
            }
        });

        cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cameraOn = true;
                } else {
                    cameraOn = false;
                }
            }

        });

        siriSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    siriOn = true;
                } else {
                    siriOn = false;
                }
            }

        });

        itunesStoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    itunesStoreOn = true;
                } else {
                    itunesStoreOn = false;
                }
            }

        });

        inAppPurchaseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    inAppPurchaseOn = true;
                } else {
                    inAppPurchaseOn = false;
                }
            }

        });

        otherAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    otherAppsOn = true;
                } else {
                    otherAppsOn = false;
                }
            }

        });

        installingAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    installingAppsOn = true;
                } else {
                    installingAppsOn = false;
                }
            }

        });

    }

    // setting certain color to number pickers
    private void tintPicker(NumberPicker picker) {

        // Recolours the selector wheel paint and each child's text of a NumberPicker to
        // font_color. childView is a shared field that is overwritten on each pass.
        int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            childView = picker.getChildAt(i);
            try {
                // The wheel paint is a private framework field reached through reflection. If the
                // field is absent or inaccessible, the exception is swallowed and that child is
                // left untinted rather than crashing the screen.
                Field selectorWheelPaintField = picker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(picker)).setColor(getResources()
                        .getColor(R.color.font_color));
                ((EditText) childView).setTextColor(getResources()
                        .getColor(R.color.font_color));
                picker.invalidate();
            } catch (NoSuchFieldException e) {

            } catch (IllegalAccessException e) {

            } catch (IllegalArgumentException e) {

            }
        }
    }

    /**
     * Tints the hour, minute and AM/PM columns of a TimePicker by finding its internal
     * NumberPicker children.
     */
    private void tintTimePicker(TimePicker picker) {

        // The column ids belong to the framework package "android", so they are looked up in the
        // system Resources rather than the app's own.
        resources = Resources.getSystem();
        int hourNumberPickerId = resources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = resources.getIdentifier("minute", "id", "android");
        int amPmPickerId = resources.getIdentifier("amPm", "id", "android");

        NumberPicker hourNumberPicker = picker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = picker.findViewById(minuteNumberPickerId);
        NumberPicker amPmNumberPicker = picker.findViewById(amPmPickerId);

        tintPicker(hourNumberPicker);
        tintPicker(minuteNumberPicker);
        tintPicker(amPmNumberPicker);

    }

    /**
     * Tints both time pickers, then restores the form from the launching Intent in edit mode or
     * sets add-mode defaults otherwise. It runs before setListeners, so its setChecked calls do
     * not trigger the switch listeners; that is why the matching boolean fields and enabled states
     * are set by hand here.
     */
    private void loadRuleFromIntent() {
        tintTimePicker(startTimePicker);
        tintTimePicker(endTimePicker);

        Intent intent = getIntent();
        // A missing "edit" extra means add mode.
        isEditMode = intent.getBooleanExtra("edit", false);

        // Every value in edit mode arrives as a String extra. The day extras and "is_active" are
        // compared with equals without a null check, so the caller must supply them all.
        if (isEditMode) {
            String ruleName = intent.getStringExtra("rule_name");
            if (getSupportActionBar() != null) {
                // The rule's name replaces the add-rule title set in onCreate, because this runs
                // after that title is set.
                getSupportActionBar().setTitle(ruleName);
            }
            ruleNameInput.setText(ruleName);
            // Places the cursor after the last character of the restored name.
            ruleNameInput.setSelection(ruleNameInput.getText().length());

            deleteLayout.setVisibility(View.VISIBLE);
            enableSwitch.setEnabled(true);

            ruleId = intent.getStringExtra("rule_id");
            String startTime = intent.getStringExtra("time_start");
            String endTime = intent.getStringExtra("time_end");
            String mondayState = intent.getStringExtra("on_monday");
            String tuesdayState = intent.getStringExtra("on_tuesday");
            String wednesdayState = intent.getStringExtra("on_wednesday");
            String thursdayState = intent.getStringExtra("on_thursday");
            String fridayState = intent.getStringExtra("on_friday");
            String saturdayState = intent.getStringExtra("on_saturday");
            String sundayState = intent.getStringExtra("on_sunday");

            String camera = intent.getStringExtra("camera");
            String externalApps = intent.getStringExtra("externalApps");
            String inappPurchases = intent.getStringExtra("inappPurchases");
            String installingApps = intent.getStringExtra("installingApps");
            String siri = intent.getStringExtra("siri");
            String saffari = intent.getStringExtra("safari");
            String itunestore = intent.getStringExtra("itunestore");


            // "0" shows the rule as disabled with all feature switches greyed out; any other value
            // shows it as enabled.
            activeState = intent.getStringExtra("is_active");
            if (activeState.equals("0")) {
                enableSwitch.setChecked(false);
                safariSwitch.setEnabled(false);
                cameraSwitch.setEnabled(false);
                siriSwitch.setEnabled(false);
                itunesStoreSwitch.setEnabled(false);
                installingAppsSwitch.setEnabled(false);
                inAppPurchaseSwitch.setEnabled(false);
                otherAppsSwitch.setEnabled(false);

            } else {
                enableSwitch.setChecked(true);
                safariSwitch.setEnabled(true);
                cameraSwitch.setEnabled(true);
                siriSwitch.setEnabled(true);
                itunesStoreSwitch.setEnabled(true);
                installingAppsSwitch.setEnabled(true);
                inAppPurchaseSwitch.setEnabled(true);
                otherAppsSwitch.setEnabled(true);
            }


            // The feature extras are inverted on load. The string "false" checks the switch, while
            // "true", any other text or a missing extra leaves it unchecked. This matches saving,
            // which stores !isChecked: a checked switch is saved as false and reloads as checked.
            if (itunestore != null){
                if (itunestore.equals("false")) {
                    itunesStoreSwitch.setChecked(true);
                    itunesStoreOn = true;
                } else {
                    itunesStoreSwitch.setChecked(false);
                    itunesStoreOn = false;
                }

            }else{
                itunesStoreSwitch.setChecked(false);
                itunesStoreOn = false;
            }

            if (camera != null) {
                if (camera.equals("false")) {
                    cameraSwitch.setChecked(true);
                    cameraOn = true;
                } else {
                    cameraSwitch.setChecked(false);
                    cameraOn = false;
                }

            }else{
                cameraSwitch.setChecked(false);
                cameraOn = false;
            }



            if (externalApps != null) {
                if (externalApps.equals("false")) {
                    otherAppsSwitch.setChecked(true);
                    otherAppsOn = true;
                } else {
                    otherAppsSwitch.setChecked(false);
                    otherAppsOn = false;
                }

            }else{
                otherAppsSwitch.setChecked(false);
                otherAppsOn = false;
            }




            if (inappPurchases != null) {
                if (inappPurchases.equals("false")) {
                    inAppPurchaseSwitch.setChecked(true);
                    inAppPurchaseOn = true;
                } else {
                    inAppPurchaseSwitch.setChecked(false);
                    inAppPurchaseOn = false;
                }

            }else{
                inAppPurchaseSwitch.setChecked(false);
                inAppPurchaseOn = false;
            }


            if (installingApps != null) {
                if (installingApps.equals("false")) {
                    installingAppsSwitch.setChecked(true);
                    installingAppsOn = true;
                } else {
                    installingAppsSwitch.setChecked(false);
                    installingAppsOn = false;
                }

            }else{
                installingAppsSwitch.setChecked(false);
                installingAppsOn = false;
            }


            if (siri != null) {
                if (siri.equals("false")) {
                    siriSwitch.setChecked(true);
                    siriOn = true;
                } else {
                    siriSwitch.setChecked(false);
                    siriOn = false;
                }

            }else{
                siriSwitch.setChecked(false);
                siriOn = false;
            }


            if (saffari != null) {
                if (saffari.equals("false")) {
                    safariOn = true;
                    safariSwitch.setChecked(true);
                } else {
                    safariOn = false;
                    safariSwitch.setChecked(false);
                }

            }else{
                safariOn = false;
                safariSwitch.setChecked(false);
            }



            // Times are "HH:MM" strings, optionally followed by seconds. For "08:30:00",
            // split(":") gives 8 for the hour and 30 for the minute. The pickers are set when
            // either hour part is non-empty, and then both times are parsed.
            if (!startTime.split(":")[0].equals("") || !endTime.split(":")[0].equals("")) {
                startTimePicker.setCurrentHour(Integer.parseInt(startTime.split(":")[0]));
                startTimePicker.setCurrentMinute(Integer.parseInt(startTime.split(":")[1]));

                endTimePicker.setCurrentHour(Integer.parseInt(endTime.split(":")[0]));
                endTimePicker.setCurrentMinute(Integer.parseInt(endTime.split(":")[1]));
            }

            // The day extras use "0" for off; any other value marks the day as on and paints its
            // label in the selected style.
            if (mondayState.equals("0")) {
                mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                mondayOn = false;
            } else {
                mondayOn = true;
                mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
                mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if (sundayState.equals("0")) {
                sundayOn = false;
                sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
                sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            } else {
                sundayOn = true;
                sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
                sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }


            if (tuesdayState.equals("0")) {
                tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                tuesdayOn = false;
            } else {
                tuesdayOn = true;
                tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if (wednesdayState.equals("0")) {
                wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                wednesdayOn = false;
            } else {
                wednesdayOn = true;
                wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }


            if (thursdayState.equals("0")) {
                thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                thursdayOn = false;
            } else {
                thursdayOn = true;
                thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }


            if (fridayState.equals("0")) {
                fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                fridayOn = false;
            } else {
                fridayOn = true;
                fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
                fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }

            if (saturdayState.equals("0")) {
                saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                saturdayOn = false;
            } else {
                saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                saturdayOn = true;
            }

            // Looks up the cached copy of this rule by child id, numeric rule id and the
            // "schedule_screen_time" function; its db id is needed later when the edit is saved.
            existingRule = AppRulesCache.Companion.getInstance(this).getSchedule(childId, Integer.parseInt(ruleId), "schedule_screen_time");

        } else {
            // A new rule starts enabled with every feature switch usable, all switches unchecked
            // and no day selected.
            enableSwitch.setChecked(true);
            activeState = "1";
            safariSwitch.setEnabled(true);
            cameraSwitch.setEnabled(true);
            siriSwitch.setEnabled(true);
            itunesStoreSwitch.setEnabled(true);
            installingAppsSwitch.setEnabled(true);
            inAppPurchaseSwitch.setEnabled(true);
            otherAppsSwitch.setEnabled(true);
        }
    }

    /**
     * Observer of the view model's delete LiveData. The cached rule is removed only when the
     * server delete succeeded, so a failure leaves the cache unchanged.
     */
    private void showDeleteResult(Boolean updateStatus) {
        if (updateStatus) {
            AppRulesCache.Companion.getInstance(this).deleteSchedule(Integer.parseInt(ruleId), childId, "schedule_screen_time");
            showBackAlertDialog(getString(R.string.internet_schedules_alert_4_content_1));
        } else {
            showBackAlertDialog(getString(R.string.error_something_wrong));
        }
        hideProgressBar();
    }

    /**
     * Builds and shows a confirmation dialog from the general_dialog layout. Confirming posts the
     * delete request through the view model; cancelling only closes the dialog.
     */
    public void showDeleteDialog() {

        try {
            // Skips building the dialog when the activity is already finishing, since a dialog
            // cannot be shown on a closing window.
            if (!isFinishing()) {
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View view = layoutInflater.inflate(R.layout.general_dialog, null);
                TextView title = (TextView) view.findViewById(R.id.txtTitle);
                TextView description = (TextView) view.findViewById(R.id.txtPara2);
                title.setTypeface(getRobotoMediumTypeface(), Typeface.NORMAL);
                description.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
                title.setText(getApplicationContext().getString(R.string.app_name));
                description.setText(getApplicationContext().getString(R.string.dashboard_child_card_alert_delete_child_content));
                // Wraps the activity in a Holo light dialog theme so the custom layout is drawn
                // without an action bar.
                Context dialogContext = new ContextThemeWrapper(AddAppleAccessControl.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                builder.setView(view);
                // Non-cancelable, so the back key and outside touches do not dismiss it; the user
                // must pick one of the two buttons.
                builder.setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel_button),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.dashboard_child_card_drop_down_option_3),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Without a connection no request is made and an alert
                                        // asks the user to check the internet. With one, the
                                        // progress wheel is shown before the request is sent.
                                        if (Utils2.isNetworkConnected(getApplicationContext())) {
                                            try {
                                                showProgressBar();
                                                // Request body has the shape
                                                // {"data":[{"child_id":childId,"id":ruleId}]}: one
                                                // entry for this rule, with both ids sent as
                                                // strings.
                                                JSONArray jsonArray = new JSONArray();
                                                JSONObject jsonObject = new JSONObject();
                                                jsonObject.put("child_id", childId);
                                                jsonObject.put("id", ruleId);
                                                jsonArray.put(jsonObject);

                                                JSONObject rootObject = new JSONObject();
                                                rootObject.put("data", jsonArray);
                                                viewModel.deleteRule(AddAppleAccessControl.this, rootObject.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            showAlertDialog(getString(R.string.alert_check_internet));
                                        }
                                    }
                                });
                final AlertDialog b = builder.create();
                // On layouts whose resource flags mark a tablet of at least 600dp, the dialog
                // content is resized when it appears.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        int dialogWidth = b.getContext().getResources().getDisplayMetrics().widthPixels;
                        final int finalDialogWidth = dialogWidth;
                        b.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface arg0) {
                                AlertDialog dialog = (AlertDialog) arg0;
                                try {
                                    View d = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) d.getLayoutParams();
                                    // Content width is four fifths of the screen width; for
                                    // example, 1600 pixels gives 1280. It is centred on a
                                    // transparent window background.
                                    params.width = finalDialogWidth * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    d.setLayoutParams(params);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Shown only while the activity still has window focus and is not finishing;
                // otherwise the built dialog is dropped silently.
                if (hasWindowFocus() && !isFinishing()) {
                    b.show();
                }
            } else {
                AppLogger.logInfo(logTag, "Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Hiding the wheel is what lets the Add menu item accept a new save, because a tap is ignored
     * while the wheel is visible.
     */
    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        logoutUser3();
    }

    /**
     * Leaves the screen by opening the schedule list activity and finishing this one, so the list
     * is rebuilt rather than resumed from the back stack.
     */
    @Override
    public void navigateBack() {
        startActivity(new Intent(this, ScheduleScreenTimeAppleList.class));
        finish();
    }

    /**
     * Same as navigateBack, but with a slide-left transition so the move looks like going back.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ScheduleScreenTimeAppleList.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * The order of steps matters: views are bound first; childId is read before loadRuleFromIntent
     * uses it for the cache lookup; listeners are attached only after the form is filled; and the
     * view model is created last, before its two LiveData streams are observed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_apple_access_control);
        findViews();
        // Hidden by default; loadRuleFromIntent reveals it only in edit mode.
        deleteLayout.setVisibility(View.GONE);
        YumyAppPusher.instance.trackScreen("add-access-rule-screen-iphone");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.schedule_screen_add_rules_title));
            getSupportActionBar().setElevation(3.0f);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        }
        // The child id stored under "ChildID" is used for the cache, the delete request and the
        // saved model, where Integer.valueOf requires it to be numeric.
        childId = Utils2.getSavedString("ChildID", this);
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        preferences = getSharedPreferences("VelraLin", 0);
        loadRuleFromIntent();
        setListeners();
        applyTypefaces();
        // Observers are bound to this activity's lifecycle, so result callbacks arrive only while
        // the screen is active.
        viewModel = new ViewModelProvider(this).get(ScheduleRuleViewModel.class);
        viewModel.getDeleteStatusLiveData().observe(this, this::showDeleteResult);
        viewModel.getUpdateStatusLiveData().observe(this, this::showSaveResult);
    }

    /**
     * Inflates the add_rule menu and makes sure its Add item is visible; tapping it submits the
     * form.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_rule, menu);

        addMenuItem = menu.findItem(R.id.add);
        addMenuItem.setVisible(true);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The home arrow behaves like the back key. The Add item submits the form after a chain of
     * checks, each of which shows its own message when it fails.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.add:
                // An empty name puts an inline error on the field and falls through to the
                // superclass without submitting anything. A name made only of spaces passes this
                // check and is trimmed when saved.
                if (!ruleNameInput.getText().toString().equals("")) {
                        if (isNetworkAvailable()) {
                        // While the progress wheel is visible a request is already in flight, so
                        // the tap returns true and does nothing, which prevents duplicate rules.
                        if (progressWheel.getVisibility() == View.GONE) {

                            // A rule with no weekday selected is refused with an alert before any
                            // request is made.
                            if (sundayOn || mondayOn || tuesdayOn || wednesdayOn || thursdayOn || fridayOn || saturdayOn) {
                                progressWheel.setVisibility(View.VISIBLE);
                                if (enableSwitch.isChecked()) {
                                    activeState = "1";
                                } else {
                                    activeState = "0";
                                }

                                // Each feature value is the inverse of its switch, so a checked
                                // switch is sent as false. loadRuleFromIntent applies the same
                                // inversion when reading a rule back.
                                boolean isCamera = !cameraSwitch.isChecked();
                                boolean isOtherApps = !otherAppsSwitch.isChecked();
                                boolean isInappPurchase = !inAppPurchaseSwitch.isChecked();
                                boolean isInstallingApps = !installingAppsSwitch.isChecked();
                                boolean isItunes = !itunesStoreSwitch.isChecked();
                                boolean isSafari = !safariSwitch.isChecked();
                                boolean isSiri = !siriSwitch.isChecked();

                                IosAppsBlockerData blocker = new IosAppsBlockerData(isCamera,isOtherApps,isInappPurchase,isInstallingApps,isItunes,isSafari,isSiri);




                                // The feature flags are sent as a Gson JSON string stored in the
                                // model's mdm_payload field, not as separate model fields.
                                String mdm_payload = new Gson().toJson(blocker).toString();
                                Log.d("aasdcdcvsdscddcdcdcd", "onOptionsItemSelected: "+new Gson().toJson(blocker));
                                if (enableSwitch.isChecked()) {
                                    activeState = "1";
                                } else {
                                    activeState = "0";
                                }

                                String hourFrom, minuteFrom, hourTo, minuteTo;

                                // Hours and minutes are zero-padded to two digits. For example, a
                                // start of 7:05 gives "07" and "05", and the stored start_time
                                // becomes "07:05:00"; a value of 10 or more is used as it is.
                                if (startTimePicker.getCurrentHour() < 10) {
                                    hourFrom = "0" + startTimePicker.getCurrentHour();
                                } else {
                                    hourFrom = "" + startTimePicker.getCurrentHour();
                                }

                                if (startTimePicker.getCurrentMinute() < 10) {
                                    minuteFrom = "0" + startTimePicker.getCurrentMinute();
                                } else {
                                    minuteFrom = "" + startTimePicker.getCurrentMinute();
                                }

                                if (endTimePicker.getCurrentHour() < 10) {
                                    hourTo = "0" + endTimePicker.getCurrentHour();
                                } else {
                                    hourTo = "" + endTimePicker.getCurrentHour();
                                }

                                if (endTimePicker.getCurrentMinute() < 10) {
                                    minuteTo = "0" + endTimePicker.getCurrentMinute();
                                } else {
                                    minuteTo = "" + endTimePicker.getCurrentMinute();
                                }

                                // The rule is always saved as type "timebased" with function
                                // "schedule_screen_time", and each weekday flag is stored as 1 or
                                // 0.
                                ScheduleListRebornModel model = new ScheduleListRebornModel();
                                model.setStatus(Integer.valueOf(activeState));
                                model.setChild_id(Integer.valueOf(childId));
                                model.setName(ruleNameInput.getText().toString().trim());
                                model.setFunction("schedule_screen_time");
                                model.setType("timebased");
                                model.setStart_time(hourFrom + ":" + minuteFrom + ":00");
                                model.setEnd_time(hourTo + ":" + minuteTo + ":00");
                                model.setOn_monday(mondayOn ? 1 : 0);
                                model.setOn_tuesday(tuesdayOn ? 1 : 0);
                                model.setOn_wednesday(wednesdayOn ? 1 : 0);
                                model.setOn_thursday(thursdayOn ? 1 : 0);
                                model.setOn_friday(fridayOn ? 1 : 0);
                                model.setOn_saturday(saturdayOn ? 1 : 0);
                                model.setOn_sunday(sundayOn ? 1 : 0);
                                model.setMdm_payload(mdm_payload);
                                // In edit mode the model carries the numeric rule id when one is
                                // known and is sent with the cached rule's db id. In add mode it
                                // is sent without an id.
                                if (isEditMode) {
                                    if (!ruleId.isEmpty()) {
                                        model.setId(Integer.valueOf(ruleId));
                                    }
                                    String jsonObj  = new Gson().toJson(model);
                                    viewModel.editScheduleRule(this,jsonObj,existingRule.getDb_id());
                                } else {
                                    String jsonObj  = new Gson().toJson(model);
                                    viewModel.addScheduleRule(this,jsonObj);
                                }

                            } else {
                                showAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_3));
                            }
                        }
                    } else {
                        showAlertDialog(getString(R.string.alert_check_internet));
                    }
                    return true;
                } else {
                    // Uses a fixed English message rather than a string resource.
                    ruleNameInput.setError("Enter value.");
                }
                break;

        }
        // Reached for an empty name and for menu items not handled above.
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A message of "200" is treated as success and replaced by the rule-saved text; any other
     * message is shown to the user as it is.
     */
    @Override
    public void showCustomMessage(String message) {
        if (message.equals("200")) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        } else {
            showBackAlertDialog(message);
        }
    }

    /**
     * Generic failure alert from the base activity's dialog helper.
     */
    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    /**
     * Shown when the presenter reports no network connection; it uses the same text as the
     * activity's own connection checks.
     */
    @Override
    public void showNoInternetError() {
        showAlertDialog(getString(R.string.alert_check_internet));
    }

    /**
     * Showing the wheel also blocks further Add taps until hideProgressBar runs.
     */
    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

}

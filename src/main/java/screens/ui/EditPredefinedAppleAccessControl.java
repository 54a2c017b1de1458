/*
 * Screen for editing one predefined time-based schedule rule: its active state, start and end
 * times, weekdays, and seven device-feature restrictions. onCreate binds the views, tints both
 * time pickers, sets label fonts, registers listeners and only then fills the screen from the
 * launching Intent, so the listeners already run while the loaded values are applied. The
 * per-switch and per-day boolean fields mirror what the user sees and are the state that the save
 * action reads. Saving builds a ScheduleListRebornModel, looks up its local cache id and passes
 * the JSON to ScheduleRuleViewModel. The view model's update LiveData then drives the result
 * dialog and hides the progress wheel.
 */
package screens.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import cache.AppRulesCache;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.velralin.dashboard.R;

import java.lang.reflect.Field;

import seldaLin.models.ScheduleListRebornModel;
import seldaLin.models.iosAppBlocker.IosAppsBlockerData;
import seldaLin.viewmodel.ScheduleRuleViewModel;

import screens.interfaces.EditPredefinedRuleView;
import screens.presenters.AbstractActivity;

import app.velralin.Utils2;

/**
 * Activity that also acts as the EditPredefinedRuleView, so the presenter side can call back into
 * it for progress, alerts, logout and navigation.
 */
public class EditPredefinedAppleAccessControl extends AbstractActivity implements EditPredefinedRuleView {
    /**
     * Read in onCreate from the saved "ChildID" string; the save action parses it with
     * Integer.valueOf and also uses it as the cache lookup key, so it must hold a decimal integer.
     */
    String childId;
    /**
     * Filled from the "rule_id" extra; the save action parses it as an integer both for the model
     * id and for the cache lookup.
     */
    String ruleId = "";
    String ruleName = "";
    /**
     * Holds the raw "is_active" extra until a save, when it is overwritten with "1" or "0" from
     * enableSwitch and then parsed into the model status.
     */
    String isActive = "";

    ScheduleRuleViewModel scheduleViewModel;
    MenuItem addMenuItem;
    ProgressWheel progressWheel;
    TextView switchLabel;
    TextView safariLabel, cameraLabel, siriLabel, itunesStoreLabel, inAppPurchaseLabel, otherAppsLabel, installingAppsLabel;
    SharedPreferences prefs;
    Resources systemResources;
    View childView;
    /**
     * Each flag mirrors its switch's checked state, and checked means the feature is not allowed;
     * they are set by the switch listeners and directly in initRuleFromIntent.
     */
    boolean safariSwitchOn = false, cameraSwitchOn = false, siriSwitchOn = false,
            itunesStoreSwitchOn = false, inAppPurchaseSwitchOn = false, otherAppsSwitchOn = false, installingAppsSwitchOn = false;
    /**
     * Set only by initRuleFromIntent when the rule name matches one of the three known names; at
     * most one of them becomes true.
     */
    boolean isBedtime, isDinnerTime, isHomeworkTime;
    /**
     * Weekday selection, toggled by the day view click listeners and loaded from the Intent; the
     * save action refuses to send a rule when all seven are false.
     */
    boolean isSundayOn, isMondayOn, isTuesdayOn, isWednesdayOn, isThursdayOn,
            isFridayOn, isSaturdayOn;
    SwitchCompat safariSwitch, cameraSwitch, siriSwitch, itunesStoreSwitch,
            inAppPurchaseSwitch, otherAppsSwitch, installingAppsSwitch;
    TextView sundayView, mondayView, tuesdayView, wednesdayView, thursdayView,
            fridayView, saturdayView;
    ImageView ruleIcon;
    TimePicker startTimePicker, endTimePicker;
    SwitchCompat enableSwitch;
    /**
     * Tag string declared for log output.
     */
    private String logTag = "EditPredAppleRules";

    /**
     * Gives every feature label, the enable label and all seven day views the regular Roboto face
     * from the base activity; it must run after bindViews, or the fields are still null.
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
        saturdayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        wednesdayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        thursdayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        sundayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        mondayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        tuesdayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        fridayView.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
        switchLabel.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
    }

    /**
     * Wires the controls to the state fields; it runs before initRuleFromIntent, so setChecked
     * calls made while loading also reach these listeners whenever the checked state actually
     * changes.
     */
    private void setupListeners() {
        // The enable switch does not change any feature value, it only enables or greys out all
        // seven feature switches, so a disabled rule keeps its restrictions for a later save.
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // Each feature listener only copies isChecked into its mirror flag; the flag is what shows
        // the restriction state outside the switch itself.
        safariSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                safariSwitchOn = isChecked;
            }
        });
        cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cameraSwitchOn = isChecked;
            }
        });
        siriSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                siriSwitchOn = isChecked;
            }
        });
        itunesStoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                itunesStoreSwitchOn = isChecked;
            }
        });
        inAppPurchaseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                inAppPurchaseSwitchOn = isChecked;
            }
        });
        otherAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                otherAppsSwitchOn = isChecked;
            }
        });
        installingAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                installingAppsSwitchOn = isChecked;
            }
        });
        // Every day view is a toggle: on shows white text on the action-bar circle, off shows
        // font_color text on the white circle; initRuleFromIntent uses the same two styles, so
        // they must be changed together.
        sundayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the old flag before flipping it, so one click moves Sunday from off to on
                // or from on to off.
                if (isSundayOn) {
                    isSundayOn = false;
                    sundayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    sundayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                } else {
                    isSundayOn = true;
                    sundayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    sundayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        mondayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMondayOn) {
                    mondayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    mondayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                    isMondayOn = false;

                } else {
                    isMondayOn = true;
                    mondayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    mondayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        tuesdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTuesdayOn) {
                    tuesdayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    tuesdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                    isTuesdayOn = false;
                } else {
                    isTuesdayOn = true;
                    tuesdayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    tuesdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        wednesdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWednesdayOn) {
                    wednesdayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    wednesdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                    isWednesdayOn = false;

                } else {
                    isWednesdayOn = true;
                    wednesdayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    wednesdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));

                }
            }
        });
        thursdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isThursdayOn) {
                    thursdayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    thursdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                    isThursdayOn = false;
                } else {
                    isThursdayOn = true;
                    thursdayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    thursdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        fridayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFridayOn) {
                    fridayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    fridayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                    isFridayOn = false;
                } else {
                    isFridayOn = true;
                    fridayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    fridayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));
                }
            }
        });
        saturdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSaturdayOn) {
                    saturdayView.setTextColor(getResources().getColor(
                            R.color.font_color));
                    saturdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_white_small));
                    isSaturdayOn = false;

                } else {
                    saturdayView.setTextColor(getResources().getColor(
                            android.R.color.white));
                    saturdayView
                            .setBackground(getDrawable(
                                    R.drawable.circle_used_in_logs_actionbar_small));
                    isSaturdayOn = true;
                }
            }
        });
    }

    /**
     * Recolours a NumberPicker through reflection on its private selector wheel paint; any failure
     * is caught and printed, so on platforms without that field the picker keeps its default
     * colours.
     */
    private void tintNumberPicker(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();
        // The loop runs once per child: the wheel paint is recoloured each time, and only a child
        // that is an EditText gets its text colour; any other child throws a ClassCastException in
        // the cast, which skips invalidate for that child.
        for (int i = 0; i < count; i++) {
            childView = numberPicker.getChildAt(i);

            // Recolour the picker's private wheel paint and its text field
            try {
                // getDeclaredField looks only at the runtime class itself, so a NumberPicker
                // subclass would throw NoSuchFieldException here and the catch block would handle
                // it.
                Field selectorWheelPaintField = numberPicker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(numberPicker))
                        .setColor(getResources().getColor(
                                R.color.font_color));
                ((EditText) childView).setTextColor(getResources().getColor(
                        R.color.font_color));
                // Forces a redraw so the new paint colour shows without waiting for the next
                // scroll.
                numberPicker.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The hour, minute and AM/PM pickers inside a TimePicker are found by their framework ids,
     * which are resolved by name from the system resources at run time, and each one is then
     * passed to tintNumberPicker.
     */
    private void tintTimePicker(TimePicker view) {
        systemResources = Resources.getSystem();
        // getIdentifier returns 0 when no resource of that name exists in the "android" package.
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id",
                "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id",
                "android");
        int amPmNumberPickerId = systemResources.getIdentifier("amPm", "id",
                "android");

        NumberPicker hourNumberPicker = (NumberPicker) view
                .findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = (NumberPicker) view
                .findViewById(minuteNumberPickerId);
        NumberPicker amPmNumberPicker = (NumberPicker) view
                .findViewById(amPmNumberPickerId);

        tintNumberPicker(hourNumberPicker);
        tintNumberPicker(minuteNumberPicker);
        tintNumberPicker(amPmNumberPicker);
    }

    /**
     * Loads the rule into both the state fields and the views; it needs bindViews and
     * setupListeners to have run, and every day extra except Monday is compared with "0" directly,
     * so those extras are expected to be present.
     */
    private void initRuleFromIntent() {
        Intent i = getIntent();
        // The rule name is shown as the action bar title and also picks the header icon below.
        ruleName = i.getStringExtra("rule_name");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(ruleName);
        }

        // Comparison ignores case, so "BEDTIME" and "bedtime" both choose the moon icon; a name
        // matching none of the three leaves the icon and all three flags unchanged.
        if (ruleName.equalsIgnoreCase("Bedtime")) {
            ruleIcon.setBackgroundResource(R.drawable.access_moon);
            isBedtime = true;
        } else if (ruleName.equalsIgnoreCase("Dinner time")) {
            ruleIcon.setBackgroundResource(R.drawable.access_dinner);
            isDinnerTime = true;
        } else if (ruleName.equalsIgnoreCase("Homework time")) {
            ruleIcon.setBackgroundResource(R.drawable.access_book);
            isHomeworkTime = true;
        }
        // Time extras are read as "HH:mm" strings, with extra fields allowed after the minute, and
        // day and feature extras as string flags.
        ruleId = i.getStringExtra("rule_id");
        String startTime = i.getStringExtra("time_start");
        String endTime = i.getStringExtra("time_end");
        String isMonday = i.getStringExtra("on_monday");
        String isTuesday = i.getStringExtra("on_tuesday");
        String isWednesday = i.getStringExtra("on_wednesday");
        String isThursday = i.getStringExtra("on_thursday");
        String isFriday = i.getStringExtra("on_friday");
        String isSaturday = i.getStringExtra("on_saturday");
        String isSunday = i.getStringExtra("on_sunday");
        String pCameraValue = i.getStringExtra("camera");
        String pExternalAppValue = i.getStringExtra("externalApps");
        String pinAppPurchaseValue = i.getStringExtra("inappPurchases");
        String pInstallingAppsValue = i.getStringExtra("installingApps");
        String pSiriValue = i.getStringExtra("siri");
        String pSafariValue = i.getStringExtra("safari");
        String pItunesStoreValue = i.getStringExtra("itunestore");
        // An absent extra or any value other than "0" counts as active.
        String isActiveNow = i.getStringExtra("is_active");
        isActive = isActiveNow;
        // setEnabled is called here as well because setChecked only fires the enable listener when
        // the state changes, and the switch may already be in the target state.
        if (isActiveNow != null && isActiveNow.equals("0")) {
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
        // As for the other features, "false" (not allowed) shows as a checked switch.
        if (pItunesStoreValue != null && pItunesStoreValue.equals("false")) {
            // The mirror flag is set by hand because the listener does not fire when setChecked
            // leaves the state unchanged.
            itunesStoreSwitch.setChecked(true);
            itunesStoreSwitchOn = true;
        } else {
            itunesStoreSwitch.setChecked(false);
            itunesStoreSwitchOn = false;
        }

        // Logs the raw camera and externalApps extras at debug level.
        Log.d("afcadadcdcda", "initScreens: camera " + pCameraValue);
        Log.d("afcadadcdcda", "initScreens: externalApps " + pExternalAppValue);

        // A value of "false" means the feature is not allowed, shown as a checked switch
        if (pCameraValue != null && pCameraValue.equals("false")) {
            cameraSwitch.setChecked(true);
            cameraSwitchOn = true;
        } else {
            cameraSwitch.setChecked(false);
            cameraSwitchOn = false;
        }

        // Same mapping as the other features: only the exact string "false" gives a checked
        // switch, and null, "true" or any other text gives an unchecked one.
        if (pExternalAppValue != null && pExternalAppValue.equals("false")) {
            otherAppsSwitch.setChecked(true);
            otherAppsSwitchOn = true;
        } else {
            otherAppsSwitch.setChecked(false);
            otherAppsSwitchOn = false;
        }

        if (pinAppPurchaseValue != null && pinAppPurchaseValue.equals("false")) {
            inAppPurchaseSwitch.setChecked(true);
            inAppPurchaseSwitchOn = true;
        } else {
            inAppPurchaseSwitch.setChecked(false);
            inAppPurchaseSwitchOn = false;
        }
        if (pInstallingAppsValue != null && pInstallingAppsValue.equals("false")) {
            installingAppsSwitch.setChecked(true);
            installingAppsSwitchOn = true;
        } else {
            installingAppsSwitch.setChecked(false);
            installingAppsSwitchOn = false;
        }
        if (pSiriValue != null && pSiriValue.equals("false")) {
            siriSwitch.setChecked(true);
            siriSwitchOn = true;
        } else {
            siriSwitch.setChecked(false);
            siriSwitchOn = false;
        }

        // Here the flag is assigned before setChecked; if the state changes, the listener then
        // writes the same value again, so the order does not matter.
        if (pSafariValue != null && pSafariValue.equals("false")) {
            safariSwitchOn = true;
            safariSwitch.setChecked(true);
        } else {
            safariSwitchOn = false;
            safariSwitch.setChecked(false);
        }
        // Only the first two colon-separated parts are used: "21:30:00" sets hour 21 and minute
        // 30, and a value with no colon throws ArrayIndexOutOfBoundsException on index 1.
        startTimePicker.setCurrentHour(Integer.parseInt(startTime.split(":")[0]));
        startTimePicker.setCurrentMinute(Integer.parseInt(startTime.split(":")[1]));
        endTimePicker.setCurrentHour(Integer.parseInt(endTime.split(":")[0]));
        endTimePicker.setCurrentMinute(Integer.parseInt(endTime.split(":")[1]));
        // For Monday, an absent extra as well as any value other than "0" marks the day as
        // selected.
        if (isMonday != null && isMonday.equals("0")) {
            mondayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            mondayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
            isMondayOn = false;

        } else {
            isMondayOn = true;
            mondayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            mondayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));
        }
        // Each of the remaining days is selected unless its extra is exactly "0"; for example "1"
        // or "true" both show the day as on.
        if (isSunday.equals("0")) {
            isSundayOn = false;
            sundayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            sundayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
        } else {
            isSundayOn = true;
            sundayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            sundayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));
        }
        if (isTuesday.equals("0")) {
            tuesdayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            tuesdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
            isTuesdayOn = false;
        } else {
            isTuesdayOn = true;
            tuesdayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            tuesdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));
        }
        if (isWednesday.equals("0")) {
            wednesdayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            wednesdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
            isWednesdayOn = false;

        } else {
            isWednesdayOn = true;
            wednesdayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            wednesdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));

        }
        if (isThursday.equals("0")) {
            thursdayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            thursdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
            isThursdayOn = false;
        } else {
            isThursdayOn = true;
            thursdayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            thursdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));
        }
        if (isFriday.equals("0")) {
            fridayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            fridayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
            isFridayOn = false;
        } else {
            isFridayOn = true;
            fridayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            fridayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));
        }
        if (isSaturday.equals("0")) {
            saturdayView.setTextColor(getResources().getColor(
                    R.color.font_color));
            saturdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_white_small));
            isSaturdayOn = false;

        } else {
            saturdayView.setTextColor(getResources().getColor(
                    android.R.color.white));
            saturdayView
                    .setBackground(getDrawable(
                            R.drawable.circle_used_in_logs_actionbar_small));
            isSaturdayOn = true;
        }

    }

    /**
     * Observer for the view model's update result: true shows the success text and false the
     * generic error, both in the dialog that leads back, and in either case the progress wheel is
     * hidden afterwards.
     */
    private void showSaveResult(Boolean isSuccess) {
        if (isSuccess) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        } else {
            showBackAlertDialog(getString(R.string.error_something_wrong));
        }
        hideProgressBar();
    }

    /**
     * Every view field is looked up once from edit_apple_access_control; onCreate calls it right
     * after setContentView, before any other method touches these fields.
     */
    private void bindViews() {
        enableSwitch = findViewById(R.id.sw_enable);
        ruleIcon = findViewById(R.id.iv_Loc);
        progressWheel = findViewById(R.id.pw);
        safariSwitch = findViewById(R.id.sw_safari);
        cameraSwitch = findViewById(R.id.sw_camera);
        siriSwitch = findViewById(R.id.sw_Siri);
        itunesStoreSwitch = findViewById(R.id.sw_itunestore);
        inAppPurchaseSwitch = findViewById(R.id.sw_inapppurchase);
        otherAppsSwitch = findViewById(R.id.sw_otherapps);
        installingAppsSwitch = findViewById(R.id.sw_installingApps);
        endTimePicker = findViewById(R.id.timePickerEnd);
        startTimePicker = findViewById(R.id.timePickerStart);
        sundayView = findViewById(R.id.txtRuleDay_Sun);
        mondayView = findViewById(R.id.txtRuleDay_Mon);
        tuesdayView = findViewById(R.id.txtRuleDay_Tue);
        wednesdayView = findViewById(R.id.txtRuleDay_Wed);
        thursdayView = findViewById(R.id.txtRuleDay_Thurs);
        fridayView = findViewById(R.id.txtRuleDay_Fri);
        saturdayView = findViewById(R.id.txtRuleDay_Sat);
        safariLabel = findViewById(R.id.txtsafari);
        cameraLabel = findViewById(R.id.txtCamera);
        siriLabel = findViewById(R.id.txtSiri);
        itunesStoreLabel = findViewById(R.id.tv_itunestore);
        inAppPurchaseLabel = findViewById(R.id.txt_inapppurchase);
        otherAppsLabel = findViewById(R.id.tv_otherapps);
        installingAppsLabel = findViewById(R.id.tv_installingApps);
        enableSwitch = findViewById(R.id.sw_enable);
        switchLabel = findViewById(R.id.txtSwitch);
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        logoutUser3();
    }

    /**
     * Goes to the schedule list as a new activity and closes this one, with no custom transition.
     */
    @Override
    public void navigateBack() {
        Intent j = new Intent(EditPredefinedAppleAccessControl.this, ScheduleScreenTimeAppleList.class);
        startActivity(j);
        finish();
    }

    /**
     * Back always opens the schedule list instead of returning to whatever came before, then
     * finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent j = new Intent(EditPredefinedAppleAccessControl.this, ScheduleScreenTimeAppleList.class);
        startActivity(j);
        // The slide transition is applied only up to API level 33 (TIRAMISU), so newer devices use
        // the default animation.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        finish();
    }

    /**
     * The order here is required: views first, then the view model and its observer, then tinting,
     * fonts and listeners, and last the Intent data, which depends on all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_apple_access_control);
        // Must come directly after setContentView, because every later step reads the bound
        // fields.
        bindViews();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                            R.color.action_bar_color)));
            getSupportActionBar().setElevation(3);
        }
        // The child id comes from locally saved storage, not from the Intent, so this screen edits
        // rules for whichever child is currently saved.
        childId = Utils2.getSavedString("ChildID", EditPredefinedAppleAccessControl.this);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        scheduleViewModel = viewModelProvider.get(ScheduleRuleViewModel.class);
        EditPredefinedAppleAccessControl view = this;
        // The observer is tied to this activity's lifecycle, so save results arrive only while the
        // screen is at least started and stop when it is destroyed.
        scheduleViewModel.getUpdateStatusLiveData().observe(this,
                status -> view.showSaveResult(status));

        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);

        // Both pickers are tinted before the rule times are loaded; the tinting only changes
        // colours, not the values.
        tintTimePicker(startTimePicker);
        tintTimePicker(endTimePicker);
        prefs = getSharedPreferences("VelraLin", MODE_PRIVATE);

        applyTypefaces();
        // Listeners are registered before loading so the enable listener and the feature listeners
        // react to the states that initRuleFromIntent sets.
        setupListeners();
        initRuleFromIntent();
    }

    /**
     * The add_rule menu supplies the save action; its item is found by R.id.add and kept visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
     * Home acts like back, and the add item saves: it checks the network, then requires at least
     * one weekday, and only then builds and sends the update.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.add) {
            // With no network, only an alert is shown and nothing is built or sent.
            if (isNetworkAvailable()) {
                // Saving with no weekday selected is blocked with an alert, and the progress wheel
                // is never shown in that case.
                if (!isSundayOn && !isMondayOn && !isTuesdayOn && !isWednesdayOn && !isThursdayOn && !isFridayOn && !isSaturdayOn) {
                    showAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_3));
                } else {
                    if (enableSwitch.isChecked()) {
                        isActive = "1";
                    } else {
                        isActive = "0";
                    }
                    // The wheel stays visible until showSaveResult or hideProgressBar hides it.
                    progressWheel.setVisibility(View.VISIBLE);
                    boolean isCamera, isSafari, isInAppPurchase, isItune, isExternalApp, isInstalling, isSiri;
                    // The switches are inverted for the payload: a checked switch means not
                    // allowed, so it is sent as false, and an unchecked one as true.
                    isCamera = !cameraSwitch.isChecked();
                    isExternalApp = !otherAppsSwitch.isChecked();
                    isInAppPurchase = !inAppPurchaseSwitch.isChecked();
                    isInstalling = !installingAppsSwitch.isChecked();
                    isItune = !itunesStoreSwitch.isChecked();
                    isSafari = !safariSwitch.isChecked();
                    isSiri = !siriSwitch.isChecked();

                    // Constructor argument order is camera, other apps, in-app purchases,
                    // installing, store, browser, voice assistant, and it must match
                    // IosAppsBlockerData's parameters.
                    IosAppsBlockerData iosAppsBlockerData = new IosAppsBlockerData(isCamera, isExternalApp, isInAppPurchase, isInstalling, isItune, isSafari, isSiri);
                    if (enableSwitch.isChecked()) {
                        isActive = "1";
                    } else {
                        isActive = "0";
                    }
                    // Pickers report hours as 0 to 23 whatever the display mode, and single digits
                    // get a leading zero: hour 7 and minute 5 become "07" and "05", which gives
                    // "07:05:00" below.
                    String newHour = startTimePicker.getCurrentHour() < 10 ? ("0" + startTimePicker.getCurrentHour()) : String.valueOf(startTimePicker.getCurrentHour());
                    String newMin = startTimePicker.getCurrentMinute() < 10 ? ("0" + startTimePicker.getCurrentMinute()) : String.valueOf(startTimePicker.getCurrentMinute());
                    String endNewHour = endTimePicker.getCurrentHour() < 10 ? ("0" + endTimePicker.getCurrentHour()) : String.valueOf(endTimePicker.getCurrentHour());
                    String endNewMin = endTimePicker.getCurrentMinute() < 10 ? ("0" + endTimePicker.getCurrentMinute()) : String.valueOf(endTimePicker.getCurrentMinute());

                    // The feature restrictions travel as a JSON string inside the model's
                    // mdm_payload field, so the model is serialized with the payload already
                    // encoded.
                    String payload = new Gson().toJson(iosAppsBlockerData).toString();


                    // Fields of the update sent to the view model; function "schedule_screen_time"
                    // and type "timebased" are constants for this kind of rule.
                    ScheduleListRebornModel scheduleListRebornModel = new ScheduleListRebornModel();
                    // isActive is "1" or "0" at this point, so the status is 1 when enableSwitch
                    // is on and 0 when it is off.
                    scheduleListRebornModel.setStatus(Integer.valueOf(isActive));
                    scheduleListRebornModel.setId(Integer.valueOf(ruleId));
                    scheduleListRebornModel.setChild_id(Integer.valueOf(childId));
                    scheduleListRebornModel.setName(ruleName);
                    scheduleListRebornModel.setFunction("schedule_screen_time");
                    scheduleListRebornModel.setType("timebased");
                    // Seconds are always sent as "00", because the pickers offer only hours and
                    // minutes.
                    scheduleListRebornModel.setStart_time(newHour+":"+newMin+":00");
                    scheduleListRebornModel.setEnd_time(endNewHour+":"+endNewMin+":00");
                    scheduleListRebornModel.setOn_monday(isMondayOn ? 1:0);
                    scheduleListRebornModel.setOn_tuesday(isTuesdayOn ? 1:0);
                    scheduleListRebornModel.setOn_wednesday(isWednesdayOn ? 1:0);
                    scheduleListRebornModel.setOn_thursday(isThursdayOn ? 1:0);
                    scheduleListRebornModel.setOn_friday(isFridayOn ? 1:0);
                    scheduleListRebornModel.setOn_saturday(isSaturdayOn ? 1:0);
                    scheduleListRebornModel.setOn_sunday(isSundayOn ? 1:0);
                    // Each weekday is sent as 1 or 0 from its toggle flag.
                    scheduleListRebornModel.setMdm_payload(payload);

                    String json = new Gson().toJson(scheduleListRebornModel);

                    // The cached copy of this rule is found by child id, rule id and function
                    // name, and its local db id goes with the JSON to the view model.
                    AppRulesCache appRulesCache = AppRulesCache.Companion.getInstance(this);
                    ScheduleListRebornModel scheduleListRebornModel_empty = appRulesCache.getSchedule(childId,Integer.parseInt(ruleId),"schedule_screen_time");
                    // The result comes back through the update LiveData observed in onCreate, not
                    // through a return value.
                    scheduleViewModel.editScheduleRule(this, json, scheduleListRebornModel_empty.getDb_id());

                }
            } else {
                showAlertDialog(getString(R.string.error_device_internet));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A message of "200" is treated as success and shows the saved-rules text; any other message
     * is shown as it is, and both use the dialog that leads back.
     */
    @Override
    public void showCustomMessage(String message) {
        if (message.equals("200")){
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        }else {
            showBackAlertDialog(message);
        }
    }

    /**
     * Generic failure alert; unlike the back alert, it leaves the user on this screen.
     */
    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    @Override
    public void showNoInternetError() {
        showAlertDialog(getString(R.string.error_device_internet));
    }

    /**
     * Counterpart of hideProgressBar, for callers that start work through the view interface.
     */
    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }
}

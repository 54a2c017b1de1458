/*
 * Shows and edits a child's daily usage limit. onCreate fetches the current setting with
 * getDailyLimit and copies the dial angle and duration into static fields of CircleAlarmTimerView
 * or CircleAlarmTimerViewTab, chosen by the isTablet string resource. showDailyLimit then builds
 * one toggle row per app. The enable switch listener greys out or restores the app toggles, the
 * auto-add switch and the dial flags through disableAppToggles and enableAppToggles. The add menu
 * action runs saveDailyLimit, which walks the generated rows for checked app ids, reads the dial's
 * static fields and sends updateDailyLimit; a successful save opens a sync dialog whose sync
 * button calls syncSettings.
 */
package io.velralin.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import model.DailyLimitResponseObject;
import model.ResponseObject;
import model.UpdateDailyLimitAppsModel;
import model.UpdateDailyLimitRequest;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CircleAlarmTimerView;
import lorrora.CircleAlarmTimerViewTab;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;

public class DailyLimit extends AppCompatActivity {

    final boolean[] initialFlag = {true};
    TextView dailyLimitText, appBlockerText, accessControlText;
    RelativeLayout dailyLimitLayout, appBlockerLayout, accessControlLayout, locTrackingLayout;
    ScrollView scrollView;
    /**
     * autoLimitCheck mirrors the server's auto_add flag and is sent back as auto_add. enableSwitch
     * mirrors is_active and is sent as is_active, and its clickable state is what
     * onOptionsItemSelected checks before it allows a save.
     */
    SwitchCompat autoLimitCheck, enableSwitch;
    LinearLayout noRecordsLayout;
    private TextView emptyText;
    /**
     * Assigned only in onCreateOptionsMenu, and only when the network is available at the moment
     * the menu is created.
     */
    MenuItem addMenuItem;
    ProgressWheel progressWheel;
    /**
     * Set false in onCreate and before showDailyLimit applies the active state, and set true once
     * showDailyLimit finishes or when the enable switch is turned off.
     */
    boolean suppressSwitchListener = false;
    private TextView autoLimitAppsText;

    /**
     * Asks the server to sync settings to the child stored under the ChildID preference. Only an
     * HTTP 200 whose body carries status_code 200 reaches the success path, which shows the
     * server's response text and returns early. Every other response, including a 200 with a null
     * body, hides the wheel and falls through to the generic error alert at the end of onResponse.
     */
    private void syncSettings() {
        progressWheel.setVisibility(View.VISIBLE);
        try {
            Call<ResponseObject> getSyncSettings = ServerTask.getInstance().getApiService().syncChildSettings(CommonUtils.getPreference("ChildID", this));
            getSyncSettings.enqueue(new retrofit2.Callback<ResponseObject>() {
                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                    if (response.code() == 200) {
                        final ResponseObject resp = response.body();
                        if (resp != null) {
                            if (resp.getStatus_code() == 200) {
                                // The success work runs through runOnUiThread so the wheel and the
                                // alert are touched on the main thread. The analytics call has its
                                // own try, so a tracking error cannot stop the wheel from hiding
                                // or the alert from showing.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Success", "Daily Limit", "Daily Limit", CommonUtils.getPreference("UserID", getApplicationContext()));
                                        } catch (Exception e) {
                                            Logger.log("Daily Limit", "FT-GA: " + e.getMessage());
                                            e.printStackTrace();
                                        }
                                        progressWheel.setVisibility(View.GONE);
                                        CommonUtils.showAlert(DailyLimit.this, resp.getResponse());
                                    }
                                });
                                // Returning here skips the generic error alert below, which every
                                // non-success branch of onResponse reaches.
                                return;
                            } else {
                                progressWheel.setVisibility(View.GONE);
                            }
                        } else {
                            progressWheel.setVisibility(View.GONE);
                        }
                    } else {
                        // Only the non-200 HTTP case records a Failed sync event; a bad
                        // status_code or an empty body reaches the error alert without any
                        // analytics call.
                        progressWheel.setVisibility(View.GONE);
                        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Failed", "Daily Limit", "Daily Limit", CommonUtils.getPreference("UserID", getApplicationContext()));
                    }
                    CommonUtils.showAlert(DailyLimit.this, getString(R.string.error_something_wrong));
                }

                @Override
                public void onFailure(Call<ResponseObject> call, Throwable t) {
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showAlert(DailyLimit.this, getString(R.string.error_something_wrong));
                }
            });
        } catch (Exception e) {
            // An exception while building or enqueueing the call only hides the wheel and prints
            // the trace; no alert is shown in that case.
            progressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Fills the screen from a fetched limit. It sets the auto-add switch from auto_add, builds one
     * row per app outside the Launchers category, then applies is_active to the enable switch.
     * With no apps it shows the empty state instead and blocks saving. daily.getResponse() must be
     * non-null, because it is read on the first lines before any check.
     */
    private void showDailyLimit(final DailyLimitResponseObject daily) {
        Logger.log("Daily Limit", "Is Active: " + daily.getResponse().getIs_active());

        //Set Auto Limit Toggle
        if (daily.getResponse().getAuto_add() == 1) {
            autoLimitCheck.setChecked(true);
        } else {
            autoLimitCheck.setChecked(false);
        }

        // states pairs with thumbColors and trackColors by index: the first entry applies to an
        // unchecked switch and the second to a checked one. The tint lists built from these arrays
        // go on every generated app toggle.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] thumbColors = new int[]{
                0xFFECECEC, // unchecked
                0xFFFF4081  // checked
        };
        int[] trackColors = new int[]{
                0xFFB2B2B2, // unchecked
                0xFFFFB3CD  // checked
        };

        if (daily.getResponse() != null && daily.getResponse().getApps() != null && !daily.getResponse().getApps().isEmpty()) {
            scrollView.setVisibility(View.VISIBLE);
            // Each of these LayoutParams objects is created once and then handed to the matching
            // view in every row, so all rows share the same instances.
            final RelativeLayout.LayoutParams imageParams, textParams, lineViewParams, relativeParams2, relativeParams3, relativeParams1, relativeParams4, relativeParams6;
            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
            imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

            relativeParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            relativeParams3.setMargins(0, 0, 0, 0);


            // The divider's height comes from the line_width dimension, and its top margin from
            // setting_margin_line.
            lineViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getApplicationContext().getResources().getDimensionPixelSize(R.dimen.line_width));
            lineViewParams.setMargins(0, getApplicationContext().getResources().getDimensionPixelSize(R.dimen.setting_margin_line), 0, 0);


            textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            textParams.setMargins(getApplicationContext().getResources().getDimensionPixelSize(R.dimen.app_usage_apps_progress), 0, 0, 0);

            relativeParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams4.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            relativeParams4.setMargins(getApplicationContext().getResources().getDimensionPixelSize(R.dimen.apps_label), 0, 0, 0);

            relativeParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            relativeParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            relativeParams1.setMargins(getApplicationContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0, getApplicationContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0);

            relativeParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams6.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            relativeParams6.setMargins(getApplicationContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0, getApplicationContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0);

            // Each row nests as relativeLayout1 > relativeLayoutText > {image, relativeLayoutImage
            // > {text, toggle}, lineText}. saveDailyLimit, disableAppToggles and enableAppToggles
            // find the toggles by walking exactly this nesting, so changing the structure here
            // means changing those walks as well.
            for (int i = 0; i < daily.getResponse().getApps().size(); i++) {
                // Apps whose category equals Launchers, ignoring case, get no row, so they can
                // never be checked or included when the limit is saved.
                if (!daily.getResponse().getApps().get(i).getApp_category().equalsIgnoreCase("Launchers")) {

                    RelativeLayout relativeLayout1 = new RelativeLayout(getApplicationContext());
                    // Every view in a row gets the loop index as its id, so ids repeat inside a
                    // row and skip the indexes of Launchers apps. For example, if index 0 is a
                    // launcher, the first row built uses id 1. No code here looks views up by
                    // these ids.
                    relativeLayout1.setId(i);

                    RelativeLayout relativeLayoutText = new RelativeLayout(getApplicationContext());
                    relativeLayoutText.setId(i);
                    relativeLayoutText.setLayoutParams(relativeParams1);

                    RelativeLayout relativeLayoutImage = new RelativeLayout(getApplicationContext());
                    relativeLayoutImage.setId(i);
                    relativeLayoutImage.setLayoutParams(relativeParams2);

                    ImageView image = new ImageView(this);
                    image.setImageResource(R.drawable.ic_installedapps);
                    image.setId(i);
                    image.setLayoutParams(imageParams);

                    TextView text = new TextView(this);
                    text.setText(daily.getResponse().getApps().get(i).getApp_name());
                    text.setTypeface(FontUtils.getPrimaryTypeface(this), Typeface.NORMAL);
                    text.setTextSize(16);
                    text.setTextColor(getResources().getColor(R.color.font_color));
                    text.setId(i);
                    text.setLayoutParams(textParams);

                    SwitchCompat toggle = new SwitchCompat(this);
                    toggle.setId(i);
                    // The tag holds app_id parsed to an Integer, and saveDailyLimit reads it back
                    // as the id to send. A non-numeric app_id throws NumberFormatException here,
                    // and the rows after it are never built.
                    toggle.setTag(Integer.parseInt(daily.getResponse().getApps().get(i).getApp_id()));
                    if (daily.getResponse().getApps().get(i).getIs_enabled() == 1) {
                        toggle.setChecked(true);
                    } else {
                        toggle.setChecked(false);
                    }

                    // DrawableCompat wraps the thumb and track drawables so the tint lists apply
                    // through the support library on older platform versions as well.
                    DrawableCompat.setTintList(DrawableCompat.wrap(toggle.getThumbDrawable()), new ColorStateList(states, thumbColors));
                    DrawableCompat.setTintList(DrawableCompat.wrap(toggle.getTrackDrawable()), new ColorStateList(states, trackColors));
                    toggle.setLayoutParams(relativeParams3);

                    // An empty TextView with the line_color background serves as the divider under
                    // each row.
                    TextView lineText = new TextView(this);
                    lineText.setText("");
                    lineText.setId(i);
                    lineText.setBackgroundResource(R.color.line_color);
                    lineText.setLayoutParams(lineViewParams);


                    relativeLayoutText.addView(image);
                    relativeLayoutImage.addView(text);
                    relativeLayoutImage.addView(toggle);
                    relativeLayoutText.addView(relativeLayoutImage);
                    relativeLayoutText.addView(lineText);
                    relativeLayout1.addView(relativeLayoutText);
                    layout.addView(relativeLayout1);
                }
            }

            // CompoundButton.setChecked calls the listener only when the state actually changes.
            // That is why the unchecked branch calls disableAppToggles directly: it covers the
            // case where the switch was already off and no listener call happens.
            if (daily.getResponse().getIs_active() == 1) {
                suppressSwitchListener = false;
                enableSwitch.setChecked(true);
            } else {
                suppressSwitchListener = false;
                enableSwitch.setChecked(false);
                disableAppToggles();
            }

        } else {
            // Empty state. enableSwitch becomes unclickable, which onOptionsItemSelected checks
            // before saving, and the add item is disabled. addMenuItem must already have been
            // assigned by onCreateOptionsMenu before this point.
            noRecordsLayout.setVisibility(View.VISIBLE);
            enableSwitch.setClickable(false);
            addMenuItem.setEnabled(false);
            emptyText.setText(getString(R.string.dailylimit_noapps));
        }
        // This runs on both branches, after the enable switch has been set, so it ends every
        // showDailyLimit call with the flag true.
        suppressSwitchListener = true;
    }

    /**
     * Builds and sends the full daily-limit setting. Trace: with the enable switch on and dialog
     * false, the method calls itself with true, which takes the else branch. With the switch off,
     * it takes that branch at once. Either way the same request is built from the auto-add switch,
     * the dial's static duration and radian, is_active and the checked app toggles. After a
     * successful save the wheel stays visible until the sync dialog is answered.
     */
    private void saveDailyLimit(boolean dialog) {
        progressWheel.setVisibility(View.VISIBLE);
        int isActive = (enableSwitch.isChecked()) ? 1 : 0;
        if (isActive == 1 && !dialog) {
            saveDailyLimit(true);
        } else {
            ArrayList<JSONObject> appIds = new ArrayList<>();
            UpdateDailyLimitRequest dailyRequest;

            int autoCheck = (autoLimitCheck.isChecked()) ? 1 : 0;
            dailyRequest = new UpdateDailyLimitRequest();
            dailyRequest.setAuto_add(autoCheck);
            // The isTablet string resource picks which timer class holds the dial values. radian
            // goes out as its decimal string form, so a value of 1.5 is sent as "1.5".
            if (getString(R.string.isTablet).equalsIgnoreCase("yes")) {
                Logger.log("Daily Limit", "Tablet");
                Logger.log("Daily Limit", "Current Radian: " + CircleAlarmTimerViewTab.radian);
                dailyRequest.setDuration(CircleAlarmTimerViewTab.duration);
                dailyRequest.setRadian(CircleAlarmTimerViewTab.radian + "");
            } else {
                Logger.log("Daily Limit", "Phone");
                dailyRequest.setDuration(CircleAlarmTimerView.duration);
                dailyRequest.setRadian(CircleAlarmTimerView.radian + "");
            }
            dailyRequest.setIs_active(isActive);

            LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);

            // Walks the row nesting built by showDailyLimit. The outer two levels compare the
            // class exactly with getClass(), so a subclass of RelativeLayout at those levels is
            // passed over.
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i).getClass() == RelativeLayout.class) {
                    RelativeLayout relativeLayoutMain = (RelativeLayout) layout.getChildAt(i);
                    for (int j = 0; j < relativeLayoutMain.getChildCount(); j++) {
                        if (relativeLayoutMain.getChildAt(j).getClass() == RelativeLayout.class) {
                            RelativeLayout relativeLayoutText = (RelativeLayout) relativeLayoutMain.getChildAt(j);

                            if (relativeLayoutText != null) {
                                for (int k = 0; k < relativeLayoutText.getChildCount(); k++) {
                                    if (relativeLayoutText.getChildAt(k) != null && relativeLayoutText.getChildAt(k) instanceof RelativeLayout) {
                                        RelativeLayout relativeLayoutImage = (RelativeLayout) relativeLayoutText.getChildAt(k);
                                        for (int l = 0; l < relativeLayoutImage.getChildCount(); l++) {
                                            if (relativeLayoutImage.getChildAt(l) instanceof SwitchCompat) {
                                                SwitchCompat toggle = (SwitchCompat) relativeLayoutImage.getChildAt(l);
                                                // Only checked toggles contribute. Each one's tag
                                                // goes into a JSON object in appIds and, parsed back
                                                // to an int, into an UpdateDailyLimitAppsModel
                                                // passed to setApps. Unchecked apps are absent from
                                                // the request, and disabled toggles still count if
                                                // they are checked.
                                                if (toggle.isChecked()) {
                                                    JSONObject obj = new JSONObject();
                                                    try {
                                                        obj.put("id", toggle.getTag());
                                                        appIds.add(obj);
                                                        UpdateDailyLimitAppsModel appModel = new UpdateDailyLimitAppsModel();
                                                        appModel.setId(Integer.parseInt(toggle.getTag().toString()));
                                                        dailyRequest.setApps(appModel);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
            String childId = CommonUtils.getPreference("ChildID", this);
            Call<ResponseObject> addDaily = ServerTask.getInstance().getApiService().updateDailyLimit(dailyRequest, childId);
            addDaily.enqueue(new retrofit2.Callback<ResponseObject>() {
                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                    // Success needs HTTP 200 and status_code 200 in the body. On success the wheel
                    // is left visible and showSyncDialog takes over. On any other reply the
                    // server's text, or a generic error, is shown and the wheel is hidden.
                    if (response.code() == 200) {
                        if (response.body().getStatus_code() == 200) {
                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Feature Used", "DailyLimit Added", "", "Daily Limit", CommonUtils.getPreference("UserID", getApplicationContext()));
                            showSyncDialog(DailyLimit.this);
                        } else {
                            CommonUtils.showMessage(DailyLimit.this, response.body().getResponse());
                            progressWheel.setVisibility(View.GONE);
                        }
                    } else {
                        CommonUtils.showMessage(DailyLimit.this, getString(R.string.error_something_wrong));
                        progressWheel.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ResponseObject> call, Throwable t) {
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showMessage(DailyLimit.this, getString(R.string.error_something_wrong));
                }
            });
        }
    }

    /**
     * Locks the editing controls. It sets the enabled flag false on both timer classes, disables
     * the auto-add switch and disables every app toggle found under the row nesting. Checked
     * states are left untouched, so selections survive a disable and enable cycle. The logged
     * Count is the index of each direct child of the list container.
     */
    private void disableAppToggles() {
        CircleAlarmTimerView.enabled = false;
        CircleAlarmTimerViewTab.enabled = false;
        autoLimitCheck.setEnabled(false);
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            Logger.log("Daily Limit", "Count: " + i);
            if (layout.getChildAt(i).getClass() == RelativeLayout.class) {
                RelativeLayout relativeLayoutMain = (RelativeLayout) layout.getChildAt(i);
                for (int j = 0; j < relativeLayoutMain.getChildCount(); j++) {
                    if (relativeLayoutMain.getChildAt(j).getClass() == RelativeLayout.class) {
                        RelativeLayout relativeLayoutText = (RelativeLayout) relativeLayoutMain.getChildAt(j);
                        if (relativeLayoutText != null) {
                            for (int k = 0; k < relativeLayoutText.getChildCount(); k++) {
                                if (relativeLayoutText.getChildAt(k) != null && relativeLayoutText.getChildAt(k) instanceof RelativeLayout) {
                                    RelativeLayout relativeLayoutImage = (RelativeLayout) relativeLayoutText.getChildAt(k);
                                    for (int l = 0; l < relativeLayoutImage.getChildCount(); l++) {
                                        if (relativeLayoutImage.getChildAt(l) instanceof SwitchCompat) {
                                            SwitchCompat toggle = (SwitchCompat) relativeLayoutImage.getChildAt(l);
                                            toggle.setEnabled(false);
                                        }

                                    }

                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Re-enables what disableAppToggles locks: both timer flags, the auto-add switch and each app
     * toggle. At the second level it casts each child of a row to RelativeLayout without a class
     * check, so every row must keep a RelativeLayout as its only direct child, as showDailyLimit
     * builds them.
     */
    private void enableAppToggles() {
        CircleAlarmTimerView.enabled = true;
        CircleAlarmTimerViewTab.enabled = true;
        autoLimitCheck.setEnabled(true);
        LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getClass() == RelativeLayout.class) {
                RelativeLayout relativeLayoutMain = (RelativeLayout) layout.getChildAt(i);
                for (int j = 0; j < relativeLayoutMain.getChildCount(); j++) {
                    View classType = relativeLayoutMain.getChildAt(j);
                    RelativeLayout relativeLayoutText = (RelativeLayout) relativeLayoutMain.getChildAt(j);
                    if (classType != null) {
                        for (int k = 0; k < relativeLayoutText.getChildCount(); k++) {
                            if (relativeLayoutText.getChildAt(k) != null && relativeLayoutText.getChildAt(k) instanceof RelativeLayout) {
                                RelativeLayout relativeLayoutImage = (RelativeLayout) relativeLayoutText.getChildAt(k);
                                for (int l = 0; l < relativeLayoutImage.getChildCount(); l++) {
                                    if (relativeLayoutImage.getChildAt(l) instanceof SwitchCompat) {
                                        SwitchCompat toggle = (SwitchCompat) relativeLayoutImage.getChildAt(l);
                                        toggle.setEnabled(true);
                                    }

                                }

                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Must run after setContentView in onCreate, since every lookup reads the inflated daily_limit
     * layout. Every later method relies on these fields being set.
     */
    private void bindViews() {
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        locTrackingLayout = (RelativeLayout) findViewById(R.id.rl_LocTracking);
        emptyText = (TextView) findViewById(R.id.tv_emptysentence);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        autoLimitCheck = (SwitchCompat) findViewById(R.id.autolimit_check);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);

        dailyLimitText = (TextView) findViewById(R.id.txtDailyLimit);
        appBlockerText = (TextView) findViewById(R.id.txtAppBlocker);
        accessControlText = (TextView) findViewById(R.id.txtAccessControl);
        dailyLimitLayout = (RelativeLayout) findViewById(R.id.rl_DailyLimit);
        appBlockerLayout = (RelativeLayout) findViewById(R.id.rl_AppBlocker);
        accessControlLayout = (RelativeLayout) findViewById(R.id.rl_AccessControl);
        autoLimitAppsText = (TextView) findViewById(R.id.txtautolimitapps);
    }

    /**
     * Only the auto-limit label gets the label typeface here; the generated rows get the primary
     * typeface in showDailyLimit.
     */
    private void applyTypeface() {
        autoLimitAppsText.setTypeface(FontUtils.getLabelTypeface(this), Typeface.NORMAL);
    }

    /**
     * Turning the enable switch on restores the dial flags and the app controls; turning it off
     * disables them and sets suppressSwitchListener. The listener runs for user taps and also for
     * the setChecked calls in showDailyLimit whenever they change the state.
     */
    private void setSwitchListener() {
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    // enableAppToggles sets the same two flags again, so both timer classes end up
                    // enabled whichever device type is in use.
                    CircleAlarmTimerView.enabled = true;
                    CircleAlarmTimerViewTab.enabled = true;
                    Logger.log("Daily Limit", "Enabling Settings");
                    enableAppToggles();
                } else {
                    Logger.log("Daily Limit", "Disabling Settings");
                    disableAppToggles();
                    suppressSwitchListener = true;
                }
            }
        });
    }

    /**
     * Offers to push the saved limit to the child now. A dialog appears only if the activity
     * window has focus, and any exception during setup is caught and dropped without a message.
     */
    public void showSyncDialog(final Activity context) {
        try {

            if (context.hasWindowFocus()) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View promptView = inflater.inflate(R.layout.sync_dialog, null);
                TextView title = (TextView) promptView.findViewById(R.id.txtTitle);
                TextView para1 = (TextView) promptView.findViewById(R.id.txtPara1);
                title.setTypeface(CommonUtils.getTitleTypeface(context.getBaseContext()), Typeface.NORMAL);
                para1.setTypeface(FontUtils.getPrimaryTypeface(context.getBaseContext()), Typeface.NORMAL);

                Context wrapper = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(wrapper);
                alertDialogBuilder.setView(promptView);

                // Sync keeps the wheel up and starts syncSettings, whose callbacks hide it again.
                // Later hides the wheel and does nothing else.
                alertDialogBuilder.setPositiveButton(getString(R.string.sync) , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        progressWheel.setVisibility(View.VISIBLE);
                        syncSettings();
                        dialog.cancel();
                    }
                });

                alertDialogBuilder.setNegativeButton(getString(R.string.later),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                progressWheel.setVisibility(View.GONE);
                                dialog.cancel();
                            }
                        });
                // The dialog is not cancelable, so back or an outside tap cannot dismiss it. The
                // user must pick one of the two buttons, and each of them sets the wheel's
                // visibility.
                alertDialogBuilder.setCancelable(false);

                AlertDialog alert = alertDialogBuilder.create();
                // The dialog is widened only when both isTablet and is600 are "yes". The width is
                // read from display metrics before showing, then applied in onShow, once the
                // window's content view exists. Example: a 1200-pixel-wide display gives 1200*4/5
                // = 960 pixels, centered.
                if (context.getString(R.string.isTablet).equals("yes") && context.getString(R.string.is600).equals("yes")) {
                    try {
                        int dialogWidth = alert.getContext().getResources().getDisplayMetrics().widthPixels;
                        alert.setOnShowListener( new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                AlertDialog d = ( AlertDialog )dialog;

                                try {
                                    View bg = d.getWindow().getDecorView().findViewById( android.R.id.content );
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bg.getLayoutParams();
                                    params.width = dialogWidth*4/5;
                                    params.gravity = Gravity.CENTER;
                                    bg.setLayoutParams(params);
                                    // Replaces the dialog window background with a transparent
                                    // one, so only the resized content is drawn.
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch( Exception e ){
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                alert.show();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Back always starts Settings with a slide-from-left animation and finishes this screen. The
     * Up button in onOptionsItemSelected routes here too.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(DailyLimit.this, Settings.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Sets up the action bar, views and switch listener, then loads the current limit. The network
     * is checked only once, here. When offline, no request is made: the empty state shows the
     * no-internet message and the location tracking row is hidden.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_limit);
        String isTablet = getString(R.string.isTablet);
        Logger.log("Daily Limit", "IsTablet: " + isTablet);
        if (isTablet.equalsIgnoreCase("yes")) {
            // Only the timer class matching the device type is enabled at start. The other class's
            // static flag keeps whatever value it already had.
            CircleAlarmTimerViewTab.enabled = true;
        } else {
            CircleAlarmTimerView.enabled = true;
        }
        suppressSwitchListener = false;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dailylimit_title));
        CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(0);

        bindViews();
        applyTypeface();
        // The listener is attached before any data arrives, so the later setChecked calls in
        // showDailyLimit reach it.
        setSwitchListener();

        progressWheel.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("Daily Limit", CommonUtils.getPreference("UserID", getApplicationContext()));
        if (CommonUtils.isNetworkAvailable(this)) {
            try {
                String childId = CommonUtils.getPreference("ChildID", this);
                Call<DailyLimitResponseObject> dailyLimit = ServerTask.getInstance().getApiService().getDailyLimit(childId);
                dailyLimit.enqueue(new retrofit2.Callback<DailyLimitResponseObject>() {
                    @Override
                    public void onResponse(Call<DailyLimitResponseObject> call, Response<DailyLimitResponseObject> response) {
                        // A 200 reply whose body is null, or whose radian is null, only hides the
                        // wheel. No rows and no empty state are shown.
                        if (response.code() == 200) {
                            final DailyLimitResponseObject daily = response.body();
                            progressWheel.setVisibility(View.GONE);
                            if (daily != null) {
                                if (daily.getResponse().getRadian() != null) {
                                    // 9.549296585513721 is 60 / (2 * PI): a full turn of the dial maps to 60, then times 60
                                    if (getString(R.string.isTablet).equalsIgnoreCase("yes")) {
                                        // These values go into static fields before showDailyLimit
                                        // runs, and saveDailyLimit later reads the same fields
                                        // back. Example: half a turn, a radian of pi, gives 30 *
                                        // 60 = 1800 seconds.
                                        CircleAlarmTimerViewTab.radian = Float.valueOf(daily.getResponse().getRadian());
                                        CircleAlarmTimerViewTab.duration = daily.getResponse().getDuration() + "";
                                        CircleAlarmTimerViewTab.seconds = (int) (CircleAlarmTimerViewTab.radian * 9.549296585513721 * 60.0);
                                    } else {
                                        CircleAlarmTimerView.radian = Float.valueOf(daily.getResponse().getRadian());
                                        CircleAlarmTimerView.duration = daily.getResponse().getDuration() + "";
                                        CircleAlarmTimerView.seconds = (int) (CircleAlarmTimerView.radian * 9.549296585513721 * 60.0);
                                    }
                                    showDailyLimit(daily);
                                }
                            }
                        } else {
                            progressWheel.setVisibility(View.GONE);
                            CommonUtils.showMessage(DailyLimit.this, getString(R.string.error_something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<DailyLimitResponseObject> call, Throwable t) {
                        progressWheel.setVisibility(View.GONE);
                        CommonUtils.showMessage(DailyLimit.this, getString(R.string.error_something_wrong));
                    }
                });

            } catch (Exception e) {
                // An exception while building or enqueueing the request is only printed.
                e.printStackTrace();
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            noRecordsLayout.setVisibility(View.VISIBLE);
            emptyText.setText(getResources().getString(R.string.error_device_internet));
            locTrackingLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The add action is inflated only if the network is available when the menu is created.
     * Offline, the menu stays empty and addMenuItem is not assigned.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (CommonUtils.isNetworkAvailable(this)) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        }
        return true;
    }

    /**
     * Up behaves like back. The add action saves only when online and only while enableSwitch is
     * still clickable, which showDailyLimit turns off for the empty state. Passing false starts
     * saveDailyLimit from its top branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.add) {
            if (CommonUtils.isNetworkAvailable(this)) {
                if (enableSwitch.isClickable()) {
                    saveDailyLimit(false);
                }
            } else {
                CommonUtils.showMessage(this, getString(R.string.error_device_internet));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds nothing to the superclass's pause handling.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

}

/*
 * Edits one predefined time-based phone-lock rule and saves it to the server. onCreate reads the
 * rule from Intent extras: the name, the id, start and end times as colon-separated strings, seven
 * day flags and is_active. It fills two TimePickers, the enable switch and seven day circles,
 * whose on/off state is kept only in the boolean day fields. The add menu item checks the network
 * and that at least one day is on, shows the progress wheel and calls saveRule. On a 200 status,
 * saveRule records a preference flag and opens a dialog whose sync button calls syncSettings; a
 * successful sync returns to AccessControlListActivity.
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
import android.widget.Toast;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;

import model.ResponseObject;
import model.rulesmodel.requestbody.RulesRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;

/**
 * State shared by onCreate, the click listeners and the asynchronous server callbacks. The day
 * booleans and the picker values are what saveRule sends, so the on-screen circles must be kept in
 * step with those booleans.
 */
@SuppressWarnings("ALL")
public class EditPredefinedAccessControl extends AppCompatActivity
{

    /**
     * Set in styleTimePicker to the framework's system resources, so that ids of the TimePicker's
     * internal children can be looked up.
     */
    Resources systemResources;
    TimePicker endTimePicker, startTimePicker;
    RelativeLayout sundayLayout, mondayLayout, tuesdayLayout, wednesdayLayout, thursdayLayout, fridayLayout, saturdayLayout;
    TextView switchLabel, sundayLabel, mondayLabel, tuesdayLabel, wednesdayLabel, thursdayLabel, fridayLabel, saturdayLabel;
    SwitchCompat enableSwitch;
    /**
     * All three start empty. onCreate replaces them from the Intent extras, and saveRule
     * recomputes activeFlag from the switch before sending.
     */
    String ruleId = "", activeFlag = "", ruleName = "";
    /**
     * onCreate sets at most one of these, through an else-if chain on the rule name. saveRule
     * checks them in the same order to choose which preference key to set.
     */
    boolean isBedtime = false, isDinner = false, isHomework = false;
    /**
     * Scratch holder reused by every pass of the styleNumberPicker loop, so afterwards it refers
     * only to the last child visited.
     */
    View childView;
    SharedPreferences preferences;
    /**
     * Created once in onCreate and reused from saveRule's response callback, where apply() writes
     * the change.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * Reset to false by saveRule after a successful save.
     */
    boolean pendingSync = false;
    ImageView locationIcon;
    ProgressWheel progressWheel;
    MenuItem addMenuItem;
    /**
     * All start false. onCreate sets them from the day extras and the click listeners toggle them.
     * onOptionsItemSelected refuses to save while all seven are false.
     */
    boolean sundayOn = false, mondayOn = false, tuesdayOn = false, wednesdayOn = false, thursdayOn = false, fridayOn = false, saturdayOn = false;

    // To style Number Picker

    private void styleNumberPicker(NumberPicker np)
    {

        // The child count is read once, before the loop starts.
        final int count = np.getChildCount();

        // For each child, the loop recolours the picker's selector-wheel paint and then the
        // child's text.
        for (int i = 0; i < count; i++)
        {
            childView = np.getChildAt(i);

            // Only the three reflection exceptions below are caught, and they are swallowed, so
            // where the private field is absent the picker keeps its default colours.
            try
            {
                // getDeclaredField looks only at fields declared by the runtime class itself, not
                // those inherited from its superclasses.
                Field selectorWheelPaintField = np.getClass().getDeclaredField("mSelectorWheelPaint");
                // The field is private, so it must be made accessible before get() can read it.
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(np)).setColor(getResources().getColor(R.color.font_color));
                ((EditText) childView).setTextColor(getResources().getColor(R.color.font_color));
                // Forces a redraw so that the new paint and text colours appear at once.
                np.invalidate(); // commit changes

            } catch (NoSuchFieldException e)
            {

            } catch (IllegalAccessException e)
            {

            } catch (IllegalArgumentException e)
            {

            }
        }
    }

    // To style timepicker

    private void styleTimePicker(TimePicker timePicker)
    {


        // Resources.getSystem() holds the framework's own resources; with the "android" package,
        // getIdentifier can resolve ids of the TimePicker's internal views.
        systemResources = Resources.getSystem();
        // getIdentifier returns 0 when no resource with that name, type and package exists.
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        int ampmNumberPickerId = systemResources.getIdentifier("amPm", "id", "android");


        // Each spinner is searched for inside this picker's own view hierarchy, so the start and
        // end pickers each get their own children.
        NumberPicker hourSpinner = (NumberPicker) timePicker.findViewById(hourNumberPickerId);
        NumberPicker minuteSpinner = (NumberPicker) timePicker.findViewById(minuteNumberPickerId);
        NumberPicker amSpinner = (NumberPicker) timePicker.findViewById(ampmNumberPickerId);
        // Hour, minute and AM/PM spinners are styled one after another with the same colours.
        styleNumberPicker(hourSpinner);
        styleNumberPicker(minuteSpinner);
        styleNumberPicker(amSpinner);

    }

    /**
     * Asks the server to sync settings for the child whose id is stored under "ChildID". It is
     * only called from the sync dialog's positive button, after the network check.
     */
    private void syncSettings()
    {

        try
        {
            Call<ResponseObject> syncSettingsObj = ServerTask.getInstance().getApiService().syncChildSettings(
                    CommonUtils.getStringPreference("ChildID", getApplicationContext()));
            // enqueue runs the request asynchronously, and Retrofit on Android delivers the
            // callbacks on the main thread, so they may touch views directly.
            syncSettingsObj.enqueue(new Callback<ResponseObject>()
            {
                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response)
                {
                    // Success needs both an HTTP 200 and a body status_code of 200. Any other HTTP
                    // code leads to no action in this callback.
                    if (response.code() == 200)
                    {
                        ResponseObject mainResponse = response.body();
                        if (!(mainResponse == null) && mainResponse.getStatus_code() == 200)
                        {
                            // An analytics failure is only logged, so it cannot prevent the
                            // navigation below.
                            try
                            {
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Success", "Editing Access Control- (Android)", "Editing Access Control- (Android)", CommonUtils.getStringPreference("UserID",
                                        getApplicationContext()));

                            } catch (Exception e)
                            {
                                Logger.log("EditPredefinedAccessControl", "FT-GA: " + e.getMessage());
                                e.printStackTrace();

                            }
                            // Opens the rule list with a right-to-left slide. finish() removes
                            // this screen from the back stack, so Back does not return to it.
                            startActivity(new Intent(EditPredefinedAccessControl.this, AccessControlListActivity.class));
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            finish();

                        }
                        else
                        {
                            // A body that is null or has a non-200 status is only tracked as a
                            // failed sync; no message is shown.
                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Failed", "Editing Access Control- (Android)", "Editing Access Control- (Android)", CommonUtils.getStringPreference("UserID",
                                    getApplicationContext()));

                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseObject> call, Throwable t)
                {
                    // Transport failures, such as no connection or a timeout, hide the wheel that
                    // the dialog button showed and record a failed-sync event.
                    progressWheel.setVisibility(View.GONE);
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings", "Failed", "Editing Access Control- (Android)", "Editing Access Control- (Android)", CommonUtils.getStringPreference("UserID",
                            getApplicationContext()));

                }
            });

        } catch (Exception e)
        {
            // Only errors thrown while building or enqueuing the call reach this handler; errors
            // inside the callbacks do not.
            e.printStackTrace();
        }

    }

    /**
     * The caller shows the progress wheel first, and every path through the callbacks hides it.
     * Requires onCreate to have bound the switch, pickers and preferences editor.
     */
    void saveRule()
    {
        RulesRequest addobj = new RulesRequest();
        // activeFlag is read from the switch at save time, so the server receives the current
        // toggle position rather than the value that came in the Intent.
        if (enableSwitch.isChecked())
        {
            activeFlag = "1";
        }
        else
        {
            activeFlag = "0";
        }
        addobj.setIs_active(activeFlag);
        // ruleId comes from the "rule_id" extra, which ties this request to the existing rule.
        addobj.setId(ruleId);
        addobj.setRule_name(ruleName);
        addobj.setRule_type("timebased");
        addobj.setRule_function("phonelock");
        // Hour (0-23) and minute are joined without zero padding: 21:30 becomes "21:30:00", and
        // 9:05 becomes "9:5:00".
        addobj.setTime_start(startTimePicker.getCurrentHour() + ":" + startTimePicker.getCurrentMinute() + ":" + "00");
        addobj.setTime_end(endTimePicker.getCurrentHour() + ":" + endTimePicker.getCurrentMinute() + ":" + "00");

        // Each day boolean becomes "1" or "0" in the request.
        if (mondayOn)
        {
            addobj.setOn_monday("1");
        }
        else
        {
            addobj.setOn_monday("0");
        }
        if (tuesdayOn)
        {
            addobj.setOn_tuesday("1");
        }
        else addobj.setOn_tuesday("0");
        if (wednesdayOn)
        {
            addobj.setOn_wednesday("1");
        }
        else
        {
            addobj.setOn_wednesday("0");
        }
        if (thursdayOn)
        {
            addobj.setOn_thursday("1");
        }
        else
        {
            addobj.setOn_thursday("0");
        }
        if (fridayOn)
        {
            addobj.setOn_friday("1");
        }
        else
        {
            addobj.setOn_friday("0");
        }
        if (saturdayOn)
        {
            addobj.setOn_saturday("1");
        }
        else
        {
            addobj.setOn_saturday("0");
        }
        if (sundayOn)
        {
            addobj.setOn_sunday("1");
        }
        else
        {
            addobj.setOn_sunday("0");
        }

        // The child id is read from the stored preferences at send time, not from the Intent.
        String childId = CommonUtils.getStringPreference("ChildID", EditPredefinedAccessControl.this);

        Call<ResponseObject> setrules = ServerTask.getInstance().getApiService().addUpdateRules(childId, addobj);


        // Asynchronous; the response callback runs after this method has already returned.
        setrules.enqueue(new Callback<ResponseObject>()
        {
            @Override
            public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response)
            {
                // The wheel is hidden first, so every response outcome below leaves it hidden.
                progressWheel.setVisibility(View.GONE);

                if (response.code() == 200)
                {
                    ResponseObject mainObject = response.body();
                    // A null body is treated as a failure, the same as a non-200 status_code.
                    if (!(mainObject == null) && mainObject.getStatus_code() == 200)
                    {
                        // Marks which predefined rule has been saved. Only the first true flag is
                        // used; if none is set, apply() still runs with nothing changed.
                        if (isBedtime)
                        {
                            preferencesEditor.putBoolean("rule_bed", true);
                        }
                        else if (isDinner)
                        {
                            preferencesEditor.putBoolean("rule_dinner", true);
                        }
                        else if (isHomework)
                        {
                            preferencesEditor.putBoolean("rule_homework", true);
                        }
                        preferencesEditor.apply();
                        if (pendingSync)
                        {
                            pendingSync = false;

                        }

                        // The rule is saved but not yet synced, so the dialog offers a sync now or
                        // later.
                        showSyncDialog(EditPredefinedAccessControl.this);

                    }
                    else
                    {
                        // Shows the server's own status_message when there is a body, and a
                        // generic error when the body is null.
                        CommonUtils.showMessage(EditPredefinedAccessControl.this, mainObject == null ? getString(R.string.error_something_wrong) : mainObject.getStatus_message());
                        return;
                    }
                }
                else
                {
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showMessage(EditPredefinedAccessControl.this, getString(R.string.error_something_wrong));
                    return;
                }
            }
            @Override
            public void onFailure(Call<ResponseObject> call, Throwable t)
            {
                // Network or conversion failure: the wheel is hidden and a generic error is shown.
                progressWheel.setVisibility(View.GONE);
                CommonUtils.showMessage(EditPredefinedAccessControl.this, getString(R.string.error_something_wrong));
            }
        });
    }

    /**
     * act is used for inflation, theming and resource strings, but the button handlers and the
     * fallback toast refer to this activity directly.
     */
    public void showSyncDialog(final Activity act)
    {
        try
        {
            progressWheel.setVisibility(View.GONE);
            // Inflated with a null parent because the dialog supplies its own container.
            View view = ((LayoutInflater) act.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.sync_dialog, null);

            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView txtPara1 = (TextView) view.findViewById(R.id.txtPara1);
            Typeface mTypeFace = CommonUtils.getTitleTypeface(act.getBaseContext());
            txtTitle.setTypeface(mTypeFace, 0);
            Typeface paragraphTypeFace = FontUtils.getRegularTypeface(act.getBaseContext());
            txtPara1.setTypeface(paragraphTypeFace, 0);

            ContextThemeWrapper contextThemeWrapper;
            // ContextThemeWrapper gives only this dialog the Holo light dialog theme, without
            // changing the activity's theme.
            contextThemeWrapper = new ContextThemeWrapper(act, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
            builder.setView(view);

            // The network is checked at tap time, because the connection may have changed since
            // the save.
            builder.setPositiveButton(getString(R.string.sync), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    // With a connection, the wheel is shown and syncSettings runs; its success
                    // path finishes this activity.
                    if (CommonUtils.isNetworkAvailable(EditPredefinedAccessControl.this.getApplicationContext()))
                    {
                        progressWheel.setVisibility(View.VISIBLE);
                        syncSettings();
                    }
                    else
                    {
                        progressWheel.setVisibility(View.GONE);
                        CommonUtils.showMessage(EditPredefinedAccessControl.this, getApplicationContext().getString(R.string.error_device_internet));
                        return;
                    }
                }
            });

            // Later simply closes the dialog, so the user stays on this screen with the rule
            // already saved.
            builder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    progressWheel.setVisibility(View.GONE);
                    dialog.cancel();
                }
            });

            // Back and outside taps do not dismiss the dialog, so the user must pick Sync or
            // Later.
            builder.setCancelable(false);
            AlertDialog alertDialogForSync = builder.create();
            // Only when both resource flags read "yes" is the dialog resized below.
            if (act.getString(R.string.isTablet).equals("yes") && act.getString(R.string.is600)
                    .equals("yes"))
            {
                try
                {
                    // The screen width in pixels is read once, here, and captured for the
                    // listener.
                    @SuppressWarnings("deprecation") final int width = alertDialogForSync.getContext().getResources().getDisplayMetrics().widthPixels;
                    // The size is set in onShow because the dialog's window and content view are
                    // laid out only once it is shown.
                    alertDialogForSync.setOnShowListener(new DialogInterface.OnShowListener()
                    {
                        @Override
                        public void onShow(final DialogInterface dialog)
                        {
                            final AlertDialog alertTemp = (AlertDialog) dialog;
                            try
                            {
                                final View view = alertTemp.getWindow().getDecorView().findViewById(android.R.id.content);

                                // Assumes the content view's parent uses FrameLayout parameters;
                                // if the cast fails, the exception is caught and the dialog keeps
                                // its default size.
                                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                // Four fifths of the screen width. Multiplying before dividing
                                // keeps integer precision: 1200 px gives 4800 / 5 = 960 px,
                                // whereas 4 / 5 alone would be 0.
                                params.width = 4 * width / 5;
                                params.gravity = Gravity.CENTER;
                                view.setLayoutParams(params);
                                // A transparent window background leaves only the inflated
                                // layout's own background visible.
                                alertTemp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    });

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            alertDialogForSync.show();


        } catch (Exception e)
        {
            // If anything while building or showing the dialog throws, a short toast asking the
            // user to sync is shown instead.
            Toast toast = Toast.makeText(this, getString(R.string.plzsync), Toast.LENGTH_SHORT);
            toast.show();
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed()
    {
        // Back opens the rule list again, with a left-to-right slide that reverses the forward
        // animation, and finishes this screen.
        startActivity(new Intent(this,AccessControlListActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_access_control);

        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        locationIcon = (ImageView) findViewById(R.id.iv_Loc);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        // getSupportActionBar() can be null under a theme without an action bar; the resulting
        // exception is ignored here.
        try
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e)
        {


        }
        // Everything below shares one try, so the first exception, such as a missing extra or an
        // unparsable time, skips all later setup and is only printed.
        try
        {

            getSupportActionBar().setElevation(3);
            CommonUtils.setSystemBarColors(this,
                    R.color.action_bar_color_status,
                    R.color.action_bar_color_nav);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("Editing Access Control- (Android)", CommonUtils.getStringPreference("UserID",
                    getApplicationContext()));
            endTimePicker = (TimePicker) findViewById(R.id.timePickerEnd);
            startTimePicker = (TimePicker) findViewById(R.id.timePickerStart);
            // Styling happens before the pickers get their values; it changes only colours.
            styleTimePicker(startTimePicker);
            styleTimePicker(endTimePicker);
            // Private preferences file, shared with whatever else reads the rule flags that
            // saveRule writes.
            preferences = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            sundayLabel = (TextView) findViewById(R.id.txtRuleDay_Sun);
            mondayLabel = (TextView) findViewById(R.id.txtRuleDay_Mon);
            tuesdayLabel = (TextView) findViewById(R.id.txtRuleDay_Tue);
            wednesdayLabel = (TextView) findViewById(R.id.txtRuleDay_Wed);
            thursdayLabel = (TextView) findViewById(R.id.txtRuleDay_Thurs);
            fridayLabel = (TextView) findViewById(R.id.txtRuleDay_Fri);
            saturdayLabel = (TextView) findViewById(R.id.txtRuleDay_Sat);
            sundayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Sun);
            mondayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Mon);
            tuesdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Tue);
            wednesdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Wed);
            thursdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Thurs);
            fridayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Fri);
            saturdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Sat);
            Intent intentObject = getIntent();
            ruleName = intentObject.getStringExtra("rule_name");
            getSupportActionBar().setTitle(ruleName);
            // A case-insensitive match on the rule name picks the icon and one flag. Any other
            // name keeps the default icon and leaves all three flags false.
            if (ruleName.equalsIgnoreCase("Bedtime"))
            {
                locationIcon.setBackgroundResource(R.drawable.access_moon);
                isBedtime = true;
            } else if (ruleName.equalsIgnoreCase("Dinner time"))
            {
                locationIcon.setBackgroundResource(R.drawable.access_dinner);
                isDinner = true;
            } else if (ruleName.equalsIgnoreCase("Homework time"))
            {
                locationIcon.setBackgroundResource(R.drawable.access_book);
                isHomework = true;
            }

            ruleId = intentObject.getStringExtra("rule_id");
            String startTime = intentObject.getStringExtra("time_start");
            String endTime = intentObject.getStringExtra("time_end");
            String MonSelected = intentObject.getStringExtra("on_monday");
            String TueSelected = intentObject.getStringExtra("on_tuesday");
            String WedSelected = intentObject.getStringExtra("on_wednesday");
            String ThuSelected = intentObject.getStringExtra("on_thursday");
            String FriSelected = intentObject.getStringExtra("on_friday");
            String SatSelected = intentObject.getStringExtra("on_saturday");
            String SunSelected = intentObject.getStringExtra("on_sunday");
            activeFlag = intentObject.getStringExtra("is_active");

            // Only the exact string "1" turns the switch on; any other value leaves it off.
            if (activeFlag.equals("1"))
            {
                enableSwitch.setChecked(true);
            }
            else
            {
                enableSwitch.setChecked(false);
            }

            // The first two colon-separated parts are parsed, and any seconds are ignored:
            // "21:30:00" sets hour 21 and minute 30.
            startTimePicker.setCurrentHour(Integer.parseInt(startTime.split(":")[0]));
            startTimePicker.setCurrentMinute(Integer.parseInt(startTime.split(":")[1]));
            endTimePicker.setCurrentHour(Integer.parseInt(endTime.split(":")[0]));
            endTimePicker.setCurrentMinute(Integer.parseInt(endTime.split(":")[1]));
            // Only "0" means unselected: a white circle and font-colour text. Any other value
            // selects the day, with an action-bar circle and white text.
            if (MonSelected.equals("0"))
            {
                mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                mondayOn = false;
            }
            else
            {
                mondayOn = true;
                mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);

                mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (SunSelected.equals("0"))
            {
                sundayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                sundayOn = false;
                sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
            }
            else
            {
                sundayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                sundayOn = true;
                sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (TueSelected.equals("0"))
            {

                tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                tuesdayOn = false;
                tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            }
            else
            {
                tuesdayOn = true;
                tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);

                tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (WedSelected.equals("0"))
            {

                wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                wednesdayOn = false;

                wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);


            }
            else
            {
                wednesdayOn = true;
                wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }

            if (ThuSelected.equals("0"))
            {

                thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                thursdayOn = false;
                thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            }
            else
            {
                thursdayOn = true;
                thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (FriSelected.equals("0"))
            {
                fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                fridayOn = false;
                fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);


            }
            else
            {
                fridayOn = true;

                fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);

                fridayLabel.setTextColor(getResources().getColor(android.R.color.white));

            }
            if (SatSelected.equals("0"))
            {

                saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                saturdayOn = false;


            }
            else
            {
                saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                saturdayOn = true;
            }

            // Each day listener flips its boolean and swaps the circle drawable and the text
            // colour together, so what is shown matches what saveRule will send.
            sundayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (sundayOn)
                    {
                        sundayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                        sundayOn = false;
                        sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    }
                    else
                    {
                        sundayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);

                        sundayOn = true;
                        sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
            mondayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (mondayOn)
                    {
                        mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                        mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                        mondayOn = false;
                    }
                    else
                    {
                        mondayOn = true;
                        mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                        mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
            tuesdayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (tuesdayOn)
                    {
                        tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                        tuesdayOn = false;
                        tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    }
                    else
                    {
                        tuesdayOn = true;
                        tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                        tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
            wednesdayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (wednesdayOn)
                    {
                        wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                        wednesdayOn = false;
                        wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    }
                    else
                    {
                        wednesdayOn = true;
                        wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                        wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
            thursdayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (thursdayOn)
                    {
                        thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                        thursdayOn = false;
                        thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    }
                    else
                    {
                        thursdayOn = true;
                        thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                        thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
            fridayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (fridayOn)
                    {
                        fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                        fridayOn = false;
                        fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    }
                    else
                    {
                        fridayOn = true;
                        fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                        fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
            saturdayLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (saturdayOn)
                    {
                        saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                        saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                        saturdayOn = false;
                    }
                    else
                    {
                        saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                        saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                        saturdayOn = true;
                    }
                }
            });
            // Looked up again by the same id, which gives the same view bound at the start of
            // onCreate.
            enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
            switchLabel = (TextView) findViewById(R.id.txtSwitch);
            // Every label gets the regular typeface from FontUtils.
            switchLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            saturdayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            wednesdayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            thursdayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            sundayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            mondayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            tuesdayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            fridayLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
            switchLabel.setTypeface(FontUtils.getRegularTypeface(this), 0);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_rule, menu);
        // The add item is kept in a field and made visible, since it is the only way to save
        // changes.
        addMenuItem = menu.findItem(R.id.add);
        addMenuItem.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The action-bar Up button behaves exactly like Back.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        } else if (id == R.id.add)
        {
            // The network is checked before the day rule, so offline taps get the connectivity
            // message even when no day is selected.
            if (CommonUtils.isNetworkAvailable(EditPredefinedAccessControl.this))
            {

                // At least one day must be on, otherwise a message is shown and nothing is sent.
                if (sundayOn || mondayOn || tuesdayOn || wednesdayOn || thursdayOn || fridayOn || saturdayOn)
                {
                    // The wheel is shown before the asynchronous save; saveRule's callbacks hide
                    // it again.
                    progressWheel.setVisibility(View.VISIBLE);
                    saveRule();
                }
                else
                {
                    CommonUtils.showMessage(EditPredefinedAccessControl.this, getString(R.string.edit_predefined_rule));

                }
            }
            else
            {
                CommonUtils.showMessage(EditPredefinedAccessControl.this, getString(R.string.error_device_internet));
            }
            return true;
        }


        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        // Only the superclass call runs; no state is saved when the screen is paused.
        super.onPause();
    }

}

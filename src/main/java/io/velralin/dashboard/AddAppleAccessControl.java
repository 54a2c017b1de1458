/*
 * Runs a screen for creating or editing one scheduled access rule: a rule name, start and end
 * times, the weekdays it applies on, an active switch and seven on/off restriction flags. In edit
 * mode, intent extras seed the form directly, before any listener is attached. After that, day
 * circles and switches write their state into the boolean fields, and the add menu item turns
 * those fields into "1"/"0" strings in a request model sent through the Retrofit service. The
 * enable switch in edit mode posts a status change straight away. The delete icon asks for
 * confirmation before sending a delete call. The progress wheel's visibility marks a request in
 * flight, and a full save or a delete that succeeds replaces this screen with the rule list.
 */
package io.velralin.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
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

import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

import model.AppleAccessControl;
import model.AppleAccessControlEdit;
import model.AppleAccessControlRules;
import model.AppleAccessControlStatus;
import model.ResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;

/**
 * Holds the whole form state in fields shared by onCreate, the anonymous listeners and the menu
 * handler, so any new control needs both a field here and a line in each request builder.
 */
public class AddAppleAccessControl extends AppCompatActivity{

    private static String logTag = "AppRulesAppleSettingsAdapter";
    RelativeLayout thursdayLayout, fridayLayout, saturdayLayout;
    /**
     * One flag per weekday, flipped by its circle's click listener or seeded from the intent; on
     * save each becomes "1" when true and "0" when false, and at least one must be true or the
     * save is refused.
     */
    boolean sundaySelected, mondaySelected, tuesdaySelected, wednesdaySelected, thursdaySelected, fridaySelected, saturdaySelected;
    SwitchCompat safariSwitch, cameraSwitch, siriSwitch, itunesStoreSwitch, inAppPurchaseSwitch, otherAppsSwitch,
            installingAppsSwitch, enableSwitch;
    /**
     * Mirrors of the restriction switches, kept in sync by their checked-change listeners and read
     * only when the rules object is built on save.
     */
    boolean safariEnabled, cameraEnabled, siriEnabled, itunesStoreEnabled, inAppPurchaseEnabled, otherAppsEnabled, installingAppsEnabled;
    Resources systemResources;
    TextView safariLabel, cameraLabel, siriLabel, itunesStoreLabel, inAppPurchaseLabel, otherAppsLabel, installingAppsLabel,
            switchLabel, sundayLabel, mondayLabel, tuesdayLabel, wednesdayLabel, thursdayLabel, fridayLabel, saturdayLabel;
    TimePicker startTimePicker, endTimePicker;
    EditText ruleNameEdit;
    /**
     * Scratch holder for the child view tintNumberPicker is working on; it is overwritten on each
     * loop pass and carries no state between calls.
     */
    View pickerChild;
    RelativeLayout deleteLayout;
    ImageView deleteImage;
    MenuItem addMenuItem;
    /**
     * Opened in onCreate from the "VelraLin" private file; each server call reads "ChildID" from
     * it with an empty-string default.
     */
    SharedPreferences preferences;
    /**
     * Doubles as a busy marker: the save handler returns early while it is visible, so each
     * request path must set it back to GONE on every outcome.
     */
    ProgressWheel progressWheel;
    /**
     * Stays empty when adding a rule; in edit mode it is taken from the "rule_id" extra and passed
     * to the update, status and delete calls.
     */
    String ruleId ="";
    /**
     * Active state as the server string, "1" or "0"; it starts at "0" for a new rule and changes
     * only through the intent in edit mode or through the enable switch.
     */
    String isActive = "0";
    RelativeLayout sundayLayoutView, mondayLayout, tuesdayLayout, wednesdayLayout;
    /**
     * ruleChanged is set each time the enable switch moves and is cleared by a successful response
     * in edit mode, which decides whether that response stays on this screen or goes back to the
     * list.
     */
    boolean ruleChanged = false, isEditMode = false, placeholderFlag = false;
    /**
     * Recolours a number picker by reading its private selector-wheel paint through reflection and
     * setting the text colour of each child.
     */
    private void tintNumberPicker(NumberPicker np) {
        int childCount = np.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The paint is reset on each pass as well, so a picker with three children has its
            // wheel colour set three times; the result is the same.
            pickerChild = np.getChildAt(i);

            try {
                // Reaches a private NumberPicker field, so its name must match the platform's
                // field; if it is absent the NoSuchFieldException below leaves the picker with its
                // default colours.
                Field selectorWheelPaintField = np.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(np)).setColor(getResources().getColor(R.color.font_color));
                ((EditText) pickerChild).setTextColor(getResources().getColor(R.color.font_color));
                // Redraws the picker so the new paint colour shows without waiting for the next
                // scroll.
                np.invalidate();
            } catch (NoSuchFieldException e) {
                //
            } catch (IllegalAccessException e) {
                //
            } catch (IllegalArgumentException e) {
                //
            }
        }
    }

    /**
     * Finds the hour, minute and AM/PM wheels inside a TimePicker by their framework ids and tints
     * each through tintNumberPicker.
     */
    private void tintTimePicker(TimePicker timePicker) {
        /* Get Numberpickers for Timepickers */
        systemResources = Resources.getSystem();
        // Ids are resolved at run time from the system resources by name, because these inner
        // views belong to the platform layout and have no constant in this app's R class.
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        int amPmPickerId = systemResources.getIdentifier("amPm", "id", "android");
        NumberPicker hourNumberPicker = (android.widget.NumberPicker) timePicker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = (android.widget.NumberPicker) timePicker.findViewById(minuteNumberPickerId);
        NumberPicker amPmNumberPicker = (android.widget.NumberPicker) timePicker.findViewById(amPmPickerId);


        // Order does not matter; each picker is tinted on its own.
        tintNumberPicker(hourNumberPicker);
        tintNumberPicker(minuteNumberPicker);
        tintNumberPicker(amPmNumberPicker);

    }

    /**
     * Goes back by opening the rule list again with a slide-right animation and finishing this
     * screen, so the list is rebuilt instead of being popped from the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(AddAppleAccessControl.this, AccessControlAppleListActivity.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Builds the form, seeds it from the intent when editing, and only then attaches the click and
     * checked-change listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_apple_access_control);
        ruleNameEdit = (EditText) findViewById(R.id.et_rule);
        deleteLayout = (RelativeLayout) findViewById(R.id.rl_delete);
        deleteImage = (ImageView) findViewById(R.id.iv_delete);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        progressWheel=(ProgressWheel)findViewById(R.id.pw);
        // Delete is hidden for a new rule and shown again below only when the intent marks edit
        // mode.
        deleteLayout.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.custom_rule));
        getSupportActionBar().setElevation(3);
        // Colours the status and navigation bars, while the next line colours the action bar
        // itself.
        CommonUtils.setBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));

        preferences = getSharedPreferences("VelraLin", MODE_PRIVATE);
        startTimePicker = (TimePicker) findViewById(R.id.timePickerStart);
        endTimePicker = (TimePicker) findViewById(R.id.timePickerEnd);
        // Logs one screen view to analytics, tagged with the stored "UserID" preference.
        AnalyticsTracker.getInstance(getApplicationContext()).sendScreenView("Add Access Control- (iOS)",
                CommonUtils.getPreference("UserID",getApplicationContext()));

        safariSwitch = (SwitchCompat) findViewById(R.id.sw_safari);
        cameraSwitch = (SwitchCompat) findViewById(R.id.sw_camera);
        siriSwitch = (SwitchCompat) findViewById(R.id.sw_Siri);
        itunesStoreSwitch = (SwitchCompat) findViewById(R.id.sw_itunestore);
        inAppPurchaseSwitch = (SwitchCompat) findViewById(R.id.sw_inapppurchase);
        otherAppsSwitch = (SwitchCompat) findViewById(R.id.sw_otherapps);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        installingAppsSwitch = (SwitchCompat) findViewById(R.id.sw_installingApps);


        safariLabel = (TextView) findViewById(R.id.txtsafari);
        cameraLabel = (TextView) findViewById(R.id.txtCamera);
        siriLabel = (TextView) findViewById(R.id.txtSiri);
        itunesStoreLabel = (TextView) findViewById(R.id.tv_itunestore);
        inAppPurchaseLabel = (TextView) findViewById(R.id.txt_inapppurchase);
        otherAppsLabel = (TextView) findViewById(R.id.tv_otherapps);
        installingAppsLabel = (TextView) findViewById(R.id.tv_installingApps);

        // setting font style
        safariLabel.setTypeface(FontUtils.getTypeface(this), 0);
        // Style 0 passed with the shared typeface means normal weight for each label.
        cameraLabel.setTypeface(FontUtils.getTypeface(this), 0);
        siriLabel.setTypeface(FontUtils.getTypeface(this), 0);
        itunesStoreLabel.setTypeface(FontUtils.getTypeface(this), 0);
        inAppPurchaseLabel.setTypeface(FontUtils.getTypeface(this), 0);
        otherAppsLabel.setTypeface(FontUtils.getTypeface(this), 0);
        installingAppsLabel.setTypeface(FontUtils.getTypeface(this), 0);

        // Both pickers are tinted before any time is set on them in edit mode; tinting changes
        // colours only, not values.
        tintTimePicker(startTimePicker);
        tintTimePicker(endTimePicker);

        sundayLabel = (TextView) findViewById(R.id.txtRuleDay_Sun);
        mondayLabel = (TextView) findViewById(R.id.txtRuleDay_Mon);
        tuesdayLabel = (TextView) findViewById(R.id.txtRuleDay_Tue);
        wednesdayLabel = (TextView) findViewById(R.id.txtRuleDay_Wed);
        thursdayLabel = (TextView) findViewById(R.id.txtRuleDay_Thurs);
        fridayLabel = (TextView) findViewById(R.id.txtRuleDay_Fri);
        saturdayLabel = (TextView) findViewById(R.id.txtRuleDay_Sat);

        sundayLayoutView = (RelativeLayout) findViewById(R.id.rl_RuleDay_Sun);
        mondayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Mon);
        tuesdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Tue);
        wednesdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Wed);
        thursdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Thurs);
        fridayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Fri);
        saturdayLayout = (RelativeLayout) findViewById(R.id.rl_RuleDay_Sat);

        // Edit mode is chosen by the boolean "edit" extra; without it the screen starts as an
        // empty new rule.
        Intent intent = getIntent();
        isEditMode = intent.getBooleanExtra("edit", false);
        if (isEditMode) {
            String ruleName = intent.getStringExtra("rule_name");
            // The title shows the rule's current name, and the cursor is placed after the last
            // character of the name field.
            getSupportActionBar().setTitle(ruleName);
            ruleNameEdit.setText(ruleName);
            ruleNameEdit.setSelection(ruleNameEdit.getText().length());
            deleteLayout.setVisibility(View.VISIBLE);
            // Only in edit mode is the enable switch explicitly enabled; a new rule keeps whatever
            // state the layout gives it.
            enableSwitch.setEnabled(true);
            ruleId = intent.getStringExtra("rule_id");
            String startTime = intent.getStringExtra("time_start");
            String endTime = intent.getStringExtra("time_end");
            String onMonday = intent.getStringExtra("on_monday");
            String onTuesday = intent.getStringExtra("on_tuesday");
            String onWednesday = intent.getStringExtra("on_wednesday");
            String onThursday = intent.getStringExtra("on_thursday");
            String onFriday = intent.getStringExtra("on_friday");
            String onSaturday = intent.getStringExtra("on_saturday");
            String onSunday = intent.getStringExtra("on_sunday");

            String onCamera = intent.getStringExtra("camera");
            String onExternalApps = intent.getStringExtra("externalApps");
            String onInappPurchases = intent.getStringExtra("inappPurchases");
            String onInstallingApps = intent.getStringExtra("installingApps");
            String onSiri = intent.getStringExtra("siri");
            String onSafari = intent.getStringExtra("safari");
            String onItunesStore = intent.getStringExtra("itunestore");
            // Setting the switches and day circles here runs before their listeners are attached
            // further down, so seeding neither sends a status request nor marks ruleChanged.
            isActive = intent.getStringExtra("is_active");
            // Any is_active value other than "0" checks the switch; for example "1" or "2" both
            // show it as on.
            if (isActive.equals("0")) enableSwitch.setChecked(false);
            else enableSwitch.setChecked(true);

            // Restriction extras are read the other way round from the days: only the exact string
            // "1" turns a flag on, so "0", "" or "true" all leave it off, and the boolean field is
            // set by hand because the switch listener is not attached yet.
            if (onItunesStore.equals("1")) {
                itunesStoreSwitch.setChecked(true);
                itunesStoreEnabled = true;
            } else {
                itunesStoreSwitch.setChecked(false);
                itunesStoreEnabled = false;
            }
            if(onCamera.equals("1")) {
                cameraSwitch.setChecked(true);
                cameraEnabled = true;
            }else {
                cameraSwitch.setChecked(false);
                cameraEnabled = false;
            }
            if(onExternalApps.equals("1")) {
                otherAppsSwitch.setChecked(true);
                otherAppsEnabled = true;
            }
            else {
                otherAppsSwitch.setChecked(false);
                otherAppsEnabled = false;
            }
            if (onInappPurchases.equals("1")) {
                inAppPurchaseSwitch.setChecked(true);
                inAppPurchaseEnabled = true;
            } else {
                inAppPurchaseSwitch.setChecked(false);
                inAppPurchaseEnabled = false;
            }
            if (onInstallingApps.equals("1")) {
                installingAppsSwitch.setChecked(true);
                installingAppsEnabled = true;
            } else {
                installingAppsSwitch.setChecked(false);
                installingAppsEnabled = false;
            }
            if (onSiri.equals("1")) {
                siriSwitch.setChecked(true);
                siriEnabled = true;
            } else {
                siriSwitch.setChecked(false);
                siriEnabled = false;
            }
            if (onSafari.equals("1")) {
                safariEnabled = true;
                safariSwitch.setChecked(true);
            } else {
                safariEnabled = false;
                safariSwitch.setChecked(false);
            }

            // Times arrive as "H:M" strings; for "08:30" the hour is 8 and the minute is 30. The
            // pickers keep their default time only when the hour part of both strings is empty,
            // for example when both are "".
            if(!(startTime.split(":")[0].equals("") && endTime.split(":")[0].equals(""))){
                // setCurrentHour takes a 24-hour value, so "17:05" sets 17 and 5 whatever the
                // picker's display mode.
                startTimePicker.setCurrentHour(Integer.parseInt(startTime.split(":")[0]));
                startTimePicker.setCurrentMinute(Integer.parseInt(startTime.split(":")[1]));
                endTimePicker.setCurrentHour(Integer.parseInt(endTime.split(":")[0]));
                endTimePicker.setCurrentMinute(Integer.parseInt(endTime.split(":")[1]));
            }
            // Days use the reverse test from the restriction flags: only "0" means off, so any
            // other value, including "", marks the day as selected.
            if(onMonday.equals("0")) {
                mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                mondaySelected = false;
            }else {
                mondaySelected = true;
                mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            // Selected days get the action-bar circle and white text, unselected ones the white
            // circle and the font colour; the click listeners below use the same pairs.
            if(onSunday.equals("0")) {
                sundayLayoutView.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                sundaySelected = false;
                sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
            }else {
                sundayLayoutView.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                sundaySelected = true;
                sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (onTuesday.equals("0")){
                tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                tuesdaySelected = false;
                tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            }else {
                tuesdaySelected = true;
                tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (onWednesday.equals("0")){
                wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                wednesdaySelected = false;
                wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            }else {
                wednesdaySelected = true;
                wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (onThursday.equals("0")){
                thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                thursdaySelected = false;
                thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            }else {
                thursdaySelected = true;
                thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (onFriday.equals("0")){
                fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                fridaySelected = false;
                fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
            }else {
                fridaySelected = true;
                fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
            }
            if (onSaturday.equals("0")){
                saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                saturdaySelected=false;
            }else {
                saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                saturdaySelected=true;
            }
            // The delete listener is attached only in edit mode, since only then is there a ruleId
            // to delete.
            deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // The dialog is built on a Holo light dialog theme wrapper instead of the
                        // activity's own theme.
                        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(AddAppleAccessControl.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                        AlertDialog.Builder alertDialogBuilder;
                        alertDialogBuilder = new AlertDialog.Builder(contextThemeWrapper);
                        // Blank lines around the message give it vertical padding inside the
                        // dialog.
                        String message = "\n" + AddAppleAccessControl.this.getString(R.string.child_adapter_dialog_delete) + "\n";
                        alertDialogBuilder.setMessage(message);
                        // Not cancelable, so back or outside taps do not dismiss it; only Delete
                        // or Cancel closes it.
                        alertDialogBuilder.setCancelable(false)
                                .setPositiveButton(getString(R.string.child_adapter_dialog_del), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Without a network the delete is never sent and only a
                                        // message is shown; the dialog still closes on the button
                                        // press.
                                        if(CommonUtils.isNetworkAvailable(AddAppleAccessControl.this)){
                                            try{
                                                progressWheel.setVisibility(View.VISIBLE);
                                                // Deletes by child id and rule id; the Retrofit
                                                // callbacks run on the main thread, so they can
                                                // touch views directly.
                                                Call<ResponseObject> call = ServerTask.getInstance().getApiService().deleteAppleRule(preferences.getString("ChildID",""),ruleId);
                                                call.enqueue(new Callback<ResponseObject>() {
                                                    @Override
                                                    public void onFailure(Call<ResponseObject> call, Throwable t) {
                                                        progressWheel.setVisibility(View.GONE);
                                                        CommonUtils.showMessage(AddAppleAccessControl.this,AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                                    }
                                                    @Override
                                                    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                                        // Success needs both HTTP 200 and a body whose own
                                                        // status code is 200; an HTTP error or transport
                                                        // failure shows the generic error text instead.
                                                        if (response.code() == 200){
                                                            ResponseObject responseObject = response.body();
                                                            // On HTTP 200 without a body status of 200, the
                                                            // server's response text is shown as the error.
                                                            if (responseObject != null && responseObject.getStatus_code() == 200){
                                                                progressWheel.setVisibility(View.GONE);
                                                                // This screen is always in edit mode when delete is
                                                                // reachable, so the outcome depends on ruleChanged:
                                                                // if the enable switch moved in this session the
                                                                // flag is cleared and the screen stays, otherwise
                                                                // the list is opened and this screen finishes.
                                                                if (ruleChanged && isEditMode) {
                                                                    ruleChanged = false;
                                                                }else {
                                                                    startActivity(new Intent(AddAppleAccessControl.this, AccessControlAppleListActivity.class));
                                                                    finish();
                                                                }
                                                            } else {
                                                                progressWheel.setVisibility(View.GONE);
                                                                String errorMessage = responseObject.getResponse();
                                                                CommonUtils.showMessage(AddAppleAccessControl.this, errorMessage);
                                                            }
                                                        } else{
                                                            progressWheel.setVisibility(View.GONE);
                                                            CommonUtils.showMessage(AddAppleAccessControl.this,AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                                        }
                                                    }
                                                });
                                            }catch (Exception e){
                                            }
                                        }else {
                                            CommonUtils.showMessage(AddAppleAccessControl.this,AddAppleAccessControl.this.getString(R.string.error_device_internet));
                                        }
                                    }
                                }).setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Cancel only closes the dialog; no request is made and
                                        // the form is unchanged.
                                        dialog.cancel();
                                    }
                                });
                        // Title and icon are set on the created dialog rather than the builder, so
                        // they are applied before show.
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setTitle(AddAppleAccessControl.this.getString(R.string.app_name));
                        alertDialog.setIcon(R.drawable.logo_icon);
                        // The wide-dialog layout is used only when both the isTablet and is600
                        // string resources equal "yes".
                        if (AddAppleAccessControl.this.getString(R.string.isTablet).equals("yes") && AddAppleAccessControl.this.getString(R.string.is600).equals("yes")) {
                            try {
                                // Width is read now, but the content view only exists after the
                                // dialog is shown, so resizing waits for the show listener.
                                int px = alertDialog.getContext().getResources().getDisplayMetrics().widthPixels;
                                final int finalPx = px;
                                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {

                                        AlertDialog alert = (AlertDialog) dialog;


                                        try {
                                            View view = alert.getWindow().getDecorView();
                                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.findViewById(android.R.id.content).getLayoutParams();
                                            // Content width becomes four fifths of the screen
                                            // width; on a screen 1200 px wide that is 960 px,
                                            // centred.
                                            params.width = finalPx * 4 / 5;
                                            params.gravity = Gravity.CENTER;
                                            view.findViewById(android.R.id.content).setLayoutParams(params);
                                            // A transparent window background keeps the original
                                            // dialog frame from showing around the narrower
                                            // content.
                                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Shown on both tablet and phone paths; on phones the dialog keeps its
                        // default width.
                        alertDialog.show();
                    }catch (Exception e){

                    }
                }
            });
        }

        // Each day circle toggles its selected flag and swaps between the two circle and
        // text-colour pairs; nothing is sent until the add item is pressed.
        sundayLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sundaySelected){
                    sundayLayoutView.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    sundaySelected = false;
                    sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
                }else {
                    sundayLayoutView.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    sundaySelected = true;
                    sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        // Same toggle as Sunday, for Monday's flag.
        mondayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mondaySelected){
                    mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    mondaySelected = false;
                }else {
                    mondaySelected = true;
                    mondayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        tuesdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tuesdaySelected){
                    tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    tuesdaySelected = false;
                    tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                }else {
                    tuesdaySelected = true;
                    tuesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        wednesdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wednesdaySelected){
                    wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    wednesdaySelected = false;
                    wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                }else {
                    wednesdaySelected = true;
                    wednesdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        thursdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thursdaySelected){
                    thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    thursdaySelected = false;
                    thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                }else {
                    thursdaySelected = true;
                    thursdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        fridayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fridaySelected){
                    fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    fridaySelected = false;
                    fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                }else {
                    fridaySelected = true;
                    fridayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
                }
            }
        });

        saturdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saturdaySelected){
                    saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                    saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_white);
                    saturdaySelected = false;
                } else {
                    saturdayLayout.setBackgroundResource(R.drawable.circle_used_in_logs_actionbar);
                    saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                    saturdaySelected=true;
                }
            }
        });

        // Gives the switch label and all seven day labels the shared typeface.
        switchLabel = (TextView) findViewById(R.id.txtSwitch);
        switchLabel.setTypeface(FontUtils.getTypeface(this), 0);
        saturdayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        wednesdayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        thursdayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        sundayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        mondayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        tuesdayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        fridayLabel.setTypeface(FontUtils.getTypeface(this), 0);
        switchLabel.setTypeface(FontUtils.getTypeface(this), 0);

        // Marks the rule as changed and stores the new active state for the next save. For a new
        // rule nothing else happens; for an existing rule a status request is sent at once.
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ruleChanged = true;
                // Kept as "1"/"0" because both the status request and the full save send it as a
                // string.
                isActive = isChecked ? "1" : "0";
                if (isEditMode) {
                    try {
                        if (CommonUtils.isNetworkAvailable(AddAppleAccessControl.this)) {
                            // Type "changeStatus" with the active value is all this request
                            // carries; the rest of the rule is not sent here.
                            AppleAccessControlStatus accessControlStatus = new AppleAccessControlStatus();
                            accessControlStatus.setType("changeStatus");
                            accessControlStatus.setIs_active(isChecked ? "1" : "0");
                            progressWheel.setVisibility(View.VISIBLE);
                            // Uses the same child id and rule id as delete, so the status change
                            // applies to the rule loaded from the intent.
                            Call<ResponseObject> call = ServerTask.getInstance().getApiService().updateAppleRuleStatus(accessControlStatus, preferences.getString("ChildID", ""), ruleId);
                            call.enqueue(new Callback<ResponseObject>() {
                                @Override
                                public void onFailure(Call<ResponseObject> call, Throwable t) {
                                    progressWheel.setVisibility(View.GONE);
                                    CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                }

                                @Override
                                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                    if (response.code() == 200) {
                                        ResponseObject responseObject = response.body();
                                        if (responseObject != null && responseObject.getStatus_code() == 200) {
                                            progressWheel.setVisibility(View.GONE);
                                            // ruleChanged was set to true just before this
                                            // request, so in edit mode a successful status change
                                            // clears it and stays on the screen instead of opening
                                            // the list.
                                            if (ruleChanged && isEditMode) {
                                                ruleChanged = false;
                                            } else {
                                                startActivity(new Intent(AddAppleAccessControl.this, AccessControlAppleListActivity.class));
                                                finish();
                                            }
                                        } else {
                                            progressWheel.setVisibility(View.GONE);
                                            String errorMessage = responseObject.getResponse();
                                            CommonUtils.showMessage(AddAppleAccessControl.this, errorMessage);
                                        }
                                    } else {
                                        progressWheel.setVisibility(View.GONE);
                                        CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                    }
                                }
                            });

                        } else {
                            // With no network the user is told, and the switch is moved back to
                            // the opposite of the state just chosen.
                            CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_device_internet));
                            if (isChecked) enableSwitch.setChecked(false);
                            else enableSwitch.setChecked(true);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Each restriction switch only copies its state into the matching boolean; the value
        // reaches the server only on save.
        safariSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                safariEnabled = isChecked;
            }
        });

        cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                cameraEnabled = isChecked;
            }
        });

        siriSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                siriEnabled = isChecked;
            }
        });

        itunesStoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                itunesStoreEnabled = isChecked;
            }
        });

        inAppPurchaseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                inAppPurchaseEnabled = isChecked;
            }
        });

        otherAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                otherAppsEnabled = isChecked;
            }
        });

        installingAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                installingAppsEnabled = isChecked;
            }
        });
    }
    /**
     * Inflates the add_rule menu and keeps its add item visible for both new and edit modes.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_rule, menu);
        addMenuItem = menu.findItem(R.id.add);
        addMenuItem.setVisible(true);
        return true;
    }
    /**
     * Home goes through onBackPressed, and the add item validates the form, then sends either an
     * update or a create request.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Builds "H:M" stamps with no zero padding, so 9 hours 5 minutes gives "9:5"; the same
        // format is rebuilt for the request fields.
        if (id== R.id.add){
            String startTimeStamp = startTimePicker.getCurrentHour() + ":" + startTimePicker.getCurrentMinute();
            String endTimeStamp = endTimePicker.getCurrentHour() + ":" + endTimePicker.getCurrentMinute();
            // Parses both stamps with an hh:mm pattern; any exception is caught and ignored, so
            // the save goes on whatever the result.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
            try{
                sdf.parse(startTimeStamp);
                sdf.parse(endTimeStamp);
            }catch (Exception e){
            }
            // An empty name skips everything below and puts an error on the name field; the name
            // sent later is trimmed.
            if (!ruleNameEdit.getText().toString().equals("")){
                if (CommonUtils.isNetworkAvailable(AddAppleAccessControl.this)){
                    // a request is already running
                    if (progressWheel.getVisibility() != View.GONE){
                        // Returning true consumes the tap, so a second press while a request runs
                        // sends nothing.
                        return true;
                    }
                    // All seven days off is refused with a message before any request or progress
                    // wheel is started.
                    if (!sundaySelected && !mondaySelected && !tuesdaySelected &&!wednesdaySelected && !thursdaySelected && !fridaySelected && !saturdaySelected){
                        CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.edit_predefined_rule));
                    } else {
                        // The wheel becomes visible before the request is enqueued, which the busy
                        // check above relies on.
                        progressWheel.setVisibility(View.VISIBLE);
                        // The seven restriction flags go into one nested rules object shared by
                        // the edit and create models.
                        AppleAccessControlRules appleAccessControlRules = new AppleAccessControlRules();
                        appleAccessControlRules.setCamera(cameraEnabled ? "1" : "0");
                        appleAccessControlRules.setExternalApps(otherAppsEnabled ? "1" : "0");
                        appleAccessControlRules.setInappPurchases(inAppPurchaseEnabled ? "1" : "0");
                        appleAccessControlRules.setInstallingApps(installingAppsEnabled ? "1" : "0");
                        appleAccessControlRules.setItunesStore(itunesStoreEnabled ? "1" : "0");
                        appleAccessControlRules.setSafari(safariEnabled ? "1" : "0");
                        appleAccessControlRules.setSiri(siriEnabled ? "1" : "0");
                        Call<ResponseObject> call;
                        // Edit mode updates by ruleId with type "updateAppRule", while a new rule
                        // is created with no id; both carry the same name, times, days, active
                        // flag and rules.
                        if (isEditMode) {
                            AppleAccessControlEdit editAppRule = new AppleAccessControlEdit();
                            editAppRule.setIs_active(isActive);
                            editAppRule.setRule_name(ruleNameEdit.getText().toString().trim());
                            editAppRule.setTime_start(startTimePicker.getCurrentHour() + ":" + startTimePicker.getCurrentMinute());
                            editAppRule.setTime_end(endTimePicker.getCurrentHour() + ":" + endTimePicker.getCurrentMinute());
                            editAppRule.setIs_monday(mondaySelected ? "1" : "0");
                            editAppRule.setIs_tuesday(tuesdaySelected ? "1" : "0");
                            editAppRule.setIs_wednesday(wednesdaySelected ? "1" : "0");
                            editAppRule.setIs_thursday(thursdaySelected ? "1" : "0");
                            editAppRule.setIs_friday(fridaySelected ? "1" : "0");
                            editAppRule.setIs_saturday(saturdaySelected ? "1" : "0");
                            editAppRule.setIs_sunday(sundaySelected ? "1" : "0");
                            editAppRule.setRules(appleAccessControlRules);
                            editAppRule.setType("updateAppRule");
                            // The update callbacks below do not check the body for null before
                            // reading its status code.
                            call = ServerTask.getInstance().getApiService().updateAppleRule(editAppRule, preferences.getString("ChildID", ""),ruleId);
                            call.enqueue(new Callback<ResponseObject>() {
                                @Override
                                public void onFailure(Call<ResponseObject> call, Throwable t) {
                                    progressWheel.setVisibility(View.GONE);
                                    CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                }

                                @Override
                                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                    if (response.code() == 200) {
                                        if (response.body().getStatus_code() == 200) {
                                            progressWheel.setVisibility(View.GONE);
                                            // Reached only in edit mode, so if the enable switch
                                            // moved in this session the flag is cleared and the
                                            // screen stays; otherwise the list is opened and this
                                            // screen finishes.
                                            if (ruleChanged && isEditMode) {
                                                ruleChanged = false;
                                            } else {
                                                startActivity(new Intent(AddAppleAccessControl.this, AccessControlAppleListActivity.class));
                                                finish();
                                            }
                                        } else {
                                            progressWheel.setVisibility(View.GONE);
                                            String errorMessage = response.body().getResponse();
                                            CommonUtils.showMessage(AddAppleAccessControl.this, errorMessage);
                                        }
                                    } else {
                                        progressWheel.setVisibility(View.GONE);
                                        CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                    }
                                }
                            });
                        } else {
                            AppleAccessControl appleAccessControl = new AppleAccessControl();
                            // For a new rule isActive is "0" unless the enable switch was moved
                            // before saving.
                            appleAccessControl.setIs_active(isActive);
                            appleAccessControl.setRule_name(ruleNameEdit.getText().toString().trim());
                            appleAccessControl.setTime_start(startTimePicker.getCurrentHour() + ":" + startTimePicker.getCurrentMinute());
                            appleAccessControl.setTime_end(endTimePicker.getCurrentHour() + ":" + endTimePicker.getCurrentMinute());
                            appleAccessControl.setIs_monday(mondaySelected ? "1" : "0");
                            appleAccessControl.setIs_tuesday(tuesdaySelected ? "1" : "0");
                            appleAccessControl.setIs_wednesday(wednesdaySelected ? "1" : "0");
                            appleAccessControl.setIs_thursday(thursdaySelected ? "1" : "0");
                            appleAccessControl.setIs_friday(fridaySelected ? "1" : "0");
                            appleAccessControl.setIs_saturday(saturdaySelected ? "1" : "0");
                            appleAccessControl.setIs_sunday(sundaySelected ? "1" : "0");
                            appleAccessControl.setRules(appleAccessControlRules);
                            // Created under the stored child id; a successful response opens the
                            // list, since ruleChanged && isEditMode is false when not in edit
                            // mode.
                            call = ServerTask.getInstance().getApiService().addAppleRule(appleAccessControl, preferences.getString("ChildID", ""));
                            call.enqueue(new Callback<ResponseObject>() {
                                @Override
                                public void onFailure(Call<ResponseObject> call, Throwable t) {
                                    progressWheel.setVisibility(View.GONE);
                                    CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                }

                                @Override
                                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                    if (response.code() == 200) {
                                        if (response.body().getStatus_code() == 200) {
                                            progressWheel.setVisibility(View.GONE);
                                            if (ruleChanged && isEditMode) {
                                                ruleChanged = false;
                                            } else {
                                                startActivity(new Intent(AddAppleAccessControl.this, AccessControlAppleListActivity.class));
                                                finish();
                                            }
                                        } else {
                                            progressWheel.setVisibility(View.GONE);
                                            String errorMessage = response.body().getResponse();
                                            CommonUtils.showMessage(AddAppleAccessControl.this, errorMessage);
                                        }
                                    } else {
                                        progressWheel.setVisibility(View.GONE);
                                        CommonUtils.showMessage(AddAppleAccessControl.this, AddAppleAccessControl.this.getString(R.string.error_something_wrong));
                                    }
                                }
                            });
                        }
                    }
                }else {
                    // Without a network only a message is shown; the wheel was never shown on this
                    // path, so later saves are not blocked.
                    CommonUtils.showMessage(AddAppleAccessControl.this,AddAppleAccessControl.this.getString(R.string.error_device_internet));
                }
                // Both the network and no-network paths consume the tap here; only the empty-name
                // path falls through to the superclass.
                return true;
            }else {
                ruleNameEdit.setError("Enter value.");
            }
        }
        // Reached for unknown items and for an add tap with an empty name, leaving them to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Does nothing beyond the superclass; no form state is saved when the screen pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}

/*
 * Edits one schedule rule passed in through the Intent and saves it through a view model. onCreate
 * binds the views, fills the time pickers, day toggles and enable switch from Intent extras, and
 * wires the day labels to flip seven boolean flags. The menu's add item runs the save path: it
 * checks the network and that at least one day is chosen, builds a ScheduleListRebornModel,
 * serialises it to JSON with Gson, and hands it to the view model together with the cached rule's
 * db id. The view model's update LiveData then reaches onSaveResult, which shows an alert and
 * hides the progress wheel.
 */
package screens.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.reflect.Field;

import app.velralin.AppConfig2;
import app.velralin.Utils2;

import cache.AppRulesCache;

import io.velralin.dashboard.R;

import seldaLin.models.ScheduleListRebornModel;
import seldaLin.viewmodel.ScheduleRuleViewModel;

import screens.interfaces.EditPredefinedRuleView;
import screens.presenters.AbstractActivity;

/**
 * The seven day flags, not the label colours, are what saveRule writes out, so any code that
 * changes a label's look must also change its flag.
 */
public class EditPredefinedRule extends AbstractActivity implements EditPredefinedRuleView {

    TextView mondayLabel, tuesdayLabel, wednesdayLabel, thursdayLabel, fridayLabel, saturdayLabel, sundayLabel, switchLabel;
    SwitchCompat enableSwitch;
    TimePicker startTimePicker;
    TimePicker endTimePicker;
    ProgressWheel progressWheel;
    ImageView ruleIcon;
    /**
     * Starts empty and is replaced by the "rule_id" extra; saveRule parses it with Integer.valueOf
     * and Integer.parseInt, so it must hold plain digits by the time the user saves.
     */
    String ruleId = "";
    /**
     * Holds "1" or "0": first the "is_active" extra, then overwritten from the switch in saveRule
     * just before Integer.valueOf turns it into the status.
     */
    String isActive = "";
    SharedPreferences preferences;
    /**
     * Read in onCreate after the views are filled; saveRule needs it both as an integer for the
     * model and as the string key for the cache lookup.
     */
    String childId;
    /**
     * Resources.getSystem() gives the framework's resources, which is where the ids of the
     * TimePicker's inner hour, minute and AM/PM pickers are defined.
     */
    Resources systemResources;
    /**
     * Used twice: matched case-insensitively to pick the icon, and sent back unchanged as the rule
     * name on save.
     */
    String ruleName = "";
    boolean isBedtime = false;
    boolean isDinnerTime = false;
    boolean isHomeworkTime = false;
    /**
     * Set by loadRuleFromIntent, flipped by the label click listeners, and written as 1 or 0 by
     * saveRule; onOptionsItemSelected refuses to save while all seven are false.
     */
    boolean sundaySelected = false, // false = not selected, true = selected
            mondaySelected = false,
            tuesdaySelected = false,
            wednesdaySelected = false,
            thursdaySelected = false,
            fridaySelected = false,
            saturdaySelected = false;

    /**
     * Obtained through ViewModelProvider in onCreate, so the same instance is returned across
     * configuration changes while the activity's scope lives.
     */
    ScheduleRuleViewModel viewModel;
    MenuItem addMenuItem;

    /**
     * Needs bindViews to have run first; every label gets the app's default typeface in normal
     * style.
     */
    private void applyTypeface() {
        Typeface fontArial = AppConfig2.getDefaultTypeface(this);
        switchLabel.setTypeface(fontArial, Typeface.NORMAL);

        saturdayLabel.setTypeface(fontArial, Typeface.NORMAL);
        wednesdayLabel.setTypeface(fontArial, Typeface.NORMAL);
        thursdayLabel.setTypeface(fontArial, Typeface.NORMAL);
        sundayLabel.setTypeface(fontArial, Typeface.NORMAL);
        mondayLabel.setTypeface(fontArial, Typeface.NORMAL);
        tuesdayLabel.setTypeface(fontArial, Typeface.NORMAL);
        fridayLabel.setTypeface(fontArial, Typeface.NORMAL);
        switchLabel.setTypeface(fontArial, Typeface.NORMAL);

    }


    /**
     * Each listener toggles its flag and swaps the look to match: selected means white text on the
     * action-bar circle, unselected means font_color text on the white circle. These are the same
     * two looks loadRuleFromIntent applies, so the initial state and later taps stay consistent.
     */
    private void setupDayClickListeners() {

        // Example: Sunday loaded as "0" starts false; one tap makes it true and white-on-circle, a
        // second tap returns it to false.
        sundayLabel.setOnClickListener(v -> {
            if(sundaySelected){
                sundaySelected = false;
                sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
                sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            }else {
                sundaySelected = true;
                sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
                sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            }
        });

        mondayLabel.setOnClickListener(v -> {
            if (mondaySelected) {
                mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
                mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                mondaySelected = false;
            } else {
                mondaySelected = true;
                mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
                mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));

            }
        });

        tuesdayLabel.setOnClickListener(v -> {
            if (tuesdaySelected) {
                tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                tuesdaySelected = false;
            } else {
                tuesdaySelected = true;
                tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));

            }
        });

        wednesdayLabel.setOnClickListener(v -> {
            if (wednesdaySelected) {
                wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                wednesdaySelected = false;
            } else {
                wednesdaySelected = true;
                wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));

            }
        });

        thursdayLabel.setOnClickListener(v -> {
            if (thursdaySelected) {
                thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                thursdaySelected = false;
            } else {
                thursdaySelected = true;
                thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));

            }
        });
        fridayLabel.setOnClickListener(v -> {
            if (fridaySelected) {
                fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
                fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                fridaySelected = false;
            } else {
                fridaySelected = true;
                fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
                fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));

            }
        });
        saturdayLabel.setOnClickListener(v -> {
            if (saturdaySelected) {
                saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
                saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
                saturdaySelected = false;
            } else {
                saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
                saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
                saturdaySelected = true;
            }
        });
    }

    /**
     * Shared scratch field, overwritten for every child visited in tintPickerText.
     */
    View pickerChild;
    /**
     * For every child of the picker, sets the picker's private wheel paint to font_color through
     * reflection and sets the child's text colour. The listed reflection exceptions are caught and
     * ignored, so if the field lookup fails that child keeps its default colours and the loop goes
     * on.
     */
    private void tintPickerText(NumberPicker np) {
        for (int i = 0, childsCount = np.getChildCount(); i < childsCount; i++) {
            pickerChild = np.getChildAt(i);

            try {
                final String classSelectorWheelPaint = "mSelectorWheelPaint";
                // getDeclaredField searches only the exact runtime class, not its superclasses, so
                // the lookup succeeds only when that class itself declares the field.
                Field f = np.getClass().getDeclaredField(classSelectorWheelPaint);
                f.setAccessible(true);

                ((Paint) f.get(np)).setColor(getResources().getColor(R.color.font_color));

                ((EditText) pickerChild).setTextColor(getResources().getColor(R.color.font_color));
                // Forces a redraw so the changed paint colour shows without waiting for the next
                // scroll.
                np.invalidate();
            }
            catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }

    /**
     * getIdentifier returns 0 when a name is not found in the "android" package; the resulting
     * picker lookups are then passed straight to tintPickerText.
     */
    private void tintTimePicker(TimePicker tp) {
        systemResources = Resources.getSystem();
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        int amPmNumberPickerId = systemResources.getIdentifier("amPm", "id", "android");

        NumberPicker hourPicker = tp.findViewById(hourNumberPickerId);
        NumberPicker minutePicker = tp.findViewById(minuteNumberPickerId);
        NumberPicker amPmPicker = tp.findViewById(amPmNumberPickerId);

        tintPickerText(hourPicker);
        tintPickerText(minutePicker);
        tintPickerText(amPmPicker);
    }

    /**
     * Expects the extras rule_name, is_active, time_start and time_end to be present, and each
     * time as colon-separated text with the hour first and the minute second. The pickers are
     * tinted here, before the values are set.
     */
    private void loadRuleFromIntent() {
        preferences = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);

        tintTimePicker(startTimePicker);
        tintTimePicker(endTimePicker);

        Intent intent = getIntent();
        ruleName = intent.getStringExtra("rule_name");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(ruleName);
        }
        // Only these three names change the icon; any other name keeps the layout's default icon
        // and leaves the three flags false.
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

        ruleId = intent.getStringExtra("rule_id");
        String timeStart = intent.getStringExtra("time_start");
        String timeEnd = intent.getStringExtra("time_end");
        String on_monday = intent.getStringExtra("on_monday");
        String on_tuesday = intent.getStringExtra("on_tuesday");
        String on_wednesday = intent.getStringExtra("on_wednesday");
        String on_thursday = intent.getStringExtra("on_thursday");
        String on_friday = intent.getStringExtra("on_friday");
        String on_saturday = intent.getStringExtra("on_saturday");
        String on_sunday = intent.getStringExtra("on_sunday");
        isActive = intent.getStringExtra("is_active");
        // Only the exact string "1" turns the switch on; "0" or any other value leaves it off.
        if (isActive.equals("1")) {
            enableSwitch.setChecked(true);
        } else {
            enableSwitch.setChecked(false);
        }

        // Example: time_start "21:30:00" splits into "21", "30", "00", so the hour is 21 and the
        // minute 30; the seconds part is ignored. setCurrentHour takes a 0–23 value whatever the
        // display mode.
        startTimePicker.setCurrentHour(Integer.parseInt(timeStart.split(":")[0])); // 0 is the index of the hour
        startTimePicker.setCurrentMinute(Integer.parseInt(timeStart.split(":")[1])); // 1 is the index of the minute

        endTimePicker.setCurrentHour(Integer.parseInt(timeEnd.split(":")[0])); // 0 is the index of the hour
        endTimePicker.setCurrentMinute(Integer.parseInt(timeEnd.split(":")[1])); // 1 is the index of the minute

        // A day counts as selected unless its extra is exactly "0", so a missing extra (null) or
        // any other value shows it as on.
        if (on_monday != null && on_monday.equals("0")) {
            mondayLabel.setTextColor(getResources().getColor(R.color.font_color));
            mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            mondaySelected = false;
        } else {
            mondaySelected = true;
            mondayLabel.setTextColor(getResources().getColor(android.R.color.white));
            mondayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
        }
        if (on_sunday != null && on_sunday.equals("0")) {
            sundaySelected = false;
            sundayLabel.setTextColor(getResources().getColor(R.color.font_color));
            sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
        } else {
            sundaySelected = true;
            sundayLabel.setTextColor(getResources().getColor(android.R.color.white));
            sundayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
        }

        if (on_tuesday != null && on_tuesday.equals("0")) {
            tuesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
            tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            tuesdaySelected = false;
        } else {
            tuesdaySelected = true;
            tuesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            tuesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
        }

        if (on_wednesday != null && on_wednesday.equals("0")) {
            wednesdayLabel.setTextColor(getResources().getColor(R.color.font_color));
            wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            wednesdaySelected = false;
        } else {
            wednesdaySelected = true;
            wednesdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            wednesdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
        }

        if (on_thursday != null && on_thursday.equals("0")) {
            thursdayLabel.setTextColor(getResources().getColor(R.color.font_color));
            thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            thursdaySelected = false;
        } else {
            thursdaySelected = true;
            thursdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            thursdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
        }

        if (on_friday != null && on_friday.equals("0")) {
            fridayLabel.setTextColor(getResources().getColor(R.color.font_color));
            fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            fridaySelected = false;
        } else {
            fridaySelected = true;
            fridayLabel.setTextColor(getResources().getColor(android.R.color.white));
            fridayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
        }

        if (on_saturday != null && on_saturday.equals("0")) {
            saturdayLabel.setTextColor(getResources().getColor(R.color.font_color));
            saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_white_small));
            saturdaySelected = false;
        } else {
            saturdayLabel.setTextColor(getResources().getColor(android.R.color.white));
            saturdayLabel.setBackground(getDrawable(R.drawable.circle_used_in_logs_actionbar_small));
            saturdaySelected = true;
        }
    }

    /**
     * Observer for the view model's update result: true shows the success text and false the
     * generic error, both through showBackAlertDialog. The wheel shown in onOptionsItemSelected is
     * hidden either way.
     */
    private void onSaveResult(Boolean result){
        if (result) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        } else {
            showBackAlertDialog(getString(R.string.error_something_wrong));
        }
        hideProgressBar();
    }

    /**
     * Order matters here: bindViews must come before loadRuleFromIntent, setupDayClickListeners
     * and applyTypeface, because all three dereference the bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_access_control);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(3.0F);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        }

        viewModel = new ViewModelProvider(this).get(ScheduleRuleViewModel.class);
        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started and the observer is removed when it is destroyed.
        viewModel.getUpdateStatusLiveData().observe(this, this::onSaveResult);

        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        bindViews();
        loadRuleFromIntent();
        setupDayClickListeners();
        applyTypeface();

        childId = Utils2.getSavedString("ChildID", this);

    }

    /**
     * The add item serves as the save action for an existing rule; onOptionsItemSelected handles
     * it under R.id.add.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Use menu inflater to inflate the menu resource
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_rule, menu);
        addMenuItem = menu.findItem(R.id.add);
        addMenuItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Two guards run before saving: a network connection, then at least one selected day.
        // Either failure shows a dialog, and the wheel stays hidden because saveRule is never
        // called.
        if (itemId == R.id.add) {
            if (Utils2.isNetworkConnected(this)) {
                if(sundaySelected || mondaySelected || tuesdaySelected || wednesdaySelected || thursdaySelected || fridaySelected || saturdaySelected) {
                    // Made visible here, before the asynchronous save, and hidden again only in
                    // onSaveResult or hideProgressBar.
                    progressWheel.setVisibility(View.VISIBLE);
                    saveRule();
                }else{
                    Utils2.showGeneralDialog(this, getString(R.string.schedule_screen_time_rules_alert_content_3));
                }
            } else {
                Utils2.showGeneralDialog(this, getString(R.string.error_device_internet));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the updated rule from the current widget state; the result comes back later through
     * the LiveData observed in onCreate, not from this call.
     */
    void saveRule() {

        if (enableSwitch.isChecked()) {
            isActive = "1";
        } else {
            isActive = "0";
        }
        String hour = "";
        String minute = "";
        String hour2 = "";
        String minute2 = "";
        // Zero-pads each part to two digits so the times match the "HH:MM:SS" form, e.g. 7 h 5 min
        // gives "07:05:00" and 21 h 30 min gives "21:30:00".
        if(startTimePicker.getCurrentHour()<10){
                hour ="0"+startTimePicker.getCurrentHour();
        }else{

                hour = String.valueOf(startTimePicker.getCurrentHour());
        }if(startTimePicker.getCurrentMinute()<10){
        minute =  "0"+startTimePicker.getCurrentMinute();
        }else{

            minute = String.valueOf(startTimePicker.getCurrentMinute());
        }

        if(endTimePicker.getCurrentHour()<10){
            hour2 ="0"+endTimePicker.getCurrentHour();
        }else{

            hour2 = String.valueOf(endTimePicker.getCurrentHour());
        }if(endTimePicker.getCurrentMinute()<10){
            minute2 =  "0"+endTimePicker.getCurrentMinute();
        }else{

            minute2 = String.valueOf(endTimePicker.getCurrentMinute());
        }

        // Function and type are fixed strings for every rule saved from this screen; id and child
        // id come from the Intent and preferences, and each day is written as 1 when its flag is
        // true.
        ScheduleListRebornModel newSchedule = new ScheduleListRebornModel();
        // Integer.valueOf throws NumberFormatException if isActive, ruleId or childId is not a
        // decimal integer string.
        newSchedule.setStatus(Integer.valueOf(isActive));
        newSchedule.setId(Integer.valueOf(ruleId));
        newSchedule.setChild_id(Integer.valueOf(childId));
        newSchedule.setName(ruleName);
        newSchedule.setFunction("schedule_screen_time");
        newSchedule.setType("timebased");
        newSchedule.setStart_time(hour + ":" + minute + ":00");
        newSchedule.setEnd_time(hour2 + ":" + minute2 + ":00");
        newSchedule.setOn_monday(mondaySelected ? 1:0);
        newSchedule.setOn_tuesday(tuesdaySelected ? 1:0);
        newSchedule.setOn_wednesday(wednesdaySelected ? 1:0);
        newSchedule.setOn_thursday(thursdaySelected ? 1:0);
        newSchedule.setOn_friday(fridaySelected ? 1:0);
        newSchedule.setOn_saturday(saturdaySelected ? 1:0);
        newSchedule.setOn_sunday(sundaySelected ? 1:0);

        Gson gson = new Gson();
        String newScheduleJson = gson.toJson(newSchedule);
        // The cached copy is found by child id, rule id and the same function string; only its db
        // id is used, and it is sent alongside the new JSON to identify the stored record.
        ScheduleListRebornModel oldSchedule = AppRulesCache
                .Companion.getInstance(this)
                .getSchedule(childId, Integer.parseInt(ruleId), "schedule_screen_time");
        viewModel.editScheduleRule(this, newScheduleJson, oldSchedule.getDb_id());

    }

    /**
     * The schedule list is started explicitly instead of calling super, and this screen is then
     * finished so it is not left on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ScheduleScreenTimeList.class));
        // The slide transition is applied only on API levels up to and including TIRAMISU (33).
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * View callback that shows the generic error text in a plain alert.
     */
    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    /**
     * View callback that shows the no-internet text in a plain alert.
     */
    @Override
    public void showNoInternetError() {
        showAlertDialog(getString(R.string.error_device_internet));
    }

    /**
     * Same navigation as onBackPressed, but without the slide animation.
     */
    @Override
    public void navigateBack() {
        startActivity(new Intent(this, ScheduleScreenTimeList.class));
        finish();
    }

    /**
     * Delegates to the base activity's logoutUser3.
     */
    @Override
    public void logoutUser() {
        logoutUser3();
    }

    /**
     * Counterpart of hideProgressBar; both only toggle the wheel's visibility.
     */
    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    /**
     * A title of exactly "200" is treated as success and replaced by the success text; any other
     * value is shown as the message itself.
     */
    @Override
    public void showCustomMessage(String title) {
        if(title.equals("200")) {
            showBackAlertDialog(getString(R.string.schedule_screen_time_rules_alert_content_2));
        }else{
            showBackAlertDialog(title);
        }
    }

    /**
     * Looks up every view field used elsewhere in this activity; it must run after setContentView,
     * otherwise findViewById returns null.
     */
    private void bindViews() {
        enableSwitch = findViewById(R.id.sw_enable);
        ruleIcon = findViewById(R.id.iv_Loc);
        progressWheel = findViewById(R.id.pw);
        sundayLabel =      findViewById(R.id.txtRuleDay_Sun);
        mondayLabel =      findViewById(R.id.txtRuleDay_Mon);
        tuesdayLabel =     findViewById(R.id.txtRuleDay_Tue);
        wednesdayLabel =   findViewById(R.id.txtRuleDay_Wed);
        thursdayLabel =    findViewById(R.id.txtRuleDay_Thurs);
        fridayLabel =      findViewById(R.id.txtRuleDay_Fri);
        saturdayLabel =    findViewById(R.id.txtRuleDay_Sat);
        endTimePicker =    findViewById(R.id.timePickerEnd);
        startTimePicker =  findViewById(R.id.timePickerStart);
        enableSwitch =     findViewById(R.id.sw_enable);
        switchLabel =      findViewById(R.id.txtSwitch);
    }


}

/*
 * Shows one child device's stored profile and device details, and lets the parent edit and save
 * the profile. onCreate binds the views and looks up the device model in the DevicesListElleVel
 * cache by the saved ChildID. It then fills the read-only device panel and the editable form, and
 * loads time zones either from UtilsHelper's list or through ChildProfileViewModel. Form widgets
 * write into shared fields (gender, dob, timeZone) that submitUpdate sends as JSON. The view
 * model's update result drives onUpdateResult, which copies those values back into the model,
 * stores it and broadcasts a list refresh.
 */
package io.velralin.dashboard;

import aaaa.activities.MainDashBoardActivity;
import aaaa.viewModels.ChildProfileViewModel;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.velralin.AnalyticsTracker;
import app.velralin.AppLogger;
import app.velralin.Utils2;
import app.helpers.MinMaxDatePickerDialog;
import app.helpers.Utils;

import broadcast.LocalBroadcastHelper;

import cache.DevicesListElleVel;

import dialogs.AppDialogs;

import timezone.TimeZoneSetting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import seldaLin.helpers.UtilsHelper;
import seldaLin.models.devicesListModels.DeviceListModel;

import zentaTix.YumyAppPusher;

/**
 * Edit mode is toggled by updateButton, so the form stays disabled until the first tap and is
 * saved on the second.
 */
public class DeviceInfoScreen extends AppCompatActivity {
    Spinner timeZoneSpinner;
    EditText nameInput;
    EditText emailInput;
    EditText phoneInput;
    /**
     * Read from the launching intent's "source" extra in onResume. onBackPressed uses it to choose
     * between returning to the dashboard and simply finishing.
     */
    String source;
    RelativeLayout helpdeskLayout;
    /**
     * True while the form is enabled for editing. The update button's listener flips it on each
     * tap.
     */
    Boolean editing = false;
    /**
     * Holds "male" or "female", matching relationSpinner positions 0 and 1. It is sent as the
     * "gender" field and compared case-insensitively with the stored gender in hasChanges.
     */
    private String gender = "male";
    private ChildProfileViewModel viewModel;
    TextView dobText;
    /**
     * Birthday in "yyyy-MM-dd"-style text as sent to the server. It is set from the model in
     * populateForm and from the picker in showDatePicker, and stays "" when no birthday is known.
     */
    private String dob = "";
    ArrayList<String> items = new ArrayList<>();
    /**
     * Set on each showDatePicker call to the current year minus 3 (latest selectable year) and
     * minus 21 (earliest selectable year).
     */
    private int maxYear = 0;
    private int minYear = 0;
    Spinner relationSpinner;
    FloatingActionButton updateButton;

    ProgressBar progressBar;
    View dobRow;
    View relationRow;
    View timeZoneRow;
    View coverBackground;
    TextView profileNameText;
    ImageView avatarImage;
    TextView manufacturerLabel;
    TextView osLabel;
    TextView languageLabel;
    TextView timeZoneLabel;
    TextView batteryLabel;
    TextView wifiLabel;
    TextView manufacturerValue;
    TextView timeZoneValue;
    TextView osValue;
    TextView languageValue;
    TextView batteryValue;
    TextView wifiValue;
    TextView appVersionLabel;
    TextView appVersionValue;
    TextView buildLabel;
    TextView buildValue;
    ScrollView scrollView;
    TextView helpdeskText;
    /**
     * Cached record for the current child. It may be null when the cache has no entry, and every
     * reader checks for that.
     */
    private DeviceListModel deviceModel;
    /**
     * Time zone id, without the offset prefix, that is matched against the spinner list and sent
     * as "time_zone".
     */
    private String timeZone;
    /**
     * Saved ChildID string. It is parsed with Integer.parseInt both for the cache lookup and for
     * the request body, so it must hold a decimal integer.
     */
    String childId;

    @Override
    public void onBackPressed() {
        if (this.source == null) {
            startActivity(new Intent(this, MainDashBoardActivity.class));
            // The slide animation is applied only on API 33 and below.
            if (Build.VERSION.SDK_INT <= 33) {
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
            finish();
        } else if (this.source.equals("reports")) {
            if (Utils2.getSavedString("ChildDevice", this).equals("iphone")) {
                startActivity(new Intent(this, Reports_Apple_DrawerMain.class));
                if (Build.VERSION.SDK_INT <= 33) {
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                }
                finish();
                return;
            }
            finish();
        } else if (this.source.equals("settings")) {
            if (Utils2.getSavedString("ChildDevice", this).equals("iphone")) {
                finish();
            } else {
                finish();
            }
        } else {
            startActivity(new Intent(this, MainDashBoardActivity.class));
            if (Build.VERSION.SDK_INT <= 33) {
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_info);
        initEmptyLogicHook();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setElevation(0.0f);
        bindViews();
        setupClickListeners();
        applyTypeface();
        childId = Utils2.getSavedString("ChildID", this);
        AnalyticsTracker.getInstance(this).sendScreenName("Update Profile", Utils2.getSavedString("UserID", this));
        YumyAppPusher.INSTANCE.trackScreen("device-info-screen");
        updateButton.setImageDrawable(ContextCompat.getDrawable(DeviceInfoScreen.this, R.drawable.ic_edit));
        // The screen opens in view mode with every form control disabled.
        setEditable(false);
        viewModel = new ViewModelProvider(this).get(ChildProfileViewModel.class);
        deviceModel = DevicesListElleVel.Companion.getInstance(this).getDeviceModel(Integer.parseInt(childId));
        populateDeviceInfo();
        populateForm();
        viewModel.getUpdateResult().observe(this, this::onUpdateResult);
        viewModel.getTimeZones().observe(this, this::onTimeZonesLoaded);
        // A non-empty UtilsHelper list is reused directly. Otherwise the list comes through the
        // view model, and onTimeZonesLoaded hides the progress bar when it arrives.
        if (UtilsHelper.INSTANCE.getItems().isEmpty()) {
            viewModel.fetchTimeZones();
        } else {
            progressBar.setVisibility(View.GONE);
            populateTimeZones(UtilsHelper.INSTANCE.getItems());
        }
        setupSpinnerListeners();

    }

    private void initEmptyLogicHook() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }


    @Override
    protected void onPause() {
        // Any true "ForParent" flag is reset to false whenever this screen is paused.
        super.onPause();
        if (Utils2.getSavedBoolean("ForParent", this)) {
            Utils2.saveBoolean("ForParent", false, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so onBackPressed always sees the extra of the intent the
        // activity currently holds.
        source = getIntent().getStringExtra("source");
    }


    private void setupClickListeners() {
        // First tap turns on edit mode and shows the check icon. Second tap validates name, email
        // and phone in that order, and only if all three pass does it submit and lock the form.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (editing) {

                    if (checkName() && checkEmail() && checkPhone()) {


                        updateButton.setImageDrawable(ContextCompat.getDrawable(DeviceInfoScreen.this, R.drawable.ic_edit));
                        dobText.setTextColor(ContextCompat.getColor(DeviceInfoScreen.this, R.color.color_gray_6));
                        submitUpdate();
                        setEditable(false);
                    }

                    // Reset even when validation fails. In that case the fields stay enabled, and
                    // the next tap takes the else branch, which re-enters edit mode rather than
                    // retrying the save.
                    editing = false;
                } else {

                    dobText.setTextColor(ContextCompat.getColor(DeviceInfoScreen.this, R.color.black));
                    updateButton.setImageDrawable(ContextCompat.getDrawable(DeviceInfoScreen.this, R.drawable.ic_check));
                    setEditable(true);
                    editing = true;
                }
            }


        });

        dobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });


        helpdeskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent helpDeskIntent = new Intent(DeviceInfoScreen.this, HelpDeskActivity.class);
                startActivity(helpDeskIntent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    /**
     * A blank email is accepted. Non-blank text must fully match Android's EMAIL_ADDRESS pattern,
     * or a toast is shown and false returned.
     */
    private Boolean checkEmail() {
        if (!emailInput.getText().toString().trim().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText()).matches()) {
            Utils.INSTANCE.showShortToast(DeviceInfoScreen.this, getString(R.string.child_profile_validation_4));
            return false;
        }
        return true;
    }

    /**
     * A blank phone is accepted. Otherwise the untrimmed text must be at least 6 characters long,
     * so "12345" fails and "123456" passes.
     */
    private Boolean checkPhone() {
        if (!phoneInput.getText().toString().trim().isEmpty() && phoneInput.getText().length() < 6) {
            Utils.INSTANCE.showShortToast(DeviceInfoScreen.this, getString(R.string.child_profile_validation_2));
            return false;
        }
        return true;
    }

    /**
     * Checks the untrimmed text, so only a completely empty name fails and shows the validation
     * toast.
     */
    private Boolean checkName() {
        if (!nameInput.getText().toString().isEmpty()) {
            return true;
        }
        Utils.INSTANCE.showShortToast(DeviceInfoScreen.this, getString(R.string.child_profile_validation_3));
        return false;
    }

    private void populateForm() {

        if (deviceModel != null) {
            String gendr = deviceModel.getGender();
            // Only a stored "female" (any case) moves the spinner to position 1. Any other value
            // leaves both the gender field and the spinner as they are.
            if (gendr != null && gendr.equalsIgnoreCase("female")) {
                gender = "female";
                relationSpinner.setSelection(1);
            }

            nameInput.setText(deviceModel.getName());
            emailInput.setText(deviceModel.getEmail());
            phoneInput.setText(deviceModel.getPhone());
            if (deviceModel.getBirthday() != null) {
                try {
                    if (deviceModel.getBirthday().trim().isEmpty() || deviceModel.getBirthday().trim().equals("")) {
                        dobText.setText("");
                    } else {
                        // Converts the stored date for display, for example "2012-04-09" becomes
                        // "Apr 09, 2012". dob keeps the raw stored string so it can be compared
                        // and resent unchanged.
                        String dobT = Utils.INSTANCE.formatDate("yyyy-MM-dd", "MMM dd, yyyy", deviceModel.getBirthday());
                        dobText.setText(dobT);
                        dob = deviceModel.getBirthday();
                    }
                } catch (Exception ignore) {
                    // If parsing throws, the display is cleared while dob keeps whatever it held
                    // before.
                    dobText.setText("");
                }
            } else {
                dobText.setText("");
            }

            if (deviceModel.getTime_zone() != null) {
                timeZone = deviceModel.getTime_zone();
            } else {
                // A missing time zone becomes "". No list entry then matches it, and
                // populateTimeZones falls back to the first entry.
                timeZone = "";

            }
        } else {
            dobText.setText("");
            timeZone = "";

        }

    }

    /**
     * Enables or disables all six form controls together. It also switches the row backgrounds and
     * hint colours between the editable and read-only styles.
     */
    private void setEditable(Boolean flag) {
        nameInput.setEnabled(flag);
        timeZoneSpinner.setEnabled(flag);
        dobText.setEnabled(flag);
        relationSpinner.setEnabled(flag);
        emailInput.setEnabled(flag);
        phoneInput.setEnabled(flag);

        if (flag) {
            dobRow.setBackgroundColor(getResources().getColor(R.color.funtime_time));
            relationRow.setBackgroundColor(getResources().getColor(R.color.funtime_time));
            timeZoneRow.setBackgroundColor(getResources().getColor(R.color.funtime_time));
            phoneInput.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#61000000")));
            emailInput.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#61000000")));
            dobText.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#61000000")));
        } else {
            dobRow.setBackgroundColor(getResources().getColor(R.color.hint_color));
            relationRow.setBackgroundColor(getResources().getColor(R.color.hint_color));
            timeZoneRow.setBackgroundColor(getResources().getColor(R.color.hint_color));
            phoneInput.setHintTextColor(ColorStateList.valueOf(getColor(R.color.hint_color)));
            emailInput.setHintTextColor(ColorStateList.valueOf(getColor(R.color.hint_color)));
            dobText.setHintTextColor(ColorStateList.valueOf(getColor(R.color.hint_color)));
        }
    }

    /**
     * Maps the relation spinner position to the relationship label stored in the model: position 0
     * is "Son", and any other position is "Daughter".
     */
    private String getRelationship() {
        String relationship = "Son";
        if (relationSpinner.getSelectedItemPosition() == 0) {
            relationship = "Son";
        } else {
            relationship = "Daughter";
        }
        return relationship;
    }

    private void showDatePicker() {
        // The picker is limited to birth years from 21 to 3 years back. For a current year Y, it
        // opens at year Y-3 in the current month and day, and the bounds are set at Y-21 and Y-3.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        maxYear = year - 3; // 3 years before
        minYear = year - 21; // 21 years before
        MinMaxDatePickerDialog datePickerDialog = new MinMaxDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. The parts are not zero-padded: picking
                // 5 March of year Y gives "Y-3-5", which formatDate then turns into display text.
                dob = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                dobText.setText(Utils.INSTANCE.formatDate("yyyy-MM-dd", "MMM dd, yyyy", dob.toString()));
            }
        }, maxYear, month, day);
        datePickerDialog.limitMinDate(minYear, 12, 31);//set to the min date (21 year back from current)
        datePickerDialog.limitMaxDate(maxYear, 12, 31); // set to max date
        datePickerDialog.show();
    }

    private void setupSpinnerListeners() {
        // Keeps gender in step with the relation spinner and swaps the avatar to match. Position 0
        // maps to "male", and any other position maps to "female".
        relationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    gender = "male";
                } else {
                    gender = "female";
                }
                updateAvatar(gender);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        timeZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entries are built in populateTimeZones as "(offset) zone". Element 1 of the
                // split, trimmed, is kept as the zone id, so "(+01:00) Europe/Paris" yields
                // "Europe/Paris". On any exception the stack trace is printed and timeZone keeps
                // its old value.
                try {
                    String timeZo = parent.getItemAtPosition(position).toString();
                    List<String> timeZoList = Utils.INSTANCE.splitByClosingParenthesis(timeZo);
                    timeZone = timeZoList.get(1).trim();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Observer for the view model's update result. On success it copies the submitted form values
     * into deviceModel, refreshes the header name, stores the model through updateDevice and
     * broadcasts "UPDATE_CHILD_LIST" so list screens can reload. On failure it shows the
     * check-internet dialog. The progress bar is hidden in both cases.
     */
    private void onUpdateResult(Boolean result) {
        if (result) {
            try {
                if (deviceModel != null) {
                    deviceModel.setBirthday(dob);
                    deviceModel.setRelationship(getRelationship());
                    deviceModel.setGender(gender);
                    deviceModel.setTime_zone(timeZone);
                    deviceModel.setName(nameInput.getText().toString());
                    deviceModel.setPhone(phoneInput.getText().toString());
                    deviceModel.setEmail(emailInput.getText().toString());
                }
                profileNameText.setText(nameInput.getText());
                Utils.INSTANCE.showShortToast(DeviceInfoScreen.this, getString(R.string.child_profile_alert_content));
                DevicesListElleVel.Companion.getInstance(this).updateDevice(deviceModel);
                LocalBroadcastHelper.getInstance(DeviceInfoScreen.this).sendBroadcast(new Intent("UPDATE_CHILD_LIST"));
            } catch (Exception exception) {
                // Any exception in the success path is swallowed, so a failure in updateDevice or
                // the broadcast leaves the screen as it is.
                exception.getLocalizedMessage();
            }
        } else {
            AppDialogs.showGeneralDialog(DeviceInfoScreen.this, getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Observer for the time-zone list fetched by the view model. It fills the spinner and then
     * hides the progress bar.
     */
    private void onTimeZonesLoaded(ArrayList<TimeZoneSetting> list) {
        populateTimeZones(list);
        progressBar.setVisibility(View.GONE);
    }

    private void populateTimeZones(ArrayList<TimeZoneSetting> list) {

        if (list.size() > 0) {

            populateForm();

            ArrayList<String> listItems = new ArrayList<String>();
            int selected = 0;
            int i;
            for (i = 0; i < list.size(); i++) {
                // The loop keeps going after a match, so if a zone appears more than once the last
                // matching index is selected. With no match, selected stays 0 and the first entry
                // is shown.
                if (list.get(i).getTimeZone().equals(timeZone)) {
                    selected = i;
                    Log.d("getTimeZoneApiResponse", "onCreate: (" + list.get(i).getTimeOffset() + ") " + list.get(i).getTimeZone());
                } else {
                    Log.d("getTimeZoneApiResponse", timeZone + "onCreate: (" + list.get(i).getTimeOffset() + ") " + list.get(i).getTimeZone());
                }
                listItems.add("(" + list.get(i).getTimeOffset() + ") " + list.get(i).getTimeZone());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listItems);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            timeZoneSpinner.setAdapter(adapter);

            timeZoneSpinner.setSelection(selected);

        }

    }

    private void updateAvatar(String gender) {
        // Only the exact strings "Female" and "female" give the daughter avatar. Any other value,
        // including null, shows the son avatar.
        if (Objects.equals(gender, "Female") || Objects.equals(gender, "female")) {
            avatarImage.setImageResource(R.drawable.ic_avater_daughter_reports);
        } else {
            avatarImage.setImageResource(R.drawable.ic_avater_son_reports);
        }
    }

    private void applyTypeface() {
        // Every label and value text view gets the Roboto regular face. The six device-detail
        // labels are also given Typeface.NORMAL style explicitly.
        profileNameText.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        manufacturerLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.NORMAL);
        osLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.NORMAL);
        languageLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.NORMAL);
        timeZoneLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.NORMAL);
        batteryLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.NORMAL);
        wifiLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()), Typeface.NORMAL);
        manufacturerValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        timeZoneValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        osValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        languageValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        batteryValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        wifiValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        appVersionLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        appVersionValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        buildLabel.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        buildValue.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
        helpdeskText.setTypeface(Utils2.getRobotoRegularTypeface(getApplicationContext()));
    }

    /**
     * Does nothing but show the check-internet dialog when there is no network. Otherwise it
     * builds the request from the current form fields and shared state, and leaves the rest to
     * hasChanges and the view model.
     */
    private void submitUpdate() {
        if (Utils.INSTANCE.isNetworkConnected(DeviceInfoScreen.this)) {
            JSONObject body = new JSONObject();
            try {

                body.put("name", nameInput.getText().toString());
                body.put("dob", dob);
                // childId is sent as a JSON number, not as the saved string.
                body.put("child_id", Integer.parseInt(childId));
                body.put("gender", gender);
                body.put("phone", phoneInput.getText());
                body.put("email", emailInput.getText());
                body.put("time_zone", timeZone);

                // The JSON body is built first, but it is sent only when something differs from
                // deviceModel. onUpdateResult updates the model in memory and writes it to Room
                // only on success.
                if (hasChanges()) {
                    progressBar.setVisibility(View.VISIBLE);
                    viewModel.updateChild(DeviceInfoScreen.this, body.toString());
                } else {
                    AppDialogs.showGeneralDialog(DeviceInfoScreen.this, getString(R.string.app_name), getString(R.string.there_nothing_to_change), false, 0);
                }


            } catch (Exception e) {
                // A JSON or parse failure, for example a non-numeric childId, is reported as a
                // toast with the exception message.
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            AppDialogs.showGeneralDialog(DeviceInfoScreen.this, getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0);
        }
    }

    /**
     * Returns true as soon as any field differs from deviceModel, checking gender, name, email,
     * phone, birthday and then time zone. A null model always counts as changed.
     */
    private Boolean hasChanges() {
        if (deviceModel != null) {
            // Gender is compared ignoring case, and only when a stored gender exists.
            if (deviceModel.getGender() != null && !deviceModel.getGender().equalsIgnoreCase(gender)) {

                return true;
            }
            // Name counts as changed only when a non-empty value is already stored. Email and
            // phone treat a null stored value as empty, so filling in a blank field is a change.
            if (deviceModel.getName() != null && !deviceModel.getName().isEmpty() && !nameInput.getText().toString().trim().equals(deviceModel.getName().trim())) {
                return true;
            }
            if (!emailInput.getText().toString().trim().equals(deviceModel.getEmail() == null ? "" : deviceModel.getEmail().trim())) {
                return true;
            }
            if (!phoneInput.getText().toString().trim().equals(deviceModel.getPhone() == null ? "" : deviceModel.getPhone().trim())) {
                return true;
            }
            // A blank or missing stored birthday is never treated as changed, even if a date was
            // picked. A non-blank one must equal dob exactly.
            if (deviceModel.getBirthday() != null) {
                try {
                    if (deviceModel.getBirthday().trim().isEmpty() || deviceModel.getBirthday().trim().equals("")) {
                    } else if (!deviceModel.getBirthday().trim().equals(dob)) {
                        return true;
                    }
                } catch (Exception ignore) {
                }
            }
            // Time zone is the last check, so its result decides the outcome when nothing earlier
            // differed. A null stored zone means no change, as does a null current timeZone.
            if (deviceModel.getTime_zone() != null) {
                return timeZone != null && !timeZone.equals(deviceModel.getTime_zone());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public void populateDeviceInfo() {
        // Fills the header and the read-only device panel from deviceModel. The whole body sits in
        // one try, so an exception at any step stops the remaining fields from being filled.
        try {
            if (deviceModel != null) {
                String g = deviceModel.getGender();
                if (deviceModel.getName() != null) {
                    profileNameText.setText(deviceModel.getName());
                } else {
                    profileNameText.setText("");
                }
                // A gender other than male or female leaves the avatar image as the layout set it.
                if (g != null) {
                    if (g.equalsIgnoreCase("male")) {
                        avatarImage.setImageResource(R.drawable.device_boy);
                        AppLogger.logWarning("DeviceInfoScreen", "Setting Boy DP");
                    } else if (g.equalsIgnoreCase("female")) {
                        AppLogger.logWarning("DeviceInfoScreen", "Setting GIRL DP");

                        avatarImage.setImageResource(R.drawable.device_girl);
                    }
                }

                // Each known colour name sets the cover, the action bar and the system bars to its
                // colour. An unknown name leaves all three unchanged.
                String color = deviceModel.getColor();
                if (color.equals("orange")) {
                    coverBackground.setBackgroundColor(getResources().getColor(R.color.orange));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(DeviceInfoScreen.this.getResources().getColor(R.color.orange)));
                    Utils2.setSystemBarsColor(this, R.color.header_orange, R.color.action_bar_color_nav);
                }
                if (color.equals("green")) {
                    coverBackground.setBackgroundColor(getResources().getColor(R.color.light_green));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(DeviceInfoScreen.this.getResources().getColor(R.color.light_green)));
                    Utils2.setSystemBarsColor(this, R.color.header_green, R.color.action_bar_color_nav);
                }
                if (color.equals("purple")) {
                    coverBackground.setBackgroundColor(getResources().getColor(R.color.purple));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(DeviceInfoScreen.this.getResources().getColor(R.color.purple)));
                    Utils2.setSystemBarsColor(this, R.color.header_purple, R.color.action_bar_color_nav);
                }
                if (color.equals("red")) {
                    coverBackground.setBackgroundColor(getResources().getColor(R.color.holo_red_light));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(DeviceInfoScreen.this.getResources().getColor(R.color.holo_red_light)));
                    Utils2.setSystemBarsColor(this, R.color.holo_red_light, R.color.action_bar_color_nav);
                }

                String packagez = deviceModel.getChild_package();
                if (packagez != null) {
                    // A "free" package forces the orange theme after the colour checks, overriding
                    // whatever colour was applied above.
                    if (packagez.equalsIgnoreCase("free")) {
                        coverBackground.setBackgroundColor(getResources().getColor(R.color.orange));
                        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(DeviceInfoScreen.this.getResources().getColor(R.color.orange)));
                        Utils2.setSystemBarsColor(this, R.color.header_orange, R.color.action_bar_color_nav);
                        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.device_info_title);
                    }
                }


                Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.device_info_title);

                if (deviceModel.getDevice_model() != null) {
                    manufacturerValue.setText(deviceModel.getDevice_model());
                } else {
                    // Each missing device detail is shown as the placeholder "-- --".
                    manufacturerValue.setText("-- --");
                }

                if (deviceModel.getDevice_timezone() != null) {
                    timeZoneValue.setText(deviceModel.getDevice_timezone());
                } else {
                    timeZoneValue.setText("-- --");
                }

                if (deviceModel.getDevice_os() != null) {
                    osValue.setText(deviceModel.getDevice_os());
                } else {
                    osValue.setText("-- --");
                }

                if (deviceModel.getDevice_language() != null) {
                    languageValue.setText(deviceModel.getDevice_language());
                } else {
                    languageValue.setText("-- --");
                }

                if (deviceModel.getBattery_remaining() != null) {
                    // Expects text such as "80% Charging". Splitting on "%" gives "80" and "
                    // Charging", which shows as "80% " plus the localized charging word. Any other
                    // suffix shows the raw stored value.
                    String chargingStr = deviceModel.getBattery_remaining();
                    String[] charging = chargingStr.split("%");
                    if (charging[1].trim().equals("Charging")) {
                        batteryValue.setText(charging[0] + "% " + getString(R.string.utility_charging));
                    } else if (charging[1].trim().equals("Discharging")) {
                        batteryValue.setText(charging[0] + "% " + getString(R.string.utility_discharging));
                    } else {
                        batteryValue.setText(deviceModel.getBattery_remaining());
                    }
                } else {
                    batteryValue.setText("-- --");
                }

                if (deviceModel.getWifi_name() != null) {
                    wifiValue.setText(deviceModel.getWifi_name());
                } else {
                    wifiValue.setText("-- --");
                }

                if (deviceModel.getApp_version() != null) {
                    appVersionValue.setText(deviceModel.getApp_version());
                } else {
                    appVersionValue.setText("-- --");
                }

                if (deviceModel.getApp_build() != null) {
                    buildValue.setText(deviceModel.getApp_build());
                } else {
                    buildValue.setText("-- --");
                }

            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Looks up every view this screen uses from the device_info layout. It must run after
     * setContentView and before any method that touches these fields.
     */
    public void bindViews() {
        dobRow = findViewById(R.id.viewChildDob);
        relationRow = findViewById(R.id.view_child_relation);
        timeZoneRow = findViewById(R.id.view_child_time_zone);
        progressBar = findViewById(R.id.progress_bar);
        relationSpinner = findViewById(R.id.child_relation_spinner);
        timeZoneSpinner = findViewById(R.id.child_time_zone_spinner);
        phoneInput = findViewById(R.id.child_phone);
        emailInput = findViewById(R.id.child_email);
        nameInput = findViewById(R.id.child_name);
        dobText = findViewById(R.id.child_dob);
        updateButton = findViewById(R.id.update_btn);
        profileNameText = findViewById(R.id.tvChildName);
        avatarImage = findViewById(R.id.iv_ChildDp);
        coverBackground = findViewById(R.id.cover_background_color);
        manufacturerLabel = findViewById(R.id.tvManufacturer);
        osLabel = findViewById(R.id.tvDeviceOs);
        languageLabel = findViewById(R.id.tvLanguage);
        timeZoneLabel = findViewById(R.id.tvTimezone);
        batteryLabel = findViewById(R.id.tvBattery);
        wifiLabel = findViewById(R.id.tvWifi);
        manufacturerValue = findViewById(R.id.tvManuValue);
        timeZoneValue = findViewById(R.id.tvTimezoneValue);
        osValue = findViewById(R.id.tvDeviceOsValue);
        languageValue = findViewById(R.id.tvLanguageValue);
        batteryValue = findViewById(R.id.tvBatteryValue);
        wifiValue = findViewById(R.id.tvWifiValue);
        appVersionLabel = findViewById(R.id.tvAppversion);
        appVersionValue = findViewById(R.id.tvAppversionValue);
        buildLabel = findViewById(R.id.tvBuild);
        buildValue = findViewById(R.id.tvBuildValue);
        helpdeskText = findViewById(R.id.tvHelpdesk);
        scrollView = findViewById(R.id.scrollView);
        helpdeskLayout = findViewById(R.id.rl_helpdesk);
    }
}

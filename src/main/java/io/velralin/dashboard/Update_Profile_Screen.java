/*
 * Shows one child's profile from the local database and lets the user edit name, birthday, gender
 * with relationship, time zone, email and phone, one field at a time. onCreate binds the views,
 * attaches the adapters and listeners, and calls loadChildDetails, which fills the views from the
 * row selected by the "ChildID" preference. Clicking a row validates its field, sets editedField
 * and calls updateField. updateField builds a complete ChildModel from the current views and
 * fields and posts it; on success, syncDashboardData rewrites the local child and parent tables.
 * The listeners and updateField share editedField, gender, relationship, birthday and timeZoneMap,
 * and the back action routes by the "source" intent extra.
 */
package io.velralin.dashboard;

import aaaa.activities.MainDashBoardActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import dbhelper.AppDatabase;
import model.ChildrenDb;
import model.ChildrenInfo;
import model.Mesh2StatusMessage;
import model.ParentDb;
import model.TimeZone;
import model.childmodel.ChildModel;
import model.dashboard.Children;
import model.dashboard.DashboardChildResponse;
import model.dashboard.Parent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AppUtils;
import lorrora.LogUtils;
import lorrora.ObjectSerializer;

/**
 * Implements OnDateSetListener so that the birthday dialog built in onCreate reports each pick to
 * onDateSet, which stores it in the birthday field.
 */
public class Update_Profile_Screen extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * The row layouts act as save buttons: a click on a row sends the value of its own field
     * through updateField. The containers only control visibility.
     */
    LinearLayout nameRow, birthdayRow, relationshipRow, timeZoneRow, emailRow, phoneRow, timeZoneContainer, birthdayRowContainer;
    RelativeLayout upperLayout;
    EditText nameInput, emailInput, phoneInput;
    /**
     * headerNameText repeats the child's name in the header, and packageStatusText shows the
     * package state that loadChildDetails works out.
     */
    TextView birthdayText, headerNameText, packageStatusText;
    ImageView avatarImage, phoneIcon;
    /**
     * editedField picks which field in updateField takes the new value. relationship and gender
     * stay empty until the relationship spinner sets them. birthday holds the stored date from
     * loadChildDetails until the date dialog sets it.
     */
    String editedField = "", sourceScreen, selectedTimeZone, relationship = "", gender = "", birthday = "";
    Calendar calendar;
    Spinner relationshipSpinner, timeZoneSpinner;
    ProgressWheel progressWheel;
    ArrayAdapter<String> relationAdapter;
    /**
     * Maps each time zone spinner label, such as "(offset) zone", to the bare zone id that is sent
     * to the server. onCreate creates it before loadChildDetails fills it. A reload puts the same
     * keys again, which overwrites them rather than adding entries.
     */
    HashMap<String, String> timeZoneMap = null;
    /**
     * Year bounds for the birthday dialog, set in onCreate from the current year.
     */
    int maxYear = 0, minYear = 0;
    /**
     * Compared by reference with the phone icon's background in the phone row click, to decide
     * whether that click enables editing or sends the number.
     */
    Drawable defaultAvatarBackground;

    /**
     * Hides the progress wheel and rebuilds every view from the local database through
     * reloadProfile. It reads nothing from the intent it receives.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.debug("Update Profile Screen", "BroadCast Listener");
            progressWheel.setVisibility(View.GONE);
            reloadProfile();
        }
    };

    /**
     * Fetches the dashboard and replaces the local child and parent tables with its contents. It
     * writes only when the HTTP code is 200, the body's status string equals "200" ignoring case,
     * and the parsed response agrees. A network failure or any other answer leaves the local
     * tables as they were. The callbacks touch no views, so the screen changes only when
     * loadChildDetails runs again.
     */
    private void syncDashboardData() {

        // Sync Dash-Board data for getting recently added information
        ServerTask
                .getInstance()
                .getApiService()
                .getAllChildList(
                        "Bearer " + AppUtils.getStringPreference("SessionToken", getApplicationContext()),
                        AppUtils.getApiKey(getApplicationContext()),
                        "https://api.service.example/dashboard/home")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200 && response.body().get("status").getAsString().equalsIgnoreCase("200")) {

                            DashboardChildResponse dashboardChildResponse = new Gson().fromJson(String.valueOf(response.body()), DashboardChildResponse.class);
                            if (dashboardChildResponse != null && dashboardChildResponse.getStatus().equalsIgnoreCase("200")) {

                                // Wipe all Last updated data
                                AppDatabase.getInstance(getApplicationContext()).deleteAllChildren();
                                AppDatabase.getInstance(getApplicationContext()).deleteAllParents();

                                // For Storing Co-Parent's Information
                                ParentDb parentDb = new ParentDb();
                                // Only parents whose active value is exactly "1" are kept. For
                                // example, three entries with "1", "0", "1" store two parents; the
                                // other one is only logged.
                                List<Parent> parents_list = new ArrayList<>();

                                for (int i = 0; i < dashboardChildResponse.getResponse().getCalverex().size(); i++) {
                                    if (dashboardChildResponse.getResponse().getCalverex().get(i).getActive().equals("1"))
                                        parents_list.add(dashboardChildResponse.getResponse().getCalverex().get(i));
                                    else
                                        LogUtils.debug("Update Profile Screen", dashboardChildResponse.getResponse().getCalverex().get(i).getEmail() + "Not added");
                                }

                                // The whole kept list is serialized into a single ParentDb row
                                // rather than one row per parent.
                                parentDb.setParent_list_serialized(ObjectSerializer.serialize(parents_list));
                                AppDatabase.getInstance(getApplicationContext()).insertParentDb(parentDb);

                                // Storing Children's Information
                                for (Children c : dashboardChildResponse.getResponse().getChildren()) {
                                    ChildrenDb childrenDb = new ChildrenDb();

                                    childrenDb.setPackage_features_serialized(ObjectSerializer.serialize(c.getPackage_features()));
                                    childrenDb.setPreferences_serialized(ObjectSerializer.serialize(c.getPreferences()));
                                    childrenDb.setNotifications_serialized(ObjectSerializer.serialize(c.getNotifications()));
                                    childrenDb.setChild_info_serialized(ObjectSerializer.serialize(c.getInfo()));
                                    childrenDb.setDevice_info_serialized(ObjectSerializer.serialize(c.getDevice_info()));
                                    childrenDb.setChild_id(c.getInfo().getChild_id());

                                    AppDatabase.getInstance(getApplicationContext()).insertChildDb(childrenDb);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a full ChildModel. Each case sets the same seven fields from the current views and
     * state and puts aValue into the one field that editedField names, so callers must set
     * editedField first. For example, editedField "phone" with aValue "12345678" sends that phone
     * together with the name, birthday text, email, time zone, gender and relationship currently
     * shown. If editedField matches no case, an empty model is still sent.
     */
    private void updateField(final String aValue, final String aUrl) {

        try {
            // Note: If Value is for Child
            if (aUrl.equals("child/edit")) {
                ChildModel childModel = new ChildModel();

                switch (editedField) {
                    case "name":
                        childModel.setName(aValue);
                        // The birthday sent with other fields is the displayed text from
                        // birthdayText. Only the "birthday" case sends the birthday field in
                        // year-month-day form.
                        childModel.setBirthday(birthdayText.getText().toString());
                        childModel.setRelationship(relationship);

                        // gender holds the lowercased spinner text and is compared with the male
                        // string ignoring case. Any other value, including the empty start value,
                        // sends "female".
                        if (gender.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");

                        // Looks up the selected label in timeZoneMap; a label with no entry gives
                        // null for the time zone.
                        childModel.setTime_zone(timeZoneMap.get(timeZoneSpinner.getSelectedItem()));
                        childModel.setPhone(phoneInput.getText().toString());
                        childModel.setEmail(emailInput.getText().toString());
                        break;
                    case "birthday":
                        childModel.setName(nameInput.getText().toString());
                        childModel.setRelationship(relationship);

                        if (gender.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");

                        childModel.setTime_zone(timeZoneMap.get(timeZoneSpinner.getSelectedItem()));
                        childModel.setPhone(phoneInput.getText().toString());
                        childModel.setEmail(emailInput.getText().toString());
                        // aValue here is the birthday field: the stored date from
                        // loadChildDetails, or the last dialog pick.
                        childModel.setBirthday(aValue);
                        break;
                    case "phone":
                        childModel.setName(nameInput.getText().toString());
                        childModel.setBirthday(birthdayText.getText().toString());
                        childModel.setRelationship(relationship);

                        if (gender.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");

                        childModel.setTime_zone(timeZoneMap.get(timeZoneSpinner.getSelectedItem()));
                        childModel.setPhone(aValue);
                        childModel.setEmail(emailInput.getText().toString());
                        break;
                    case "email":
                        childModel.setName(nameInput.getText().toString());
                        childModel.setBirthday(birthdayText.getText().toString());
                        childModel.setRelationship(relationship);

                        if (gender.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");

                        childModel.setTime_zone(timeZoneMap.get(timeZoneSpinner.getSelectedItem()));
                        childModel.setPhone(phoneInput.getText().toString());
                        childModel.setEmail(aValue);
                        break;
                    case "relationship":
                        childModel.setName(nameInput.getText().toString());

                        if (gender.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");

                        childModel.setTime_zone(timeZoneMap.get(timeZoneSpinner.getSelectedItem()));
                        childModel.setPhone(phoneInput.getText().toString());
                        childModel.setEmail(emailInput.getText().toString());
                        childModel.setBirthday(birthdayText.getText().toString());
                        childModel.setRelationship(aValue);
                        break;
                    case "gender":
                        childModel.setName(nameInput.getText().toString());
                        childModel.setTime_zone(timeZoneMap.get(timeZoneSpinner.getSelectedItem()));
                        childModel.setPhone(phoneInput.getText().toString());
                        childModel.setEmail(emailInput.getText().toString());
                        childModel.setBirthday(birthdayText.getText().toString());
                        childModel.setRelationship(relationship);
                        LogUtils.verbose("Update Profile Screen", "aValue: " + aValue);

                        // Only this case maps aValue itself to "male" or "female"; the other cases
                        // map the gender field.
                        if (aValue.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");
                        break;
                    case "time_zone":
                        childModel.setName(nameInput.getText().toString());
                        childModel.setPhone(phoneInput.getText().toString());
                        childModel.setEmail(emailInput.getText().toString());
                        childModel.setBirthday(birthdayText.getText().toString());
                        childModel.setRelationship(relationship);

                        if (gender.equalsIgnoreCase(getString(R.string.male)))
                            childModel.setGender("male");
                        else
                            childModel.setGender("female");

                        childModel.setTime_zone(aValue);
                        break;
                }

                //Note: Sending Update Request
                String postUrl = "https://api.service.example/dashboard/device/update/" + AppUtils.getStringPreference("ChildID", getApplicationContext());
                String apiKey;

                apiKey = AppUtils.getApiKey(getApplicationContext());
                String token = AppUtils.getStringPreference("SessionToken", getApplicationContext());

                ServerTask.getInstance().getApiService().updateChild(postUrl, apiKey, "Bearer " + token, childModel).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Any HTTP 200 hides the wheel. The toast, the sync and the profileUpdated
                        // flag also need the body's status to be "200"; otherwise the wheel
                        // disappears with no message.
                        if (response.code() == 200) {
                            progressWheel.setVisibility(View.GONE);

                            // Set on every HTTP 200, before the body's status is checked.
                            AppUtils.setBooleanPreference("comingafteraddingchild", true, getApplicationContext());

                            Mesh2StatusMessage mesh2_status = new Gson().fromJson(response.body(), Mesh2StatusMessage.class);

                            if (mesh2_status != null && mesh2_status.getStatus().equalsIgnoreCase("200")) {
                                Toast.makeText(getApplicationContext(), getString(R.string.changessaved), Toast.LENGTH_SHORT).show();

                                // Update Local Dashboard Data
                                syncDashboardData();

                                // onPause reads this flag to decide whether to unregister
                                // refreshReceiver.
                                MyApplication.profileUpdated = true;
                            }
                        } else {
                            progressWheel.setVisibility(View.GONE);
                            AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable e) {
                        progressWheel.setVisibility(View.GONE);
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_something_wrong));
                    }
                });

            } else {
                // Only the child update is sent from here; any other url ("user/edit", while
                // ForParent is set) sends nothing, so the wheel the row showed is hidden again.
                progressWheel.setVisibility(View.GONE);
                AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_something_wrong));
            }
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the request are only printed. In that
            // case the wheel that the row click showed stays visible.
            e.printStackTrace();
        }
    }


    /**
     * Colours the upper layout, the action bar and the status bar for "orange", "green", "purple"
     * or "red". Any other name leaves the colours unchanged. loadChildDetails calls it only for
     * premium and trial packages.
     */
    private void applyThemeColor(String color) {
        if (color.equals("orange")) {
            upperLayout.setBackgroundColor(getResources().getColor(R.color.orange));
            getSupportActionBar().l(new ColorDrawable(getResources().getColor(R.color.orange)));
            AppUtils.setStatusBarColor(this, R.color.header_orange, R.color.action_bar_color_nav);
        }
        if (color.equals("green")) {
            upperLayout.setBackgroundColor(getResources().getColor(R.color.light_green));
            getSupportActionBar().l(new ColorDrawable(getResources().getColor(R.color.light_green)));
            AppUtils.setStatusBarColor(this, R.color.header_green, R.color.action_bar_color_nav);
        }
        if (color.equals("purple")) {
            upperLayout.setBackgroundColor(getResources().getColor(R.color.purple));
            getSupportActionBar().l(new ColorDrawable(getResources().getColor(R.color.purple)));
            AppUtils.setStatusBarColor(this, R.color.header_purple, R.color.action_bar_color_nav);
        }
        if (color.equals("red")) {
            upperLayout.setBackgroundColor(getResources().getColor(R.color.holo_red_light));
            getSupportActionBar().l(new ColorDrawable(getResources().getColor(R.color.holo_red_light)));
            AppUtils.setStatusBarColor(this, R.color.header_red, R.color.action_bar_color_nav);
        }
    }

    /**
     * Fills the time zone spinner from the list serialized under the "TIMEZONE_LIST" preference
     * and selects the child's zone. Each entry adds the same label to both the map and the list,
     * so list index c and spinner position agree. If several entries match, the last one wins; if
     * none matches, position 0 is selected. Any exception is only logged and leaves the spinner as
     * it was.
     */
    private void populateTimeZones(String child_time_zone) {

        try {

            LogUtils.debug("Update Profile Screen", child_time_zone);
            ArrayList<String> timeZoneArray = new ArrayList<>();

            ArrayList<TimeZone> timeZones = (ArrayList<TimeZone>) ObjectSerializer.deserialize(AppUtils.getStringPreference("TIMEZONE_LIST", getApplicationContext()));
            int spinner_position = 0, c = 0;

            for (TimeZone tz : timeZones) {

                timeZoneMap.put("(" + tz.getTime_offset() + ") " + tz.getTime_zone(), tz.getTime_zone());

                if (tz.getTime_zone().equals(child_time_zone)) {
                    spinner_position = c;
                    LogUtils.debug("Time Zone Index: ", spinner_position + "");
                }
                c++;

                timeZoneArray.add("(" + tz.getTime_offset() + ") " + tz.getTime_zone());
            }

            ArrayAdapter<String> aa = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, timeZoneArray);

            // Labels keep the order of the stored list, so spinner_position indexes this adapter
            // directly.
            aa.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            timeZoneSpinner.setAdapter(aa);
            // Looks up the bare zone id among the prefixed labels; the result is only logged and
            // not used for selection.
            LogUtils.debug("Update Profile Screen", "Spinner Position: " + aa.getPosition(child_time_zone));
            timeZoneSpinner.setSelection(spinner_position);
        } catch (Exception e) {
            LogUtils.debug("Update Profile: ", e.getMessage());
        }
    }

    /**
     * Entry point for refreshReceiver; it simply rereads the child from the local database.
     */
    private void reloadProfile() {
        loadChildDetails();
    }

    /**
     * Reads the child row for the "ChildID" preference. If there is no row, no view is changed,
     * although the time zone container is still made visible. Otherwise it fills the name,
     * birthday, email, phone, time zone and gender, and then the package status.
     */
    public void loadChildDetails() {

        timeZoneContainer.setVisibility(View.VISIBLE);
        String device_packagename = "", device_gender;

        // Fetch Child Details
        ChildrenDb childrenDbs = AppDatabase.getInstance(this).getChildById(AppUtils.getStringPreference("ChildID", this));
        if (childrenDbs != null) {

            ChildrenInfo childrenInfo = (ChildrenInfo) ObjectSerializer.deserialize(childrenDbs.getChild_info_serialized());
            device_packagename = childrenInfo.getPackage_name();
            device_gender = childrenInfo.getGender();

            // The stored date uses "yyyy-MM-dd" and is shown as "MMM dd, yyyy". A null birthday
            // shows "Unknown" and also leaves the birthday field null.
            birthdayText.setText(childrenInfo.getBirthday() == null ? "Unknown" : AppUtils.convertDateFormat("yyyy-MM-dd", "MMM dd, yyyy", childrenInfo.getBirthday()));
            birthday = childrenInfo.getBirthday();

            // Email and phone are set only when present, with the cursor moved to the end of the
            // text; otherwise any earlier text stays.
            if (childrenInfo.getEmail() != null) {
                emailInput.setText(childrenInfo.getEmail());
                emailInput.setSelection(emailInput.getText().length());
            }

            if (childrenInfo.getPhone() != null) {
                phoneInput.setText(childrenInfo.getPhone());
                phoneInput.setSelection(phoneInput.getText().length());
            }

            nameInput.setText(childrenInfo.getName());
            headerNameText.setText(childrenInfo.getName());

            LogUtils.debug("Update Profile Screen", "Time Zone: " + childrenInfo.getTime_zone());
            // Needs timeZoneMap to exist already, which is why onCreate creates it before calling
            // this method.
            populateTimeZones(childrenInfo.getTime_zone());

            // Selecting by gender needs the relationship adapter attached first, which onCreate
            // does before calling this. Gender values other than male or female leave the spinner
            // and the avatar unchanged.
            if (device_gender != null) {
                if (device_gender.equalsIgnoreCase("male")) {
                    relationshipSpinner.setSelection(((ArrayAdapter<String>) relationshipSpinner.getAdapter()).getPosition(getString(R.string.male)));
                    avatarImage.setBackgroundResource(R.drawable.profile_boy_avatar);
                } else if (device_gender.equalsIgnoreCase("female")) {
                    relationshipSpinner.setSelection(((ArrayAdapter<String>) relationshipSpinner.getAdapter()).getPosition(getString(R.string.female)));
                    avatarImage.setBackgroundResource(R.drawable.profile_girl_avatar);
                }
            }

            // Note: Showing package status
            if (childrenInfo.getExpiry_date() == null && device_packagename == null) {
                getSupportActionBar().l(new ColorDrawable(getResources().getColor(R.color.activate_circle_color)));
                upperLayout.setBackgroundColor(getResources().getColor(R.color.activate_circle_color));
                AppUtils.setStatusBarColor(this, R.color.activate_color, R.color.action_bar_color_nav);
                Log.e("Check not activated", "Device is not activiated");
                packageStatusText.setText(getString(R.string.device_not_activated));

            } else if (device_packagename != null && device_packagename.equalsIgnoreCase("free")) {
                Log.e("Check Free Package", "Device is on Free Package");
                packageStatusText.setText(" " + getString(R.string.freepackage) + " ");
                getSupportActionBar().l(new ColorDrawable(getResources().getColor(R.color.activate_circle_color)));
                upperLayout.setBackgroundColor(getResources().getColor(R.color.activate_circle_color));
                AppUtils.setStatusBarColor(this, R.color.activate_color, R.color.action_bar_color_nav);

            } else if (device_packagename != null && (device_packagename.equalsIgnoreCase("premium") || device_packagename.equalsIgnoreCase("premium-12")) && childrenInfo.getExpiry_date() != null) {
                Log.e("Check Premium Package", "Device is on Premium Package");
                // Days left come from AppUtils.getDaysLeft between the current date and the expiry
                // date, and the header takes the child's colour name.
                packageStatusText.setText(getString(R.string.premium) + ": " + AppUtils.getDaysLeft(AppUtils.getCurrentDate(), childrenInfo.getExpiry_date()) + " " + getString(R.string.daysleft));
                applyThemeColor(childrenInfo.getColor());

            } else if (device_packagename != null && device_packagename.equalsIgnoreCase("trial") && childrenInfo.getExpiry_date() != null) {
                Log.e("Check Trial Package", "Device is on Trial Package");
                packageStatusText.setText(getString(R.string.trial) + ": " + AppUtils.getDaysLeft(AppUtils.getCurrentDate(), childrenInfo.getExpiry_date()) + " " + getString(R.string.daysleft));
                applyThemeColor(childrenInfo.getColor());
            }
        }
    }

    /**
     * Looks up every view by id. It must run before any other method here touches a view, so
     * onCreate calls it first.
     */
    public void bindViews() {
        birthdayRowContainer = ((LinearLayout) findViewById(R.id.ll_DOB));
        progressWheel = ((ProgressWheel) findViewById(R.id.pw));
        timeZoneSpinner = ((Spinner) findViewById(R.id.sp_timezone));
        nameRow = ((LinearLayout) findViewById(R.id.iv_ChildName));
        birthdayRow = ((LinearLayout) findViewById(R.id.iv_Bday));
        relationshipRow = ((LinearLayout) findViewById(R.id.iv_Relation));
        timeZoneRow = ((LinearLayout) findViewById(R.id.iv_tz));
        timeZoneContainer = (LinearLayout) findViewById(R.id.ll_timezone);
        emailRow = ((LinearLayout) findViewById(R.id.iv_Email));
        phoneRow = ((LinearLayout) findViewById(R.id.iv_Phone));
        phoneIcon = ((ImageView) findViewById(R.id.img_Phone));
        headerNameText = ((TextView) findViewById(R.id.tv_ChildName));
        avatarImage = ((ImageView) findViewById(R.id.iv_ChildDp));
        packageStatusText = ((TextView) findViewById(R.id.tv_packageNtime));
        LinearLayout ll_subscriptionContainer = ((LinearLayout) findViewById(R.id.rl_basic_info));
        upperLayout = ((RelativeLayout) findViewById(R.id.rl_upper));
        nameInput = ((EditText) findViewById(R.id.et_ChildName));
        birthdayText = ((TextView) findViewById(R.id.et_ChildBday));
        relationshipSpinner = ((Spinner) findViewById(R.id.sp_Relation));
        emailInput = ((EditText) findViewById(R.id.et_Email));
        phoneInput = ((EditText) findViewById(R.id.et_Phone));
    }

    /**
     * Opens the screen named by sourceScreen. For settings and reports it picks the iPhone variant
     * when the "ChildDevice" preference is "iphone". "summary" always opens Reports_DrawerMain,
     * and a null or unknown source opens the main dashboard.
     */
    @Override
    public void onBackPressed() {
        Intent intent;

        if (sourceScreen != null) {
            if (sourceScreen.equals("settings")) {
                if (AppUtils.getStringPreference("ChildDevice", this).equals("iphone")) {
                    intent = new Intent(this, Settings_iphone.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, Settings.class);
                    startActivity(intent);
                }
            } else if (sourceScreen.equals("reports")) {
                if (AppUtils.getStringPreference("ChildDevice", this).equals("iphone")) {
                    intent = new Intent(this, Reports_Apple_DrawerMain.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, Reports_DrawerMain.class);
                    startActivity(intent);
                }
            } else if (sourceScreen.equals("deviceinfo")) {
                intent = new Intent(this, DeviceInfoScreen.class);
                startActivity(intent);
            } else if (sourceScreen.equals("summary")) {
                intent = new Intent(this, Reports_DrawerMain.class);
                startActivity(intent);
            } else {
                intent = new Intent(this, MainDashBoardActivity.class);
                startActivity(intent);
            }
        } else {
            intent = new Intent(this, MainDashBoardActivity.class);
            startActivity(intent);
        }

        // finish removes this screen after the new one starts, so going back from the new screen
        // does not return here.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }


    /**
     * Order matters here. timeZoneMap exists before loadChildDetails fills it, bindViews runs
     * before any view is used, and the relationship adapter is attached before loadChildDetails
     * selects a gender. An exception anywhere in the block stops the remaining setup and is only
     * logged, so later listeners are left unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        getSupportActionBar().n(true);
        getSupportActionBar().u(getString(R.string.updateprofile));
        getSupportActionBar().setElevation(0);

        timeZoneMap = new HashMap<>();

        try {
            bindViews();

            List<String> relations_spinnerArray = new ArrayList<>();
            relations_spinnerArray.add(getString(R.string.male));
            relations_spinnerArray.add(getString(R.string.female));

            relationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, relations_spinnerArray);
            relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            relationshipSpinner.setAdapter(relationAdapter);

            // When the finger lifts, this makes the name field focusable and opens the keyboard.
            // It returns false so the field still handles the touch itself, for example placing
            // the cursor.
            nameInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        nameInput.setFocusableInTouchMode(true);
                        nameInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                    return false;
                }
            });

            // Key code 66 drops focus, hides the keyboard and consumes the key; every other key
            // passes through to the field.
            nameInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == 66) {
                        nameInput.setFocusableInTouchMode(false);
                        nameInput.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);

                        return true;
                    }
                    return false;
                }
            });

            // Same touch handling for the phone field: on lift it becomes focusable and opens the
            // keyboard, without consuming the touch.
            phoneInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        phoneInput.setFocusableInTouchMode(true);
                        phoneInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(phoneInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                    return false;
                }
            });

            // Same key handling for the phone field: key code 66 drops focus and hides the
            // keyboard.
            phoneInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == 66) {
                        phoneInput.setFocusableInTouchMode(false);
                        phoneInput.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);

                        return true;
                    }
                    return false;
                }
            });

            // Same touch handling for the email field.
            emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        emailInput.setFocusableInTouchMode(true);
                        emailInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(emailInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                    return false;
                }
            });

            // Same key handling for the email field.
            emailInput.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == 66) {
                        emailInput.setFocusableInTouchMode(false);
                        emailInput.clearFocus();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
                        return true;
                    }
                    return false;
                }
            });

            birthdayRowContainer.setVisibility(View.VISIBLE);

            // Runs before the date dialog is set up, so until a pick is made the birthday field
            // holds the stored date.
            loadChildDetails();

            calendar = Calendar.getInstance();

            try {
                // With current year Y, the dialog allows years from Y-18 to Y-3 and opens on Y-3
                // with today's month and day.
                maxYear = calendar.get(Calendar.YEAR) - 3;
                minYear = calendar.get(Calendar.YEAR) - 18;

                final DatePickerDialog datePicker = DatePickerDialog.newInstance(Update_Profile_Screen.this, maxYear, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
                datePicker.setYearRange(minYear, maxYear);     // Set Min and Max Year

                // One dialog instance is reused for every click, and the year range is applied
                // again before each show.
                birthdayText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePicker.u(false);
                        datePicker.setYearRange(minYear, maxYear);     // Set Min and Max Year
                        datePicker.q(false);

                        datePicker.show(getSupportFragmentManager(), "datepicker");
                    }
                });

                // After recreation, a dialog that the fragment manager restored under the
                // "datepicker" tag gets this activity as its listener again, so picks still reach
                // onDateSet.
                if (savedInstanceState != null) {
                    DatePickerDialog dpd = (DatePickerDialog) getSupportFragmentManager().findFragmentByTag("datepicker");
                    if (dpd != null)
                        dpd.setOnDateSetListener(this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // The name must be at least 3 characters after trimming: "Al" is rejected with a field
            // error, and "Ali" is sent. With "ForParent" set, the "user/edit" path makes
            // updateField show the error message.
            nameRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isInternetAvailable(getApplicationContext())) {
                        editedField = "name";
                        progressWheel.setVisibility(View.VISIBLE);

                        if (nameInput.getText().toString().trim().length() >= 3) {
                            try {
                                if (!AppUtils.getBooleanPreference("ForParent", Update_Profile_Screen.this)) {
                                    updateField(nameInput.getText().toString().trim(), "child/edit");
                                } else {
                                    updateField(nameInput.getText().toString().trim(), "user/edit");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            progressWheel.setVisibility(View.GONE);
                            nameInput.setError(getString(R.string.validname));
                        }
                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }
            });

            // Sends the value last picked in the date dialog; before any pick that value is the
            // stored birthday.
            birthdayRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The birthday has no validation step; the value sent is whatever the birthday
                    // field holds, and that is null if the stored birthday was null.
                    if (AppUtils.isInternetAvailable(getApplicationContext())) {

                        editedField = "birthday";
                        progressWheel.setVisibility(View.VISIBLE);

                        try {
                            if (!AppUtils.getBooleanPreference("ForParent", Update_Profile_Screen.this)) {
                                updateField(birthday, "child/edit");
                            } else {
                                updateField(birthday, "user/edit");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }
            });

            // Sends two requests one after the other, relationship and then gender. editedField is
            // set before each call because updateField reads it while building the model. Each
            // request has its own callback. Picking a spinner item only stores the values; this
            // click is what sends them.
            relationshipRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (AppUtils.isInternetAvailable(getApplicationContext())) {
                        progressWheel.setVisibility(View.VISIBLE);

                        try {
                            if (!AppUtils.getBooleanPreference("ForParent", Update_Profile_Screen.this)) {
                                editedField = "relationship";
                                updateField(relationship, "child/edit");

                                editedField = "gender";
                                updateField(gender, "child/edit");

                            } else {
                                updateField(relationship, "user/edit");

                                editedField = "gender";
                                updateField(gender, "user/edit");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }
            });

            // Has no "ForParent" check and always uses "child/edit". It sends the id mapped from
            // the label currently selected in the spinner.
            timeZoneRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (AppUtils.isInternetAvailable(getApplicationContext())) {
                        progressWheel.setVisibility(View.VISIBLE);
                        editedField = "time_zone";

                        try {
                            editedField = "time_zone";
                            updateField(timeZoneMap.get(timeZoneSpinner.getSelectedItem()), "child/edit");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }
            });

            // Styles the first child view as the selected text: size 17 when the smallest screen
            // width is at least 720dp, otherwise 15. It then stores gender as the lowercased item
            // text and relationship as the son or daughter string. A styling failure is caught, so
            // the state is still updated. No request is sent from here.
            relationshipSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    try {
                        LogUtils.debug("Update Profile Screen", "Position: " + position);
                        ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.font_color));
                        ((TextView) parentView.getChildAt(0)).setTextSize(getResources().getConfiguration().smallestScreenWidthDp >= 720 ? 17 : 15);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    editedField = "relationship";
                    gender = parentView.getItemAtPosition(position).toString().toLowerCase();           // Note: Retrieving Gender

                    // Note: Retrieving & Converting relationship
                    relationship = gender.equalsIgnoreCase(getString(R.string.male)) ? getString(R.string.son) : getString(R.string.daughter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });

            // Stores the mapped zone id in selectedTimeZone only when online; otherwise it shows
            // the connection message. The time zone row reads the spinner directly rather than
            // this field.
            timeZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    if (AppUtils.isInternetAvailable(getApplicationContext())) {
                        try {
                            ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.font_color));
                            ((TextView) parentView.getChildAt(0)).setTextSize(getResources().getConfiguration().smallestScreenWidthDp >= 720 ? 17 : 15);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        editedField = "time_zone";
                        selectedTimeZone = timeZoneMap.get(parentView.getItemAtPosition(position).toString());
                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });

            // Validity comes from AppUtils.isValidEmail on the trimmed text. An invalid address
            // hides the wheel again and marks the field with an error.
            emailRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isInternetAvailable(getApplicationContext())) {
                        editedField = "email";
                        progressWheel.setVisibility(View.VISIBLE);

                        if (AppUtils.isValidEmail(emailInput.getText().toString().trim())) {
                            try {
                                if (!AppUtils.getBooleanPreference("ForParent", Update_Profile_Screen.this)) {
                                    updateField(emailInput.getText().toString().trim(), "child/edit");
                                } else {
                                    updateField(emailInput.getText().toString().trim(), "user/edit");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            progressWheel.setVisibility(View.GONE);
                            emailInput.setError(getString(R.string.validemail));
                        }
                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }
            });

            // Works in two steps. When the icon still has the default background, a click only
            // switches it to the check icon and makes the field focusable. Once the background has
            // changed, clicks validate the number and send it.
            phoneRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isInternetAvailable(getApplicationContext())) {

                        if (phoneIcon.getBackground() == defaultAvatarBackground) {
                            phoneIcon.setBackgroundResource(R.drawable.ic_check_blue);
                            phoneInput.setFocusable(true);

                        } else {
                            editedField = "phone";
                            progressWheel.setVisibility(View.VISIBLE);

                            // Needs more than 7 characters after trimming: a 7-character entry is
                            // rejected, and an 8-character one is sent.
                            if (phoneInput.getText().toString().trim().length() > 7) {
                                try {
                                    if (!AppUtils.getBooleanPreference("ForParent", Update_Profile_Screen.this)) {
                                        updateField(phoneInput.getText().toString().trim(), "child/edit");
                                    } else {
                                        updateField(phoneInput.getText().toString().trim(), "user/edit");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                progressWheel.setVisibility(View.GONE);
                                phoneInput.setError(getString(R.string.validphone));
                            }
                        }

                    } else {
                        AppUtils.showMessage(Update_Profile_Screen.this, getString(R.string.error_device_internet));
                    }
                }
            });

        } catch (Exception e) {
            LogUtils.debug("Update Profile Screen", e.getMessage());
        }
    }

    /**
     * Only stores and displays the pick; the birthday row click sends it. Numbers are not
     * zero-padded: monthOfYear 2 and dayOfMonth 7 give the year followed by "-3-7".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        try {
            // Note: Month+1, because the picker uses 0-11 and the server 1-12
            birthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            birthdayText.setText(AppUtils.convertDateFormat("yyyy-MM-dd", "MMM dd, yyyy", birthday));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The action bar's home button follows the same routing as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home

                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Unregisters refreshReceiver only when an update succeeded, and then clears the flag. If
     * unregistering throws, the exception is printed and the flag stays true.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (MyApplication.profileUpdated) {
            try {
                unregisterReceiver(refreshReceiver);
                MyApplication.profileUpdated = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the "source" extra on every resume, so onBackPressed routes by the intent's current
     * value.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sourceScreen = getIntent().getStringExtra("source");
    }
}

/*
 * Lists the schedule screen-time rules of the child whose id is saved under "ChildID". onCreate
 * loads them from AppRulesCache, and the screen also takes rule lists pushed in as JSON text
 * (onResultsSucceeded) or as a RulesModel (renderUI). Delete, toggle and passcode requests go
 * through view models: each request method first stores its arguments in pending fields, and the
 * matching LiveData observer later reads them to update the local cache. After rules are shown,
 * any PIN in the family_pause control is copied into saved storage, and a passcode dialog may open
 * whose submission sends the PIN through updateControlValue.
 */
package screens.ui;

import app.helpers.Utils;
import aaaa.viewModels.DashBoardViewModel;

import adapters.RulesAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.AppRulesCache;
import cache.ControlsCache;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.velralin.AnalyticsTracker;
import app.velralin.AppLogger;
import app.velralin.Utils2;

import io.velralin.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import model.rulesmodel.RulesModel;
import model.rulesmodel.applerules.AppleAccessControlListResponseBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import seldaLin.callbacks.AppRuleCallback;
import seldaLin.helpers.UtilsHelper;
import seldaLin.models.ControlsListRebornModel;
import seldaLin.models.MyPasscodeModel;
import seldaLin.models.ScheduleListRebornModel;
import seldaLin.models.Struct_App_Rules;
import seldaLin.viewmodel.ControlsViewModel;
import seldaLin.viewmodel.ScheduleRuleViewModel;

import screens.interfaces.ScheduleScreenTimeView;
import screens.presenters.AbstractActivity;

import lorrora.ResultsListener;

import zentaTix.YumyAppPusher;

public class ScheduleScreenTimeList extends AbstractActivity implements ResultsListener, ScheduleScreenTimeView, AppRuleCallback {
    /**
     * Opened in onCreate and read only for the three rule_* booleans checked while converting
     * rules.
     */
    SharedPreferences preferences;
    FloatingActionButton addButton;
    ProgressWheel progressWheel;
    LinearLayout emptyLayout;
    RecyclerView recyclerView;
    TextView emptyTextView;
    String childId;

    /**
     * Snapshot of the family_pause control taken once in onCreate; the passcode dialog and
     * handlePasscodeResult use it, while the list-loading methods look the control up again into a
     * local variable.
     */
    private ControlsListRebornModel pauseModel;
    ScheduleRuleViewModel ruleViewModel;
    private DashBoardViewModel dashBoardViewModel;
    private ControlsViewModel controlsViewModel;
    /**
     * The pending fields carry request arguments across the asynchronous round trip: request
     * methods write them, and the LiveData handlers read them to patch the cache once the server
     * answers.
     */
    private String pendingPasscode = "";
    private String pendingRuleId = "";
    private int pendingRuleState = 0;

    /**
     * Free users are sent to the in-app purchase screen instead; everyone else opens
     * AddAccessControl, and this list finishes so it is no longer on the back stack.
     */
    private void openAddRuleScreen() {
        AppLogger.logWarning("ScheduleScreenTime", "-------------------------------------------------Add rules");
        if (!Utils.INSTANCE.isFreeUser(this)) {
            startActivity(new Intent(this, AddAccessControl.class));
            // The custom slide transition is applied only on SDK 33 and lower.
            if (Build.VERSION.SDK_INT <= 33) {
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
            finish();
        } else {
            openInappScreen();
        }
    }

    /**
     * Shared list that loadRules, onResultsSucceeded and renderUI each clear and refill; showRules
     * hands this same instance to the adapter.
     */
    ArrayList<Struct_App_Rules> rules = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_control_main);
        YumyAppPusher.INSTANCE.trackScreen("schedule-screen-time-screen");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_3));
            getSupportActionBar().setElevation(3);
        }
        // Every cache lookup and request in this screen is keyed by this id, so it is read before
        // the pause control and the rules are fetched.
        childId = Utils2.getSavedString("ChildID", getApplicationContext());
        pauseModel = ControlsCache.Companion
                .getInstance(this)
                .getFeature(childId, "family_pause");
        dashBoardViewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        ruleViewModel = new ViewModelProvider(this).get(ScheduleRuleViewModel.class);
        controlsViewModel = new ViewModelProvider(this).get(ControlsViewModel.class);

        // Each observer is paired with one request method: deleteRule feeds handleDeleteResult,
        // updateRule feeds handleUpdateResult, and updateControlValue feeds handlePasscodeResult.
        ruleViewModel.getDeleteStatusLiveData().observe(this, isDeleted -> handleDeleteResult(isDeleted));
        ruleViewModel.getUpdateStatusLiveData().observe(this, isUpdated -> handleUpdateResult(isUpdated));
        controlsViewModel.getControlsStatusData().observe(this, isUpdateControl -> handlePasscodeResult(isUpdateControl));

        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        preferences = getSharedPreferences("VelraLin", 0);
        // Views are bound here because showProgressBar and loadRules, called just below, use
        // progressWheel, recyclerView and addButton.
        progressWheel = findViewById(R.id.pw);
        addButton = findViewById(R.id.fab_add);
        recyclerView = findViewById(R.id.lv_access);
        emptyLayout = findViewById(R.id.ll_Norecords);

        emptyTextView = findViewById(R.id.tv_emptysentence);

        AnalyticsTracker.getInstance(this)
                .sendScreenName("Access Control List- (Android)", Utils2.getSavedString("UserID", this));

        // The wheel is shown first and loadRules hides it again at its end on both the found and
        // not-found paths.
        showProgressBar();
        loadRules();

        addButton.setOnClickListener(view -> openAddRuleScreen());

        Log.e("dany", "done");
    }

    /**
     * Builds and shows the PIN dialog in a Holo light theme; any failure while building or showing
     * it is only printed, so no dialog appears.
     */
    private void showPasscodeDialog() {
        try {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.passcode_dialog, null);
            final EditText passcode = dialogView.findViewById(R.id.et_Passcode);
            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
            txtTitle.setTypeface(Utils2.getRobotoMediumFont(this), Typeface.NORMAL);
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            AlertDialog.Builder alertDiag = new AlertDialog.Builder(ctw);
            alertDiag.setView(dialogView);
            alertDiag.setNegativeButton(getString(R.string.cancel_button).toUpperCase(), null);
            alertDiag.setCancelable(false).setPositiveButton(getString(R.string.device_passcode_popup_button), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int arg1) {
                    if (isNetworkAvailable()) {
                        // The PIN is trimmed before checking, so "  1234 " becomes "1234" and
                        // passes with length 4, while "123" or a 17-character entry goes to the
                        // error branch.
                        if (passcode.getText().toString().trim().length() >= 4 && passcode.getText().toString().trim().length() <= 16) {
                            // The PIN is stored locally before the server answers;
                            // handlePasscodeResult saves it again only if the update succeeds.
                            Utils2.saveString("PhoneLockPin", passcode.getText().toString().trim(), ScheduleScreenTimeList.this);
                            pendingPasscode = passcode.getText().toString().trim();

                            JSONObject passcodeJson = new JSONObject();
                            try {
                                passcodeJson.put("pass_code", pendingPasscode);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            // The request is sent only when the pause snapshot has both an
                            // identifier and a feature id; otherwise the PIN is just kept locally
                            // and the dialog closes.
                            if (pauseModel != null && pauseModel.getIdentifier() != null && pauseModel.getFeature_id() != null)
                                updateControlValue(pauseModel.getIdentifier(), passcodeJson.toString(), pauseModel.getFeature_id().toString());

                            dialogInterface.dismiss();

                        } else {
                            // On a bad length the error dialog appears and the input itself is
                            // overwritten with the error text on a red background.
                            Utils2.showGeneralDialog(ScheduleScreenTimeList.this, getString(R.string.device_passcode_popup_content_4));
                            passcode.setText(getString(R.string.device_passcode_popup_content_4));
                            passcode.setBackgroundColor(getResources().getColor(R.color.header_red));
                        }
                    } else {
                        dialogInterface.dismiss();
                        Utils2.showGeneralDialog(ScheduleScreenTimeList.this, getString(R.string.alert_check_internet));
                    }
                }
            });
            Dialog myDialog = alertDiag.create();
            // The width adjustment runs only when both resource strings equal "yes".
            if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                try {
                    Context context = myDialog.getContext();
                    // The screen width is read when the dialog is built and captured for the show
                    // listener.
                    int widthLimit = context.getResources().getDisplayMetrics().widthPixels;
                    myDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            AlertDialog d = (AlertDialog) dialogInterface;
                            try {
                                //*************** THIS AREA IS RESPONSIBLE FOR THE WIDTH **************//
                                View decorView = d.getWindow().getDecorView();
                                //get the parent view
                                View contentView = decorView.findViewById(android.R.id.content);
                                //set width and gravity
                                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                                // Integer math gives 80% of the screen width, for example 1200 px
                                // wide yields 1200 * 4 / 5 = 960 px, centered.
                                contentParams.width = widthLimit * 4 / 5;
                                contentParams.gravity = Gravity.CENTER;
                                contentView.setLayoutParams(contentParams);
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
            myDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pendingRuleId must hold a numeric id here, because parseInt throws NumberFormatException on
     * anything else and the exception is not caught. On success the cache entry is removed first,
     * so loadRules then rebuilds the list without it.
     */
    private void handleDeleteResult(Boolean isDeleted) {
        if (isDeleted) {
            Toast.makeText(this, getString(R.string.internet_schedules_alert_4_content_1), Toast.LENGTH_LONG).show();
            AppRulesCache.Companion.getInstance(this).deleteSchedule(Integer.parseInt(pendingRuleId), childId, "schedule_screen_time");
            loadRules();
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
    }

    /**
     * Writes pendingRuleState into the cached rule so the list stays in step with the server; a
     * parse failure is only printed after the success toast has already shown.
     */
    private void handleUpdateResult(Boolean isUpdated) {
        if (isUpdated) {
            try {
                Log.d("updateRuleCheck", "onCreate: success update");
                Toast.makeText(this, getString(R.string.schedule_screen_time_rules_alert_content_2), Toast.LENGTH_LONG).show();
                AppRulesCache.Companion.getInstance(this).updateFeatureState(childId, Integer.parseInt(pendingRuleId), pendingRuleState, "schedule_screen_time");
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
    }

    /**
     * Handles the control update sent by updateControlValue. The PIN is written into the pause
     * feature with the state that was sent (0) only after the server reports success.
     */
    private void handlePasscodeResult(Boolean isUpdated) {
        if (isUpdated) {
            Utils2.saveString("PhoneLockPin", pendingPasscode, this);
            JSONObject passcodeJson = new JSONObject();
            try {
                passcodeJson.put("pass_code", pendingPasscode);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            if (pauseModel != null && pauseModel.getIdentifier() != null) {
                ControlsCache.Companion
                        .getInstance(this)
                        .updateFeatureValue(childId, pauseModel.getIdentifier(), 0, passcodeJson.toString());
            }
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
    }

    /**
     * Set when a rule arrives without start or end times; the list builders read it to skip
     * showRules and then reset it to false for the next call.
     */
    boolean invalidTimes = false;
    /**
     * With rules present, a new RulesAdapter is attached over the shared list each time; with
     * none, any existing adapter is refreshed so it shows the emptied list, and the add-rules
     * alert appears.
     */
    private void showRules() {
        if (rules.size() > 0) {
            RulesAdapter adapter = new RulesAdapter(this, this, this, rules);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            progressWheel.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            showAlertDialog(getString(R.string.add_access_rules));
        }
    }
    /**
     * Rebuilds the list from the local cache. A null result goes to the empty-state branch, while
     * an empty list runs through showRules, which shows the same add-rules alert.
     */
    private void loadRules() {
        rules.clear();
        List<ScheduleListRebornModel> rulesList = AppRulesCache.Companion.getInstance(this).getScreenTimeSchedules(childId);
        if (rulesList != null) {
            for (int i = 0; i < rulesList.size(); i++) {
                // Cached numeric and boolean fields are turned into strings with String.valueOf,
                // so a null value becomes the text "null".
                Struct_App_Rules rules = new Struct_App_Rules();
                rules.rule_id = String.valueOf(rulesList.get(i).getId());
                rules.rule_name = (Utils2.toUtf8(rulesList.get(i).getName()));
                rules.rule_type = (rulesList.get(i).getType());
                rules.rule_function = (rulesList.get(i).getFunction());
                if (preferences.getBoolean("rule_bed", false) || preferences.getBoolean("rule_dinner", false) || preferences.getBoolean("rule_homework", false)) {
                    rules.time_start = (rulesList.get(i).getStart_time());
                    rules.time_end = (rulesList.get(i).getEnd_time());
                } else {
                    rules.time_start = (rulesList.get(i).getStart_time());
                    rules.time_end = (rulesList.get(i).getEnd_time());
                }
                rules.on_monday = (String.valueOf(rulesList.get(i).getOn_monday()));
                rules.on_tuesday = (String.valueOf(rulesList.get(i).getOn_tuesday()));
                rules.on_wednesday = (String.valueOf(rulesList.get(i).getOn_wednesday()));
                rules.on_thursday = (String.valueOf(rulesList.get(i).getOn_thursday()));
                rules.on_friday = (String.valueOf(rulesList.get(i).getOn_friday()));
                rules.on_saturday = (String.valueOf(rulesList.get(i).getOn_saturday()));
                rules.on_sunday = (String.valueOf(rulesList.get(i).getOn_sunday()));
                rules.is_active = String.valueOf(rulesList.get(i).getStatus());
                rules.child_id = String.valueOf(rulesList.get(i).getChild_id());
                rules.is_predefined = String.valueOf(rulesList.get(i).is_predefined());
                this.rules.add(rules);
            }
            showRules();

            // A fresh lookup, not the pauseModel field, so a PIN cached after onCreate is picked
            // up here.
            ControlsListRebornModel pauseModel = ControlsCache.Companion
                    .getInstance(this)
                    .getFeature(childId, "family_pause");
            if (pauseModel != null) {
                String passcode = pauseModel.getValue();
                if (passcode != null) {
                    // Any value other than the literal "value" is parsed as JSON holding
                    // pass_code, and that PIN replaces the saved one.
                    if (!passcode.equals("value")) {
                        MyPasscodeModel pinCode = new Gson().fromJson(passcode, MyPasscodeModel.class);
                        Utils2.saveString("PhoneLockPin", pinCode.getPass_code(), this);
                    }
                }
            }

            String lockStatus = Utils2.getSavedString("PhoneLockPin", this);
            // logs only whether a PIN is stored, never the PIN itself
            Log.e("pinLockStatus", "lockStatus" + (lockStatus != null && !lockStatus.isEmpty()));
            // Runs after the PIN sync above, so the helper decides about the popup using the
            // freshly saved PIN state for this child.
            if (UtilsHelper.INSTANCE.isPinCodePopupRequired(this, childId)) {
                showPasscodeDialog();
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            showAlertDialog(getString(R.string.add_access_rules));
        }
        hideProgressBar();
    }

    /**
     * The first argument is written as "identifier" and the third as "feature_id"; state is always
     * 0 and the value is the JSON text holding pass_code.
     */
    public void updateControlValue(String featureId, String pinValue, String oldValue) {
        try {
            showProgressBar();
            JSONObject params = new JSONObject();
            params.put("child_id", childId);
            params.put("feature_id", oldValue);
            params.put("identifier", featureId);
            params.put("state", 0);
            params.put("value", pinValue);

            // The result comes back through getControlsStatusData to handlePasscodeResult, which
            // hides the wheel; if building the params throws, the exception is only printed.
            controlsViewModel.updateSettings(params.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The id argument goes to the server delete, while ruleId is kept for the cache removal in
     * handleDeleteResult.
     */
    @Override
    public void deleteRule(String id, String ruleId) {
        showProgressBar();
        pendingRuleId = ruleId;
        ruleViewModel.deleteRule(this, id);
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        logoutUser3();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The toolbar up arrow behaves like the back button; other items fall through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses a raw response whose "response" code must be 200 for the "data" array to be turned
     * into rules; any parse error is printed and the screen is left as it is.
     */
    @Override
    public void onResultsSucceeded(String result) {
        progressWheel.setVisibility(View.GONE);
        try {
            AppLogger.logWarning("ScheduleScreenTime",result);
            JSONObject dataObj = new JSONObject(result);
            int status = dataObj.getInt("response");

            if (status == 200) {
                JSONArray rulesList = dataObj.getJSONArray("data");
                this.rules.clear();
                for (int i = 0; i < rulesList.length(); i++) {
                    JSONObject rulesObj = rulesList.getJSONObject(i);
                    Struct_App_Rules rules = new Struct_App_Rules();
                    // Parsing stops at the first rule whose time_start or time_end is the text
                    // "null", leaving only the rules before it in the list.
                    if (rulesObj.getString("time_start") == null || rulesObj.getString("time_end") == null || rulesObj.getString("time_start").equals("null") || rulesObj.getString("time_end").equals("null")) {
                        invalidTimes = true;
                        break;
                    } else {
                        rules.rule_id = (rulesObj.getString("rule_id"));
                        rules.rule_name = (Utils2.toUtf8(rulesObj.getString("rule_name")));
                        rules.rule_type = (rulesObj.getString("rule_type"));
                        rules.rule_function = (rulesObj.getString("rule_function"));
                        if (preferences.getBoolean("rule_bed", false) || preferences.getBoolean("rule_dinner", false) || preferences.getBoolean("rule_homework", false)) {
                            rules.time_start = (rulesObj.getString("time_start"));
                            rules.time_end = (rulesObj.getString("time_end"));
                        } else {
                            rules.time_start = (rulesObj.getString("time_start"));
                            rules.time_end = (rulesObj.getString("time_end"));
                        }
                        rules.on_monday = (rulesObj.getString("on_monday"));
                        rules.on_tuesday = (rulesObj.getString("on_tuesday"));
                        rules.on_wednesday = (rulesObj.getString("on_wednesday"));
                        rules.on_thursday = (rulesObj.getString("on_thursday"));
                        rules.on_friday = (rulesObj.getString("on_friday"));
                        rules.on_saturday = (rulesObj.getString("on_saturday"));
                        rules.on_sunday = (rulesObj.getString("on_sunday"));
                        rules.is_active = (rulesObj.getString("is_active"));
                        rules.child_id = (rulesObj.getString("child_id"));
                        rules.is_predefined = (rulesObj.getString("is_predefined"));
                        this.rules.add(rules);
                    }
                }

                // After a stop on missing times, the partly filled list is not shown and the flag
                // is cleared for the next call.
                if (invalidTimes)
                    invalidTimes = false;
                else
                    showRules();

                ControlsListRebornModel pauseModel = ControlsCache.Companion
                        .getInstance(this)
                        .getFeature(childId, "family_pause");
                if (pauseModel != null) {
                    String passcode = pauseModel.getValue();
                    if (passcode != null) {
                        if (!passcode.equals("value")) {
                            MyPasscodeModel pinCode = new Gson().fromJson(passcode, MyPasscodeModel.class);
                            Utils2.saveString("PhoneLockPin", pinCode.getPass_code(), this);
                        }
                    }
                }

                String lockStatus = Utils2.getSavedString("PhoneLockPin", this);
                // logs only whether a PIN is stored, never the PIN itself
                Log.e("pinLockStatus", "lockStatus" + (lockStatus != null && !lockStatus.isEmpty()));
                if (UtilsHelper.INSTANCE.isPinCodePopupRequired(this, childId)) {
                    showPasscodeDialog();
                }
            } else {
                // On a non-200 code the server's "message" is shown; if that key is absent, the
                // outer catch swallows the exception.
                String message = dataObj.getString("message");
                try {
                    Utils2.showGeneralDialog(ScheduleScreenTimeList.this, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void renderAppleUI(List<AppleAccessControlListResponseBean> accessControlBeans) {
    }

    /**
     * Same conversion as onResultsSucceeded but from typed beans; a null model changes nothing,
     * including the progress wheel.
     */
    @Override
    public void renderUI(RulesModel rulesModel) {
        if (rulesModel != null) {
            this.rules.clear();
            for (int i = 0; i < rulesModel.getData().size(); i++) {
                Struct_App_Rules rules = new Struct_App_Rules();
                if (rulesModel.getData().get(i).getTime_start() == null || rulesModel.getData().get(i).getTime_end() == null || rulesModel.getData().get(i).getTime_start().equals("null") || rulesModel.getData().get(i).getTime_end().equals("null")) {
                    invalidTimes = true;
                    break;
                } else {
                    rules.rule_id = (rulesModel.getData().get(i).getRule_id());
                    rules.rule_name = (Utils2.toUtf8(rulesModel.getData().get(i).getRule_name()));
                    rules.rule_type = (rulesModel.getData().get(i).getRule_type());
                    rules.rule_function = (rulesModel.getData().get(i).getRule_function());
                    if (preferences.getBoolean("rule_bed", false) || preferences.getBoolean("rule_dinner", false) || preferences.getBoolean("rule_homework", false)) {
                        rules.time_start = (rulesModel.getData().get(i).getTime_start());
                        rules.time_end = (rulesModel.getData().get(i).getTime_end());
                    } else {
                        rules.time_start = (rulesModel.getData().get(i).getTime_start());
                        rules.time_end = (rulesModel.getData().get(i).getTime_end());
                    }
                    rules.on_monday = (rulesModel.getData().get(i).getOn_monday());
                    rules.on_tuesday = (rulesModel.getData().get(i).getOn_tuesday());
                    rules.on_wednesday = (rulesModel.getData().get(i).getOn_wednesday());
                    rules.on_thursday = (rulesModel.getData().get(i).getOn_thursday());
                    rules.on_friday = (rulesModel.getData().get(i).getOn_friday());
                    rules.on_saturday = (rulesModel.getData().get(i).getOn_saturday());
                    rules.on_sunday = (rulesModel.getData().get(i).getOn_sunday());
                    rules.is_active = (rulesModel.getData().get(i).getIs_active());
                    rules.child_id = (rulesModel.getData().get(i).getChild_id());
                    rules.is_predefined = (rulesModel.getData().get(i).getIs_predefined());
                    this.rules.add(rules);

                    // Each converted rule is logged as JSON.
                    Gson gson = new Gson();
                    String rulesModelNewUI = gson.toJson(rules);
                    Log.d("rendureNEwUI", "renderUI: " + rulesModelNewUI);
                }
            }

            if (invalidTimes)
                invalidTimes = false;
            else
                showRules();

            ControlsListRebornModel pauseModel = ControlsCache.Companion
                    .getInstance(this)
                    .getFeature(childId, "family_pause");
            if (pauseModel != null) {
                String passcode = pauseModel.getValue();
                if (passcode != null) {
                    if (!passcode.equals("value")) {
                        MyPasscodeModel pinCode = new Gson().fromJson(passcode, MyPasscodeModel.class);
                        Utils2.saveString("PhoneLockPin", pinCode.getPass_code(), this);
                    }
                }
            }

            String lockStatus = Utils2.getSavedString("PhoneLockPin", this);
            // logs only whether a PIN is stored, never the PIN itself
            Log.e("pinLockStatus", "lockStatus" + (lockStatus != null && !lockStatus.isEmpty()));
            if (UtilsHelper.INSTANCE.isPinCodePopupRequired(this, childId)) {
                showPasscodeDialog();
            }
        }

    }

    @Override
    public void showCustomMessage(String msg) {
        // The "status_change" key gets the rule-updated toast, and any other text is shown as an
        // alert.
        if ("status_change".equals(msg)) {
            Toast.makeText(ScheduleScreenTimeList.this, getString(R.string.schedule_screen_time_rules_alert_content_2), Toast.LENGTH_LONG).show();
        } else {
            showAlertDialog(msg);
        }
    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.alert_something_wrong));
    }

    /**
     * Shows the empty layout with the no-internet text in place of the list.
     */
    @Override
    public void showNoInternetError() {
        progressWheel.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyTextView.setText(getResources().getString(R.string.alert_check_internet));
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void syncFailedAnalytics() {

    }

    /**
     * The pending id and state are stored before the check. An empty function only shows an error
     * toast and sends no request; otherwise handleUpdateResult later applies the state to the
     * cache.
     */
    @Override
    public void updateRule(String function, String id, int state) {
        pendingRuleId = id;
        pendingRuleState = state;
        if (!function.isEmpty()) {
            ruleViewModel.updateScheduleScreenTimeList(this, function);
        } else {
            Toast.makeText(ScheduleScreenTimeList.this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Lists the Apple access-control rules of the child whose ID is stored in the "VelraLin"
 * preferences, and gates the screen for adding a new rule. onCreate sets up the views and, only
 * when a connection is available, calls loadRules. loadRules fetches the rules asynchronously,
 * fills the shared appleRules list and hands it to refreshList, which binds an adapter or reports
 * an empty list. The add button reads the preference flags and the current rule count to choose
 * between a premium dialog, a limit dialog and the add screen. Both the back key and the up arrow
 * return to Settings_iphone and close this screen.
 */
package io.velralin.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melnykov.fab.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import adapters.AppleRulesAdapter;
import model.AppleAccessControlListResponse;
import model.AppleAccessControlListResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;

public class AccessControlAppleListActivity extends AppCompatActivity {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ProgressWheel progressWheel;
    LinearLayout noRecordsLayout;
    FloatingActionButton fab;
    private TextView emptyTextView;
    ListView accessListView;

    /**
     * Filled only by loadRules and cleared at the start of each load; refreshList binds it to the
     * list view and onAddRuleClicked compares its size with the stored rule limit.
     */
    ArrayList<AppleAccessControlListResponseBean> appleRules = new ArrayList<>();

    /**
     * Picks one of three outcomes from the preferences and the loaded rule count, and only the
     * last one leaves this screen.
     */
    private void onAddRuleClicked() {

        // A missing key reads as "0", so a user with no stored flag sees the premium dialog
        // instead of the add screen.
        String accessStatus = preferences.getString("app_control_is_applied", "0");
        if (!accessStatus.equals("1")) {
            try {
                CommonUtils.showDialog(this, getResources().getString(R.string.premium_feature_title), getResources().getString(R.string.premium_feature_para1),
                        getResources().getString(R.string.premium_upgrade_child) + " " +
                                getResources().getString(R.string.premium_feature_para2));
                return;
            } catch (Exception ex) {

            }
        } else if (preferences.getString("app_control_is_countbased", "0").equals("1") && Integer.parseInt(preferences.getString("app_control_is_countlimit", "0")) <= appleRules.size()) {
            try {
                String messsage;

                if (Integer.parseInt(preferences.getString("app_control_is_countlimit", "0")) > 1) {
                    // The limit is appended as its stored text, for example "3" gives a message
                    // ending in " 3.".
                    messsage = getString(R.string.rules_limit1) + " " + getString(R.string.rules_limit2) + " " + preferences.getString("app_control_is_countlimit", "0") + ".";
                } else {
                    messsage = getString(R.string.rules_limit1) + " " + getString(R.string.rules_limit2) + " " + preferences.getString("app_control_is_countlimit", "0") + ".";
                }
                CommonUtils.showDialog(this, getResources().getString(R.string.premium_limit_ex_title), messsage,
                        getResources().getString(R.string.premium_upgrade_child)
                                + "\n" +
                                getResources().getString(R.string.premium_limit_ex_para2));
            } catch (Exception ex) {

            }
            // This return sits outside the try, so the add screen stays closed even if building
            // the dialog throws.
            return;
        }
        Intent i = new Intent(this, AddAppleAccessControl.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // finish() removes this list from the task once the add screen has been started.
        finish();
    }

    /*-------------------------------- Load rules from the server ---------------------------------*/
    private void loadRules() {
        // Clearing first means a repeated load replaces the list instead of appending the same
        // rules twice.
        appleRules.clear();
        progressWheel.setVisibility(View.VISIBLE);
        // An empty string is sent when no "ChildID" is stored. Retrofit on Android delivers these
        // callbacks on the main thread, so they can update views directly.
        ServerTask.getInstance().getApi().GetAppleRule(preferences.getString("ChildID", "")).enqueue(new Callback<AppleAccessControlListResponse>() {
            @Override
            public void onResponse(Call<AppleAccessControlListResponse> call, Response<AppleAccessControlListResponse> response) {
                // Success needs both an HTTP 200 and a status_code of 200 inside the body; any
                // other pair ends in a toast.
                if (response.code() == 200) {
                    AppleAccessControlListResponse appleAccessControlListResponse = response.body();

                    if (appleAccessControlListResponse != null && appleAccessControlListResponse.getStatus_code() == 200) {

                        progressWheel.setVisibility(View.GONE);
                        List<AppleAccessControlListResponseBean> basicResponseBeen =
                                appleAccessControlListResponse.getResponse();

                        appleRules.addAll(basicResponseBeen);
                        refreshList();

                    } else {
                        progressWheel.setVisibility(View.GONE);
                        // A body that is present but reports a failure shows the server's own
                        // message, and a null body falls back to the generic error text.
                        String message = appleAccessControlListResponse != null
                                ? appleAccessControlListResponse.getStatus_message()
                                : getString(R.string.error_something_wrong);
                        CommonUtils.showToast(AccessControlAppleListActivity.this, message);
                    }
                } else {
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showToast(AccessControlAppleListActivity.this, getString(R.string.error_something_wrong));
                }
            }

            @Override
            public void onFailure(Call<AppleAccessControlListResponse> call, Throwable t) {
                progressWheel.setVisibility(View.GONE);
                try {
                    CommonUtils.showToast(AccessControlAppleListActivity.this, getString(R.string.error_device_internet));
                } catch (Exception e) {

                }
            }
        });
    }

    /*------------------------------------ Load adapter -------------------------------------------*/
    private void refreshList() {
        // Each refresh builds a new adapter over the same appleRules list.
        if (appleRules.size() > 0) {
            AppleRulesAdapter appleRulesAdapter = new AppleRulesAdapter(this, appleRules, this);
            accessListView.setAdapter(appleRulesAdapter);
            appleRulesAdapter.notifyDataSetChanged();
        } else {
            // With no rules, the add button is shown and a toast prompts the user to create the
            // first rule.
            progressWheel.setVisibility(View.GONE);
            fab.setVisibility(View.VISIBLE);
            CommonUtils.showToast(this, getString(R.string.add_access_rules));
        }
    }

    /*--------------------------------------- Override Navigaion Back button ---------------------*/
    @Override
    public void onBackPressed() {
        // Back always opens Settings_iphone with the reverse slide animation, whatever screen came
        // before.
        Intent i = new Intent(this, Settings_iphone.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.access_control_main);

        //Action bar settings
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.limitscreentime));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        CommonUtils.setStatusAndNavColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setElevation(3f);

        // Both the access-control flags and "ChildID" are read from this "VelraLin" preferences
        // file.
        preferences = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        // Both the add-button checks and the request read from this preferences file.
        editor = preferences.edit();

        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        fab = (FloatingActionButton) findViewById(R.id.fab_add);
        accessListView = (ListView) findViewById(R.id.lv_access);
        this.noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        //setup empty text view
        this.emptyTextView = (TextView) findViewById(R.id.tv_emptysentence);

        //screen tracking
        AnalyticsTracker.getInstance(this.getApplicationContext()).trackScreen("Access Control List- (iOS)", CommonUtils.getStringPref("UserID", this.getApplicationContext()));


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccessControlAppleListActivity.this.onAddRuleClicked();
            }
        });

        // Offline, no request is made; the no-records panel is shown with the internet error text
        // in place of a list.
        if (CommonUtils.isInternetAvailable(this)) {
            try {

                loadRules();

            } catch (Exception e) {
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            this.noRecordsLayout.setVisibility(View.VISIBLE);
            emptyTextView.setText(this.getResources().getString(R.string.error_device_internet));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow enabled in onCreate is sent to onBackPressed, so both lead to the same
            // screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}

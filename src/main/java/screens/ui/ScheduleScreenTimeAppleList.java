/*
 * Lists a child's scheduled screen-time rules for Apple devices from the local rules cache and
 * lets the parent delete, toggle or add them. loadRules converts each cached
 * ScheduleListRebornModel into an AppleAccessControlListResponseBean and shows them through
 * RulesAdapter2, which receives this activity as its rule callback. The delete and update
 * callbacks store the rule id and value in fields and call ScheduleRuleViewModel. When the
 * LiveData results arrive, the result handlers read those fields to patch the cache. A presenter
 * is created in onCreate and detached in onDestroy.
 */
package screens.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RulesAdapter2;

import app.velralin.Utils2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.velralin.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import model.rulesmodel.RulesModel;
import model.rulesmodel.applerules.AppleAccessControlListResponseBean;
import model.rulesmodel.applerules.AppleRuleConfig;

import seldaLin.callbacks.AppRuleCallback;
import seldaLin.models.ScheduleListRebornModel;
import seldaLin.viewmodel.ScheduleRuleViewModel;

import screens.interactor.ScheduleScreenTimeListInteractor;
import screens.interfaces.ScheduleScreenTimeView;
import screens.presenters.AbstractActivity;
import screens.presenters.ScheduleScreenTimeListPresenter;

public class ScheduleScreenTimeAppleList extends AbstractActivity implements ScheduleScreenTimeView, AppRuleCallback{
    String childId;
    SharedPreferences prefs;
    ProgressWheel progressWheel;
    RecyclerView accessList;
    /**
     * Shared by loadRules, renderAppleUI and showRules; loadRules clears it before refilling, but
     * renderAppleUI only appends.
     */
    ArrayList<AppleAccessControlListResponseBean> rules = new ArrayList<>();
    ScheduleScreenTimeListPresenter presenter;
    FloatingActionButton addButton;
    LinearLayout noRecordsLayout;
    private TextView emptyText;
    private String ruleNameDraft = "";
    /**
     * Set by deleteRule or updateRule before the view model call and read by the result handlers.
     * A second request made before the first result arrives overwrites it, so the handler patches
     * the cache entry of the later rule.
     */
    private String ruleId = "";
    private int ruleValue = 0;
    ScheduleRuleViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_control_main_apple);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_3));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(3.0F);
        }
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        prefs = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        // The child whose rules are listed; it is read once and used for every cache lookup and
        // update.
        childId = Utils2.getSavedString("ChildID", getApplicationContext());
        bindViews(); // init ui
        presenter = new ScheduleScreenTimeListPresenter(this, new ScheduleScreenTimeListInteractor());
        addButton.setOnClickListener(view -> openAddRuleScreen());
        viewModel = new ViewModelProvider(this).get(ScheduleRuleViewModel.class);
        // The delete outcome is routed to handleInsertResult, which removes the rule from the
        // cache and reloads the list.
        viewModel.getDeleteStatusLiveData().observe(this, this::handleInsertResult);
        viewModel.getUpdateStatusLiveData().observe(this, this::handleUpdateResult);
        loadRules();
    }

    private void handleInsertResult(Boolean aBoolean) {
        // On success, the rule stored by deleteRule is removed from the cache under
        // "schedule_screen_time". loadRules then rebuilds the list from the cache so the deleted
        // row disappears.
        if (aBoolean) {
            Toast.makeText(this, getString(R.string.internet_schedules_alert_4_content_1), Toast.LENGTH_LONG).show();
            cache.AppRulesCache.Companion.getInstance(this).deleteSchedule(Integer.parseInt(ruleId),childId, "schedule_screen_time");
            loadRules();
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
    }

    private void handleUpdateResult(Boolean aBoolean) {
        // On success, the cached rule's state is set to the value stored by updateRule. The list
        // is not reloaded, so the rows keep whatever the adapter already shows.
        if (aBoolean) {
            Log.d("updateRuleCheck", "onCreate: success update");
            Toast.makeText(this, getString(R.string.schedule_screen_time_rules_alert_content_2), Toast.LENGTH_LONG).show();
            cache.AppRulesCache.Companion.getInstance(this).updateFeatureState(
                    childId,
                    Integer.parseInt(ruleId),
                    ruleValue,
                    "schedule_screen_time"
            );
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
    }

    @Override
    public void renderUI(RulesModel feature) {
    }

    @Override
    public void renderAppleUI(List<AppleAccessControlListResponseBean> featureModel) {
        // Appends to the current list without clearing it, so repeated calls accumulate rows.
        rules.addAll(featureModel);
        showRules();
    }

    private void showRules() {
        if (rules.size() > 0) {
            // Each non-empty call builds a fresh adapter and layout manager over the shared list
            // instead of reusing the existing ones.
            RecyclerView.Adapter adapter = new RulesAdapter2(this, this,this, rules);
            accessList.setAdapter(adapter);
            accessList.setLayoutManager(new LinearLayoutManager(this));
            accessList.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        } else {
            // With no rules, the old adapter is still refreshed so rows from an earlier load do
            // not linger, then a dialog prompts the parent to add rules.
            if (accessList.getAdapter() != null) {
                accessList.getAdapter().notifyDataSetChanged();
            }
            progressWheel.setVisibility(View.GONE);
            showAlertDialog(getString(R.string.add_access_rules));
        }
    }

    private void bindViews() {
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        addButton = (FloatingActionButton) findViewById(R.id.fab_add);
        accessList = (RecyclerView) findViewById(R.id.lv_access);
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        emptyText = (TextView) findViewById(R.id.tv_emptysentence);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar home arrow behaves exactly like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void deleteRule(String position, String ruleId) {
        showProgressBar();
        this.ruleId = ruleId;
        viewModel.deleteRule(this, position);
    }


    @Override
    public void updateRule(String position, String ruleId, int value) {
        this.ruleId = ruleId;
        ruleValue = value;
        if (!position.isEmpty()) {
            viewModel.updateScheduleScreenTimeList(this, position);
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }

    }

    // Show no records layout on screen
    public void showNoInternetError() {
        // Replaces the spinner with the no-records layout and puts the no-internet message in its
        // text.
        progressWheel.setVisibility(View.GONE);
        noRecordsLayout.setVisibility(View.VISIBLE);
        emptyText.setText(getResources().getString(R.string.error_device_internet) + "");
    }

    // Show Error Alert Dialog
    public void showErrorAlert() {
        this.showAlertDialog(getString(R.string.error_something_wrong));
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    public void showCustomMessage(String message) {
        showAlertDialog(message);
    }

    @Override
    public void logoutUser() {
        logoutUser3();
    }

    @Override
    public void syncFailedAnalytics() {

    }

    /**
     * Rebuilds the list from the local cache only, without a network call. Clearing first stops a
     * reload after a delete from duplicating rows.
     */
    private void loadRules() {
        rules.clear();
        List<ScheduleListRebornModel> screenTimeSchedule = cache.AppRulesCache.Companion.getInstance(this).getScreenTimeSchedules(childId);
        if (screenTimeSchedule != null) {
            for (int i = 0; i < screenTimeSchedule.size(); i++) {
                AppleAccessControlListResponseBean rule = new AppleAccessControlListResponseBean();
                // Each cached field is turned into its string form, so an int id of 7 becomes "7"
                // and a day flag of 1 becomes "1".
                rule.setId(String.valueOf(screenTimeSchedule.get(i).getId()));
                rule.setRule_name(Utils2.toUtf8(screenTimeSchedule.get(i).getName()));
                AppleRuleConfig ruleConfigBean = new AppleRuleConfig();

                ruleConfigBean.setTime_start(screenTimeSchedule.get(i).getStart_time());
                ruleConfigBean.setTime_end(screenTimeSchedule.get(i).getEnd_time());
                ruleConfigBean.setIs_monday(String.valueOf(screenTimeSchedule.get(i).getOn_monday()));
                ruleConfigBean.setIs_tuesday(String.valueOf(screenTimeSchedule.get(i).getOn_tuesday()));
                ruleConfigBean.setIs_wednesday(String.valueOf(screenTimeSchedule.get(i).getOn_wednesday()));
                ruleConfigBean.setIs_thursday(String.valueOf(screenTimeSchedule.get(i).getOn_thursday()));
                ruleConfigBean.setIs_friday(String.valueOf(screenTimeSchedule.get(i).getOn_friday()));
                ruleConfigBean.setIs_saturday(String.valueOf(screenTimeSchedule.get(i).getOn_saturday()));
                ruleConfigBean.setIs_sunday(String.valueOf(screenTimeSchedule.get(i).getOn_sunday()));
                // The MDM payload is carried into the rule config as its string form, under the
                // name "restriction".
                ruleConfigBean.setRestriction(String.valueOf(screenTimeSchedule.get(i).getMdm_payload()));
                rule.setRule_config(ruleConfigBean);
                rule.setIs_active(String.valueOf(screenTimeSchedule.get(i).getStatus()));
                rule.setChild_id(String.valueOf(screenTimeSchedule.get(i).getChild_id()));
                rule.setIs_predefined(String.valueOf(screenTimeSchedule.get(i).is_predefined()));
                rules.add(rule);

            }
            showRules();
        } else {
            // A null cache result shows the add button and the add-rules dialog. An empty but
            // non-null list takes the showRules path instead, which shows the same dialog without
            // touching the add button.
            if (accessList.getAdapter() != null) {
                accessList.getAdapter().notifyDataSetChanged();
            }
            progressWheel.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            showAlertDialog(getString(R.string.add_access_rules)); // When No Rules
        }
        hideProgressBar();
    }

    private void openAddRuleScreen() {
        // Only a saved PACKAGE of "premium" or "trial" opens the add screen; any other plan opens
        // the in-app purchase screen instead.
        if (Utils2.getSavedString("PACKAGE", this).equals("premium") || Utils2.getSavedString("PACKAGE", this).equals("trial")) {
            Intent intent = new Intent(this, AddAppleAccessControl.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            // This list finishes, so it is not left on the back stack under the add screen.
            finish();
        } else {
            openInappScreen();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the activity is destroyed, so it does not keep calling
        // back into this view.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

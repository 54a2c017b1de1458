/*
 * Shows a child's internet filter categories in a list with an on/off switch, and saves the switch
 * position back to the server. onCreate wires the views, the ControlsViewModel observer and the
 * presenter, then asks the presenter for the category data using the saved child ID and session
 * token. renderUI fills the shared categoryList that the adapter was built over and sets the
 * switch from the cached feature state. Moving the switch only changes how the adapter shows its
 * rows; the menu's add item calls saveFilterState, which posts the state through the view model.
 * childStateObserver then copies the new state into ControlsCache and hides the progress wheel.
 */
package screens.ui;

import adapters.CyveNexAdapter;
import adapters.SpacingItemDecoration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.ControlsCache;

import com.pnikosis.materialishprogress.ProgressWheel;

import io.velralin.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import model.cyvenex.CategoryList;
import model.cyvenex.CyveNexResponse;

import app.velralin.AnalyticsTracker;
import app.velralin.AppConfig2;
import app.velralin.Utils2;

import org.json.JSONException;
import org.json.JSONObject;

import seldaLin.models.ControlsListRebornModel;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import seldaLin.viewmodel.ControlsViewModel;

import screens.interactor.CyveNexInteractor;
import screens.interfaces.CyveNexView;
import screens.presenters.AbstractActivity;
import screens.presenters.CyveNexPresenter;

import zentaTix.YumyAppPusher;

public class CyveNex extends AbstractActivity implements CyveNexView {

    ProgressWheel progressWheel;
    ScrollView scrollView;
    RecyclerView recyclerView;
    LinearLayout noRecordsLayout;
    RelativeLayout locTrackingLayout;
    private TextView emptyText;
    SwitchCompat enableSwitch;
    CyveNexAdapter adapter;
    /**
     * Goes false when the switch turns on and back to true when it turns off, so a second on-event
     * without an off in between leaves the adapter untouched.
     */
    final boolean[] adapterReady = {true};
    TextView switchText;
    String childId;
    /**
     * The same list instance is handed to the adapter in onCreate and filled later in renderUI, so
     * notifyDataSetChanged shows the new items without giving the adapter a new list.
     */
    private List<CategoryList> categoryList = new ArrayList<>();
    CyveNexPresenter presenter;
    MenuItem addMenuItem;
    private ControlsViewModel viewModel;
    String screenName="CyveNex";

    /**
     * Receives the result of viewModel.updateSettings. On true it writes the switch position into
     * the cache entry for "internet_filters" (1 for on, 0 for off), so the next renderUI reads the
     * saved state. On any result it hides the wheel shown by saveFilterState.
     */
    private Observer<Boolean> childStateObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean childActiveStatus) {
            if (childActiveStatus) {
                ControlsListRebornModel feature = ControlsCache.Companion.obtain(CyveNex.this).getFeature(childId, "internet_filters");
                // The switch position is used because it is the value that saveFilterState sent.
                int newState = enableSwitch.isChecked() ? 1 : 0;
                ControlsCache.Companion.obtain(CyveNex.this).updateFeatureState(childId, feature.getIdentifier(), newState);
            }
            progressWheel.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void findViews() {
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        locTrackingLayout = (RelativeLayout) findViewById(R.id.rl_LocTracking);
        emptyText = (TextView) findViewById(R.id.tv_emptysentence);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        switchText = (TextView) findViewById(R.id.txtSwitch);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
    }


    /**
     * Builds the request body with the keys child_id, feature_id, identifier and state, and hands
     * it to the view model as a string. The reply arrives through childStateObserver, which hides
     * the wheel shown here.
     */
    private void sendFilterUpdate(int chid, int featureId, int state, String identifier) throws JSONException {
        progressWheel.setVisibility(View.VISIBLE);

        JSONObject json = new JSONObject();
        json.put("child_id", chid);
        json.put("feature_id", featureId);
        json.put("identifier", identifier);
        json.put("state", state);

        Log.d("controlsProtectUninstallModel", "controlsProtectUninstallModel: ${jsonObject.toString()}");
        viewModel.updateSettings(json.toString());
    }


    /**
     * Always opens SettingRebornActivity and finishes, instead of returning to whatever screen was
     * below. When the debug flag is set it is cleared first, so the "iphone" child_type extra is
     * added for one back press only.
     */
    @Override
    public void onBackPressed() {
        if (AppConfig2.debugEnabled) {
            AppConfig2.debugEnabled = false;
            startActivity(new Intent(this, SettingRebornActivity.class).putExtra("child_type", "iphone"));
            overridePendingTransition(R.anim.slide_from_left,
                    R.anim.slide_to_right);
            finish();
        } else {
            startActivity(new Intent(this, SettingRebornActivity.class));
            overridePendingTransition(R.anim.slide_from_left,
                    R.anim.slide_to_right);
            finish();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_filter);
        YumyAppPusher.instance.trackScreen("internet-filter-screen");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_5));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(0.0f);
        }

        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        findViews();

        // The observer is bound to this activity's lifecycle, so status updates reach it only
        // while it is started and stop after it is destroyed.
        viewModel = new ViewModelProvider(this).get(ControlsViewModel.class);
        viewModel.getControlsStatusData().observe(this, childStateObserver);

        // The adapter starts with filtering shown as enabled and an empty list; renderUI later
        // sets the real state and adds the items.
        adapter = new CyveNexAdapter(CyveNex.this, getApplicationContext(), categoryList, true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        // Space between rows is 12 dp, converted to pixels by getItemSpacing.
        int spacingInPixels = getItemSpacing();
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The wheel stays up until renderUI or showNoInternetError hides it.
        showProgressBar();
        // The listener is attached before any data arrives, so the setChecked calls in renderUI
        // also run it and update the adapter.
        setupSwitchListener();

        // The child ID is used in the request URL and as the cache key, and saveFilterState parses
        // it as an int, so it must be numeric text.
        childId = Utils2.getSavedString("ChildID", getApplicationContext());
        presenter = new CyveNexPresenter(this, new CyveNexInteractor());
        if (Utils2.isNetworkConnected(getApplicationContext())) {
            String language = Utils2.getLanguage(this);
            String token = "Bearer " + Utils2.getSavedString("SessionToken", getApplicationContext());
            // With child ID "42" the request goes to baseUrl + "dashboard/internetfilters/42",
            // with the header value "Bearer " followed by the saved session token.
            presenter.requestCyveNex(token, language, AppConfig2.baseUrl + "dashboard/internetfilters/" + childId);
        } else {
            showNoInternetError();
        }
        AnalyticsTracker.getInstance(this).sendScreenName(screenName, Utils2.getSavedString("UserID",this));
    }


    /**
     * Converts 12 dp to pixels with the system display density; the cast truncates, so a density
     * of 2.625 gives 31.5 and returns 31, and a density of 3.0 gives 36.
     */
    private int getItemSpacing() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (density * 12);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add item is inflated only when the network is available at the moment the menu is
        // created.
        if (isNetworkAvailable()) {
            getMenuInflater().inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);

        }
        return true;
    }


    /**
     * The switch changes only what the list shows; nothing is sent to the server until the add
     * menu item is tapped. Each branch sets the adapter on the RecyclerView again and calls
     * notifyDataSetChanged so every row rebinds with the new enabled flag.
     */
    private void setupSwitchListener() {
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (adapterReady[0]) {
                        adapterReady[0] = false;
                        if (adapter != null) {
                            adapter.setFilterEnabled(true);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new CyveNexAdapter(CyveNex.this, getApplicationContext(), categoryList, true);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    adapterReady[0] = true;
                    if (adapter != null) {
                        adapter.setFilterEnabled(false);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new CyveNexAdapter(CyveNex.this, getApplicationContext(), categoryList, false);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Reads the cached "internet_filters" feature to get its feature_id and identifier; if the
     * cache has no entry for this child, no request is made.
     */
    private void saveFilterState() {
        ArrayList<CategoryList> categoryListItems = new ArrayList<>();
        progressWheel.setVisibility(View.VISIBLE);

        int internetState = enableSwitch.isChecked() ? 1 : 0;
        ControlsListRebornModel currentFeature = ControlsCache.Companion.obtain(this).getFeature(childId, "internet_filters");
        if (currentFeature != null) {
            try {
                sendFilterUpdate(Integer.parseInt(childId), currentFeature.getFeature_id(), internetState, currentFeature.getIdentifier());
            } catch (JSONException e) {
                // A failure while building the JSON body is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the live list the adapter shows, so changes made through it change the list on
     * screen.
     */
    static List getCategories(CyveNex activity) {
        return activity.categoryList;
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
     * Called by the presenter with the server data. A non-empty category list shows the list and
     * sets the switch from the cache. A null or empty list shows the empty-state view and makes
     * the switch unclickable, which onOptionsItemSelected checks before saving.
     */
    @Override
    public void renderUI(CyveNexResponse response) {
        progressWheel.setVisibility(View.GONE);
        if (response.getCategory_list() != null && !response.getCategory_list().isEmpty()) {
            scrollView.setVisibility(View.VISIBLE);

            ControlsListRebornModel currentFeature = ControlsCache.Companion.obtain(this).getFeature(childId, "internet_filters");
            if (currentFeature != null) {
                // The state is a boxed value, so it is checked for null before the compare; only a
                // state of 1 turns the switch on, and null or any other value turns it off.
                if (currentFeature.getState() != null && currentFeature.getState() == 1) {
                    enableSwitch.setChecked(true);
                    adapter.setFilterEnabled(true);
                } else {
                    adapter.setFilterEnabled(false);
                    enableSwitch.setChecked(false);
                }
            } else {
                // The 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, getString(R.string.error_something_wrong), 0).show();

            }

            // Search categories are appended before the regular ones. With 2 search and 3 regular
            // items, positions 0–1 hold search categories and 2–4 regular ones.
            for (int i = 0; i < response.getSearch_category_list().size(); i++) {
                CategoryList searchListItem = new CategoryList();
                searchListItem.setId(response.getSearch_category_list().get(i).getId());
                searchListItem.setName(response.getSearch_category_list().get(i).getName());
                searchListItem.setDescription(response.getSearch_category_list().get(i).getDescription());
                searchListItem.setIs_active(response.getSearch_category_list().get(i).getIs_active());
                categoryList.add(searchListItem);
            }

            for (int i = 0; i < response.getCategory_list().size(); i++) {
                CategoryList categoryListItem = new CategoryList();
                categoryListItem.setId(response.getCategory_list().get(i).getId());
                categoryListItem.setName(response.getCategory_list().get(i).getName());
                categoryListItem.setDescription(response.getCategory_list().get(i).getDescription());
                categoryListItem.setIs_active(response.getCategory_list().get(i).getIs_active());
                categoryList.add(categoryListItem);
            }

            adapter.notifyDataSetChanged();
        } else {
            noRecordsLayout.setVisibility(View.VISIBLE);
            // An unclickable switch blocks saving, because the add menu item checks isClickable.
            enableSwitch.setClickable(false);
            addMenuItem.setEnabled(false);
            emptyText.setText(getString(R.string.app_blocker_empty_list_content));
        }

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // The presenter is released before the activity is torn down.
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void showCustomMessage(String message) {
        // A message of "200" is replaced by the localized filter alert text; any other message is
        // shown as it is.
        if (message.equals("200")) {
            showAlertDialog(getString(R.string.internet_filters_alert_content_1));
        } else {
            showAlertDialog(message);
        }
    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.alert_something_wrong));
    }

    /**
     * Hides the wheel and the tracking layout, and reuses the empty-state view to show the
     * internet error text.
     */
    @Override
    public void showNoInternetError() {
        progressWheel.setVisibility(View.GONE);
        noRecordsLayout.setVisibility(View.VISIBLE);
        emptyText.setText(getResources().getString(R.string.alert_check_internet));
        locTrackingLayout.setVisibility(View.GONE);

    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void syncFailedAnalytics() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Network is checked again at tap time. Saving runs only when the switch is clickable,
            // which renderUI prevents when the server returned no categories.
            case R.id.add: {
                if (Utils2.isNetworkConnected(this)) {
                    if (enableSwitch.isClickable()) {
                        saveFilterState();
                    }
                } else {
                    showAlertDialog(getString(R.string.alert_check_internet));
                }
                return true;
            }
            case android.R.id.home:
                // The home arrow takes the same route as the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

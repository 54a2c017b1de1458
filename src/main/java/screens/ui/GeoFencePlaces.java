/*
 * Shows one child's saved places as a coloured list, with an add button and pull-to-refresh.
 * Places come from three sources: loadPlaces reads the PlacesElleVel cache for the child id saved
 * in preferences, onResultsSucceeded parses a JSON string, and renderUI reads a PlacesResponse.
 * All three fill the shared places list and then call updatePlacesView to bind it. While the cache
 * is empty, loadPlaces re-posts itself on the main-thread handler every 1.5 seconds until it finds
 * places or onPause removes the callback. A swipe asks ControlsViewModel to fetch places, and any
 * value it publishes through getPlacesData reloads the screen from the cache.
 */
package screens.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnykov.fab.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import adapters.PlacesAdapter;
import app.velralin.AnalyticsTracker;
import app.velralin.Utils2;
import cache.PlacesElleVel;

import io.velralin.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import model.placesmodel.PlacesResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import seldaLin.models.places.PlacesControlModel;
import seldaLin.models.places.Struct_Places;
import seldaLin.viewmodel.ControlsViewModel;

import screens.interfaces.GeoFenceView;
import screens.presenters.AbstractActivity;

import lorrora.ResultsListener;

import zentaTix.YumyAppPusher;

/**
 * Implements ResultsListener so a network call can hand back its raw JSON, and GeoFenceView so a
 * presenter can drive the progress, error and render methods below.
 */
public class GeoFencePlaces extends AbstractActivity implements ResultsListener,GeoFenceView {
    ListView listView;
    TextView emptyMessage;
    ProgressWheel progressWheel ;
    FloatingActionButton addButton;
    RelativeLayout viewContainer;
    LinearLayout noRecordsLayout;
    SwipeRefreshLayout swipeRefresh;

    ControlsViewModel controlsViewModel;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String childId;
    /**
     * Shared by all three loaders, which append to it. Each caller has to clear it first, as
     * onCreate, onRefresh and loadPlaces do, or rows are duplicated.
     */
    ArrayList<Struct_Places> places = new ArrayList<>();

    /**
     * Must run right after setContentView and before setListeners, because every listener and
     * loader uses these fields.
     */
    private void bindViews()
    {
        viewContainer=(RelativeLayout) findViewById(R.id.view_container);
        addButton = (FloatingActionButton) findViewById(R.id.fab_add);
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        listView = (ListView) findViewById(R.id.callLogs);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeView);
        emptyMessage=(TextView) findViewById(R.id.tv_emptysentence);
        preferences  = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
    }

    int placeCount = 0;

    /**
     * Bound to the main looper, so reloadRunnable runs on the UI thread and may touch views
     * directly.
     */
    private final Handler reloadHandler = new Handler(Looper.getMainLooper());
    private final Runnable reloadRunnable = new Runnable() {
        public void run() {
            refreshPlaces(GeoFencePlaces.this);
        }
    };

    /**
     * Rebuilds the list from the local cache only. Nothing here uses the network.
     */
    private void loadPlaces() {
        places.clear();
        // childId must already be set (onCreate does this) and hold a decimal integer, or parseInt
        // throws.
        List<PlacesControlModel> placesControlModels = PlacesElleVel.Companion.getInstance(this).getChildPlaces(Integer.parseInt(childId));
        if (placesControlModels != null && !placesControlModels.isEmpty()) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setColorNormal(getResources().getColor(R.color.action_bar_color));
            addButton.setClickable(true);

            // PLACE_COUNT is stored as a string, not an int. Three places cached gives "3".
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.putString("PLACE_COUNT", Integer.toString(placesControlModels.size()));
            preferencesEditor.apply();
            for (int i = 0; i < placesControlModels.size(); i++) {
                Struct_Places data_child = new Struct_Places();
                data_child.place_id=String.valueOf(placesControlModels.get(i).getId());
                data_child.location=placesControlModels.get(i).getAddress();
                data_child.latitude=placesControlModels.get(i).getLatitude();
                data_child.longitude=placesControlModels.get(i).getLongitude();
                data_child.raduis=String.valueOf(placesControlModels.get(i).getRadius());
                data_child.address=placesControlModels.get(i).getAddress();
                data_child.name=placesControlModels.get(i).getName();
                data_child.checkin_alert="0";
                data_child.deleted="0";
                data_child.user_id=String.valueOf(placesControlModels.get(i).getChild_id());
                data_child.date_created="";
                data_child.date_modified="";
                data_child.predefined=placesControlModels.get(i).getPredefined();

                // Five circle drawables. Each row gets a random one, so colours change on every
                // reload.
                final int[] colors=new int[]{R.drawable.circle_used_in_logs_orange,
                        R.drawable.circle_used_in_logs_blue, R.drawable.circle_used_in_logs_purple,
                        R.drawable.circle_used_in_logs_green, R.drawable.circle_used_in_logs_red};
                // The index has to stay within 0 to 4 to match the five entries of colors.
                int position=Utils2.randomInRange(0,4);
                data_child.color =colors[position];

                places.add(data_child);
            }
            updatePlacesView();

        } else {
            // The button is greyed out and stops taking clicks while there is nothing cached. Its
            // visibility is left unchanged here.
            addButton.setColorNormal(getResources().getColor(R.color.dark_grey));
            addButton.setClickable(false);
            updatePlacesView();
            // Nothing cached yet: check again shortly
            reloadHandler.removeCallbacks(reloadRunnable);
            reloadHandler.postDelayed(reloadRunnable, 1500);
        }
    }

    /**
     * Lets the runnable and the observer, which are anonymous classes, trigger a reload through
     * one shared entry point.
     */
    static void refreshPlaces(GeoFencePlaces geoFencePlaces) {
        geoFencePlaces.loadPlaces();
    }

    /**
     * Always hides the progress wheel and ends any swipe animation first, whether or not there are
     * rows.
     */
    private void updatePlacesView() {
        hideProgressBar();
        if(swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        if(places.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            viewContainer.setVisibility(View.VISIBLE);
            noRecordsLayout.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.GONE);
            // A new adapter is built on every call, so it always reflects the current contents of
            // places.
            PlacesAdapter placesAdapter = new PlacesAdapter(this,GeoFencePlaces.this,places,"places");
            listView.setAdapter(placesAdapter);
            placesAdapter.notifyDataSetChanged();

        }
        else
        {
            swipeRefresh.setVisibility(View.GONE);
            // In the empty state the add button stays visible so the first place can still be
            // added.
            addButton.setVisibility(View.VISIBLE);
            viewContainer.setVisibility(View.GONE);
            noRecordsLayout.setVisibility(View.VISIBLE);
            emptyMessage.setVisibility(View.VISIBLE);
            emptyMessage.setText(getResources().getString(R.string.empty_record));
        }

    }

    private void setListeners() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a place requires location services. Without them only an alert is shown.
                if(Utils2.isLocationEnabled(getApplicationContext()))
                {
                    openAddPlace();
                }
                else
                    showAlertDialog(getString(R.string.error_enter_locationservices));
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    // The list is cleared before fetching because renderUI and onResultsSucceeded
                    // append to it.
                    places.clear();
                    addButton.setVisibility(View.VISIBLE);
                    // The result arrives later, through the LiveData observer or one of the render
                    // callbacks. It is not returned here.
                    controlsViewModel.fetchPlaces(GeoFencePlaces.this);
                }
                else
                {
                    showNoInternetError();
                }
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only allow pull-to-refresh when the list is scrolled to the very top
                int topRowVerticalPosition =
                        (listView == null || listView.getChildCount() == 0) ?
                                0 : listView.getChildAt(0).getTop();
                // An empty list has no children, so it counts as being at the top and
                // pull-to-refresh stays available.
                swipeRefresh.setEnabled((firstVisibleItem == 0) && (topRowVerticalPosition >= 0));
            }

        });

    }

    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    /**
     * GeoFenceView entry point that delegates to the logout routine inherited from
     * AbstractActivity.
     */
    public void logoutUser() {
        logoutUser3();
    }

    @Override
    public void onBackPressed() {
        // Only closes this screen. No result is returned to the caller.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.places_settings);
        bindViews();
        setListeners();

        //----------Tracking Screen------------
        YumyAppPusher.instance.trackScreen("geo-fence-places-screen");

        // The no-records layout stays hidden until a loader decides the list is empty.
        noRecordsLayout.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.light_green, R.color.purple, R.color.holo_red_light);
        editor = preferences.edit();
        // Writes a true flag into the same VelraLin preferences file right away, before any data
        // loads.
        editor.putBoolean("Settings_CALLER_INPLACES", true);
        editor.apply();

        // The provider scopes the view model to this activity, so it is kept across configuration
        // changes. The observer is tied to this activity's lifecycle.
        controlsViewModel= new ViewModelProvider(this).get(ControlsViewModel.class);
        controlsViewModel.getPlacesData().observe(this, reloadObserver);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_6));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(3);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        }
        Utils2.setSystemBarsColor(this,R.color.action_bar_color_status,R.color.action_bar_color_nav);
        AnalyticsTracker.getInstance(this).sendScreenName("Places", Utils2.getSavedString("UserID", this));
        // Read before any loadPlaces call. onResume also reloads, and it always runs after
        // onCreate.
        childId=Utils2.getSavedString("ChildID",this);
        // Only the cache is read here, yet the load still waits for a connection. When offline,
        // the error state is shown and the add button is disabled instead.
        if(isNetworkAvailable())
        {
            showProgressBar();
            addButton.setVisibility(View.VISIBLE);
            places.clear();
            loadPlaces();
        }
        else {
            showNoInternetError();
            addButton.setColorNormal(getResources().getColor(R.color.dark_grey));
            addButton.setClickable(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the empty-cache retry loop while the screen is not in the foreground. onResume
        // starts it again through loadPlaces.
        reloadHandler.removeCallbacks(reloadRunnable);
    }

    /**
     * Parses a server reply of the form {"response":200,"data":[...]} into places. Each element
     * must hold every key read below as a string.
     */
    @Override
    public void onResultsSucceeded(String result) {
        try {

            // The add button is enabled before parsing, so it stays usable even when the reply is
            // an error.
            addButton.setVisibility(View.VISIBLE);
            addButton.setColorNormal(getResources().getColor(R.color.action_bar_color));
            addButton.setClickable(true);

            JSONObject jsonObject = new JSONObject(result);
            // The status is compared as an integer here. renderUI compares a string instead.
            if (jsonObject.getInt("response") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                SharedPreferences.Editor preferencesEditor = preferences.edit();
                preferencesEditor.putString("PLACE_COUNT", Integer.toString(jsonArray.length()));
                // commit writes synchronously on this thread, where the other loaders use apply.
                preferencesEditor.commit();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonSubObj = jsonArray.getJSONObject(i);
                    Struct_Places data_child = new Struct_Places();
                    data_child.place_id = jsonSubObj.getString("place_id");
                    data_child.location = jsonSubObj.getString("location");
                    data_child.latitude = jsonSubObj.getString("latitude");
                    data_child.longitude = jsonSubObj.getString("longitude");
                    data_child.raduis = jsonSubObj.getString("radius");
                    data_child.address = jsonSubObj.getString("address");
                    data_child.checkin_alert = jsonSubObj.getString("checkin_alert");
                    data_child.user_id = jsonSubObj.getString("child_id");
                    data_child.date_created = jsonSubObj.getString("date_created");
                    data_child.date_modified = jsonSubObj.getString("date_modified");
                    data_child.deleted = jsonSubObj.getString("deleted");
                    final int[] colors=new int[]{R.drawable.circle_used_in_logs_orange,
                            R.drawable.circle_used_in_logs_blue, R.drawable.circle_used_in_logs_purple,
                            R.drawable.circle_used_in_logs_green, R.drawable.circle_used_in_logs_red};
                    int position=Utils2.randomInRange(0,4);
                    data_child.color =colors[position] ;
                    places.add(data_child);
                }

                updatePlacesView();
            } else {
                // For a non-200 reply the server's message is shown, and then the no-internet
                // empty state is shown as well.
                showAlertDialog(jsonObject.getString("message"));
                showNoInternetError();
            }
        }
        catch (Exception e)
        {
            // A malformed reply or a missing key lands here. The rows added before the failure
            // stay in places, but updatePlacesView is not called, so the list is not redrawn.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the cache each time the screen returns, for example after AddNewPlace. This
        // also restarts the retry loop that onPause stopped.
        loadPlaces();
    }

    /**
     * GeoFenceView counterpart of onResultsSucceeded that takes an already parsed PlacesResponse.
     * It appends to places and does not clear it first.
     */
    public void renderUI(PlacesResponse placesResponse) {
        addButton.setVisibility(View.VISIBLE);
        addButton.setColorNormal(getResources().getColor(R.color.action_bar_color));
        addButton.setClickable(true);
        // A null response, or any status other than "200" in any letter case, leaves the list
        // untouched, but the add button has already been enabled above.
        if(placesResponse != null && placesResponse.getStatus().equalsIgnoreCase("200")) {
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.putString("PLACE_COUNT", Integer.toString(placesResponse.getData().size()));
            preferencesEditor.apply();
            for (int i = 0; i < placesResponse.getData().size(); i++) {
                Struct_Places data_child = new Struct_Places();
                data_child.place_id = placesResponse.getData().get(i).getPlace_id();
                data_child.location = placesResponse.getData().get(i).getLocation();
                data_child.latitude = placesResponse.getData().get(i).getLatitude();
                data_child.longitude = placesResponse.getData().get(i).getLongitude();
                data_child.raduis = placesResponse.getData().get(i).getRadius();
                data_child.address = placesResponse.getData().get(i).getAddress();
                data_child.checkin_alert = placesResponse.getData().get(i).getCheckin_alert();
                data_child.user_id = placesResponse.getData().get(i).getChild_id();
                data_child.date_created = placesResponse.getData().get(i).getCreated_at();
                data_child.date_modified = placesResponse.getData().get(i).getUpdated_at();
                // deleted is turned into text by string concatenation, so a number such as 0
                // becomes "0".
                data_child.deleted = placesResponse.getData().get(i).getDeleted()+"";
                data_child.predefined = placesResponse.getData().get(i).getPredefined();

                final int[] colors=new int[]{R.drawable.circle_used_in_logs_orange,
                        R.drawable.circle_used_in_logs_blue, R.drawable.circle_used_in_logs_purple,
                        R.drawable.circle_used_in_logs_green, R.drawable.circle_used_in_logs_red};
                int position=Utils2.randomInRange(0,4);
                data_child.color =colors[position];
                places.add(data_child);
            }
            updatePlacesView();
        }
    }

    public void showCustomMessage(String message) {
        showAlertDialog(message);
    }

    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    public void showNoInternetError() {
        // Stops the swipe animation and swaps the list for the empty layout with the internet
        // error text. The progress wheel is not hidden here.
        swipeRefresh.setRefreshing(false);
        viewContainer.setVisibility(View.GONE);
        noRecordsLayout.setVisibility(View.VISIBLE);
        emptyMessage.setVisibility(View.VISIBLE);
        emptyMessage.setText(getResources().getString(R.string.error_device_internet));
    }

    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches open AddNewPlace in add mode, with ForEditPlace set to false.
     */
    public void openAddPlace() {
        if(Utils2.getSavedString("PACKAGE", this).equals("trial"))
        {
            startActivity(new Intent(this, AddNewPlace.class).putExtra("ForEditPlace", false));
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            // finish removes this screen from the back stack, so it is rebuilt when the user comes
            // back.
            finish();
        }
        else
        {
            startActivity(new Intent(this, AddNewPlace.class).putExtra("ForEditPlace", false));
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
        }
    }

    /**
     * The Boolean value is ignored. Any emission reloads from the cache and hides the progress
     * wheel.
     */
    private Observer<Boolean> reloadObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean s) {
            refreshPlaces(GeoFencePlaces.this);
            hideProgressBar();
        }
    };
}

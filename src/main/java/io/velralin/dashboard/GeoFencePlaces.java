/*
 * Shows the geofence places saved for the child whose id is stored in preferences, and lets the
 * user add more. onCreate binds the views, checks connectivity, clears the shared places list and
 * calls loadPlaces. loadPlaces enqueues a Retrofit request whose callback turns each entry into a
 * Place with a random coloured icon, appends it to places, stores the count as PLACE_COUNT and
 * calls showPlaces, or calls showInternetError on failure. onResultsSucceeded does the same work
 * from a raw JSON string. The add button checks plan limits held in preferences before opening
 * AddNewPlace, and every exit path finishes this activity.
 */
package io.velralin.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.PlacesAdapter;

import models.Place;

import com.melnykov.fab.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import model.placesmodel.PlacesResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.Logger;
import lorrora.ResultsListener;

/**
 * Implements ResultsListener so that onResultsSucceeded can fill the same places list from a JSON
 * string instead of the Retrofit model.
 */
public class GeoFencePlaces extends AppCompatActivity implements ResultsListener {

    ProgressWheel progressWheel;
    ListView listView;
    SharedPreferences prefs;
    SwipeRefreshLayout swipeRefresh;
    RelativeLayout viewContainer;
    LinearLayout emptyLayout;
    TextView emptyText;
    FloatingActionButton addButton;
    SharedPreferences.Editor editor;

    /**
     * Shared accumulator for both loaders. Neither loader clears it, so each caller must clear it
     * before loading, as onCreate and onRefresh do, or entries would be listed twice.
     * onAddPlaceClicked also reads its size for the plan limit check.
     */
    ArrayList<Place> places = new ArrayList<Place>();

    @Override
    public void onResultsSucceeded(String result) {
        // Expects an object with an int "response" and a "data" array. A missing key or malformed
        // JSON jumps to the empty catch, so later entries are not added and showPlaces is not
        // reached.
        Logger.debug("Reports Places", result);
        try {
            // Restores the enabled colour and clickability that onCreate removes when the device
            // is offline.
            addButton.setVisibility(View.VISIBLE);
            addButton.setColorNormal(getResources().getColor(R.color.action_bar_color));
            addButton.setClickable(true);

            JSONObject responseObject = new JSONObject(result);

            if (responseObject.getInt("response") == 200) {
                JSONArray dataArray = responseObject.getJSONArray("data");

                SharedPreferences.Editor editor = prefs.edit();
                // Stores the count as a string, for example "3" for three entries. commit writes
                // synchronously here, while the Retrofit path uses apply.
                editor.putString("PLACE_COUNT", Integer.toString(dataArray.length()));
                editor.commit();

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject placesData = dataArray.getJSONObject(i);
                    Place place = new Place();
                    place.placeId = placesData.getString("place_id");
                    place.location = placesData.getString("location");
                    place.latitude = placesData.getString("latitude");
                    place.longitude = placesData.getString("longitude");
                    place.radius = placesData.getString("radius");
                    place.address = placesData.getString("address");
                    place.checkinAlert = placesData.getString("checkin_alert");
                    place.childId = placesData.getString("child_id");
                    place.dateCreated = placesData.getString("date_created");
                    place.dateModified = placesData.getString("date_modified");
                    place.deleted = placesData.getString("deleted");

                    // The value indexes the five-element drawable array below, so it must stay
                    // within 0 to 4.
                    final int randomIcon = CommonUtils.randomInt(0, 4);
                    int[] iconArray = new int[]{
                            R.drawable.circle_used_in_logs_orange,
                            R.drawable.circle_used_in_logs_blue,
                            R.drawable.circle_used_in_logs_purple,
                            R.drawable.circle_used_in_logs_green,
                            R.drawable.circle_used_in_logs_red
                    };
                    int iconRes = iconArray[randomIcon];
                    place.iconRes = iconRes;

                    // Appends without clearing, so the list only reflects this response if the
                    // caller cleared it first.
                    places.add(place);
                }
                showPlaces();
            } else {
                // On a non-200 code the server's own message is shown, and then the generic
                // connectivity layout replaces the list.
                CommonUtils.showMessage(GeoFencePlaces.this, responseObject.getString("message"));
                showInternetError();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the progress wheel, then hides it again if the swipe spinner is already running, so
     * only one loading indicator is visible during a pull-to-refresh. The request is keyed by the
     * ChildID preference.
     */
    private void loadPlaces() {
        progressWheel.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        if (swipeRefresh.isRefreshing()) {
            progressWheel.setVisibility(View.GONE);
        }
        String childId = CommonUtils.getPrefString("ChildID", GeoFencePlaces.this);

        //Retrofit Request
        ServerTask.getInstance().getApi().getGeoFencePlaces(childId).enqueue(new Callback<PlacesResponse>() {
            @Override
            public void onFailure(Call<PlacesResponse> call, Throwable t) {
                // Transport failures such as no connection or a timeout land here. The user sees a
                // generic message followed by the connectivity layout.
                CommonUtils.showMessage(GeoFencePlaces.this, getString(R.string.error_something_wrong));
                showInternetError();
            }

            @Override
            public void onResponse(Call<PlacesResponse> call, Response<PlacesResponse> response) {
                // Re-enables the add button whatever the outcome, including error responses.
                addButton.setVisibility(View.VISIBLE);
                addButton.setColorNormal(getResources().getColor(R.color.action_bar_color));
                addButton.setClickable(true);

                // Both the HTTP code and the body's status_code must be 200. A null body or any
                // other status takes the generic error branch.
                if (response.code() == 200) {
                    PlacesResponse mPlacesResponse = response.body();
                    if (mPlacesResponse != null && mPlacesResponse.getStatus_code() == 200) {
                        SharedPreferences.Editor editor = prefs.edit();
                        // apply writes asynchronously. PLACE_COUNT is the number of entries in the
                        // response, not the number of places held in the list.
                        editor.putString("PLACE_COUNT", Integer.toString(mPlacesResponse.getResponse().size()));
                        editor.apply();

                        for (int i = 0; i < mPlacesResponse.getResponse().size(); i++) {
                            Place place = new Place();
                            place.placeId = mPlacesResponse.getResponse().get(i).getPlace_id();
                            place.location = mPlacesResponse.getResponse().get(i).getLocation();
                            place.latitude = mPlacesResponse.getResponse().get(i).getLatitude();
                            place.longitude = mPlacesResponse.getResponse().get(i).getLongitude();
                            place.radius = mPlacesResponse.getResponse().get(i).getRadius();
                            place.address = mPlacesResponse.getResponse().get(i).getAddress();
                            place.checkinAlert = mPlacesResponse.getResponse().get(i).getCheckin_alert();
                            place.childId = mPlacesResponse.getResponse().get(i).getChild_id();
                            place.dateCreated = mPlacesResponse.getResponse().get(i).getDate_created();
                            place.dateModified = mPlacesResponse.getResponse().get(i).getDate_modified();
                            // String concatenation converts getDeleted's value into the String
                            // form that Place.deleted holds. The JSON path fills the same field
                            // with getString.
                            place.deleted = mPlacesResponse.getResponse().get(i).getDeleted() + "";

                            final int randomIcon = CommonUtils.randomInt(0, 4);
                            int[] iconArray = new int[]{
                                    R.drawable.circle_used_in_logs_orange,
                                    R.drawable.circle_used_in_logs_blue,
                                    R.drawable.circle_used_in_logs_purple,
                                    R.drawable.circle_used_in_logs_green,
                                    R.drawable.circle_used_in_logs_red
                            };
                            int iconRes = iconArray[randomIcon];
                            place.iconRes = iconRes;

                            places.add(place);
                        }
                        showPlaces();
                    } else {
                        CommonUtils.showMessage(GeoFencePlaces.this, getString(R.string.error_something_wrong));
                        showInternetError();
                    }
                } else {
                    CommonUtils.showMessage(GeoFencePlaces.this, getString(R.string.error_something_wrong));
                    showInternetError();
                }
            }
        });
    }

    /**
     * Ends any loading state, then shows either the empty message or the list. A new adapter is
     * built over the shared places list on every call.
     */
    private void showPlaces() {
        progressWheel.setVisibility(View.GONE);
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

        // An empty result hides the list, and the add button stays visible so the user can create
        // the first place.
        if (places.size() <= 0) {
            swipeRefresh.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            viewContainer.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(getResources().getString(R.string.no_places_logs));
        } else {
            swipeRefresh.setVisibility(View.VISIBLE);
            viewContainer.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            // Wraps the same places instance rather than a copy, so a later places.clear() empties
            // what this adapter shows.
            PlacesAdapter adapter = new PlacesAdapter(this, places, "places");
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every failure path ends here. It always shows the device-internet message, even when the
     * server replied with an error, and it stops the refresh spinner.
     */
    private void showInternetError() {
        progressWheel.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        viewContainer.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(getResources().getString(R.string.error_device_internet));
    }

    /**
     * Gatekeeper for adding a place. If defineplace_is_applied is not "1", a premium dialog is
     * shown and nothing opens. If defineplace_is_countbased is "1" and the limit is at most the
     * current count, a limit dialog is shown instead. Example: with a limit of "3", three loaded
     * places are blocked because 3 <= 3, while two places go through.
     */
    public void onAddPlaceClicked() {
        if (!prefs.getString("defineplace_is_applied", "").equals("1")) {
            try {
                CommonUtils.showPremiumDialog(this, getResources().getString(R.string.premium_feature_title), getResources().getString(R.string.premium_feature_para1), getResources().getString(R.string.premium_upgrade_child) + " " + getResources().getString(R.string.premium_feature_para2));
                return;
            } catch (Exception e) {
            }
        } else {
            if (prefs.getString("defineplace_is_countbased", "").equals("1")) {
                // A missing limit defaults to "0", so when count-based is on, any count, even
                // zero, reaches the limit dialog.
                if (Integer.parseInt(prefs.getString("defineplace_is_countlimit", "0")) <= places.size()) {
                    try {
                        String mp;
                        if (Integer.parseInt(prefs.getString("defineplace_is_countlimit", "0")) > 1) {
                            mp = getString(R.string.geofences_places_para2) + " " + getString(R.string.geofences_places_para2a) + " " + prefs.getString("defineplace_is_countlimit", "0") + ".";
                        } else {
                            mp = getString(R.string.geofences_places_para2) + " " + getString(R.string.geofences_places_para2a) + " " + prefs.getString("defineplace_is_countlimit", "0") + ".";
                        }
                        CommonUtils.showPremiumDialog(this, getResources().getString(R.string.premium_limit_ex_title), mp, getResources().getString(R.string.premium_upgrade_child) + " " + getResources().getString(R.string.premium_limit_ex_para2));

                    } catch (Exception e) {
                    }

                    // Stops here after the limit dialog so AddNewPlace is not opened.
                    return;
                }
            }
        }

        // Passes ForEditPlace as false to AddNewPlace, then finishes this screen so it leaves the
        // back stack.
        Intent addPlace = new Intent(this, AddNewPlace.class);
        addPlace.putExtra("ForEditPlace", false);
        startActivity(addPlace);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

    /**
     * Moves explicitly to a Settings screen rather than popping the stack, choosing
     * Settings_iphone when ChildDevice is "iphone" and Settings otherwise.
     */
    @Override
    public void onBackPressed() {
        Intent toSettings;
        if (prefs.getString("ChildDevice", "").equals("iphone")) {
            toSettings = new Intent(this, Settings_iphone.class);
        } else {
            toSettings = new Intent(this, Settings.class);
        }
        startActivity(toSettings);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * Order matters here. Views and prefs must be assigned before loadPlaces runs, because its
     * callbacks touch addButton, prefs and the layouts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.places_settings);
        addButton = (FloatingActionButton) findViewById(R.id.fab_add);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_Norecords);

        prefs = getSharedPreferences("VelraLin", MODE_PRIVATE);

        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        listView = (ListView) findViewById(R.id.callLogs);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeView);
        emptyText = (TextView) findViewById(R.id.tv_emptysentence);
        emptyLayout.setVisibility(View.GONE);
        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.light_green, R.color.purple, R.color.holo_red_light);
        viewContainer = (RelativeLayout) findViewById(R.id.view_container);

        // Sets Settings_CALLER_INPLACES to true every time this screen is created. Nothing in this
        // class resets it.
        editor = prefs.edit();
        editor.putBoolean("Settings_CALLER_INPLACES", true);
        editor.apply();

        getSupportActionBar().setTitle(getString(R.string.places));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setElevation(3.0f);

        CommonUtils.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));

        //Analytics
        AnalyticsTracker mAnalyticsTracker = AnalyticsTracker.getInstance(getApplicationContext());
        // Records the screen view under the stored UserID.
        mAnalyticsTracker.trackScreen("Places", CommonUtils.getPrefString("UserID", getApplicationContext()));

        // Checks connectivity only at creation. When offline, the add button is hidden, greyed and
        // made unclickable, and the message layout is shown.
        if (CommonUtils.isInternetAvailable(GeoFencePlaces.this)) {
            try {
                addButton.setVisibility(View.VISIBLE);
                // Clears the list before loading because the loaders only append.
                places.clear();
                loadPlaces();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewContainer.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText(getResources().getString(R.string.error_device_internet));
            addButton.setColorNormal(getResources().getColor(R.color.dark_grey));
            addButton.setClickable(false);
        }

        // Adding a place requires location services to be on. Otherwise a message is shown and the
        // gate checks are skipped.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isLocationEnabled(getApplicationContext())) {
                    onAddPlaceClicked();
                } else {
                    CommonUtils.showMessage(GeoFencePlaces.this, getString(R.string.error_enter_locationservices));
                }
            }
        });

        // Pull-to-refresh repeats the onCreate pattern: clear, then reload when online. When
        // offline it hides the list and the add button and shows the internet message.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (CommonUtils.isInternetAvailable(GeoFencePlaces.this)) {
                        places.clear();
                        addButton.setVisibility(View.VISIBLE);
                        loadPlaces();
                    } else {
                        addButton.setVisibility(View.GONE);
                        viewContainer.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                        emptyText.setText(getResources().getString(R.string.error_device_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Only allow pull-to-refresh when the list is scrolled to its very top
                    int topRowVerticalPosition = (listView == null || listView.getChildCount() == 0) ? 0 : listView.getChildAt(0).getTop();

                    // Enables refresh only when the first row is showing and its top edge is not
                    // above the list. For example, if the first item is visible but scrolled 10 px
                    // up, its top is -10, so the swipe is disabled and the gesture scrolls the
                    // list instead.
                    swipeRefresh.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
                    listView.getAdapter().notify();
                } catch (Exception e) {
                }

            }
        });


    }

    /**
     * The action bar's up arrow reuses onBackPressed, so both lead to the same Settings screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Finishing in onPause means that leaving this screen in any way destroys it. Coming back goes
     * through onCreate again, which clears and reloads the places.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }


}

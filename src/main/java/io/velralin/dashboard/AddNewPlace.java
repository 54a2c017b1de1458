/*
 * Lets the user pick a place on a map, give it a circular radius and a check-in alert flag, and
 * add, edit or delete it on the server for the child ID kept in preferences. onCreate requests the
 * map asynchronously, onMapReady keeps it, and setupMap calls initViews only when a location
 * permission is granted. initViews then picks one of three modes from the intent extras: prefilled
 * from location history, editing an existing place, or starting from the device's current
 * position. The position lives in the shared latitude, longitude and radius fields. Those fields
 * are written by the address search, the native or web geocoder, map long clicks and camera moves,
 * and every showLocation redraw ends with a reverse geocode that rewrites the address field.
 * Saving or deleting sends a Retrofit request, then a dialog offers to sync the child's settings
 * before returning to the place list.
 */
package io.velralin.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import model.ResponseObject;
import model.placesmodel.requestbody.PlacesRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.LocationTracker;
import lorrora.Logger;

public class AddNewPlace extends AppCompatActivity implements View.OnClickListener, GoogleMap.OnMapLongClickListener, OnMapReadyCallback {

    /**
     * Gate checked by the save button. It turns true once a position source exists: a history or
     * edit extra, an enabled location service, or a started search. While it is false, a save only
     * shows a toast asking for a position.
     */
    boolean canGo = false;
    /**
     * Check-in alert flag sent to the server as "1" or "0". It starts at 1 and then follows the
     * checkbox through the listeners that initViews installs in every mode.
     */
    int check = 1;
    AQuery aq;
    GoogleMap googleMap;
    Button addPlace;
    GoogleMapOptions options;
    RelativeLayout container;
    SharedPreferences prefs;
    ProgressWheel pw;
    EditText editText;
    /**
     * Circle radius shared by drawing and saving. onClick sets it to 150.0, 300.0, 500.0 or
     * 1000.0, and edit mode loads it from the PlaceRadius extra. It is sent as its string form,
     * e.g. "300.0".
     */
    double radius = 150.0;
    /**
     * True only in edit mode; the save thread then adds the PlaceID extra to the request so the
     * existing place is targeted.
     */
    boolean isEdit = false;
    /**
     * Current place position. It stays null until a mode, search, long click or camera move sets
     * it, and both the radius buttons and save read it.
     */
    Double latitude, longitude;
    MenuItem deleteButton;
    CheckBox cb_alerts;
    /**
     * Last drawn marker position, replaced by showLocation and by each camera move.
     */
    LatLng latLng;
    public final String tag = "AddNewPlace";
    LocationTracker gpsTracker;
    /**
     * Written by geocodeAddress: true when the native geocoder produced coordinates, false when it
     * failed and the web lookup took over. The search thread reads it right after geocodeAddress
     * returns to decide whether it must update the map itself.
     */
    private boolean addressGeocoded = false;

    /**
     * Binds the views and listeners, then applies one of three modes chosen by the intent extras.
     * It runs from setupMap after the map exists, so the showLocation calls in it can draw. The
     * whole body sits in one try, so an exception in any step, such as absent extras, skips
     * everything after it, including setupSaveButton.
     */
    private void initViews() {
        try {
            editText = (EditText) findViewById(R.id.et_PlaceAddres);
            container = (RelativeLayout) findViewById(R.id.container);
            aq = new AQuery(this);

            // Tapping the drawable at the end of the address field starts a search, the same as
            // pressing Enter.
            editText.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // getCompoundDrawables returns left, top, right and bottom, so index 2 is
                        // the right drawable. A release whose x lies within that drawable's width
                        // of the field's right edge counts as a tap on it.
                        if (event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                            Logger.log(tag, "Action Up");
                            searchAddress();
                            // Returning true consumes the release so the field does not handle it
                            // as a normal touch.
                            return true;
                        }
                    }
                    return false;
                }
            });


            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down of Enter is handled, so one press starts one search rather
                    // than one for down and one for up.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        Logger.log(tag, "Enter");
                        searchAddress();
                        return true;
                    }
                    return false;
                }
            });


            prefs = getSharedPreferences("VelraLin", MODE_PRIVATE);
            pw = (ProgressWheel) findViewById(R.id.pw);
            addPlace = (Button) findViewById(R.id.bt_AddPlace);
            cb_alerts = (CheckBox) findViewById(R.id.cb_alert);
            addPlace.setTypeface(CommonUtils.getButtonTypeface(this), Typeface.NORMAL);
            aq.id(R.id.bt_100ft).getButton().setOnClickListener(this);
            aq.id(R.id.bt_200ft).getButton().setOnClickListener(this);
            aq.id(R.id.bt_500ft).getButton().setOnClickListener(this);
            aq.id(R.id.bt_1mile).getButton().setOnClickListener(this);

            // Location-history mode: the address and coordinates arrive as string extras, and the
            // place is always added as new with the smallest radius preselected.
            if (getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
                addPlace.setText(getString(R.string.add_place));
                canGo = true;
                isEdit = false;
                editText.setText(getIntent().getExtras().getString("PlaceAddress"));
                // The coordinates are string extras and go through parseDouble. A missing or
                // malformed value throws and ends initViews through the outer catch.
                latitude = Double.parseDouble(getIntent().getExtras().getString("PlaceLatitude"));
                longitude = Double.parseDouble(getIntent().getExtras().getString("PlaceLongitude"));
                aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                aq.id(R.id.bt_100ft).getButton().setTextColor(Color.WHITE);
                aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                // Draws at radius 150.0, jumping to zoom 13 and then animating with 16, the same
                // pair select100ft uses. The radius field already holds 150.0 by default.
                showLocation(latitude, longitude, 150.0, 13, 16, "100");
                // Keeps check and the checkbox drawable in step. In this mode the checkbox keeps
                // its layout state, while check starts at 1.
                cb_alerts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            check = 1;
                            cb_alerts.setButtonDrawable(R.drawable.check_in);
                        } else {
                            check = 0;
                            cb_alerts.setButtonDrawable(R.drawable.check_out);
                        }
                    }
                });
            } else {
                // Edit mode: the fields are filled from the place's extras, and the button and
                // title switch to the edit wording.
                if (getIntent().getExtras().getBoolean("ForEditPlace", false)) {
                    addPlace.setText(getString(R.string.edit_place));
                    getSupportActionBar().setTitle(getString(R.string.edit_place));
                    canGo = true;
                    isEdit = true;
                    aq.id(R.id.et_PlaceName).getEditText().setText(getIntent().getExtras().getString("PlaceName"));
                    editText.setText(getIntent().getExtras().getString("PlaceAddress"));
                    //region Check in Alerts
                    String checkInAlerts = getIntent().getExtras().getString("CheckInAlerts");
                    // Only the exact string "1" turns alerts on; null or any other value turns
                    // them off. The drawable and check are set here directly because the listener
                    // is installed only afterwards, so these setChecked calls never reach it.
                    if ("1".equals(checkInAlerts)) {
                        cb_alerts.setChecked(true);
                        check = 1;
                        cb_alerts.setButtonDrawable(R.drawable.check_in);
                    } else {
                        cb_alerts.setChecked(false);
                        check = 0;
                        cb_alerts.setButtonDrawable(R.drawable.check_out);
                    }
                    cb_alerts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                check = 1;
                                cb_alerts.setButtonDrawable(R.drawable.check_in);
                            } else {
                                check = 0;
                                cb_alerts.setButtonDrawable(R.drawable.check_out);
                            }
                        }
                    });//endregion

                    // The position and radius come as strings; a parse failure ends initViews
                    // through the outer catch, before the save button is set up.
                    latitude = Double.parseDouble(getIntent().getExtras().getString("PlaceLatitude"));
                    longitude = Double.parseDouble(getIntent().getExtras().getString("PlaceLongitude"));
                    radius = Double.parseDouble(getIntent().getExtras().getString("PlaceRadius"));
                    // The saved radius is matched by its string form. For example, an extra "300"
                    // parses to 300.0, prints as "300.0", and runs the second block. A value
                    // matching none of the four draws nothing and highlights no button, though the
                    // position is still set for saving. Unselected buttons keep their layout text
                    // color here.
                    if (String.valueOf(radius).equals("150.0")) {
                        showLocation(latitude, longitude, radius, 13, 16, "100");
                        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                        aq.id(R.id.bt_100ft).getButton().setTextColor(Color.WHITE);
                        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                    }
                    if (String.valueOf(radius).equals("300.0")) {
                        showLocation(latitude, longitude, radius, 12, 15, "100");
                        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                        aq.id(R.id.bt_200ft).getButton().setTextColor(Color.WHITE);
                        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                    }

                    if (String.valueOf(radius).equals("500.0")) {
                        showLocation(latitude, longitude, radius, 10, 14, "100");
                        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                        aq.id(R.id.bt_500ft).getButton().setTextColor(Color.WHITE);
                        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                    }
                    if (String.valueOf(radius).equals("1000.0")) {
                        showLocation(latitude, longitude, radius, 8, 13, "100");
                        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_blue);
                        aq.id(R.id.bt_1mile).getButton().setTextColor(Color.WHITE);
                    }
                } else { // Normal
                    // New-place mode: the map starts at the device's current position if location
                    // services are on. Otherwise canGo stays false until the user searches.
                    Logger.log(tag, "Going to find Current Location");
                    try {
                        // Any exception from the location check is swallowed, leaving canGo false
                        // and the map empty.
                        if (CommonUtils.isLocationEnabled(getApplicationContext())) {
                            findCurrentLocation();
                            canGo = true;
                        }
                    } catch (Exception e) {
                    }

                    // Same checkbox listener as the other modes; check starts at 1 here.
                    cb_alerts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                check = 1;
                                cb_alerts.setButtonDrawable(R.drawable.check_in);
                            } else {
                                check = 0;
                                cb_alerts.setButtonDrawable(R.drawable.check_out);
                            }
                        }
                    });
                }
            }

            // Installed in every mode, after the mode has set canGo and isEdit. The click handler
            // reads those fields at click time, so later changes such as a search still count.
            setupSaveButton();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the place named by the PlaceID extra for the stored child ID, then offers the sync
     * dialog. Without a network only the internet message is shown.
     */
    private void deletePlace() {
        if (CommonUtils.isNetworkAvailable(AddNewPlace.this)) {
            pw.setVisibility(View.VISIBLE);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ArrayList<Integer> idList = new ArrayList<Integer>();
                            // The endpoint takes a list of IDs, and this screen sends a
                            // one-element list. A PlaceID that is not an integer throws into the
                            // catch below, which reports the internet error message.
                            idList.add(Integer.parseInt(getIntent().getExtras().getString("PlaceID")));
                            Call<ResponseObject> callback;
                            String ChildID = CommonUtils.getPreference("ChildID", getApplicationContext());
                            callback = ServerTask.getInstance().getService().deleteGeoFencePlace(ChildID, idList);
                            // enqueue returns at once, so the worker thread ends right away, and
                            // the outcome arrives in these callbacks.
                            callback.enqueue(new Callback<ResponseObject>() {
                                @Override
                                public void onFailure(Call<ResponseObject> call, Throwable t) {
                                    try {
                                        pw.setVisibility(View.GONE);
                                        CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                    pw.setVisibility(View.GONE);
                                    showSyncDialog(AddNewPlace.this);
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                            // This catch runs on the worker thread, so the message is posted to
                            // the UI thread.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }
                });
                thread.start();
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                    } catch (Exception e) {
                    }
                }
            });
        }

    }

    /**
     * Sets up the save button. On click it validates the place name and the address and then
     * adds the place, or saves the changes to it when editing.
     * If a required field is not valid a message is shown to the user.
     */
    private void setupSaveButton() {
        addPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the click only shows the internet message; the spinner is not
                // shown.
                if (CommonUtils.isNetworkAvailable(AddNewPlace.this)) {
                    pw.setVisibility(View.VISIBLE);
                    Logger.log(tag, "Button Clicked");
                    final String PlaceName = aq.id(R.id.et_PlaceName).getEditText().getText().toString().trim();
                    final String addressText = editText.getText().toString().trim();
                    // Both validators run before the combined test so each gives its own feedback,
                    // such as the name field error, even when the other one also fails.
                    boolean isAddressValid = validateAddress(addressText);
                    boolean isNameValid = validateName(PlaceName);

                    // History mode accepts an empty address because its coordinates came with the
                    // intent.
                    if (getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
                        isAddressValid = true;
                    }
                    Logger.log(tag, "a: " + isAddressValid + "b: " + isNameValid + "bl_Go: " + canGo);
                    // The order of the checks decides the outcome. An invalid name or address
                    // shows no_location; valid fields without a position show the
                    // location_position toast; only then is a request sent.
                    if (isNameValid && isAddressValid) {

                        if (canGo) {
                            // The request is built and enqueued on a worker thread; the Retrofit
                            // callbacks then report the result.
                            Thread thread = new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        Call<ResponseObject> callback;
                                        // Edit and add build the same request and call the same
                                        // addGeoFencePlace endpoint. The edit request only adds
                                        // the place ID.
                                        if (isEdit) { // edit
                                            PlacesRequest addPlaceRequestObject = new PlacesRequest();
                                            // UserID falls back to an empty string when it was
                                            // never stored.
                                            addPlaceRequestObject.setUser_id(prefs.getString("UserID", ""));
                                            addPlaceRequestObject.setCheckin_alert(String.valueOf(check));
                                            addPlaceRequestObject.setAddress(addressText);
                                            // All values go as strings, e.g. a radius of 500.0
                                            // becomes "500.0" and check 1 becomes "1".
                                            addPlaceRequestObject.setRadius(String.valueOf(radius));
                                            addPlaceRequestObject.setLatitude(String.valueOf(latitude));
                                            addPlaceRequestObject.setLongitude(String.valueOf(longitude));
                                            addPlaceRequestObject.setLocation(PlaceName);
                                            // The PlaceID extra must parse as an integer; a
                                            // failure lands in the outer catch and shows the
                                            // internet error message.
                                            addPlaceRequestObject.setId(Integer.parseInt(getIntent().getExtras().getString("PlaceID")));
                                            String ChildID = CommonUtils.getPreference("ChildID", AddNewPlace.this);
                                            callback = ServerTask.getInstance().getService().addGeoFencePlace(ChildID, addPlaceRequestObject);
                                            callback.enqueue(new Callback<ResponseObject>() {
                                                @Override
                                                public void onFailure(Call<ResponseObject> call, Throwable t) {
                                                    try {
                                                        pw.setVisibility(View.GONE);
                                                        CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                @Override
                                                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                                    pw.setVisibility(View.GONE);
                                                    // Any response, whatever its status, closes the
                                                    // spinner and opens the sync dialog.
                                                    showSyncDialog(AddNewPlace.this);
                                                }
                                            });
                                        } else {
                                            PlacesRequest addPlaceRequestObject = new PlacesRequest();
                                            addPlaceRequestObject.setUser_id(prefs.getString("UserID", ""));
                                            addPlaceRequestObject.setCheckin_alert(String.valueOf(check));
                                            addPlaceRequestObject.setAddress(addressText);
                                            addPlaceRequestObject.setRadius(String.valueOf(radius));
                                            addPlaceRequestObject.setLatitude(String.valueOf(latitude));
                                            addPlaceRequestObject.setLongitude(String.valueOf(longitude));
                                            addPlaceRequestObject.setLocation(PlaceName);
                                            String ChildID = CommonUtils.getPreference("ChildID", AddNewPlace.this);
                                            callback = ServerTask.getInstance().getService().addGeoFencePlace(ChildID, addPlaceRequestObject);
                                            callback.enqueue(new Callback<ResponseObject>() {
                                                @Override
                                                public void onFailure(Call<ResponseObject> call, Throwable t) {
                                                    try {
                                                        pw.setVisibility(View.GONE);
                                                        CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                @Override
                                                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                                                    pw.setVisibility(View.GONE);
                                                    // Same handling as the edit branch: any response
                                                    // leads to the sync dialog.
                                                    showSyncDialog(AddNewPlace.this);
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        // This catch runs on the worker thread, so the message is
                                        // posted to the UI thread.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                try {
                                                    CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                                                } catch (Exception ex) {
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            thread.start();
                        } else {
                            // Restores the button and hides the spinner shown at the top of the
                            // click before asking for a position.
                            addPlace.setVisibility(View.VISIBLE);
                            pw.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), getString(R.string.location_position), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        CommonUtils.showMessage(AddNewPlace.this, getString(R.string.no_location));
                    }
                } else {
                    CommonUtils.showMessage(AddNewPlace.this, getString(R.string.error_device_internet));
                }
            }
        });
    }

    /**
     * This method will be called when a user selects the 100 feet radius option.
     */
    private void select100ft() {
        // Marks this button blue with white text and resets the other three to gray with dark gray
        // text.
        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_blue);
        aq.id(R.id.bt_100ft).getButton().setTextColor(Color.WHITE);
        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

        aq.id(R.id.bt_200ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_500ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_1mile).getButton().setTextColor(Color.DKGRAY);
        // onClick has already set radius to 150.0. This is the closest zoom pair of the four, 13
        // then 16, because the circle is smallest.
        showLocation(latitude, longitude, radius, 13, 16, "100");
    }

    /**
     * This method will be called when a user selects the 200 feet radius option.
     */
    private void select200ft() {
        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_blue);
        aq.id(R.id.bt_200ft).getButton().setTextColor(Color.WHITE);
        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

        aq.id(R.id.bt_100ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_500ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_1mile).getButton().setTextColor(Color.DKGRAY);
        // onClick has set radius to 300.0, and the zoom pair widens to 12 then 15.
        showLocation(latitude, longitude, radius, 12, 15, "");
    }

    /**
     * This method will be called when a user selects the 500 feet radius option.
     */
    private void select500ft() {
        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_blue);
        aq.id(R.id.bt_500ft).getButton().setTextColor(Color.WHITE);
        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

        aq.id(R.id.bt_200ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_100ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_1mile).getButton().setTextColor(Color.DKGRAY);
        // onClick has set radius to 500.0, with zoom pair 10 then 14.
        showLocation(latitude, longitude, radius, 10, 14, "");
    }

    /**
     * This method will be called when a user selects the 1 mile radius option.
     */
    private void select1mile() {
        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_blue);
        aq.id(R.id.bt_1mile).getButton().setTextColor(Color.WHITE);


        aq.id(R.id.bt_200ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_500ft).getButton().setTextColor(Color.DKGRAY);
        aq.id(R.id.bt_100ft).getButton().setTextColor(Color.DKGRAY);
        // onClick has set radius to 1000.0, with the widest zoom pair, 8 then 13.
        showLocation(latitude, longitude, radius, 8, 13, "");
    }

    /**
     * Syncs the child's settings with the server after a place has been added, edited or deleted.
     * On success it returns to the list of places.
     */
    private void syncChildSettings2() {
        // The spinner stays up until a callback ends the request.
        pw.setVisibility(View.VISIBLE);
        try {
            String ChildID = CommonUtils.getPreference("ChildID", this);
            // Asks the server to sync settings for the child ID kept in preferences.
            Call<ResponseObject> callback = ServerTask.getInstance().getService().syncChildSettings(ChildID);
            callback.enqueue(new Callback<ResponseObject>() {
                @Override
                public void onFailure(Call<ResponseObject> call, Throwable t) {
                    // A transport failure only hides the spinner, and the user stays on this
                    // screen.
                    pw.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                    // Success needs both HTTP 200 and a body status_code of 200. For example, HTTP
                    // 200 with a body status of 500 falls through to the Failed analytics event,
                    // and the screen stays open.
                    if (response.code() == 200) {
                        final ResponseObject responseObject = response.body();
                        if (responseObject != null && responseObject.getStatus_code() == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pw.setVisibility(View.GONE);
                                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings",
                                            "Success", "Add New Place", "Add New Place", CommonUtils.getPreference("UserID", getApplicationContext()));
                                    // Opens the place list and finishes this screen, so back does
                                    // not return to the submitted form. The toast shows the
                                    // server's response text.
                                    startActivity(new Intent(AddNewPlace.this, GeoFencePlaces.class));
                                    finish();
                                    Toast.makeText(AddNewPlace.this, responseObject.getResponse(), Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                    }
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("SyncSettings",
                            "Failed", "Add New Place", "Add New Place", CommonUtils.getPreference("UserID", getApplicationContext()));
                }
            });
        } catch (Exception e) {
            pw.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    /**
     * Sets up the map listeners, type and properties and, if location permission is granted,
     * calls initViews().
     */
    private void setupMap() {
        // Long clicks on the map set a new position through onMapLongClick.
        googleMap.setOnMapLongClickListener(this);
        // The camera listener starts cleared; dispatchTouchEvent installs it only once the user
        // touches the screen.
        googleMap.setOnCameraChangeListener(null);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Without either location permission the setup stops here and initViews never runs, so no
        // mode is applied and no listeners are bound.
        if (ActivityCompat.checkSelfPermission(AddNewPlace.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.d(true);
        googleMap.a(true);
        googleMap.b(true);
        googleMap.c(true);
        googleMap.b().a(true);
        // initViews comes last because its modes call showLocation, which needs googleMap.
        initViews();
    }

    public void findCurrentLocation() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Hides the form while the location is fetched and shows the spinner instead.
                pw.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
            }

            @Override
            protected Void doInBackground(Void... Void) {
                // Nothing is returned from here; onPostExecute reads the position from the
                // CURRENT_LAT and CURRENT_LON preferences instead.
                gpsTracker = new LocationTracker(getApplicationContext());
                gpsTracker.fetchLocation(getApplicationContext());
                return null;
            }

            @Override
            protected void onPostExecute(Void Void) {
                try {
                    pw.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    // If those keys were never stored, the fixed default strings are parsed. A
                    // malformed stored value throws NumberFormatException, which is logged and
                    // leaves the map unchanged.
                    latitude = Double.parseDouble(prefs.getString("CURRENT_LAT", "37.0902"));
                    longitude = Double.parseDouble(prefs.getString("CURRENT_LON", "95.7129"));
                    aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                    aq.id(R.id.bt_100ft).getButton().setTextColor(Color.WHITE);
                    aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                    aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                    aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                    // The current position gets the smallest radius and the 100ft highlight,
                    // matching the default radius field of 150.0.
                    showLocation(latitude, longitude, 150.0, 13, 16, "100");
                } catch (Exception e) {
                    Log.i("Add New Place", "Number format exception" + e.getMessage());
                }
                super.onPostExecute(Void);
            }
        }.execute();
    }

    /**
     * Displays the dialog that asks the user to sync settings after a place has been added,
     * edited or deleted.
     */
    public void showSyncDialog(final Activity ctx) {
        try {
            // The dialog is built only when the activity window has focus; otherwise nothing is
            // shown.
            if (ctx.hasWindowFocus()) {
                LayoutInflater factory = LayoutInflater.from(ctx);
                final View view = factory.inflate(R.layout.sync_dialog, null);
                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                TextView txtPara1 = (TextView) view.findViewById(R.id.txtPara1);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(ctx.getBaseContext()), Typeface.NORMAL);
                txtPara1.setTypeface(FontUtils.getTypeface(ctx.getBaseContext()), Typeface.NORMAL);

                int theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
                ContextThemeWrapper cw = new ContextThemeWrapper(ctx, theme);
                AlertDialog.Builder adb = new AlertDialog.Builder(cw);
                adb.setView(view);
                adb.setPositiveButton(getString(R.string.sync), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sync records an analytics event, then syncChildSettings2 navigates to
                        // the list on success.
                        pw.setVisibility(View.VISIBLE);
                        dialog.cancel();
                        try {
                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Feature Used",
                                    "Places Added", "", "Add New Place", CommonUtils.getPreference("UserID", getApplicationContext()));
                        } catch (Exception e) {
                            Logger.log(tag, "FT-GA: " + e.getMessage());
                            e.printStackTrace();
                        }
                        syncChildSettings2();
                    }
                });
                // Later skips the sync and goes straight to the place list, finishing this screen.
                adb.setNegativeButton(getString(R.string.later),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                pw.setVisibility(View.GONE);
                                startActivity(new Intent(AddNewPlace.this, GeoFencePlaces.class));
                                finish();
                                dialog.cancel();
                            }
                        });
                // Not cancelable, so back cannot dismiss the dialog; one of the two buttons must
                // be chosen.
                adb.setCancelable(false);

                final AlertDialog ad = adb.create();
                // When the resource flags isTablet and is600 both read "yes", the content is
                // widened to four fifths of the screen width when shown. For example, 1200 px
                // gives 960 px, and the window background becomes transparent.
                if (ctx.getString(R.string.isTablet).equals("yes") && ctx.getString(R.string.is600).equals("yes")) {
                    try {

                        // The width is read once before showing, so the show listener uses a final
                        // value.
                        final int width = ad.getContext().getResources().getDisplayMetrics().widthPixels;

                        ad.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                AlertDialog dialog2 = (AlertDialog) dialog;


                                try {
                                    View view = dialog2.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    view.setLayoutParams(params);
                                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ad.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the map, places a marker at the given position, zooms the camera to it and draws
     * the radius circle around it. Afterwards the address of the position is looked up.
     *
     * @param lat    Double value of the latitude to which the map has to be zoomed into.
     * @param lon    Double value of the longitude to which the map has to be zoomed into.
     * @param radius Double value of the radius to be displayed around the marker.
     * @param zoom   Integer value of the zoom level the camera is first moved to.
     * @param camera Integer value of the zoom level used for the camera animation.
     * @param radio  Not used.
     */
    public void showLocation(Double lat, Double lon, Double radius, int zoom, int camera, String radio) {

        googleMap.a();

        // Clearing the camera listener keeps the camera moves below from being handled as user
        // drags, which would redraw the marker and overwrite latitude and longitude. The listener
        // returns on the next touch through dispatchTouchEvent.
        googleMap.setOnCameraChangeListener(null);
        options = new GoogleMapOptions();

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Without location permission, no marker, circle or reverse geocode follows.
        if (ActivityCompat.checkSelfPermission(AddNewPlace.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.d(false);
        // The marker is built from the current address text; the reverse geocode started at the
        // end replaces that text afterwards.
        latLng = new LatLng(lat, lon);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .a(editText.getText().toString().trim());
        googleMap.addMarker(markerOptions);

        // The camera is first moved using zoom and then animated over 2000 milliseconds with an
        // update built from camera, so each caller passes a pair such as 13 and 16.
        googleMap.a(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        googleMap.b(CameraUpdateFactory.a());
        googleMap.animateCamera(CameraUpdateFactory.a(camera), 2000, null);

        // The circle uses the radius parameter, not the field, so each caller passes the value to
        // draw.
        CircleOptions circleOptions = new CircleOptions().center(latLng).radius(radius).a(1.0F).a(getResources().getColor(R.color.mapmarkercolor));
        googleMap.addCircle(circleOptions);

        // Every redraw ends by reverse geocoding the point into the address field through
        // ReverseGeocodeTask.
        new ReverseGeocodeTask(getBaseContext()).execute(lat, lon);

    }

    /**
     * Check if a given address string is valid or not.
     *
     * @param s Address to be validated
     * @return True if length of the provided string is greater than or equal to 1
     */
    public boolean validateAddress(String s) {
        // An empty string fails. Outside history mode a failure also restores the button and hides
        // the spinner; in history mode the save handler overrides the result anyway.
        if (s.length() < 1) {
            if (getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY")) {
                return false;
            } else {
                addPlace.setVisibility(View.VISIBLE);
                pw.setVisibility(View.GONE);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Installs a listener that treats every camera change as the new place position. It redraws
     * the marker and circle at the camera target with the current radius, copies the target into
     * latitude and longitude, and reverse geocodes it into the address field.
     */
    public void setCameraListener() {

        // googleMap stays null until onMapReady, and touches can arrive before that.
        if (googleMap != null) {
            googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    latLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    googleMap.a();
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    // Without location permission the redraw, the position update and the reverse
                    // geocode are all skipped.
                    if (ActivityCompat.checkSelfPermission(AddNewPlace.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(AddNewPlace.this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    googleMap.d(false);

                    MarkerOptions markerOptions = new MarkerOptions().position(latLng);
                    googleMap.addMarker(markerOptions);
                    // The circle uses the radius field, so a drag keeps whichever radius button
                    // was chosen last.
                    CircleOptions circleOptions = new CircleOptions().center(latLng).radius(radius).a(1.0F)
                            .a(getResources().getColor(R.color.mapmarkercolor));
                    googleMap.addCircle(circleOptions);
                    latLng = new LatLng(latLng.latitude, latLng.longitude);
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    new ReverseGeocodeTask(getBaseContext()).execute(latLng.latitude, latLng.longitude);

                }
            });
        }

    }

    /**
     * Validates the given name for a new place, returns true if the length of a given String
     * is greater than or equal to 1
     *
     * @param s Place Name that needs to be validated.
     * @return True if the provided string meets the validation criteria
     */
    public boolean validateName(String s) {
        // An empty name fails and puts the enter_place_name error on the name field, restoring the
        // button and hiding the spinner.
        if (s.length() < 1) {
            addPlace.setVisibility(View.VISIBLE);
            pw.setVisibility(View.GONE);
            aq.id(R.id.et_PlaceName).getEditText().setError(getString(R.string.enter_place_name));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Takes the text of the address field, fetches its latitude and longitude and moves the map
     * to that position with the 100 feet radius selected.
     */
    public void searchAddress() {
        try {
            // More than four characters are needed: "Paris" searches, "Rome" does not. Short text
            // and a missing network both do nothing, with no message.
            if (editText.getText().toString().length() > 4) {
                if (CommonUtils.isNetworkAvailable(AddNewPlace.this)) {
                    // canGo turns true as soon as a search starts, before any coordinates arrive.
                    canGo = true;
                    final String addressText = editText.getText().toString();
                    // The native geocoder call blocks, so it runs on a worker thread, and UI
                    // updates are posted back.
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            if (addressText.equalsIgnoreCase("")) {
                                editText.setError(getString(R.string.location_required));
                            } else {
                                // Fetch latitude and longitude for the given address.
                                geocodeAddress(addressText);
                                // When the native geocoder finds nothing, the web lookup updates
                                // the map once its result arrives.
                                if (!addressGeocoded) {
                                    return;
                                }
                                // Runnable used to update the UI.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Draws the found point at radius 150.0 with the 100ft
                                        // button highlighted, the same look as select100ft.
                                        showLocation(latitude, longitude, 150.0, 13, 16, "100");
                                        aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                                        aq.id(R.id.bt_100ft).getButton().setTextColor(Color.WHITE);
                                        aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                                        aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                                        aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

                                        aq.id(R.id.bt_200ft).getButton().setTextColor(Color.DKGRAY);
                                        aq.id(R.id.bt_500ft).getButton().setTextColor(Color.DKGRAY);
                                        aq.id(R.id.bt_1mile).getButton().setTextColor(Color.DKGRAY);
                                    }
                                });
                            }
                        }
                    });
                    thread.start();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches latitude and longitude for the given address using the native Geocoder, or starts
     * an API call to fetch them in case the geocoder fails.
     *
     * @param str Address String which needs to be geo coded.
     */
    public void geocodeAddress(String str) {
        // Both paths write the shared latitude and longitude: the native path synchronously, the
        // web path later in GeocodeAddressTask.onPostExecute.
        Geocoder mGeocoder = new Geocoder(getApplicationContext());
        // Reset first so a success left from an earlier search is not mistaken for this one.
        addressGeocoded = false;
        try {
            // First tries to geocode the given address using the Native Google Geocoder.
            List<android.location.Address> addresses = mGeocoder.getFromLocationName(str, 5);
            // Up to five matches are requested and the first is used. An empty list makes get(0)
            // throw, which lands in the catch and starts the web lookup just like a geocoder
            // failure.
            if (addresses != null) {
                android.location.Address address = addresses.get(0);
                latitude = address.getLatitude();
                longitude = address.getLongitude();
                addressGeocoded = true;
            }
        } catch (Exception e) {

            e.printStackTrace();
            // Whitespace is removed before the web lookup, e.g. "1 Elm Rd" becomes "1ElmRd".
            str = str.replaceAll("\\s+", "");
            // If the Native Google Geocoder does not give any latitude and longitude
            // Call an API to fetch the address from Google Maps API.
            new GeocodeAddressTask(str).execute();
        }
    }

    /**
     * Sets the camera listener again when a touch starts or when one of several fingers is lifted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The mask drops the pointer index bits so multi-touch actions match these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Reinstalls the camera listener on the first finger down, because showLocation
                // and setupMap clear it.
                setCameraListener();
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_UP: // More Than 1 Finger
                // Lifting one of several fingers reinstalls the listener as well, after a pinch
                // for example.
                setCameraListener();

                break;
        }
        // The event is always passed on, so the map and views still receive every touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Call back when the back button is pressed.
     */
    @Override
    public void onBackPressed() {

        Intent intent;
        // Returns to the screen that opened this one. History mode goes to the reports drawer on
        // the Location History screen. Otherwise the Settings_CALLER_INPLACES preference chooses
        // between the place list and the reports drawer on the places screen.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
            CommonUtils.selectedScreen = "Location History";
            // A child device stored as "iphone" uses the Apple reports drawer; any other value
            // uses the default one.
            if (CommonUtils.getPreference("ChildDevice", getApplicationContext()).equals("iphone")) {
                intent = new Intent(AddNewPlace.this, Reports_Apple_DrawerMain.class);
            } else {
                intent = new Intent(AddNewPlace.this, Reports_DrawerMain.class);
            }
        } else {
            if (prefs.getBoolean("Settings_CALLER_INPLACES", false)) {
                intent = new Intent(AddNewPlace.this, GeoFencePlaces.class);
            } else {
                CommonUtils.selectedScreen = "PlacesFragment";
                if (CommonUtils.getPreference("ChildDevice", getApplicationContext()).equals("iphone")) {
                    intent = new Intent(AddNewPlace.this, Reports_Apple_DrawerMain.class);
                } else {
                    intent = new Intent(AddNewPlace.this, Reports_DrawerMain.class);
                }
            }
        }
        startActivity(intent);
        // Slides in from the left and finishes, so this form leaves the back stack.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    /**
     * When a user clicks any of the radius selection buttons this method handles the selection
     * by calling the respective methods corresponding to the button selected
     */
    @Override
    public void onClick(View v) {
        // radius is set before each select method because those redraw with the radius field. Each
        // case pairs a button with a value, e.g. bt_500ft with 500.0; other views are ignored.
        switch (v.getId()) {
            case R.id.bt_100ft:
                radius = 150.0;
                select100ft();
                break;
            case R.id.bt_200ft:
                radius = 300.0;
                select200ft();
                break;
            case R.id.bt_500ft:
                radius = 500.0;
                select500ft();
                break;
            case R.id.bt_1mile:
                radius = 1000.0;
                select1mile();
                break;
            default:
                break;
        }

    }

    // ==========================================================================================================================================
    // Activity methods and listeners

    /**
     * Main entry point for the Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_place);
        try {
            // A failure to set the title is ignored so the rest of the setup still runs.
            getSupportActionBar().setTitle("" + (getString(R.string.add_place)));
        } catch (Exception e) {

        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(3.0f);

        // Records this screen view with the stored UserID.
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("Add New Place", CommonUtils.getPreference("UserID", getApplicationContext()));

        // The map, and through onMapReady and setupMap the whole form, is only set up on API 17 or
        // higher and when the layout has the map fragment.
        if (Build.VERSION.SDK_INT >= 17) {
            MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }

    }

    /**
     * Call back after onCreate, inflating the menu resource xml for ActionBar
     *
     * @return Always true
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.add_place, menu);
            deleteButton = menu.findItem(R.id.delete);
            // Delete is hidden by default and shown only in edit mode; history mode hides it
            // explicitly.
            deleteButton.setVisible(false);
            if (getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
                deleteButton.setVisible(false);
            } else {
                if (getIntent().getExtras().getBoolean("ForEditPlace", false)) {
                    deleteButton.setVisible(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always true so the menu is displayed, even if the setup above threw.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menu_item) {
        AlertDialog.Builder adb;
        final AlertDialog ad;
        switch (menu_item.getItemId()) {
            // The up arrow follows the same routing as the back key.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.delete:
                int theme = android.R.style.Theme_Holo_Light_Dialog_NoActionBar;
                ContextThemeWrapper cw = new ContextThemeWrapper(AddNewPlace.this, theme);
                adb = new AlertDialog.Builder(cw);
                // Asks for confirmation; deletePlace runs only from the positive button.
                adb.setMessage("\n" + getString(R.string.child_adapter_dialog_delete) + "\n");

                adb.setCancelable(false).setPositiveButton(getString(R.string.child_adapter_dialog_del),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deletePlace();
                            }
                        }).setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });


                ad = adb.create();
                ad.setTitle(getString(R.string.app_name));
                ad.setIcon(R.drawable.logo_icon);
                // Same tablet widening as the sync dialog: four fifths of the screen width,
                // centered, with a transparent background.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {

                        final int width = ad.getContext().getResources().getDisplayMetrics().widthPixels;

                        ad.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                AlertDialog dialog2 = (AlertDialog) dialog;


                                try {
                                    View view = dialog2.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    view.setLayoutParams(params);
                                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ad.show();
                break;
            default:
                // Other items go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(menu_item);
        }
        return true;
    }

    /**
     * When the user long clicks the map, a marker is placed at the clicked position and its
     * latitude and longitude are stored.
     *
     * @param latLng LatLng which has the latitude, longitude of the clicked position.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        googleMap.a();

        // The long-clicked point becomes the position that save sends. Unlike showLocation, no
        // circle is drawn and the address field is not updated.
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        // The marker uses the default marker with the red hue.
        googleMap.addMarker(new MarkerOptions().position(latLng) //setting position
                .a(latLng.toString())
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    /**
     * Keeps the map once it is ready and sets it up.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept before setupMap, which uses it and then runs initViews.
        this.googleMap = googleMap;
        setupMap();
    }

    /**
     * Turns a coordinate pair into a short address text for the address field. params must hold
     * latitude first, then longitude.
     */
    private class ReverseGeocodeTask extends AsyncTask<Double, Void, String> {
        Context mContext;

        public ReverseGeocodeTask(Context context) {
            super();
            mContext = context;
        }

        // Finding address using reverse geocoding
        @Override
        protected String doInBackground(Double... params) {
            // The context passed in is used only to create the Geocoder.
            Geocoder coder = new Geocoder(mContext);
            double latitude = params[0];
            double longitude = params[1];
            List<Address> addresses;
            String finalAddress = "";
            try {
                String finalLocation = "",  finalCountry = "",finalState = "", finalCity = "";
                Logger.log(tag, "Lat  Long: : " + latitude + " | " + longitude);
                // Only one result is requested, and only the first entry is used.
                addresses = coder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    if (addresses.get(0) != null) {
                        Address address = addresses.get(0);
                        Logger.log(tag, "address: " + address);
                        Logger.log(tag, "getSubLocality: " + address.getSubLocality());

                        // Address lines are joined with no separator. getMaxAddressLineIndex is -1
                        // when there are no lines, so the loop then adds nothing.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            finalLocation += address.getAddressLine(i);
                        }
                        // && binds before ||, so this branch runs when a non-empty sublocality
                        // exists or the address has any line. The else branch runs only when
                        // neither does.
                        if (address.getSubLocality() != null && !address.getSubLocality().isEmpty() || address.getMaxAddressLineIndex() != -1) {
                            if (!finalLocation.isEmpty()) {
                                try {
                                    // The first comma-separated piece of the joined lines leads
                                    // the text, e.g. "4 Elm Rd, Oakton" gives "4 Elm Rd, ".
                                    String[] fLocation = finalLocation.split(",");
                                    if (fLocation[0] != null) {
                                        finalState = fLocation[0] + ", ";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                                finalCity = address.getSubLocality() + ", ";
                            }
                            // Locality wins as the last part. Without it, a sublocality replaces
                            // finalCity without a trailing comma, or else the first piece is
                            // followed by the country.
                            if (address.getLocality() != null) {
                                finalCountry = address.getLocality();
                            } else if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                                finalCity = address.getSubLocality();
                            } else if (!finalLocation.isEmpty()) {
                                try {
                                    String[] fLocation = finalLocation.split(",");
                                    if (fLocation[0] != null) {
                                        finalState = fLocation[0];
                                        if (address.getCountryName() != null) {
                                            finalCountry = ", " + address.getCountryName();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }


                        } else {
                            // With no lines and no sublocality, the text is locality and country,
                            // e.g. "Oakton, Country", or just one of them.
                            if (address.getLocality() != null) {
                                finalCountry = address.getLocality() + ", ";
                            }
                            if (address.getCountryName() != null) {
                                finalCountry += address.getCountryName();
                            }
                        }
                        // Worked example: lines "4 Elm Rd, Oakton" with sublocality "North" and
                        // locality "Oakton" give "4 Elm Rd, " + "North, " + "Oakton" = "4 Elm Rd,
                        // North, Oakton".
                        finalAddress = finalState + finalCity + finalCountry;
                    }
                }

            } catch (IOException e1) {
                // An I/O failure returns the empty string, which then blanks the address field.
                e1.printStackTrace();
            }
            return finalAddress;
        }

        @Override
        protected void onPostExecute(String addressText) {
            // Overwrites whatever the user typed with the looked-up text.
            editText.setText(addressText);
        }
    }

    /**
     * An asynchronous task to fetch latitude and longitude for the given address by calling
     * Google Maps API.
     */
    public class GeocodeAddressTask extends AsyncTask<Void, Void, StringBuilder> {
        /**
         * Address text already stripped of whitespace by geocodeAddress.
         */
        String address = "";

        public GeocodeAddressTask(String s) {
            address = s;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancel(true);
        }

        @Override
        protected StringBuilder doInBackground(Void... args) {
            try {

                HttpURLConnection conn = null;
                StringBuilder jsonResults = new StringBuilder();
                // The address is URL-encoded as UTF-8 into the query, and the response is read as
                // JSON text.
                String url = "http://maps.googleapis.com/maps/api/geocode/json?address=" + URLEncoder.encode(address, "UTF-8") + "&sensor=false";
                URL urlL = new URL(url);
                // The connection goes through Firebase Performance instrumentation before the
                // stream is opened.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlL.openConnection());
                InputStreamReader is = new InputStreamReader(conn.getInputStream());
                // Load the results into a StringBuilder
                int read;
                char[] buff = new char[1024];
                // Reads 1024 characters at a time until read returns -1 at the end of the stream.
                while ((read = is.read(buff)) != -1) {
                    jsonResults.append(buff, 0, read);
                }
                return jsonResults;
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns null, which onPostExecute treats as nothing to parse.
                return null;
            }
        }

        @Override
        protected void onPostExecute(StringBuilder jsonResults) {
            super.onPostExecute(jsonResults);
            // The request failed, there is nothing to parse.
            if (jsonResults == null) {
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                // Takes results[0].geometry.location. An empty or missing results array throws
                // JSONException, which is caught below and leaves the position and map unchanged.
                JSONArray resultJsonArray = jsonObj.getJSONArray("results");
                JSONObject before_geometry_jsonObj = resultJsonArray.getJSONObject(0);
                JSONObject afterbefore_geometry_jsonObj = before_geometry_jsonObj
                        .getJSONObject("geometry");
                JSONObject location = afterbefore_geometry_jsonObj
                        .getJSONObject("location");
                Double latitude = Double.valueOf(location.getString("lat"));
                Double longitude = Double.valueOf(location.getString("lng"));
                LatLng loc = new LatLng(latitude, longitude);
                // The outer fields are qualified because the locals shadow them; save reads these
                // fields.
                AddNewPlace.this.latitude = latitude;
                AddNewPlace.this.longitude = longitude;
                // Draws the found point at radius 150.0 and highlights the 100ft button, the same
                // as a native geocoder hit in searchAddress.
                showLocation(latitude, longitude, 150.0, 13, 16, "100");
                aq.id(R.id.bt_100ft).getButton().setBackgroundResource(R.drawable.rect_blue);
                aq.id(R.id.bt_100ft).getButton().setTextColor(Color.WHITE);
                aq.id(R.id.bt_200ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                aq.id(R.id.bt_500ft).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                aq.id(R.id.bt_1mile).getButton().setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                aq.id(R.id.bt_200ft).getButton().setTextColor(Color.DKGRAY);
                aq.id(R.id.bt_500ft).getButton().setTextColor(Color.DKGRAY);
                aq.id(R.id.bt_1mile).getButton().setTextColor(Color.DKGRAY);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


}

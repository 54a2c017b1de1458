/*
 * Runs the signed-in dashboard: a drawer whose items swap fragments into R.id.container by tag,
 * plus dialogs for pushed alerts, permissions, logout, rating and feedback. onCreate calls
 * setupNavigationDrawer, which sets the action bar title and places HomeFragment, then may replace
 * it from the "navigation" intent extra; onBackPressed later compares that same title to choose
 * between finishing and going home. On resume, missing permissions on API 23 and above lead to a
 * permission prompt instead of manageDialogs, which reads the pending notification from stored
 * preferences, picks a dialog by its title and clears the show flag. The geo-fence dialog requests
 * the map asynchronously, and onMapReady stores it in googleMap and runs setupMap.
 */
package io.velralin.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.l;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import io.velralin.dashboard.FamilyMapFragment;
import user_security.Login;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;

import zendesk.support.UiConfig;
import zendesk.support.request.RequestActivity;

/**
 * Dashboard with drawer menu implementation.
 */
public class Dashboard_DrawerMain extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, OnMapReadyCallback {

    /**
     * Navigation view for drawer menu.
     */
    NavigationView navigationView;

    /**
     * Drawer layout for your menu drawer.
     */
    DrawerLayout drawerLayout;

    /**
     * AppBar View for the dashboard.
     */
    private Toolbar toolbar;

    /**
     * Null until onMapReady delivers a map. setupMap and showGeoFenceDialog read it, and
     * showGeoFenceDialog asks for a map only while it is still null, so once one has arrived,
     * later geo-fence dialogs move it directly instead of requesting another.
     */
    GoogleMap googleMap;

    /**
     * Tag passed to every Logger and Log call in this activity, so its messages can be filtered
     * together.
     */
    String logTag = "DashboardDrawer";


    /**
     * Function creates the dialog for push notification.
     */
    private void showPushDialog(String title, String message) {
        // Holds the list returned by findWebUrl, or null when that call throws; the next block
        // reads its first entry inside its own try, so either outcome is tolerated.
        List<String> f;

        try {
            f = findWebUrl(message);
        } catch (Exception e) {
            e.printStackTrace();
            f = null;
        }

        try {
            // When f is null or empty because no link was found, get(0) throws and the catch only
            // logs, so the dialog is still built and urlStart and urlEnd keep the values they
            // already had. With a link, h looks like "4 19", and splitting on the space gives the
            // start and end offsets.
            String h = f.get(0);
            String[] pieces = h.split(" ");
            urlStart = Integer.parseInt(pieces[0]);
            urlEnd = Integer.parseInt(pieces[1]);
            Logger.info("GCM SERVICE:", h);

        } catch (Exception e) {
            Logger.info("GCM SERVICE:", "" + e);
        }

        // LAYOUT INFLATER
        final LayoutInflater li = LayoutInflater.from(this);
        // Inflated with a null parent because the view is handed to the AlertDialog builder below,
        // which places it inside the dialog.
        final View promptsView = li.inflate(R.layout.push_dialog, null);
        TextView txtTitle = promptsView.findViewById(R.id.txtTitle);
        TextView txtPara2 = promptsView.findViewById(R.id.txtPara2);

        txtTitle.setTypeface(CommonUtils.getTitleTypeface(this), Typeface.NORMAL);
        txtPara2.setTypeface(FontUtils.getRegularTypeface(this), Typeface.NORMAL);
        txtTitle.setText(title);
        txtPara2.setText(message);
        // LinkMovementMethod lets taps on link spans inside the message text be handled as clicks
        // rather than ignored.
        txtPara2.setMovementMethod(LinkMovementMethod.getInstance());

        // The views above are prepared either way, but the dialog is only built and shown while
        // the activity is not finishing, because adding a dialog window to a finishing activity
        // can fail.
        if (!isFinishing()) {
            ContextThemeWrapper cw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
            alertDialogBuilder.setView(promptsView);
            // A null listener still lets the button dismiss the dialog, and with
            // setCancelable(false) the back key and outside taps don't, so this button is the only
            // way to close it.
            alertDialogBuilder.setPositiveButton("CLOSE", null);
            alertDialogBuilder.setCancelable(false);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // The wider layout applies only when both the isTablet and is600 resource strings read
            // "yes"; otherwise the dialog keeps its default width.
            if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                try {
                    Context context = alertDialog.getContext();
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    final int w = metrics.widthPixels;
                    // The width is set in onShow because the window's content view and its layout
                    // params only exist once the dialog has been shown.
                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            try {
                                // Integer arithmetic, evaluated left to right: on a
                                // 1200-pixel-wide screen this is 1200 * 4 = 4800, then / 5 = 960
                                // pixels. Multiplying first keeps the 4 / 5 ratio from truncating
                                // to 0.
                                int dialogWindowWidth = w * 4 / 5;
                                Window window = alertDialog.getWindow();
                                View decor = window.getDecorView();
                                View viewTest = decor.findViewById(android.R.id.content);
                                // The cast expects the content view's parent to use FrameLayout
                                // params; any failure in this block is caught and printed, and the
                                // dialog stays at its default size.
                                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewTest.getLayoutParams();
                                lParams.width = dialogWindowWidth;
                                lParams.gravity = Gravity.CENTER;
                                viewTest.setLayoutParams(lParams);
                                // Clears the window's own background so only what the inflated
                                // layout draws is visible around the narrower content.
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            } catch (Exception e123) {
                                e123.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            alertDialog.show();
        }
    }

    /**
     * Function for the setup of Google Map.
     */
    private void setupMap() {

        Logger.debug(logTag, "SetupMap");
        googleMap.a(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.a(true);
        googleMap.b(true);
        googleMap.c(true);
        googleMap.b().a(true);
        try {

            String latitude, longitude;
            // Coordinates come from the GCMLat and GCMLong preferences. An empty string for either
            // skips the move, and text that isn't a number makes parseDouble throw into the catch
            // below.
            latitude = CommonUtils.getStringPref("GCMLat", this);
            longitude = CommonUtils.getStringPref("GCMLong", this);

            if (!latitude.equals("") && !longitude.equals("")) {
                if (googleMap != null) {
                    // 1609.34 is passed as the radius argument; marker and camera work is left to
                    // moveMapToLocation, which also repeats the null and permission checks.
                    moveMapToLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1609.34, googleMap);
                } else {
                    Logger.debug(logTag, "Google map is null.");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to show the dialog for checkin and checkout.
     */
    private void showGeoFenceDialog() {
        if (!isFinishing()) {
            // The whole body sits in one try, so a failure anywhere while building or showing the
            // dialog is printed and the dialog is simply not shown.
            try {
                final LayoutInflater li = LayoutInflater.from(this);
                final View geoFencingView = li.inflate(R.layout.dialog_checkin_checkout_alerts, null);

                try {
                    // The map fragment is looked up by R.id.checkinOutMap in the activity's
                    // fragment manager, only on API 17 and above. When found, getMapAsync later
                    // calls onMapReady on this activity, which stores the map and runs setupMap
                    // with the same stored coordinates as the block below.
                    if (googleMap == null) {
                        if (Build.VERSION.SDK_INT >= 17) {
                            MapFragment mapFrag = (MapFragment) getFragmentManager().findFragmentById(R.id.checkinOutMap);
                            if (mapFrag != null)
                                mapFrag.getMapAsync(this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String latitude, longitude;
                    latitude = CommonUtils.getStringPref("GCMLat", this);
                    longitude = CommonUtils.getStringPref("GCMLong", this);
                    if (!latitude.equals("") && !longitude.equals("")) {
                        // On the call that triggers getMapAsync the map is still null here, since
                        // it arrives later through onMapReady, so only the log runs and setupMap
                        // performs the move; later dialogs reuse the stored map and move it
                        // immediately.
                        if (googleMap != null) {
                            moveMapToLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1609.34, googleMap);
                        } else {
                            Logger.debug(logTag, "Google map is null.");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TextView txtName = geoFencingView.findViewById(R.id.txtName);
                TextView txtTime = geoFencingView.findViewById(R.id.txtTime);
                TextView txtStatus = geoFencingView.findViewById(R.id.txtStatus);
                TextView txtAddress = geoFencingView.findViewById(R.id.txtAddress);
                TextView txtAccuracy = geoFencingView.findViewById(R.id.txtAccuracy);
                ImageView imgRelation = geoFencingView.findViewById(R.id.imageRelation);

                txtName.setTypeface(CommonUtils.getLabelTypeface(getApplicationContext()), Typeface.NORMAL);
                txtAccuracy.setTypeface(CommonUtils.getLabelTypeface(getApplicationContext()), Typeface.NORMAL);
                txtStatus.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()), Typeface.NORMAL);
                txtAddress.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()), Typeface.NORMAL);
                txtTime.setTypeface(FontUtils.getRegularTypeface(getApplicationContext()), Typeface.NORMAL);

                txtName.setText(CommonUtils.getStringPref("SenderName", this));

                // Only a PushType of "checkin", in any letter case, gives the arrival wording and
                // check-in colour; every other value, including an empty one, is shown as a
                // departure.
                if (CommonUtils.getStringPref("PushType", this).equalsIgnoreCase("checkin")) {
                    txtStatus.setText(getString(R.string.dashboard_arrivedat) + " " + CommonUtils.getStringPref("place_name", getApplicationContext()));
                    txtStatus.setTextColor(getResources().getColor(R.color.checkInColor));
                } else {
                    txtStatus.setText(getString(R.string.dashboard_left) + " " + CommonUtils.getStringPref("place_name", getApplicationContext()));
                    txtStatus.setTextColor(getResources().getColor(R.color.checkOutColor));
                }
                // A GCM_GENDER of "male", in any case, selects the son image; any other stored
                // value, empty included, falls back to the daughter image.
                if (CommonUtils.getStringPref("GCM_GENDER", getApplicationContext()).equalsIgnoreCase("male")) {
                    imgRelation.setImageResource(R.drawable.dialog_checkin_son);
                } else {
                    imgRelation.setImageResource(R.drawable.dialog_checkin_daughter);
                }

                // Reformats the stored push time from the pattern yyyy-MM-dd HH:mm:ss to HH:mm a,
                // so only the time of day is displayed.
                txtTime.setText(CommonUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", "HH:mm a", CommonUtils.getStringPref("GCMPushTime", getApplicationContext())));

                try {
                    // "#.00" forces exactly two decimals and no leading zero: a stored accuracy of
                    // "12.3456" displays as 12.35 meters and "0.5" as .50 meters. An empty value
                    // gets the default text through the ternary, and a non-numeric one makes
                    // parseFloat throw so the catch sets the same default.
                    DecimalFormat accuracyValue = new DecimalFormat("#.00");
                    txtAccuracy.setText(!CommonUtils.getStringPref("accuracy", getApplicationContext()).equals("") ? getString(R.string.dashboard_accuracy) + " " + accuracyValue.format(Float.parseFloat(CommonUtils.getStringPref("accuracy", getApplicationContext()))) + " meters" : getString(R.string.dashboard_default_accuracy));
                } catch (Exception e) {
                    txtAccuracy.setText(getString(R.string.dashboard_default_accuracy));
                }
                txtAddress.setText(CommonUtils.getStringPref("CURRENT_ADDRESS", getApplicationContext()));

                ContextThemeWrapper cw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
                alertDialogBuilder.setView(geoFencingView);
                // Close only dismisses; setCancelable(false) keeps back presses and outside taps
                // from closing the dialog.
                alertDialogBuilder.setPositiveButton(getString(R.string.utility_dialog_close), null);
                alertDialogBuilder.setCancelable(false);
                final AlertDialog geoFenceDialog = alertDialogBuilder.create();
                // Same tablet widening as the push dialog: computed from this dialog's display
                // metrics and applied once it is shown.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        Context context = geoFenceDialog.getContext();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        final int w = metrics.widthPixels;
                        geoFenceDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                try {
                                    // For example, a 1600-pixel-wide display gives 1600 * 4 / 5 =
                                    // 1280 pixels of dialog width, centred.
                                    int dialogWindowWidth = w * 4 / 5;
                                    Window window = geoFenceDialog.getWindow();
                                    View decor = window.getDecorView();
                                    View viewTest = decor.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewTest.getLayoutParams();
                                    lParams.width = dialogWindowWidth;
                                    lParams.gravity = Gravity.CENTER;
                                    viewTest.setLayoutParams(lParams);
                                    geoFenceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                geoFenceDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Offsets of the first web link matched by findWebUrl: urlStart is the index of the link's
     * first character and urlEnd is the index just past its last, as Matcher.start and Matcher.end
     * report them. Both begin at 0, are written by findWebUrl and then rewritten with the same
     * values by showPushDialog's parse.
     */
    int urlStart = 0, urlEnd = 0;

    /**
     * Method to find out the first link in the string.
     *
     * @param text The search string for the link.
     * @return Returns a list holding the start and end index of the first link, separated by a space.
     * @throws IOException Throws IOException
     */
    public List<String> findWebUrl(String text) throws IOException {
        // Holds at most one entry because only the first match is taken; an empty list means the
        // text contains no link.
        List<String> listWebLink = new ArrayList<String>();

        // Patterns.WEB_URL is Android's built-in web address pattern; a null text makes matcher
        // throw, and showPushDialog catches that.
        Matcher m = Patterns.WEB_URL.matcher(text);
        if (m.find()) {
            urlEnd = m.end(); //last index of url
            urlStart = m.start(); //start index of url
            // Both offsets are packed into one string, start then end separated by a space: a link
            // occupying characters 4 through 18 gives "4 19", which showPushDialog splits back
            // into numbers.
            listWebLink.add(urlStart + " " + urlEnd);
        }

        return listWebLink;
    }

    /**
     * Method to manage the popup for the dialogs.
     * Which dialog to open will decides here.
     */
    public void manageDialogs() {
        try {
            String title, message;
            // Title and message are read from stored preferences; the title is then compared
            // below, ignoring case, to choose which dialog to show.
            title = CommonUtils.getStringPref("NOTIFICATION_TITLE", getApplicationContext());
            message = CommonUtils.getStringPref("NOTIFICATION_Message", getApplicationContext());
            Logger.debug(logTag, "NOTIFICATION TITLE: " + title);
            // Nothing is shown unless IS_SHOW_PUSH_BACK_NOTIFICATION is true, so a stored
            // notification is displayed at most once per time that flag is set.
            if (CommonUtils.getBooleanPref("IS_SHOW_PUSH_BACK_NOTIFICATION", getApplicationContext())) {
                // Known titles are matched in English and swapped for localized strings before
                // display; the locked and unlocked alerts share the same phone image.
                if (title != null && title.equalsIgnoreCase("Child device unlocked!")) {
                    Logger.debug(logTag, "------> Device UnLock PopUp");
                    title = getString(R.string.dashboard_dialog_unlocked);
                    CommonUtils.showAlertDialog(title, message, R.drawable.dialog_phone_unlock, this);
                } else if (title != null && title.equalsIgnoreCase("Child device locked!")) {
                    title = getString(R.string.dashboard_dialog_locked);
                    CommonUtils.showAlertDialog(title, message, R.drawable.dialog_phone_unlock, this);
                } else if (title != null && title.equalsIgnoreCase("Blacklisted App Alert")) {
                    title = getString(R.string.dashboard_dialog_appblocker);
                    CommonUtils.showAlertDialog(title, message, R.drawable.dialog_app_blocker, this);
                } else if (title != null && title.equalsIgnoreCase("Watchlist Contact Alert")) {
                    title = getString(R.string.dashboard_dialog_watchlist);
                    CommonUtils.showAlertDialog(title, message, R.drawable.dialog_watchlist_contact, this);
                } else if (title != null && title.equalsIgnoreCase("Geo Fence Alert")) {
                    showGeoFenceDialog();
                } else if (title != null) {
                    showPushDialog(title, message);
                }
                // Cleared after the dialog call so the same notification doesn't reappear on the
                // next onResume; if anything above throws first, the flag stays set and the next
                // resume tries again.
                CommonUtils.putBooleanPref("IS_SHOW_PUSH_BACK_NOTIFICATION", false, getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to be called when there is permission denied for some actions.
     *
     * @param activity Context of the activity.
     * @param message  Message to be shown in the dialog for permission message
     *                 indicating the reason of the permission.
     */
    public void showPermissionDialog(final Activity activity, String message) {
        Log.i(logTag, "showPermissionDialog");
        try {
            // The passed activity, not necessarily this one, is checked before inflating and
            // checked again just before show.
            if (!activity.isFinishing()) {
                final LayoutInflater li = LayoutInflater.from(activity);
                final View promptsView = li.inflate(R.layout.general_dialog, null);
                TextView txtTitle = promptsView.findViewById(R.id.txtTitle);
                TextView txtPara2 = promptsView.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(FontUtils.getRegularTypeface(activity.getBaseContext()), Typeface.NORMAL);
                // The title is fixed to the app name; only the body text varies between callers.
                txtTitle.setText(activity.getString(R.string.app_name));
                txtPara2.setText(message);

                ContextThemeWrapper cw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
                alertDialogBuilder.setView(promptsView);

                // Not cancelable, so OK is the only way out, and pressing it always leads to the
                // permission request.
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Asks for fine location, coarse location and phone state, the
                                // same three onResume checks, under request code 122.
                                // onRequestPermissionsResult acts only on 121, so the outcome is
                                // picked up by the next onResume's check instead.
                                ActivityCompat.requestPermissions(Dashboard_DrawerMain.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                                        122);
                                dialog.cancel();
                            }
                        });

                final AlertDialog alertDialog = alertDialogBuilder.create();
                // Tablet sizing uses the passed activity's resource strings, then narrows the
                // dialog to four fifths of the screen width once shown.
                if (activity.getString(R.string.isTablet).equals("yes") && activity.getString(R.string.is600).equals("yes")) {
                    try {
                        Context context = alertDialog.getContext();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        final int w = metrics.widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                try {
                                    // For example, 1000 pixels of screen width gives 800 pixels of
                                    // dialog width.
                                    int dialogWindowWidth = w * 4 / 5;
                                    Window window = alertDialog.getWindow();
                                    View decor = window.getDecorView();
                                    View viewTest = decor.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewTest.getLayoutParams();
                                    lParams.width = dialogWindowWidth;
                                    lParams.gravity = Gravity.CENTER;
                                    viewTest.setLayoutParams(lParams);
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // show it
                if (!activity.isFinishing())
                    alertDialog.show();
            } else {
                Logger.debug(logTag, "Activity already destroyed");
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            Log.i(logTag, "Exception: " + exp.getMessage());
        }
    }

    /**
     * Method to update the newly updated or previous location of the map.
     *
     * @param lat          Latitude of the location.
     * @param lng          Longitude of the location.
     * @param radius       Radius of the accuracy of the location.
     * @param currentGoogleMap Map object to be updated.
     */
    public void moveMapToLocation(Double lat, Double lng, Double radius, GoogleMap currentGoogleMap) {
        Logger.debug(logTag, "Listing maps lat longs: " + lat + " | " + lng);
        try {
            Logger.debug(logTag, "googleMap: " + currentGoogleMap);
            // A null map only logs; callers pass googleMap, which stays null until onMapReady has
            // run.
            if (currentGoogleMap != null) {
                currentGoogleMap.a();
                currentGoogleMap.a(GoogleMap.MAP_TYPE_NORMAL);
                // Returns before placing anything unless at least one of fine or coarse location
                // is granted; either one alone is enough to continue.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                currentGoogleMap.d(false);

                // Built from the lat and lng arguments; this one LatLng feeds every map call that
                // follows.
                com.google.android.gms.maps.model.LatLng latLng = new LatLng(lat, lng);
                currentGoogleMap.a(new l().a(latLng));
                currentGoogleMap.a(CameraUpdateFactory.a(latLng, 15.0f));

                currentGoogleMap.b(CameraUpdateFactory.a());

                currentGoogleMap.a(CameraUpdateFactory.a(16.0f), 2000, null);
                currentGoogleMap.a(new CircleOptions()
                        .a(latLng)
                        .a(0.0)
                        .a(0.0f)
                        .a(0x550000FF));
            } else {
                Logger.debug(logTag, "GoogleMap is null.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Method to set up navigation drawer of the dashboard.
     */
    public void setupNavigationDrawer() {
        // Requires setContentView to have run first, as onCreate does, because every view here is
        // looked up in the dashboard_main layout.
        toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        // This title is what onBackPressed checks: while it still equals myfamily, back finishes
        // the activity instead of returning to HomeFragment.
        getSupportActionBar().setTitle(getString(R.string.myfamily));
        navigationView = findViewById(R.id.navigationView);

        getSupportActionBar().setElevation(3);

        navigationView.setNavigationItemSelectedListener(this);


        drawerLayout = findViewById(R.id.drawer);
        drawerLayout.setStatusBarBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The toggle ties the toolbar's navigation button to the drawer; syncState makes its icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);

        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));


        // Reuses a HomeFragment already registered under its tag, such as one restored after
        // recreation, instead of adding a duplicate; replace then puts it in R.id.container under
        // that same tag.
        Fragment fragment = getFragmentManager().findFragmentByTag(HomeFragment.TAG);
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        getFragmentManager().beginTransaction().replace(R.id.container, fragment, HomeFragment.TAG).commit();

        // Header view 0 is the first drawer header; a null or empty ParentName leaves the name
        // blank.
        View v1 = navigationView.getHeaderView(0);
        TextView uName = v1.findViewById(R.id.tv_childname);
        ImageView imgProfile = v1.findViewById(R.id.iv_dp);
        uName.setText(CommonUtils.getStringPref("ParentName", getApplicationContext()) != null && !CommonUtils.getStringPref("ParentName", getApplicationContext()).isEmpty() ? "" + CommonUtils.getStringPref("ParentName", this) : "");


        View header = v1.findViewById(R.id.navigationHeader);
        header.setBackgroundResource(R.color.action_bar_color);
        // Only a PARENT_RELATION of "Father", in any case, shows the parent picture; every other
        // value shows the sub-parent avatar.
        imgProfile.setBackgroundResource(CommonUtils.getStringPref("PARENT_RELATION", getApplicationContext()).equalsIgnoreCase("Father") ? R.drawable.parent : R.drawable.avatar_subparent);

    }

    /**
     * Method to show the log out dialog to the user.
     *
     * @param activity Context of the activity.
     * @param message  Message to be shown in the dialog menu
     *                 when user triggers log out action.
     */
    public void showLogoutDialog(final Activity activity, final String message) {
        try {
            if (!activity.isFinishing()) {
                final LayoutInflater li = LayoutInflater.from(activity);
                final View promptsView = li.inflate(R.layout.general_dialog, null);
                TextView txtTitle = promptsView.findViewById(R.id.txtTitle);
                TextView txtPara2 = promptsView.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(FontUtils.getRegularTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtTitle.setText(activity.getString(R.string.app_name));
                txtPara2.setText(message);
                txtPara2.setMovementMethod(LinkMovementMethod.getInstance());

                ContextThemeWrapper cw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
                alertDialogBuilder.setView(promptsView);

                // setCancelable(false) is set here and again with the negative button below; both
                // set the same value, so only Yes or No can close this dialog.
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The message decides what Yes does: only the exact reports_logout
                                // string logs out. Any other message, such as wishtoexit from
                                // onBackPressed, makes Yes close the dialog and finish the
                                // activity.
                                if (message.equals(getString(R.string.reports_logout))) {
                                    // The session token and AlreadyLoggedIn are cleared before
                                    // Login starts, so the stored state no longer reads as signed
                                    // in.
                                    CommonUtils.setSessionToken("");
                                    CommonUtils.putBooleanPref("AlreadyLoggedIn", false, Dashboard_DrawerMain.this);
                                    startActivity(new Intent(getApplicationContext(), Login.class));
                                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                                    // finish() only schedules the activity to close; the
                                    // preference work after it still runs inside this same click
                                    // handler.
                                    finish();

                                    // IsFbLogin is cleared here, after the social login session
                                    // has been logged out.
                                    if (CommonUtils.getBooleanPref("IsFbLogin", getApplicationContext())) {
                                        LoginManager.a().b();
                                    }
                                    CommonUtils.putBooleanPref("IsFbLogin", false, Dashboard_DrawerMain.this);

                                } else {
                                    dialog.cancel();
                                    finish();
                                }
                            }
                        });

                alertDialogBuilder
                        .setCancelable(false)
                        .setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // No only dismisses the dialog and leaves the session and login
                                // preferences as they are.
                                dialog.cancel();
                            }
                        });

                final AlertDialog alertDialog = alertDialogBuilder.create();
                // Tablet widening as in the other dialogs, decided by this activity's resource
                // strings rather than the passed activity's.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        Context context = alertDialog.getContext();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        final int w = metrics.widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                try {
                                    // For example, 720 pixels of screen width gives 576 pixels of
                                    // dialog width.
                                    int dialogWindowWidth = w * 4 / 5;
                                    Window window = alertDialog.getWindow();
                                    View decor = window.getDecorView();
                                    View viewTest = decor.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewTest.getLayoutParams();
                                    lParams.width = dialogWindowWidth;
                                    lParams.gravity = Gravity.CENTER;
                                    viewTest.setLayoutParams(lParams);
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // show it
                if (!activity.isFinishing())
                    alertDialog.show();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i(logTag, "Exception: " + ex.getMessage());
        }
    }

    /**
     * Method to be called when user opt to give Rate to us functionality.
     *
     * @param activity Context of the activity.
     * @param message  For our app feedback.
     */
    public void showRateDialog(final Activity activity, final String message) {
        try {
            if (!activity.isFinishing()) {
                final LayoutInflater li = LayoutInflater.from(activity);
                final View promptsView = li.inflate(R.layout.general_dialog, null);
                TextView txtTitle = promptsView.findViewById(R.id.txtTitle);
                TextView txtPara2 = promptsView.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(FontUtils.getRegularTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtTitle.setText(activity.getString(R.string.enjoying_app));
                txtPara2.setText(message);
                txtPara2.setMovementMethod(LinkMovementMethod.getInstance());

                ContextThemeWrapper cw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
                alertDialogBuilder.setView(promptsView);

                // Cancelable, unlike the logout and permission dialogs, so back or an outside tap
                // closes it without recording any analytics event.
                alertDialogBuilder
                        .setCancelable(true)
                        .setPositiveButton(activity.getString(R.string.yes_sure), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Each answer is tracked under the RateMyApp category with the
                                // stored UserID before it acts.
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("RateMyApp", "Yes, sure!", "", "Main Nav", CommonUtils.getStringPref("UserID", getApplicationContext()));
                                // Opens the store listing for this app's own package name.
                                CommonUtils.openPlayStore(getPackageName(), Dashboard_DrawerMain.this);
                                dialog.cancel();
                            }
                        });

                alertDialogBuilder
                        .setCancelable(true)
                        .setNegativeButton(activity.getString(R.string.not_happy), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("RateMyApp", "Not happy", "", "Main Nav", CommonUtils.getStringPref("UserID", getApplicationContext()));
                                // An unhappy answer chains straight into the feedback dialog,
                                // which is shown before this one is cancelled.
                                showFeedbackDialog(Dashboard_DrawerMain.this, getString(R.string.feedback_msg));
                                dialog.cancel();
                            }
                        });

                final AlertDialog alertDialog = alertDialogBuilder.create();
                // Same tablet widening, centred at four fifths of the screen width when shown.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        Context context = alertDialog.getContext();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        final int w = metrics.widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                try {
                                    int dialogWindowWidth = w * 4 / 5;
                                    Window window = alertDialog.getWindow();
                                    View decor = window.getDecorView();
                                    View viewTest = decor.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewTest.getLayoutParams();
                                    lParams.width = dialogWindowWidth;
                                    lParams.gravity = Gravity.CENTER;
                                    viewTest.setLayoutParams(lParams);
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // show it
                alertDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i(logTag, "Exception: " + ex.getMessage());
        }
    }

    /**
     * Method to show the feedback dialog to the user.
     *
     * @param activity Context of the activity.
     * @param message  Message to be shown in the feedback dialog.
     */
    public void showFeedbackDialog(final Activity activity, final String message) {
        try {
            if (!activity.isFinishing()) {
                final LayoutInflater li = LayoutInflater.from(activity);
                final View promptsView = li.inflate(R.layout.general_dialog, null);
                TextView txtTitle = promptsView.findViewById(R.id.txtTitle);
                TextView txtPara2 = promptsView.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(FontUtils.getRegularTypeface(activity.getBaseContext()), Typeface.NORMAL);
                txtTitle.setText(activity.getString(R.string.feedback_msg_title));
                txtPara2.setText(message);
                txtPara2.setMovementMethod(LinkMovementMethod.getInstance());

                ContextThemeWrapper cw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(cw);
                alertDialogBuilder.setView(promptsView);

                alertDialogBuilder
                        .setCancelable(true)
                        .setPositiveButton(activity.getString(R.string.feedback_msg_positive), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("App Feedback", "Give feedback", "", "Main Nav", CommonUtils.getStringPref("UserID", getApplicationContext()));
                                // Builds a support request screen configuration with a fixed
                                // subject and the android and mobile tags, then opens that screen
                                // from the passed activity.
                                UiConfig uiConfig = RequestActivity.builder().withRequestSubject("Android App Ticket").withTags("android", "mobile").config();
                                RequestActivity.builder().show(activity, uiConfig);
                                dialog.cancel();
                            }
                        });

                alertDialogBuilder
                        .setCancelable(true)
                        .setNegativeButton(activity.getString(R.string.no_thanks), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining only records the event and closes the dialog.
                                AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("App Feedback", "No thanks", "", "Main Nav", CommonUtils.getStringPref("UserID", getApplicationContext()));
                                dialog.cancel();
                            }
                        });

                final AlertDialog alertDialog = alertDialogBuilder.create();
                // Tablet widening again, applied once the feedback dialog is shown.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        Context context = alertDialog.getContext();
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        final int w = metrics.widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                try {
                                    // For example, 1080 pixels of screen width gives 864 pixels of
                                    // dialog width.
                                    int dialogWindowWidth = w * 4 / 5;

                                    Window window = alertDialog.getWindow();
                                    View decor = window.getDecorView();
                                    View viewTest = decor.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) viewTest.getLayoutParams();
                                    lParams.width = dialogWindowWidth;
                                    lParams.gravity = Gravity.CENTER;
                                    viewTest.setLayoutParams(lParams);
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // show it
                alertDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.i(logTag, "Exception: " + ex.getMessage());
        }
    }

    /**
     * Method to override the main activity back pressed action.
     */
    @Override
    public void onBackPressed() {
        try {
            // Relies on setupNavigationDrawer having set the myfamily title; when the title reads
            // anything else, back returns to HomeFragment instead of leaving.
            if (getSupportActionBar().getTitle() != null && getSupportActionBar().getTitle().toString().equals(getString(R.string.myfamily))) {
                finish();
            } else {

                try {
                    // Reuses the tagged HomeFragment when one exists, as setupNavigationDrawer
                    // does.
                    Fragment fragment = getFragmentManager().findFragmentByTag(HomeFragment.TAG);
                    if (fragment == null) {
                        fragment = new HomeFragment();
                    }
                    getFragmentManager().beginTransaction().replace(R.id.container, fragment, HomeFragment.TAG).commit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reached when something above throws, for example with no action bar; the exit
            // dialog's Yes then finishes the activity because wishtoexit isn't the logout message.
            showLogoutDialog(this, getString(R.string.wishtoexit));
        }
    }

    /**
     * Main Activity, Dashboard setup.
     *
     * @param savedInstanceState Values of the saved instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupNavigationDrawer, which looks up the toolbar, drawer,
        // navigation view and container in it.
        setContentView(R.layout.dashboard_main);
        Logger.debug(logTag, "-----------------------------------------------------------------Dashboard open!!");
        Logger.debug(logTag, "-----------------------------------------------------------------Dashboard open!!");

        // Commits HomeFragment first; a navigation extra below may then replace it.
        setupNavigationDrawer();

        Intent intent = getIntent();
        if (intent != null) {
            // The navigation extra picks the starting screen: openinviteparent opens
            // ParentsFragment, openaccounts opens AccountsFragment, and any other value or none
            // leaves HomeFragment in place.
            String text = intent.getStringExtra("navigation");
            Fragment fragment;
            FragmentTransaction fragmentTransaction;
            String tag;
            if (text != null && text.equals("openinviteparent")) {
                fragment = getFragmentManager().findFragmentByTag(ParentsFragment.TAG);
                if (fragment == null) {
                    fragment = new ParentsFragment();
                }
                fragmentTransaction = getFragmentManager().beginTransaction();
                tag = ParentsFragment.TAG;
                // Committed after the HomeFragment transaction, and committed transactions run in
                // order, so this fragment is the one left in the container.
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();
            } else if (text != null && text.equals("openaccounts")) {
                fragment = getFragmentManager().findFragmentByTag(AccountsFragment.TAG);
                if (fragment == null) {
                    fragment = new AccountsFragment();
                }
                fragmentTransaction = getFragmentManager().beginTransaction();
                tag = AccountsFragment.TAG;
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();
            }
        }

        try {
            // Sub parents lose the limitations group from the settings submenu, and the temp menu
            // is then inflated into the same menu; any exception here is printed and onCreate
            // still completes.
            if (CommonUtils.getStringPref("ParentType", this).equals("Sub")) {
                Logger.debug(logTag, "mNavigationView: " + navigationView.getMenu());
                Menu m = navigationView.getMenu();
                SubMenu subMenuLimitations = m.findItem(R.id.settingsnav).getSubMenu();
                subMenuLimitations.removeGroup(R.id.limitations);
                navigationView.refreshDrawableState();

                navigationView.inflateMenu(R.menu.temp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Method to update map information based on new location retrieved.
     *
     * @param googleMap Update the existing Google Map object.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger.debug(logTag, "Map Ready");
        // The only place googleMap is assigned; the request comes from showGeoFenceDialog's
        // getMapAsync call.
        this.googleMap = googleMap;
        setupMap();
    }

    /**
     * Method to handle what to do when user clicks on a drawer option.
     *
     * @param menuItem Navigation item selected.
     * @return Always false.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Flips the item's checked state by hand; the method returns false for every item at the
        // end.
        if (menuItem.isChecked()) {
            menuItem.setChecked(false);
        } else {
            menuItem.setChecked(true);
        }
        drawerLayout.b();
        android.app.Fragment fragment;
        FragmentTransaction fragmentTransaction;
        String tag;
        switch (menuItem.getItemId()) {
            case R.id.nav_item_home:
                // Each analytics call has its own try so a tracking failure is logged and the
                // screen switch still happens.
                try {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "MyFamily", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                fragment = getFragmentManager().findFragmentByTag(HomeFragment.TAG);
                if (fragment == null) {
                    fragment = new HomeFragment();
                }
                fragmentTransaction = getFragmentManager().beginTransaction();
                tag = HomeFragment.TAG;
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();
                break;
            case R.id.nav_item_parents:
                try {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "Parents", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                fragment = getFragmentManager().findFragmentByTag(ParentsFragment.TAG);
                if (fragment == null) {
                    fragment = new ParentsFragment();
                }
                fragmentTransaction = getFragmentManager().beginTransaction();
                tag = ParentsFragment.TAG;
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();
                break;
            case R.id.nav_item_familymap:
                // The family map needs an active child; without one the user gets an explanatory
                // message and a CTA event is tracked instead.
                if (CommonUtils.hasActiveChild(getApplicationContext())) {
                    try {
                        AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "FamilyMap", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                    } catch (Exception e) {
                        Logger.debug(logTag, "FT-GA: " + e.getMessage());
                        e.printStackTrace();
                    }
                    // From API 23 location is a runtime permission: the request, code 121, is made
                    // only when both fine and coarse are denied, and onRequestPermissionsResult
                    // opens the map if the first result is granted. Below API 23 the map opens
                    // directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 121);
                        } else {
                            // The "FamilyMap" tag is a literal repeated here, in the branch below
                            // and in onRequestPermissionsResult; all of them must match for an
                            // existing fragment to be found and reused.
                            fragment = getFragmentManager().findFragmentByTag("FamilyMap");
                            if (fragment == null) {
                                fragment = new FamilyMapFragment();
                            }
                            fragmentTransaction = getFragmentManager().beginTransaction();
                            tag = "FamilyMap";
                            fragmentTransaction.replace(R.id.container, fragment, tag).commit();
                        }
                    } else {
                        fragment = getFragmentManager().findFragmentByTag("FamilyMap");
                        if (fragment == null) {
                            fragment = new FamilyMapFragment();
                        }

                        fragmentTransaction = getFragmentManager().beginTransaction();
                        tag = "FamilyMap";
                        fragmentTransaction.replace(R.id.container, fragment, tag).commit();
                    }
                } else {
                    // Shown instead of opening the map; the CTA event records that no child was
                    // active.
                    CommonUtils.showMessageDialog(this, getString(R.string.active_child_familymap_msg));
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("CTA", "No Child Activated.", "FamilyMap", "Main Nav", CommonUtils.getStringPref("UserID", getApplicationContext()));
                }
                break;
            case R.id.rate_us:
                try {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "Rate Us", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                // Rate Us only opens a dialog; the current fragment stays in the container.
                showRateDialog(this, getString(R.string.rateus_msg));
                break;
            case R.id.nav_item_parent_profile:
                try {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "Accounts", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                fragment = getFragmentManager().findFragmentByTag(AccountsFragment.TAG);
                if (fragment == null) {
                    fragment = new AccountsFragment();
                }
                fragmentTransaction = getFragmentManager().beginTransaction();
                tag = AccountsFragment.TAG;
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();
                break;
            case R.id.nav_item_help_desk:
                try {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "Help", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                fragment = getFragmentManager().findFragmentByTag(HelpDeskFragment.TAG);
                if (fragment == null) {
                    fragment = new HelpDeskFragment();
                }
                fragmentTransaction = getFragmentManager().beginTransaction();
                tag = HelpDeskFragment.TAG;
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();
                break;
            case R.id.nav_item_logout:
                try {
                    AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Main Nav", "Logout", "", "Left Drawer", CommonUtils.getStringPref("UserID", getApplicationContext()));
                    // These flags are cleared as soon as the dialog opens, whether or not the user
                    // then confirms. IsFbLogin is cleared by the dialog on confirm.
                    CommonUtils.putBooleanPref("SHOW_WIZARD_SCREEN", false, this);
                    CommonUtils.putBooleanPref("IsGoogleLogin", false, this);
                    // Passing reports_logout is what makes the dialog's Yes perform the logout
                    // instead of just exiting.
                    showLogoutDialog(this, getString(R.string.reports_logout));
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                break;
        }
        // Returning false tells NavigationView not to display the item as selected itself; items
        // with no case above only get their check toggled and the drawer call.
        return false;
    }

    /**
     * Callback method when activity paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(logTag, "Activity on Pause");
        // Set to false on every pause; nothing in this class sets it back to true.
        CommonUtils.putBooleanPref("deleteOn", false, getApplicationContext());
    }

    /**
     * Permissions request response will be handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 121 from the family map item is handled; code 122 from showPermissionDialog
        // falls through. An empty grantResults, which arrives when a request is interrupted, is
        // also ignored.
        if (requestCode == 121 && grantResults.length > 0) {
            // grantResults[0] belongs to ACCESS_FINE_LOCATION, the first permission requested. If
            // only coarse is granted, the map is not opened now, but the next tap passes the check
            // in onNavigationItemSelected because coarse alone satisfies it.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                android.app.Fragment fragment = getFragmentManager().findFragmentByTag("FamilyMap");
                if (fragment == null) {
                    fragment = new FamilyMapFragment();
                }

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                String tag = "FamilyMap";
                fragmentTransaction.replace(R.id.container, fragment, tag).commit();

            }
        }
    }

    /**
     * Callback on App resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(logTag, "------------------------onResume");
        // From API 23, missing any one of phone state, fine or coarse location diverts to the
        // permission dialog, shown only when a child is active. That branch skips manageDialogs,
        // so a pending notification waits until all three are granted; below API 23 manageDialogs
        // always runs.
        if (Build.VERSION.SDK_INT >= 23 && (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            if (CommonUtils.hasActiveChild(getApplicationContext())) {
                showPermissionDialog(this, getString(R.string.ft_permission));
            }
        } else {
            manageDialogs();
            Log.i(logTag, "manageDialogs");
        }
    }

    /**
     * Puts a placeholder entry into the saved state before saving it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        final String WORKAROUND_FOR_BUG_19917_KEY
                = "WORKAROUND_FOR_BUG_19917_KEY";
        final String WORKAROUND_FOR_BUG_19917_VALUE
                = "WORKAROUND_FOR_BUG_19917_VALUE";
        // Adds one fixed string entry before the superclass saves its state; nothing in this class
        // reads it back in onCreate.
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY,
                WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }
}

/*
 * Runs a navigation-drawer screen whose menu swaps fragments into R.id.container, and builds its
 * own modal dialogs for logout, feedback, rating, permissions and stored push messages. onCreate
 * sets up optional Google sign-in, then the drawer with a Dashboard fragment, then lets a
 * "navigation" intent extra replace that fragment with the parents or profile screen. onResume
 * either asks for phone-state and location permissions or replays the last push message left in
 * AppPrefs behind a flag. Logout runs through showLogoutDialog, which relies on the
 * googleApiClient built in onCreate, wipes the database and session, and moves to LoginActivity.
 * Each dialog built here is skipped while the activity is finishing, and is resized to four fifths
 * of the screen width when both the isTablet and is600 resources read "yes".
 */
package screens.ui;

import aaaa.activities.LoginActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.FacebookSdk;
import com.facebook.login.l;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import common.fragments.HelpDeskFragment;
import common.fragments.NotificationsFragment;
import common.fragments.ParentsFragment;
import common.fragments.ProfileFragment;
import common.utils.ActivityHelper;
import common.utils.SessionHelper;

import dbhelper.DatabaseHelper;

import io.velralin.dashboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import maps.FamilyMapFragment;

import model.logout.LogoutRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import screens.presenters.AbstractActivity;

import lorrora.AppPrefs;
import lorrora.Logger;

import zendesk.support.UiConfig;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestUiConfig;

/**
 * Serves as the listener for the drawer menu, registered in setupDrawer, and for Google client
 * connection failures, registered in setupGoogleSignIn.
 */
public class Dashboard_DrawerMain extends AbstractActivity implements NavigationView.OnNavigationItemSelectedListener
        , GoogleApiClient.OnConnectionFailedListener {

    /**
     * Found by id in setupDrawer, so any code that uses these two fields must run after it;
     * onCreate keeps that order.
     */
    NavigationView navigationView;
    DrawerLayout drawer;
    /**
     * Stays null unless the IsGoogleLogin preference was true when setupGoogleSignIn ran; the
     * Google branch of logout passes it to signOut.
     */
    GoogleApiClient googleApiClient;
    String logTag = "DashboardDrawer";
    /**
     * Character offsets of the first web URL in the last text scanned; findUrlRange writes them
     * directly and showPushDialog writes them again from the "start end" string it returns.
     */
    int urlStart = 0, urlEnd = 0;

    /**
     * Shows a stored push message as a non-cancelable dialog with a single CLOSE button, after
     * recording where the first URL in the message sits.
     */
    private void showPushDialog(String titlenew, String paranew) {

        List<String> matches = null;
        // If findUrlRange throws, for example on a null message, the stack trace is printed,
        // matches stays null and the offset parsing below is skipped.
        try {
            matches = findUrlRange(paranew);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (matches != null) {
            try {

                // When no URL was found the list is empty, so get(0) throws; the catch below logs
                // the exception and urlStart and urlEnd keep their earlier values.
                String match = matches.get(0);
                // The single entry has the form "start end": for a URL spanning characters 4 to 16
                // it is "4 16", and the split gives "4" and "16", which are parsed back into the
                // fields.
                String[] parts = match.split(" ");
                urlStart = Integer.parseInt(parts[0]);
                urlEnd = Integer.parseInt(parts[1]);

                Logger.debug("GCM SERVICE:", match);

            } catch (Exception i) {

                Logger.debug("GCM SERVICE:", "" + i);
            }
        }

        LayoutInflater li = LayoutInflater.from(this);
        // The layout is inflated with no parent because the dialog supplies its own window as the
        // container.
        @SuppressLint("InflateParams")
        final View confirmDialog = li.inflate(R.layout.push_dialog, null);

        TextView txtTitle = (TextView) confirmDialog.findViewById(R.id.txtTitle);
        TextView txtPara = (TextView) confirmDialog.findViewById(R.id.txtPara2);
        txtTitle.setTypeface(getTitleTypeface(), Typeface.NORMAL);
        txtPara.setTypeface(getTextTypeface(), Typeface.NORMAL);

        txtTitle.setText(titlenew);
        txtPara.setText(paranew);
        // Gives the message text a movement method so that any link spans it carries respond to
        // taps and long text can scroll.
        txtPara.setMovementMethod(LinkMovementMethod.getInstance());

        // Showing a dialog on an activity that is finishing can fail because its window is going
        // away, so in that case no dialog is built at all.
        if (!isFinishing()) {
            // The Holo light dialog theme without an action bar is applied through a wrapper
            // context so the builder styles the dialog with it rather than with the activity
            // theme.
            ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
            AlertDialog.Builder alert = new AlertDialog.Builder(ctw);
            alert.setView(confirmDialog);
            // A null listener still closes the dialog, because AlertDialog buttons dismiss it
            // after any click.
            alert.setPositiveButton("CLOSE", null);

            // Back presses and outside touches cannot close it, so CLOSE is the only way out.
            alert.setCancelable(false);
            final AlertDialog alertD = alert.create();
            if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                try {
                    // The screen width is read once, when the dialog is created, and captured as a
                    // final local so the show listener below can use it.
                    final int width = alertD.getContext().getResources().getDisplayMetrics().widthPixels;
                    alertD.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {

                            // The content view's layout params are changed in onShow, because the
                            // dialog window and its decor view exist only once the dialog is on
                            // screen.
                            AlertDialog d = (AlertDialog) dialogInterface;
                            try {
                                View linearLayout = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                FrameLayout.LayoutParams params =
                                        (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                                // Integer arithmetic multiplies before it divides: on a 1600 pixel
                                // wide screen the content becomes 6400 / 5 = 1280 pixels wide and
                                // is centred.
                                params.width = width * 4 / 5;
                                params.gravity = Gravity.CENTER;
                                linearLayout.setLayoutParams(params);

                                // A transparent window background leaves only the inflated
                                // layout's own background visible around the narrower content.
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
            alertD.show();
        }
    }

    /**
     * Builds a Google API client only for accounts whose IsGoogleLogin flag is set; otherwise
     * googleApiClient is left null.
     */
    private void setupGoogleSignIn() {
        boolean googleLogin = AppPrefs.getBoolean("IsGoogleLogin", getApplicationContext());
        if (googleLogin) {
            GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.s);
            gsoBuilder.a(getString(R.string.android_google_tokenkey));

            gsoBuilder.b();
            GoogleSignInOptions gso = gsoBuilder.a();

            GoogleApiClient.Builder clientbuilder = new GoogleApiClient.Builder(this);
            // enableAutoManage ties the client's connection to this activity's lifecycle and sends
            // unresolved connection failures to onConnectionFailed, which ignores them.
            clientbuilder.enableAutoManage(this, this);
            clientbuilder
                    .a(com.google.android.gms.auth.e.a_2.f, gso);
            googleApiClient = clientbuilder.a();
            googleApiClient.c();
        }


    }

    /**
     * Sends the logout request asynchronously with enqueue and returns at once; both callbacks are
     * empty, so neither a reply nor a failure changes anything here.
     */
    public void callLogoutApi(String sourceurl, String deviceCode,
                              String authentication, LogoutRequest logoutrequest) {
        Call<JsonObject> call = ServerTask.getInstance().getApi().logoutUser(sourceurl, deviceCode,
                authentication, logoutrequest);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });

    }

    // Stores the start and end of the first web URL in the text as "start end".
    public List<String> findUrlRange(final String text) {
        // The list holds at most one entry, since only the first match is recorded.
        List<String> matchedUrls = new ArrayList<>();
        // Uses the platform's WEB_URL pattern; a null text throws here, before any field is
        // touched.
        Matcher matcher = Patterns.WEB_URL.matcher(text);

        // find() stops at the first match, so later URLs in the text are never recorded.
        if (matcher.find()) {
            urlEnd = matcher.end();
            urlStart = matcher.start();

            // Start and end are joined with a single space; for a match from 0 to 10 the entry is
            // "0 10", which showPushDialog splits on that space.
            matchedUrls.add(urlStart + " " + urlEnd);
        }

        return matchedUrls;
    }

    /**
     * Shows a yes/no confirmation with the app name as title, and acts on yes in one of two ways
     * depending on whether the message is the logout text.
     */
    public void showLogoutDialog(final String message) {
        try {
            if (!isFinishing()) {
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                final View confirmDialog = li.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) confirmDialog.findViewById(R.id.txtTitle);
                TextView txtPara = (TextView) confirmDialog.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(getTitleTypeface(), Typeface.NORMAL);
                txtPara.setTypeface(getTextTypeface(), Typeface.NORMAL);

                txtTitle.setText(getString(R.string.app_name));
                txtPara.setText(message);
                txtPara.setMovementMethod(LinkMovementMethod.getInstance());

                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

                AlertDialog.Builder alert = new AlertDialog.Builder(ctw);

                alert.setView(confirmDialog);

                // Yes performs a full logout only when the message equals the reports_logout
                // string; for any other message it just closes the dialog and finishes this
                // activity.
                alert.setCancelable(false)
                        .setPositiveButton(getString(R.string.yes),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        // if this button is clicked,close

                                        if (message.equals(getString(R.string.reports_logout))) {
                                            // Any exception in the steps below skips the rest of
                                            // them, including the move to LoginActivity, and is
                                            // only printed.
                                            try {
                                                // Without a network the server call is skipped, but
                                                // the local sign-outs and data wipe below still run.
                                                if (AppPrefs.isNetworkAvailable(getApplicationContext())) {
                                                    // The stored session token is sent as a Bearer
                                                    // authorization value.
                                                    String authentication = "Bearer " + AppPrefs.getString("SessionToken", getApplicationContext());
                                                    String deviceCode = AppPrefs.getDeviceUniqueIdentity(getApplicationContext());
                                                    String sourceurl = AppPrefs.getDeviceCode(getApplicationContext());
                                                    LogoutRequest logoutrequest = new LogoutRequest();
                                                    // The unique device identity goes into the request
                                                    // body, while the value from getDeviceCode is passed
                                                    // as callLogoutApi's deviceCode argument.
                                                    logoutrequest.setDevice_unique_identity(deviceCode);
                                                    callLogoutApi("https://server.example/dashboard/logout", sourceurl,
                                                            authentication, logoutrequest);
                                                }
                                                // The Facebook branch runs only when the IsFbLogin
                                                // preference is true.
                                                boolean logbuttonFacebook = AppPrefs.getBoolean("IsFbLogin", getApplicationContext());
                                                if (logbuttonFacebook) {
                                                    Logger.debug("Facebook", "Logout");
                                                    l.b().a();
                                                }
                                                // signOut is given googleApiClient, which is
                                                // non-null only if IsGoogleLogin was already true
                                                // when setupGoogleSignIn ran in onCreate; the result
                                                // callback only logs.
                                                boolean logbuttonGoogle = AppPrefs.getBoolean("IsGoogleLogin", getApplicationContext());
                                                if (logbuttonGoogle) {
                                                    com.google.android.gms.auth.e.a_2.g.signOut(googleApiClient)
                                                            .a((Status status) -> Logger.debug("Google", "Logout"));
                                                }

                                                // Stored data and cache are cleared, then the
                                                // session, before LoginActivity starts, so the login
                                                // screen opens with no trace of the old account.
                                                DatabaseHelper.getInstance(getApplicationContext()).clearData();

                                                DatabaseHelper.getInstance(getApplicationContext()).clearCache();

                                                SessionHelper.clearSession(Dashboard_DrawerMain.this);
                                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                                // The slide animation replaces the default
                                                // transition; it has to be set right after
                                                // startActivity to apply to this move.
                                                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                                                finish();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // For a message other than the logout text, yes closes
                                            // the dialog and also finishes this activity.
                                            dialog.cancel();
                                            finish();
                                        }
                                    }
                                });

                // No only closes the dialog and leaves the activity and session as they are.
                alert.setCancelable(false)
                        .setNegativeButton(getString(R.string.no),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();

                                    }
                                });

                final AlertDialog alrt = alert.create();

                // Same tablet-only widening as in showPushDialog: four fifths of the screen width,
                // centred, on a transparent window.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int width = alrt.getContext().getResources().getDisplayMetrics().widthPixels;
                        alrt.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {

                                AlertDialog d = (AlertDialog) dialogInterface;
                                try {
                                    View linearLayout = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params =
                                            (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    linearLayout.setLayoutParams(params);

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

                // isFinishing is checked again because the activity may have started finishing
                // while the dialog was being built.
                if (!isFinishing())
                    alrt.show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Offers a support request under the feedback title; unlike the logout dialog it can be
     * cancelled with back or an outside touch.
     */
    public void showFeedbackDialog(final String message) {
        try {
            if (!isFinishing()) {
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                final View confirmDialog = li.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) confirmDialog.findViewById(R.id.txtTitle);
                TextView txtPara = (TextView) confirmDialog.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(getTitleTypeface(), Typeface.NORMAL);
                txtPara.setTypeface(getTextTypeface(), Typeface.NORMAL);

                txtTitle.setText(getString(R.string.feedback_msg_title));
                txtPara.setText(message);
                txtPara.setMovementMethod(LinkMovementMethod.getInstance());

                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

                AlertDialog.Builder alert = new AlertDialog.Builder(ctw);

                alert.setView(confirmDialog);

                alert.setCancelable(true)
                        .setPositiveButton(getString(R.string.feedback_msg_positive),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // The subject and tags are set on one builder and its
                                        // config is passed to the show call of a second builder,
                                        // so they reach the request screen only through that
                                        // config.
                                        RequestUiConfig.Builder requestUiConfig = RequestActivity.builder();

                                        requestUiConfig.withRequestSubject("Android App Ticket"); // Request Activity
                                        requestUiConfig.withTags("android", "mobile"); // Request Activity

                                        final UiConfig config = requestUiConfig.config(); // Request Activity

                                        RequestActivity.builder().show(Dashboard_DrawerMain.this, config);

                                        // The dialog is closed after the request screen is
                                        // launched, so returning from it does not show the prompt
                                        // again.
                                        dialog.cancel();
                                    }
                                });

                alert.setCancelable(true)
                        .setNegativeButton(getString(R.string.no_thanks),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.cancel();

                                    }
                                });

                final AlertDialog alrt = alert.create();
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int width = alrt.getContext().getResources().getDisplayMetrics().widthPixels;
                        alrt.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {

                                AlertDialog d = (AlertDialog) dialogInterface;
                                try {
                                    View linearLayout = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params =
                                            (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    linearLayout.setLayoutParams(params);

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
                alrt.show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Explains why permissions are needed and, on OK, asks the system for fine location, coarse
     * location and phone state together.
     */
    public void showPermissionDialog(String message) {
        Log.i(logTag, "showPermissionDialog");
        try {
            if (!isFinishing()) {
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                final View confirmDialog = li.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) confirmDialog.findViewById(R.id.txtTitle);
                TextView txtPara = (TextView) confirmDialog.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(getTitleTypeface(), Typeface.NORMAL);
                txtPara.setTypeface(getTextTypeface(), Typeface.NORMAL);

                txtTitle.setText(getString(R.string.app_name));
                txtPara.setText(message);

                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

                AlertDialog.Builder alert = new AlertDialog.Builder(ctw);

                alert.setView(confirmDialog);

                // Not cancelable and with no negative button, so the only way out is OK, which
                // always leads to the system permission request.
                alert.setCancelable(false)
                        .setPositiveButton(getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // The system's answer comes back through
                                        // onRequestPermissionsResult with request code 122.
                                        ActivityCompat.requestPermissions(Dashboard_DrawerMain.this,
                                                new String[]{
                                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                                        Manifest.permission.READ_PHONE_STATE
                                                }, 122);

                                        dialog.cancel();

                                    }
                                });

                final AlertDialog alrt = alert.create();

                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int width = alrt.getContext().getResources().getDisplayMetrics().widthPixels;
                        alrt.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {

                                AlertDialog d = (AlertDialog) dialogInterface;
                                try {
                                    View linearLayout = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params =
                                            (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    linearLayout.setLayoutParams(params);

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
                // Checked again because the activity may have started finishing while the dialog
                // was being built.
                if (!isFinishing())
                    alrt.show();
            } else {
                // Logs instead of showing when the activity is already finishing.
                Logger.info(logTag, "Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Asks whether the user enjoys the app: yes opens the app's store page, not happy goes on to
     * the feedback dialog.
     */
    public void showRateUsDialog(final String message) {
        try {
            if (!isFinishing()) {
                LayoutInflater li = LayoutInflater.from(this);
                @SuppressLint("InflateParams")
                final View confirmDialog = li.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) confirmDialog.findViewById(R.id.txtTitle);
                TextView txtPara = (TextView) confirmDialog.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(getTitleTypeface(), Typeface.NORMAL);
                txtPara.setTypeface(getTextTypeface(), Typeface.NORMAL);

                txtTitle.setText(getString(R.string.enjoying_app));
                txtPara.setText(message);
                txtPara.setMovementMethod(LinkMovementMethod.getInstance());

                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alert = new AlertDialog.Builder(ctw);

                alert.setView(confirmDialog);

                alert.setCancelable(true)
                        .setPositiveButton(getString(R.string.yes_sure),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        // The store page is looked up with this app's own package
                                        // name.
                                        AppPrefs.openStorePage(getPackageName(),
                                                Dashboard_DrawerMain.this);

                                        dialog.cancel();

                                    }
                                });

                alert.setCancelable(true)
                        .setNegativeButton(getString(R.string.not_happy),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        // The feedback dialog is built and shown before this one
                                        // is cancelled, so one prompt follows the other directly.
                                        showFeedbackDialog(getString(R.string.feedback_msg));
                                        dialog.cancel();

                                    }
                                });

                final AlertDialog alrt = alert.create();
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int width = alrt.getContext().getResources().getDisplayMetrics().widthPixels;
                        alrt.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {

                                AlertDialog d = (AlertDialog) dialogInterface;
                                try {
                                    View linearLayout = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params =
                                            (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    linearLayout.setLayoutParams(params);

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
                alrt.show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Replays the last push message once, when the IS_SHOW_PUSH_BACK_NOTIFICATION flag is set,
     * picking the dialog from the stored title.
     */
    public void showPushNotificationDialogs() {
        try {
            String title = AppPrefs.getString(
                    "NOTIFICATION_TITLE", getApplicationContext());
            String msg = AppPrefs.getString(
                    "NOTIFICATION_Message", getApplicationContext());
            // Nothing is shown, and the flag is left unchanged, unless the flag is true.
            if (AppPrefs.getBoolean(
                    "IS_SHOW_PUSH_BACK_NOTIFICATION", getApplicationContext())) {

                // A null title shows nothing, but the flag below is still cleared.
                if (title != null) {
                    // Titles are compared ignoring case, so "child device LOCKED!" uses the same
                    // locked dialog as "Child device locked!"; both lock titles use the lock_pause
                    // icon.
                    if (title.equalsIgnoreCase("Child device unlocked!")) {
                        Logger.info(logTag, "------> Device UnLock PopUp");
                        String str = getString(R.string.dashboard_dialog_unlocked);
                        AppPrefs.showIconDialog(str, msg, R.drawable.lock_pause, this);
                    } else if (title.equalsIgnoreCase("Child device locked!")) {
                        String str = getString(R.string.dashboard_dialog_locked);
                        AppPrefs.showIconDialog(str, msg, R.drawable.lock_pause, this);

                    } else if (title.equalsIgnoreCase("Watchlist Contact Alert")) {
                        AppPrefs.showIconDialog(getString(R.string.dashboard_dialog_watchlist), msg,
                                R.drawable.dialog_watchlist_contact, this);
                    } else {
                        // Any other title falls back to the generic push dialog, which also
                        // records the first URL in the message.
                        showPushDialog(title, msg);
                    }
                }
                // Clearing the flag makes each stored message show only once, even though onResume
                // calls this on every resume; an exception thrown before this point leaves the
                // flag set for the next resume.
                AppPrefs.setBoolean(
                        "IS_SHOW_PUSH_BACK_NOTIFICATION", false, getApplicationContext());
            }

        } catch (Exception e) {
            // Exceptions are printed and never reach onResume.
            e.printStackTrace();
        }

    }

    /**
     * Finds the toolbar, drawer and navigation view, wires the drawer toggle, puts the Dashboard
     * fragment into the container and fills the drawer header from AppPrefs.
     */
    public void setupDrawer() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        drawer = (DrawerLayout) findViewById(R.id.drawer);
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        View headerView;


        // The toolbar must be made the support action bar before getSupportActionBar returns
        // anything to style.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(getString(R.string.myfamily));
            getSupportActionBar().a(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(3.0F);
        }
        // This activity receives menu clicks in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        drawer.setStatusBarBackgroundColor(getResources().getColor(android.R.color.transparent));


        // The same app_name string serves as the accessibility description for both the open and
        // the close state of the drawer toggle.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.app_name, R.string.app_name
        );

        drawer.setDrawerListener(toggle);
        toggle.b();
        Fragment fragment = null;
        // The tag comes from Dashboard.logTag, so an instance the fragment manager already holds
        // under that tag is reused and a new Dashboard is made only when none is found.
        String fragTag = Dashboard.logTag;
        fragment = getSupportFragmentManager().b(fragTag);
        if (fragment == null) {
            fragment = new Dashboard();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().b();
        fragmentTransaction.b(R.id.container, fragment, fragTag);
        fragmentTransaction.a();

        // The header is the navigation view's child at index 0.
        headerView = navigationView.a(0);
        TextView tvname = (TextView) headerView.findViewById(R.id.tv_childname);

        ImageView imageView = (ImageView) headerView.findViewById(R.id.iv_dp);

        // The stored ParentName is used when it is neither null nor empty; in both of those cases
        // the header reads "Update Name".
        tvname.setText((AppPrefs.getString("ParentName", getApplicationContext()) != null
                && !AppPrefs.getString("ParentName", getApplicationContext()).isEmpty())
                ? AppPrefs.getString("ParentName",
                this) : "Update Name");

        View layout = headerView.findViewById(R.id.navigationHeader);
        layout.setBackgroundResource(R.color.action_bar_color);
        // A stored relation of "Father" in any letter case gets the parent image, every other
        // value the sub-parent avatar; PARENT_RELATION has to be non-null here because nothing in
        // this method catches the exception equalsIgnoreCase would throw.
        if (AppPrefs.getString("PARENT_RELATION", getApplicationContext()).equalsIgnoreCase("Father")) {
            imageView.setBackgroundResource(R.drawable.parent);
        } else {
            imageView.setBackgroundResource(R.drawable.avatar_subparent);
        }
    }

    /**
     * Finishes the screen when the action bar's e() value matches the myfamily title set in
     * setupDrawer; for any other value it puts the Dashboard fragment back into the container
     * instead of leaving.
     */
    @Override
    public void onBackPressed() {
        try {
            Logger.debug("dashboard", "On back pressed--------------");
            // Both null checks are needed because the action bar, and the value its e() returns,
            // may be absent, and a null would otherwise break toString.
            if (getSupportActionBar() != null && getSupportActionBar().e() != null &&
                    getSupportActionBar().e().toString().equals(getString(R.string.myfamily))) {
                finish();
            } else {

                try {

                    // The tag is Dashboard.logTag, as in setupDrawer, so the Dashboard instance
                    // already held under that tag is reused when there is one.
                    String fragTag = "";
                    fragTag = Dashboard.logTag;
                    Fragment fragment = null;
                    fragment = getSupportFragmentManager().b(fragTag);
                    if (fragment == null) {
                        fragment = new Dashboard();
                    }
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().b();

                    fragmentTransaction.b(R.id.container, fragment, fragTag);

                    fragmentTransaction.a();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // If anything in the outer block throws, the screen finishes, so a press of back still
            // leaves it.
            e.printStackTrace();
            finish();
        }


    }

    /**
     * Receives the connection failures routed by enableAutoManage in setupGoogleSignIn; they are
     * ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull e.c.a.a.c.b_2 connectionResult) {

    }


    /**
     * Sets up the screen in order: the helper and Facebook calls before super.onCreate, then the
     * layout, Google sign-in, the drawer, the intent-driven fragment and finally menu trimming for
     * sub accounts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        FacebookSdk.c(getApplicationContext());
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        // The layout has to be set before setupDrawer, because setupDrawer finds its views by id
        // in it.
        setContentView(R.layout.dashboard_main);
        Logger.info(logTag, "-----------------------------------------------------------------Dashboard open!!");
        // Google sign-in is set up here so that googleApiClient exists before showLogoutDialog can
        // need it.
        setupGoogleSignIn();
        setupDrawer();
        // Recorded only after the screen's setup has succeeded.
        SessionHelper.putBoolean(getApplicationContext(), "AlreadyLoggedIn", true);



        // Registered in addition to the toggle that setupDrawer installed.
        drawer.a(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.e("Method onDrawerSlide", "onDrawerSlide fucntion Called");
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                Log.e("Method onDrawerOpened", "onDrawerOpened fucntion Called");
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                Log.e("Method onDrawerClosed", "onDrawerClosed fucntion Called");
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.e("onDrawerStateChanged", "onDrawerStateChanged fucntion Called");

                // Any change in the drawer's state, such as starting to drag it open, hides the
                // soft keyboard if a view has focus, so the keyboard does not stay over the
                // drawer.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

            }
        });

        // The navigation extra is applied after setupDrawer, so "openinviteparent" or
        // "openaccounts" replaces the Dashboard fragment placed there; any other value or no extra
        // keeps the Dashboard.
        Intent intent = getIntent();
        if (intent != null) {
            String navigation = intent.getStringExtra("navigation");
            if (navigation != null && navigation.equals("openinviteparent")) {
                String fragTag = "ParentsFragment";
                Fragment fragment = null;
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new ParentsFragment();
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .b();
                fragmentTransaction.b(R.id.container, fragment, fragTag);
                fragmentTransaction.a();
            } else if (navigation != null && navigation.equals("openaccounts")) {
                // Unlike setupDrawer, this path does not check getSupportActionBar for null before
                // using it.
                getSupportActionBar().a("Account");
                String fragTag = "ProfileFragment";
                Fragment fragment = null;
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new ProfileFragment();
                }

                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .b();
                fragmentTransaction.b(R.id.container, fragment, fragTag);
                fragmentTransaction.a();
            }
        }

        try {
            // For a ParentType of "Sub" the limitations group is removed from the settings
            // submenu; a null ParentType throws on equals and the catch below leaves the menu
            // unchanged.
            if (AppPrefs.getString("ParentType", this).equals("Sub")) {
                navigationView.getMenu().findItem(R.id.settingsnav).getSubMenu().removeGroup(R.id.limitations);
                navigationView.refreshDrawableState();
                navigationView.c(R.menu.temp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles the tapped item's checked state, then runs the action for its id: a dialog for rate
     * us and logout, a fragment swap into R.id.container for the other known items.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {


        // Flips the checked state, so tapping an item twice clears it again.
        if (menuItem.isChecked()) menuItem.setChecked(false);
        else menuItem.setChecked(true);

        drawer.b();

        Fragment fragment = null;
        String fragTag = "";
        // Every case and the fall-through after the switch return false, which tells
        // NavigationView not to show the item as the selected one.
        switch (menuItem.getItemId()) {


            case R.id.rate_us:

                // Rate us opens a dialog only; the current fragment stays in place.
                showRateUsDialog(getString(R.string.rateus_msg));

                break;
            // Home reuses any Dashboard instance held under its tag, and returns before the shared
            // return below.
            case R.id.nav_item_home:
                fragTag = Dashboard.logTag;
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new Dashboard();
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().b();
                fragmentTransaction.b(R.id.container, fragment, fragTag);
                fragmentTransaction.a();
                return false;


            case R.id.nav_item_help_desk:
                getSupportActionBar().a("Help Desk");
                fragTag = "HelpDeskFragment";
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new HelpDeskFragment();
                }
                FragmentTransaction fragmentTransaction3 = getSupportFragmentManager()
                        .b();
                fragmentTransaction3.b(R.id.container, fragment, fragTag);
                fragmentTransaction3.a();
                break;


            // Errors in the notifications swap are caught here so the listener still returns
            // false.
            case R.id.nav_item_notifications:
                try {
                    getSupportActionBar().a("Notifications");
                    fragTag = "NotificationsFragment";
                    fragment = getSupportFragmentManager().b(fragTag);
                    if (fragment == null) {
                        fragment = new NotificationsFragment();
                    }
                    FragmentTransaction fragmentTransaction4 = getSupportFragmentManager().b();
                    fragmentTransaction4.b(R.id.container, fragment, fragTag);
                    fragmentTransaction4.a();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;


            case R.id.nav_item_parents:
                getSupportActionBar().a("Parents");
                fragTag = "ParentsFragment";
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new ParentsFragment();
                }
                FragmentTransaction fragmentTransaction5 = getSupportFragmentManager()
                        .b();
                fragmentTransaction5.b(R.id.container, fragment, fragTag);
                fragmentTransaction5.a();
                break;

            case R.id.nav_item_parent_profile:
                getSupportActionBar().a("Account");
                fragTag = "ProfileFragment";
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new ProfileFragment();
                }

                FragmentTransaction fragmentTransaction6 = getSupportFragmentManager()
                        .b();
                fragmentTransaction6.b(R.id.container, fragment, fragTag);
                fragmentTransaction6.a();
                break;


            // Logout only opens the confirmation dialog; the actual logout happens when the user
            // confirms it.
            case R.id.nav_item_logout:
                try {
                    String message = getString(R.string.reports_logout);
                    showLogoutDialog(message);
                } catch (Exception e) {
                    Logger.info(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
                return false;
            default:
                return false;
        }

        return false;
    }

    /**
     * Clears the deleteOn preference each time the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppPrefs.setBoolean("deleteOn", false, getApplicationContext());
    }

    /**
     * Acts only on request code 121 and only when the first permission in the result was granted,
     * then shows the FamilyMap fragment, reusing one held under that tag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 121) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                String fragTag = "";
                Fragment fragment = null;
                fragTag = "FamilyMap";
                fragment = getSupportFragmentManager().b(fragTag);
                if (fragment == null) {
                    fragment = new FamilyMapFragment();
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                        .b();
                fragmentTransaction.b(R.id.container, fragment, fragTag);
                fragmentTransaction.a();

            }
        }
    }

    /**
     * Decides on each resume between asking for permissions and replaying a stored push message,
     * never doing both in the same pass.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(logTag, "------------------------onResume");
        // From API 23 permissions are granted at run time, so they are checked here; earlier
        // versions go straight to the push message.
        if (Build.VERSION.SDK_INT >= 23) {
            // If any of phone state, fine location or coarse location is missing, no push message
            // is replayed on this resume.
            if (androidx.core.content.a_2.a(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || androidx.core.content.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || androidx.core.content.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // AppPrefs.shouldShowPermissionDialog decides whether the explanation dialog
                // appears at all while permissions are missing.
                if (AppPrefs.shouldShowPermissionDialog(getApplicationContext())) {
                    showPermissionDialog(getString(R.string.ft_permission));
                }

            } else {
                // Runs only when all three permissions are granted, so stored push messages wait
                // until then.
                showPushNotificationDialogs();
                Log.i(logTag, "manageDialogs");
            }
        } else {
            showPushNotificationDialogs();
            Log.i(logTag, "manageDialogs");
        }


    }

    /**
     * Puts one fixed entry into the saved state bundle before the superclass saves, so the bundle
     * always holds at least that key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(
                "WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }
}

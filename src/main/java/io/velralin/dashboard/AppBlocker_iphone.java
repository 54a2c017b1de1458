/*
 * Loads a child device's iOS app-blocking settings from the server, shows them as a master switch
 * plus eleven per-app switches, and uploads each switch change. onCreate binds views, installs
 * listeners and starts loadAppBlockerList, whose callback positions server entries onto fixed rows
 * and stores each entry's app name for later uploads. Each switch listener sets the shared
 * pendingValue field and starts a worker thread that calls uploadSetting. The isBusy flag holds
 * back uploads while the loader is setting switches, and dataLoaded makes the master switch skip
 * its first change.
 */
package io.velralin.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.Map;

import model.ResponseObject;
import model.appblockerios.AppBlockerModel;
import model.appblockerios.AppModelArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;
import retrofit_services.RequestParams;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;

/**
 * Shows the iOS app blocker settings of the child device and uploads every switch change.
 */

public class AppBlocker_iphone extends AppCompatActivity {
    /**
     * Thin TextViews used as separators under rows; the loader makes one transparent when it hides
     * the row above it. Airdrop and in-app purchase have no separator field.
     */
    TextView safariDivider, cameraDivider, siriDivider, facetimeDivider, itunesDivider, installingDivider, ibooksDivider, podcastsDivider, otherAppsDivider;
    TextView podcastsLabel, installingAppsLabel;
    RelativeLayout contentLayout;
    /**
     * One row per app; the loader sets a row to GONE when its server entry has status "2".
     */
    RelativeLayout itunesLayout, inAppPurchaseLayout, otherAppsLayout, ibooksLayout, podcastsLayout, installingAppsLayout, safariLayout, cameraLayout, siriLayout, facetimeLayout, airdropLayout;
    ProgressWheel progressWheel;
    LinearLayout noRecordsLayout;
    AQuery aQuery;
    /**
     * Server-side app_name keys, set by the loader from each entry's list position and sent by the
     * matching switch listener. Each stays null until the list loads, and also stays null if the
     * server list is too short to reach that position.
     */
    String safariAppName, cameraAppName, siriAppName, facetimeAppName, airdropAppName, itunesAppName, installingAppName, inAppPurchaseAppName, otherAppsAppName, ibooksAppName, podcastsAppName;
    private TextView emptyMessageLabel;
    SharedPreferences preferences;
    /**
     * Shown by the loader once the list has been applied.
     */
    ScrollView scrollLayout;
    /**
     * While true, uploadSetting sends nothing. It is set true in onCreate before the listeners
     * exist and is cleared only by the one-second delayed tasks in loadAppBlockerList, so switch
     * changes made while the list is applied are not sent back.
     */
    boolean isBusy;

    /**
     * Eleven per-app switches plus enableSwitch, the master switch. The per-app switches are
     * enabled or disabled together by the loader and by the master listener.
     */
    SwitchCompat safariSwitch, cameraSwitch, siriSwitch, itunesSwitch, inAppPurchaseSwitch, otherAppsSwitch, facetimeSwitch, airdropSwitch, ibooksSwitch, podcastsSwitch, installingAppsSwitch,
            enableSwitch;
    TextView safariLabel, cameraLabel, siriLabel, itunesLabel, inAppPurchaseLabel, otherAppsLabel,
            facetimeLabel, airdropLabel, ibooksLabel;
    /**
     * Shared by every listener: each one writes 1 (checked) or 0 (unchecked) here, and the worker
     * thread it starts reads the field when it calls uploadSetting.
     */
    int pendingValue = 0;
    /**
     * Set true once the loader has applied the feature status to the master switch. Until then the
     * master listener only flips this flag and uploads nothing.
     */
    boolean dataLoaded = false;

    @Override
    public void onBackPressed() {
        // Goes back to Settings_iphone explicitly with a left-to-right slide, then finishes, so
        // this screen does not stay on the back stack.
        startActivity(new Intent(AppBlocker_iphone.this, Settings_iphone.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow reports android.R.id.home and takes the same route as the Back
        // key; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.app_blocker_iphone);
        // Shows the Up arrow that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.appblocker));
        getSupportActionBar().setElevation(3);
        CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));


        // The listeners read the child id from this private preference file when they upload.
        preferences = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        // Must be set before setListeners and the loader run, because the loader's setChecked
        // calls fire the listeners, and uploadSetting drops any request while this is true.
        isBusy = true;

        // Tracking Purpose
        AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("App Blocker- (iOS)", CommonUtils.getPreference("UserID", getApplicationContext()));


        // Order matters: applyTypefaces and setListeners use the view fields that bindViews fills,
        // so they would throw NullPointerException if run first.
        bindViews();
        applyTypefaces();
        setListeners();


        // Hidden until the load callback finishes, so the switches are not shown in their layout
        // defaults before the server values arrive.
        contentLayout.setVisibility(View.GONE);

        if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
            // Without a connection the list is never requested, isBusy stays true, and later
            // switch changes on this screen are not uploaded.
            loadAppBlockerList();
        } else {
            CommonUtils.showMessage(AppBlocker_iphone.this, getString(R.string.error_device_internet));
            // Offline: the spinner is hidden and the empty-state panel shows the same no-internet
            // text as the message.
            progressWheel.setVisibility(View.GONE);
            noRecordsLayout.setVisibility(View.VISIBLE);
            emptyMessageLabel.setText(getResources().getString(R.string.error_device_internet));
        }

    }

    @Override
    protected void onPause() {
        // Only calls the superclass; this screen holds no state that needs saving on pause.
        super.onPause();
    }


    /**
     * Looks up every view once and keeps it in the fields that the listeners and the loader use.
     * Each cast must match the element type in app_blocker_iphone, or it throws ClassCastException
     * at startup.
     */
    private void bindViews() {

        aQuery = new AQuery(this);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        scrollLayout = (ScrollView) findViewById(R.id.scrollviewLayout);

        safariSwitch = (SwitchCompat) findViewById(R.id.sw_safari);
        cameraSwitch = (SwitchCompat) findViewById(R.id.sw_camera);
        siriSwitch = (SwitchCompat) findViewById(R.id.sw_Siri);
        itunesSwitch = (SwitchCompat) findViewById(R.id.sw_itunestore);

        inAppPurchaseSwitch = (SwitchCompat) findViewById(R.id.sw_inapppurchase);
        otherAppsSwitch = (SwitchCompat) findViewById(R.id.sw_otherapps);
        facetimeSwitch = (SwitchCompat) findViewById(R.id.sw_facetime);
        airdropSwitch = (SwitchCompat) findViewById(R.id.sw_airdrop);
        ibooksSwitch = (SwitchCompat) findViewById(R.id.sw_ibooksStore);
        podcastsSwitch = (SwitchCompat) findViewById(R.id.sw_podcasts);
        // Master switch; its listener uploads under the fixed key "featureStatus" rather than a
        // server app name.
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        installingAppsSwitch = (SwitchCompat) findViewById(R.id.sw_installingApps);

        safariLabel = (TextView) findViewById(R.id.txtsafari);
        facetimeLabel = (TextView) findViewById(R.id.txtfacetime);
        cameraLabel = (TextView) findViewById(R.id.txtCamera);
        siriLabel = (TextView) findViewById(R.id.txtSiri);
        airdropLabel = (TextView) findViewById(R.id.txtairdrop);

        itunesLabel = (TextView) findViewById(R.id.tv_itunestore);
        inAppPurchaseLabel = (TextView) findViewById(R.id.txt_inapppurchase);
        otherAppsLabel = (TextView) findViewById(R.id.tv_otherapps);
        ibooksLabel = (TextView) findViewById(R.id.tv_ibooksStore);
        podcastsLabel = (TextView) findViewById(R.id.tv_podcasts);
        installingAppsLabel = (TextView) findViewById(R.id.tv_installingApps);


        // Empty-state panel; only the offline branch of onCreate makes it visible.
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        emptyMessageLabel = (TextView) findViewById(R.id.tv_emptysentence);

        // Separators are typed as TextView here, so the layout elements with these ids must be
        // TextViews.
        safariDivider = (TextView) findViewById(R.id.view_below_safari);
        cameraDivider = (TextView) findViewById(R.id.view_below_camera);
        siriDivider = (TextView) findViewById(R.id.view_below_Siri);
        facetimeDivider = (TextView) findViewById(R.id.view_below_facetime);
        itunesDivider = (TextView) findViewById(R.id.view_below_itunestore);
        installingDivider = (TextView) findViewById(R.id.view_below_installingApps);
        ibooksDivider = (TextView) findViewById(R.id.view_below_ibooksStore);
        otherAppsDivider = (TextView) findViewById(R.id.view_below_otherapps);
        podcastsDivider = (TextView) findViewById(R.id.view_below_podcasts);

        safariLayout = (RelativeLayout) findViewById(R.id.rl_safari);
        cameraLayout = (RelativeLayout) findViewById(R.id.rl_Camera);
        siriLayout = (RelativeLayout) findViewById(R.id.rl_Siri);


        itunesLayout = (RelativeLayout) findViewById(R.id.rl_itunestore);

        // Outer container that onCreate hides and the load callbacks show again.
        contentLayout = (RelativeLayout) findViewById(R.id.container);


        inAppPurchaseLayout = (RelativeLayout) findViewById(R.id.rl_inapppurchase);
        otherAppsLayout = (RelativeLayout) findViewById(R.id.rl_otherapps);
        facetimeLayout = (RelativeLayout) findViewById(R.id.rl_facetime);
        airdropLayout = (RelativeLayout) findViewById(R.id.rl_airdrop);
        ibooksLayout = (RelativeLayout) findViewById(R.id.rl_ibooksStore);
        podcastsLayout = (RelativeLayout) findViewById(R.id.rl_podcasts);
        installingAppsLayout = (RelativeLayout) findViewById(R.id.rl_installingApps);


    }

    /**
     * Applies the font from FontUtils to all eleven per-app labels. The master switch and the
     * empty-state text keep their layout fonts.
     */
    private void applyTypefaces() {
        safariLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        facetimeLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        cameraLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        siriLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        airdropLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        itunesLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        inAppPurchaseLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        otherAppsLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        ibooksLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        podcastsLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
        installingAppsLabel.setTypeface(FontUtils.getTypeface(AppBlocker_iphone.this), Typeface.NORMAL);
    }


    // set listeners for all switches
    private void setListeners() {

        /**
         * Master switch: turns the whole feature on or off.
         * The first change (made while the list loads) is not uploaded.
         */
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // The first time this fires, during loading, dataLoaded is false; the else branch
                // only sets it, so the server's own value is not sent back. The loader also sets
                // dataLoaded itself, since setChecked does not fire when the state is unchanged.
                if (dataLoaded) {
                    SharedPreferences.Editor editor = preferences.edit();
                    // Turning the feature on re-enables the eleven per-app switches that the
                    // loader disabled when the status was "0".
                    if (isChecked) {
                        pendingValue = 1;
                        safariSwitch.setEnabled(true);
                        cameraSwitch.setEnabled(true);
                        siriSwitch.setEnabled(true);
                        itunesSwitch.setEnabled(true);
                        inAppPurchaseSwitch.setEnabled(true);
                        otherAppsSwitch.setEnabled(true);
                        facetimeSwitch.setEnabled(true);
                        airdropSwitch.setEnabled(true);
                        ibooksSwitch.setEnabled(true);
                        podcastsSwitch.setEnabled(true);
                        installingAppsSwitch.setEnabled(true);
                    } else {
                        // The unchecked branch only records 0; the per-app switches keep their
                        // current enabled state.
                        pendingValue = 0;
                    }

                    // Commits an editor that was opened above; no values are put into it in this
                    // listener.
                    editor.apply();

                    // Each change gets its own short-lived thread. The value travels through
                    // pendingValue, so a second toggle before this thread reads the field replaces
                    // the value it sends.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // The master switch uses the literal key "featureStatus", which
                                // makes uploadSetting build its parameters with the
                                // "featureStatus" type instead of "other".
                                uploadSetting(preferences.getString("ChildID", ""), "featureStatus", pendingValue);

                                progressWheel.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();
                } else {
                    // Reached only on the first change that happens before dataLoaded is set, so
                    // that change is consumed here and never uploaded.
                    dataLoaded = true;
                }
            }
        });


        // Per-app listener, and the pattern that the ten listeners after it repeat: store 1 or 0,
        // then upload on a worker thread under the name taken from the server list. Block1 index 0
        // supplies safariAppName.
        safariSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                // Example: the user turns Safari on, so pendingValue becomes 1 and the thread
                // sends feature_status 1 with safariAppName.
                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                // uploadSetting itself enqueues an async call; this thread only keeps the
                // preference read and the network check off the UI thread.
                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            // If safariAppName is still null, uploadSetting throws inside its own
                            // try, catches it there, and sends nothing.
                            uploadSetting(preferences.getString("ChildID", ""), safariAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // FaceTime row; its name comes from block1 index 3.
        facetimeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            uploadSetting(preferences.getString("ChildID", ""), facetimeAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }).start();


            }
        });

        // Camera row; its name comes from block1 index 1.
        cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            uploadSetting(preferences.getString("ChildID", ""), cameraAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // Siri row; its name comes from block1 index 2.
        siriSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            uploadSetting(preferences.getString("ChildID", ""), siriAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // iTunes Store row; its name comes from block2 index 0.
        itunesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            uploadSetting(preferences.getString("ChildID", ""), itunesAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // In-app purchase row; its name comes from block2 index 2.
        inAppPurchaseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            uploadSetting(preferences.getString("ChildID", ""), inAppPurchaseAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // Other apps row; its name comes from block3 index 0, the only block3 entry the loader
        // reads.
        otherAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {


                        try {
                            uploadSetting(preferences.getString("ChildID", ""), otherAppsAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // AirDrop row; its name comes from block1 index 4.
        airdropSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {


                        try {
                            uploadSetting(preferences.getString("ChildID", ""), airdropAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // Installing apps row; its name comes from block2 index 1.
        installingAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {


                        try {
                            uploadSetting(preferences.getString("ChildID", ""), installingAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // Podcasts row; its name comes from block2 index 4.
        podcastsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {


                        try {
                            uploadSetting(preferences.getString("ChildID", ""), podcastsAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });

        // iBooks Store row; its name comes from block2 index 3.
        ibooksSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    pendingValue = 1;
                } else {
                    pendingValue = 0;
                }

                new Thread(new Runnable() {

                    @Override
                    public void run() {


                        try {
                            uploadSetting(preferences.getString("ChildID", ""), ibooksAppName, pendingValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


            }
        });


    }


    /**
     * Sends one setting for one child. The listeners call it from worker threads, so its only
     * direct UI work, the no-internet message, is posted with runOnUiThread. The response is
     * handled in the Retrofit callback. Every exception in building or enqueuing the call is
     * caught and printed, so a failure here never reaches the calling thread.
     */
    public void uploadSetting(final String child_id, final String app_name, final int feature_status) {
        try {

            // Skips the whole request while the list is loading or has just been applied; see
            // isBusy. Nothing is queued, so a change dropped here is never sent later.
            if (!isBusy) {
                Logger.log("AppBlockerIphone", "Sending Request: " + app_name);

                if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
                    Map<String, String> params = null;

                    // A null app_name throws NullPointerException here, and the outer catch
                    // swallows it, so a switch whose name was never loaded sends nothing.
                    if (app_name.equals("featureStatus")) {
                        // The last argument tells RequestParams which kind of setting this is:
                        // "featureStatus" for the master switch, "other" for any per-app name.
                        params = RequestParams.build(child_id, app_name, feature_status, "featureStatus");
                    } else {
                        params = RequestParams.build(child_id, app_name, feature_status, "other");
                    }

                    // The child id is sent as its own argument and also passed into
                    // RequestParams.build.
                    Call<ResponseObject> call = ServerTask.getInstance().getApiService().uploadIOSAppBlocker(child_id, params);
                    // enqueue returns at once. Retrofit on Android runs these callbacks on the
                    // main thread, which is why they can touch views directly.
                    call.enqueue(new Callback<ResponseObject>() {
                        @Override
                        public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                            progressWheel.setVisibility(View.GONE);
                            // Only an HTTP 200 with a non-null body whose own status_code is 200
                            // counts as success. A 200 with a null body or another status_code
                            // ends silently, with no message.
                            if (response.code() == 200) {
                                ResponseObject example = response.body();
                                if (example != null) {
                                    if (example.getStatus_code() == 200) {
                                        try {
                                            // Wrapped in its own try so that an analytics failure
                                            // is only logged and the confirmation toast below
                                            // still shows.
                                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Feature Used", "AppBlocker Added", "", "App Blocker- (iOS)", CommonUtils.getPreference("UserID", getApplicationContext()));
                                        } catch (Exception e) {
                                            Logger.log("AppBlockerIphone", "FT-GA: " + e.getMessage());
                                            e.printStackTrace();
                                        }
                                        // Success toast using the plzsync string.
                                        Toast.makeText(getApplicationContext(), getString(R.string.plzsync), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                // Any HTTP status other than 200 gives the generic error message.
                                CommonUtils.showMessage(AppBlocker_iphone.this, getString(R.string.error_something_wrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseObject> call, Throwable t) {
                            // Network or conversion failure: hide the spinner and show the same
                            // generic error.
                            progressWheel.setVisibility(View.GONE);
                            CommonUtils.showMessage(AppBlocker_iphone.this, getString(R.string.error_something_wrong));
                        }
                    });


                } else {
                    // uploadSetting runs on a worker thread, so the message must be posted to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showMessage(AppBlocker_iphone.this, getString(R.string.error_device_internet));
                        }
                    });
                }

            }
        } catch (Exception e) {
            // Catches any exception from the steps above, including a null app_name, and only
            // prints it.
            e.printStackTrace();
        }

    }

    /**
     * Fetches the app blocker list and applies it. It first sets the master switch and the enabled
     * state from feature_status, then sets dataLoaded, then fills each row by its position in
     * three lists: block1, block2 and block3. Every outcome except an HTTP status other than 200
     * clears isBusy one second later, which opens uploadSetting to user changes.
     */
    private void loadAppBlockerList() {
        try {
            // The spinner stays visible until one of the callbacks hides it.
            progressWheel.setVisibility(View.VISIBLE);

            // The id is read through CommonUtils.getPreference rather than the preferences field
            // that the listeners use for the upload.
            final String parent_id = CommonUtils.getPreference("ChildID", getApplicationContext());
            Call<AppBlockerModel> call = ServerTask.getInstance().getApiService().getIOSAppBlockerList(parent_id);
            call.enqueue(new Callback<AppBlockerModel>() {
                @Override
                public void onResponse(Call<AppBlockerModel> call, Response<AppBlockerModel> response) {
                    // Hidden and shown for every response, whatever its HTTP status.
                    progressWheel.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);


                    // Anything other than HTTP 200 goes to the generic error branch at the end of
                    // this method.
                    if (response.code() == 200) {
                        AppBlockerModel example = response.body();
                        // A null body or a status_code other than 200 counts as an unpaired device
                        // and leaves this screen.
                        if (example != null && example.getStatus_code() == 200) {

                            // Each block is a list of entries with app_name, display_name and
                            // app_status. The code that follows reads only the positions it maps
                            // to rows.
                            String featureStatus = example.getResponse().getFeature_status();
                            ArrayList<AppModelArray> apps1 = example.getResponse().getApps().getBlock1();
                            ArrayList<AppModelArray> apps2 = example.getResponse().getApps().getBlock2();
                            ArrayList<AppModelArray> apps3 = example.getResponse().getApps().getBlock3();

                            // Only the exact string "0" means the feature is off. Any other value,
                            // including "2", takes the else branch and enables the switches.
                            if (featureStatus.equals("0")) {
                                safariSwitch.setEnabled(false);
                                cameraSwitch.setEnabled(false);
                                siriSwitch.setEnabled(false);
                                itunesSwitch.setEnabled(false);
                                inAppPurchaseSwitch.setEnabled(false);
                                otherAppsSwitch.setEnabled(false);
                                facetimeSwitch.setEnabled(false);
                                airdropSwitch.setEnabled(false);
                                ibooksSwitch.setEnabled(false);
                                podcastsSwitch.setEnabled(false);
                                installingAppsSwitch.setEnabled(false);

                                // setChecked fires the master listener only if the checked state
                                // actually changes. When it fires, dataLoaded is still false, so
                                // that listener only sets the flag.
                                enableSwitch.setChecked(false);

                            } else {
                                safariSwitch.setEnabled(true);
                                cameraSwitch.setEnabled(true);
                                siriSwitch.setEnabled(true);
                                itunesSwitch.setEnabled(true);
                                inAppPurchaseSwitch.setEnabled(true);
                                otherAppsSwitch.setEnabled(true);
                                facetimeSwitch.setEnabled(true);
                                airdropSwitch.setEnabled(true);
                                ibooksSwitch.setEnabled(true);
                                podcastsSwitch.setEnabled(true);
                                installingAppsSwitch.setEnabled(true);
                                // Turning the master switch on here happens before dataLoaded is
                                // set below, so it is not uploaded.
                                enableSwitch.setChecked(true);
                            }
                            // Set here as well because the setChecked above may not have fired the
                            // listener. From now on each master toggle is uploaded, once isBusy
                            // clears.
                            dataLoaded = true;
                            /**
                             * Go block-wise: set each app's switch and label, and hide its row in case of status = 2
                             */

                            /**
                             * Block1 , start processing
                             */


                            for (int i = 0; i < apps1.size(); i++) {
                                // App status: "2" hides the row, "0" unchecks the switch, any
                                // other value checks it. These setChecked calls fire the per-app
                                // listeners, but isBusy is still true, so nothing is sent.
                                String status = apps1.get(i).getApp_status();
                                String appDisplayName = apps1.get(i).getDisplay_name();

                                // Block1 positions 0 to 4 map to Safari, Camera, Siri, FaceTime
                                // and AirDrop. Entries past index 4 are ignored, and a shorter
                                // list leaves the later name fields null.
                                if (i == 0) {
                                    safariAppName = apps1.get(i).getApp_name();
                                    // Example: an entry at index 0 with status "2" hides the
                                    // Safari row and clears its separator. The name and label are
                                    // still set, but the switch is not changed.
                                    if (status.equals("2")) {
                                        safariLayout.setVisibility(View.GONE);
                                        safariDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        safariSwitch.setChecked(false);
                                    } else {
                                        safariSwitch.setChecked(true);
                                    }
                                    safariLabel.setText(appDisplayName);
                                } else if (i == 1) {
                                    cameraAppName = apps1.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        cameraLayout.setVisibility(View.GONE);
                                        cameraDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        cameraSwitch.setChecked(false);
                                    } else {
                                        cameraSwitch.setChecked(true);
                                    }
                                    cameraLabel.setText(appDisplayName);
                                } else if (i == 2) {
                                    siriAppName = apps1.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        siriLayout.setVisibility(View.GONE);
                                        siriDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        siriSwitch.setChecked(false);
                                    } else {
                                        siriSwitch.setChecked(true);
                                    }
                                    siriLabel.setText(appDisplayName);
                                } else if (i == 3) {
                                    facetimeAppName = apps1.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        facetimeLayout.setVisibility(View.GONE);
                                        facetimeDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        facetimeSwitch.setChecked(false);
                                    } else {
                                        facetimeSwitch.setChecked(true);
                                    }
                                    facetimeLabel.setText(appDisplayName);
                                } else if (i == 4) {
                                    airdropAppName = apps1.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        airdropLayout.setVisibility(View.GONE);
                                        // AirDrop has no separator field, so this branch sets the
                                        // background of the already hidden row itself.
                                        airdropLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        airdropSwitch.setChecked(false);
                                    } else {
                                        airdropSwitch.setChecked(true);
                                    }
                                    airdropLabel.setText(appDisplayName);
                                }
                            }

                            /**
                             * Block2, start processing
                             */


                            for (int i = 0; i < apps2.size(); i++) {
                                String status = apps2.get(i).getApp_status();
                                String appDisplayName = apps2.get(i).getDisplay_name();
                                // Block2 positions: 0 iTunes Store, 1 installing apps, 2 in-app
                                // purchase, 3 iBooks Store, 4 podcasts. The else-if chain tests
                                // them in a different order, but each index still selects exactly
                                // one row.
                                if (i == 0) {
                                    itunesAppName = apps2.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        itunesLayout.setVisibility(View.GONE);
                                        itunesDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        itunesSwitch.setChecked(false);
                                    } else {
                                        itunesSwitch.setChecked(true);
                                    }
                                    itunesLabel.setText(appDisplayName);
                                } else if (i == 3) {
                                    ibooksAppName = apps2.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        ibooksLayout.setVisibility(View.GONE);
                                        ibooksDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        ibooksSwitch.setChecked(false);
                                    } else {
                                        ibooksSwitch.setChecked(true);
                                    }
                                    ibooksLabel.setText(appDisplayName);
                                } else if (i == 1) {
                                    installingAppName = apps2.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        installingAppsLayout.setVisibility(View.GONE);
                                        installingDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        installingAppsSwitch.setChecked(false);
                                    } else {
                                        installingAppsSwitch.setChecked(true);
                                    }
                                    installingAppsLabel.setText(appDisplayName);
                                } else if (i == 4) {
                                    podcastsAppName = apps2.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        podcastsLayout.setVisibility(View.GONE);
                                        podcastsDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        podcastsSwitch.setChecked(false);
                                    } else {
                                        podcastsSwitch.setChecked(true);
                                    }
                                    podcastsLabel.setText(appDisplayName);
                                } else if (i == 2) {
                                    inAppPurchaseAppName = apps2.get(i).getApp_name();
                                    // The in-app purchase row has no separator, so status "2" only
                                    // hides the row.
                                    if (status.equals("2")) {
                                        inAppPurchaseLayout.setVisibility(View.GONE);

                                    } else if (status.equals("0")) {
                                        inAppPurchaseSwitch.setChecked(false);
                                    } else {
                                        inAppPurchaseSwitch.setChecked(true);
                                    }
                                    inAppPurchaseLabel.setText(appDisplayName);
                                }

                            }


                            /**
                             * Block3, start processing
                             */

                            for (int i = 0; i < apps3.size(); i++) {
                                // Only block3 index 0, the other apps row, is read; any further
                                // entries are ignored.
                                String status = apps3.get(i).getApp_status();
                                String appDisplayName = apps3.get(i).getDisplay_name();
                                if (i == 0) {
                                    otherAppsAppName = apps3.get(i).getApp_name();
                                    if (status.equals("2")) {
                                        otherAppsLayout.setVisibility(View.GONE);
                                        otherAppsDivider.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                                    } else if (status.equals("0")) {
                                        otherAppsSwitch.setChecked(false);
                                    } else {
                                        otherAppsSwitch.setChecked(true);
                                    }
                                    otherAppsLabel.setText(appDisplayName);
                                }
                            }


                            // Shown last, after every row has its label and switch state.
                            try {
                                scrollLayout.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // An unpaired or unexpected response returns to Settings_iphone. The
                            // delayed isBusy reset below is still posted after finish.
                            Toast.makeText(AppBlocker_iphone.this, getString(R.string.device_notpaired), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(AppBlocker_iphone.this, Settings_iphone.class));
                            finish();
                        }
                        // The one-second delay lets the listener threads started by the setChecked
                        // calls above reach uploadSetting while isBusy is still true, so the
                        // loaded values are not sent back. After the delay, user changes are
                        // uploaded.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isBusy = false;
                            }
                        }, 1000);

                    } else {
                        // This branch does not clear isBusy, so after an HTTP error no switch
                        // change on this screen is uploaded.
                        progressWheel.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        CommonUtils.showMessage(AppBlocker_iphone.this, getString(R.string.error_something_wrong));
                    }

                }

                @Override
                public void onFailure(Call<AppBlockerModel> call, Throwable t) {
                    // On failure the rows keep their layout defaults, but isBusy is still cleared
                    // after one second, so changes made afterwards are uploaded.
                    progressWheel.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    CommonUtils.showMessage(AppBlocker_iphone.this, getString(R.string.error_something_wrong));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isBusy = false;
                        }
                    }, 1000);
                }
            });

        } catch (Exception e) {
            // Reached if building or enqueuing the call throws. isBusy is cleared on the same
            // one-second delay, so later toggles can still upload.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isBusy = false;
                }
            }, 1000);
            e.printStackTrace();
        }

    }
}

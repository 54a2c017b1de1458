/*
 * Lets a parent see and change which iOS features are blocked for the selected child. It starts
 * from a locally stored payload, which it parses into seven flags; a set flag shows its switch
 * off. The master switch comes from the cached "app_blocker" feature, and renderAppleUI can
 * repaint everything from a server model. Saving through the add menu builds a new payload from
 * the switches and sends it through AppBlockerAlertViewModel only if a flag differs, then stores
 * it locally on success; syncBlockerState then posts the master switch through ControlsViewModel
 * when it differs from the cache. Both view-model results are observed from onCreate, and most
 * paths end in showMessageDialog, whose OK button finishes the activity.
 */
package screens.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;

import cache.ControlsCache;
import cache.IosAppBlockerElleVel;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.velralin.dashboard.R;

import java.util.ArrayList;

import model.appblocker.AppBlockerAndroidModel;
import model.appblockerios.AppBlockerModel;
import model.appblockerios.AppModelArray;
import model.appblockerios.request.AppBlockerRequest;
import model.appblockerios.request.AppNameRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import seldaLin.models.ControlsListRebornModel;
import seldaLin.models.iosAppBlocker.AppBlockerIos;
import seldaLin.models.iosAppBlocker.IosAppsBlockerData;
import seldaLin.viewmodel.AppBlockerAlertViewModel;
import seldaLin.viewmodel.ControlsViewModel;

import screens.interfaces.AppBlockerView;
import screens.presenters.AbstractActivity;

import zentaTix.YumyAppPusher;

/**
 * Implements the AppBlockerView callbacks; the two analytics hooks and renderUI for the Android
 * model have empty bodies here, so the work is done by the iOS rendering and the progress, error
 * and logout callbacks.
 */
public class AppBlocker_iphone extends AbstractActivity implements AppBlockerView {

    /**
     * isLoading is set true in onCreate and cleared only at the end of renderAppleUI. While it is
     * true, updateAppStatus returns without acting, so the setChecked calls made while rendering
     * server data are not treated as user edits. uiReady gates the master switch listener.
     * noChangeSubmitted carries the nothing-changed case from submitBlockerSettings to
     * syncBlockerState, which reports it and resets it.
     */
    boolean isLoading, uiReady, noChangeSubmitted = false;
    /**
     * Per-feature app names taken by position from the server lists in renderAppleUI and passed to
     * updateAppStatus by the switch listeners; they stay null until renderAppleUI has run.
     * extraAppName is read from the fourth entry of the second list.
     */
    String childId, safariAppName, cameraAppName, siriAppName, itunesAppName, inAppPurchaseAppName, otherAppsAppName, installingAppName, extraAppName;
    /**
     * Master switch state, 1 for on and 0 for off. syncBlockerState compares it with the cached
     * feature state to decide whether to post an update, and handleFeatureUpdate writes it back to
     * the cache on success.
     */
    int enabledState = 0;
    AQuery aQuery;
    ScrollView scrollView;
    /**
     * Scratch value shared by every switch listener; each sets it to 1 for checked or 0 for
     * unchecked just before passing it on, so it only holds the last toggle seen.
     */
    int toggleState = 0;
    SwitchCompat safariSwitch, cameraSwitch, siriSwitch, itunesSwitch, inAppPurchaseSwitch, otherAppsSwitch, enableSwitch,
            installingAppsSwitch;
    private TextView emptySentenceText;
    RelativeLayout containerLayout;
    ProgressWheel progressWheel;
    MenuItem addMenuItem;
    /**
     * Opened in onCreate from the "VelraLin" preferences file with mode 0.
     */
    SharedPreferences preferences;
    LinearLayout noRecordsLayout;
    RelativeLayout safariRow, cameraRow, siriRow, itunesStoreRow,
            inAppPurchaseRow, otherAppsRow, installingAppsRow;
    TextView safariLabel, cameraLabel, siriLabel, itunesLabel, inAppPurchaseLabel,
            otherAppsLabel, installingAppsLabel, viewBelowSafari, viewBelowCamera,
            viewBelowSiri, viewBelowItunes, viewBelowInstalling, viewBelowOther;
    ControlsViewModel controlsViewModel;
    /**
     * Cached "app_blocker" feature row, loaded in renderStoredBlockerUI only when a stored iOS row
     * exists. It decides the master switch and supplies the identifier for the cache update in
     * handleFeatureUpdate.
     */
    ControlsListRebornModel appBlockerFeature;
    String defaultStatus = "0";
    /**
     * Locally stored row for this child as loaded at start; its id and child id are copied into
     * the row written after a successful save.
     */
    AppBlockerIos storedIosBlocker;
    /**
     * currentBlockerData is the payload as loaded; it is the baseline for hasBlockerChanges and
     * must exist before saving. pendingBlockerData is built from the switches on each save and is
     * what gets sent and stored. In both, true means the feature is blocked.
     */
    IosAppsBlockerData currentBlockerData, pendingBlockerData;
    /**
     * Its sendAppBlockerStatus posts the payload, and its getAlertStatus LiveData delivers the
     * boolean outcome to handleIosSaveResult.
     */
    AppBlockerAlertViewModel iosBlockerViewModel;

    /**
     * Receives the outcome of controlsViewModel.updateSettings, posted by syncBlockerState. On
     * success the cached feature value is set to enabledState, so later comparisons in
     * syncBlockerState see the new state; that cache write is skipped when no feature row or
     * identifier was loaded. On failure only a toast is added. Either way the wheel is hidden and
     * the closing dialog is shown.
     */
    private void handleFeatureUpdate(Boolean aBoolean) {
        if (aBoolean) {
            if (appBlockerFeature != null && appBlockerFeature.getIdentifier() != null) {
                ControlsCache.Companion.getInstance(this).updateFeatureValue(childId,
                        appBlockerFeature.getIdentifier(), enabledState, "");
            }
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
        showMessageDialog(getString(R.string.app_blocker_alert_content_1));
    }

    /**
     * Called with the result of sendAppBlockerStatus. On success the local Room row keeps its id
     * and child id and takes the submitted payload. The master switch is synced whether or not the
     * save worked. storedIosBlocker is non-null here because submitting requires
     * currentBlockerData, which is only set from a stored row.
     */
    private void handleIosSaveResult(Boolean aBoolean) {
        if (!aBoolean) {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        } else {
            AppBlockerIos updatedBlocker = new AppBlockerIos();
            updatedBlocker.setChild_id(storedIosBlocker.getChild_id());
            updatedBlocker.setId(storedIosBlocker.getId());
            // The payload is stored as a Gson JSON string, the same form renderStoredBlockerUI
            // parses back into IosAppsBlockerData at start.
            updatedBlocker.setMdm_payload(new Gson().toJson(pendingBlockerData));
            IosAppBlockerElleVel.Companion.getInstance(this).updateAppBlocker(updatedBlocker);
        }
        syncBlockerState();
    }

    /**
     * Runs from the add menu item after onOptionsItemSelected has checked the network and that
     * currentBlockerData is loaded, since hasBlockerChanges dereferences it. It builds
     * pendingBlockerData from the switches and wraps it as a request. It then sends the request,
     * or, when no flag differs, goes straight to syncBlockerState so a master switch change can
     * still be saved.
     */
    private void submitBlockerSettings() {
        // A feature is blocked when its switch is off
        boolean cameraBlocked = !cameraSwitch.isChecked();
        boolean otherAppsBlocked = !otherAppsSwitch.isChecked();
        boolean inAppPurchaseBlocked = !inAppPurchaseSwitch.isChecked();
        boolean installingAppsBlocked = !installingAppsSwitch.isChecked();
        boolean itunesBlocked = !itunesSwitch.isChecked();
        boolean safariBlocked = !safariSwitch.isChecked();
        boolean siriBlocked = !siriSwitch.isChecked();
        // The constructor is positional, so this argument order must match the parameter order of
        // IosAppsBlockerData; swapping two arguments would save the wrong features as blocked.
        pendingBlockerData = new IosAppsBlockerData(
                cameraBlocked,
                otherAppsBlocked,
                inAppPurchaseBlocked,
                installingAppsBlocked,
                itunesBlocked,
                safariBlocked,
                siriBlocked
        );
        // The body takes the form {"apps":[{"child_id":...,"mdm_payload":"..."}]}. mdm_payload is
        // put as a string holding the Gson JSON rather than as a nested object, so it appears
        // escaped inside the outer JSON.
        JSONObject requestBody = new JSONObject();
        JSONObject appsPayload = new JSONObject();
        JSONArray appsArray = new JSONArray();
        try {
            requestBody.put("child_id", childId);
            requestBody.put("mdm_payload", new Gson().toJson(pendingBlockerData));
            appsArray.put(requestBody);
            appsPayload.put("apps", appsArray);
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        // The wheel is shown before either branch and is hidden later by hideProgressBar, in
        // handleFeatureUpdate or in syncBlockerState.
        showProgressBar();
        // Example: the loaded payload has safari true (blocked) and the user turns the Safari
        // switch on, so pendingBlockerData has safari false and the payload is sent. If every
        // switch still matches, only the master state is checked.
        if (hasBlockerChanges()) {
            iosBlockerViewModel.sendAppBlockerStatus(appsPayload.toString());
        } else {
            // This flag lets syncBlockerState show the nothing-to-change alert, instead of the
            // closing dialog, when the master switch also did not change.
            noChangeSubmitted = true;
            syncBlockerState();
        }
    }

    /**
     * Applies the configured default typeface in normal style to the seven feature labels;
     * renderAppleUI later supplies their display text.
     */
    private void applyLabelTypeface() {
        safariLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
        cameraLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
        siriLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
        itunesLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
        inAppPurchaseLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
        otherAppsLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
        installingAppsLabel.setTypeface(AppConfig2.getDefaultTypeface(this), Typeface.NORMAL);
    }

    /**
     * Called in onCreate after renderStoredBlockerUI, so the setChecked calls made while restoring
     * stored state do not reach these listeners; later programmatic changes from renderAppleUI do.
     */
    private void setupListeners() {
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When offline, the toggle is refused with an alert and the switch is set back to
                // its previous value.
                if (isNetworkAvailable()) {
                    // The first change seen while uiReady is false only sets uiReady, so that
                    // change is not applied to enabledState or to the feature switches.
                    // renderAppleUI and setSwitchesEnabled set uiReady themselves.
                    if (uiReady) {
                        SharedPreferences.Editor editor = preferences.edit();
                        // Turning the master on sets enabledState to 1 and enables the seven
                        // feature switches. Turning it off sets 0 and disables them without
                        // changing their checked state, so a save still records each switch's
                        // position. Nothing is posted here; the new state goes out only on save,
                        // through syncBlockerState.
                        if (isChecked) {
                            enabledState = 1;
                            toggleState = 1;
                            safariSwitch.setEnabled(true);
                            cameraSwitch.setEnabled(true);
                            siriSwitch.setEnabled(true);
                            itunesSwitch.setEnabled(true);
                            inAppPurchaseSwitch.setEnabled(true);
                            otherAppsSwitch.setEnabled(true);
                            installingAppsSwitch.setEnabled(true);
                        } else {
                            enabledState = 0;
                            toggleState = 0;
                            safariSwitch.setEnabled(false);
                            cameraSwitch.setEnabled(false);
                            siriSwitch.setEnabled(false);
                            itunesSwitch.setEnabled(false);
                            inAppPurchaseSwitch.setEnabled(false);
                            otherAppsSwitch.setEnabled(false);
                            installingAppsSwitch.setEnabled(false);
                        }
                        editor.apply();
                    } else {
                        uiReady = true;
                    }
                } else {
                    showAlertDialog(getString(R.string.error_device_internet));
                    enableSwitch.setChecked(!isChecked);
                }
            }
        });

        // Each feature listener maps checked to 1 and unchecked to 0 and passes it on with the app
        // name from the server list; updateAppStatus ignores the call while isLoading is true.
        safariSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(safariAppName, toggleState);
            }
        });

        cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(cameraAppName, toggleState);
            }
        });

        siriSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(siriAppName, toggleState);
            }
        });

        itunesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(itunesAppName, toggleState);
            }
        });

        inAppPurchaseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(inAppPurchaseAppName, toggleState);
            }
        });

        otherAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(otherAppsAppName, toggleState);
            }
        });

        installingAppsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleState = 1;
                } else {
                    toggleState = 0;
                }
                updateAppStatus(installingAppName, toggleState);
            }
        });
    }

    /**
     * Binds the layout views to fields and must run before applyLabelTypeface,
     * renderStoredBlockerUI and setupListeners, which all use these fields. The view_below_ ids
     * are bound as TextView and serve as dividers whose background renderAppleUI clears.
     */
    private void findViews() {
        aQuery = new AQuery(this);
        progressWheel = findViewById(R.id.pw);
        scrollView = findViewById(R.id.scrollviewLayout);
        safariSwitch = findViewById(R.id.sw_safari);
        cameraSwitch = findViewById(R.id.sw_camera);
        siriSwitch = findViewById(R.id.sw_Siri);
        itunesSwitch = findViewById(R.id.sw_itunestore);
        inAppPurchaseSwitch = findViewById(R.id.sw_inapppurchase);
        otherAppsSwitch = findViewById(R.id.sw_otherapps);
        enableSwitch = findViewById(R.id.sw_enable);
        installingAppsSwitch = findViewById(R.id.sw_installingApps);
        safariLabel = findViewById(R.id.txtsafari);
        cameraLabel = findViewById(R.id.txtCamera);
        siriLabel = findViewById(R.id.txtSiri);
        itunesLabel = findViewById(R.id.tv_itunestore);
        inAppPurchaseLabel = findViewById(R.id.txt_inapppurchase);
        otherAppsLabel = findViewById(R.id.tv_otherapps);
        installingAppsLabel = findViewById(R.id.tv_installingApps);
        noRecordsLayout = findViewById(R.id.ll_Norecords);
        emptySentenceText = (TextView) findViewById(R.id.tv_emptysentence);
        viewBelowSafari = findViewById(R.id.view_below_safari);
        viewBelowCamera = findViewById(R.id.view_below_camera);
        viewBelowSiri = findViewById(R.id.view_below_Siri);
        viewBelowItunes = findViewById(R.id.view_below_itunestore);
        viewBelowInstalling = findViewById(R.id.view_below_installingApps);
        viewBelowOther = findViewById(R.id.view_below_otherapps);
        safariRow = findViewById(R.id.rl_safari);
        cameraRow = findViewById(R.id.rl_Camera);
        siriRow = findViewById(R.id.rl_Siri);
        itunesStoreRow = findViewById(R.id.rl_itunestore);
        containerLayout = findViewById(R.id.container);
        inAppPurchaseRow = findViewById(R.id.rl_inapppurchase);
        otherAppsRow = findViewById(R.id.rl_otherapps);
        installingAppsRow = findViewById(R.id.rl_installingApps);
    }

    /**
     * Per-toggle handler. It does nothing while isLoading is true and alerts when offline;
     * otherwise it shows the wheel and fills a request object. The id "featureStatus" builds an
     * AppBlockerRequest carrying only the status, and any other id, null included, builds an
     * AppNameRequest with the app name and status. Exceptions are printed and swallowed.
     */
    public void updateAppStatus(String appId, int status) {
        try {
            if (!isLoading) {
                if (isNetworkAvailable()) {
                    showProgressBar();
                    if (appId != null && appId.equals("featureStatus")) {
                        AppBlockerRequest featureRequest = new AppBlockerRequest();
                        featureRequest.setFeature_status(status);
                    } else {
                        AppLogger.logWarning("AppBlockerIphone", "App Name: " + appId);
                        AppNameRequest appNameRequest = new AppNameRequest();
                        appNameRequest.setApp_name(appId);
                        appNameRequest.setApp_status(status);
                    }
                } else {
                    showAlertDialog(getString(R.string.error_device_internet));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the screen from local data during onCreate. The stored row is looked up by the
     * child id parsed as an int, so a non-numeric saved id throws here. Each switch is checked
     * when its flag is false: a payload with camera true and siri false shows Camera off and Siri
     * on. The master switch follows the cached feature state.
     */
    public void renderStoredBlockerUI() {
        containerLayout.setVisibility(View.VISIBLE);
        storedIosBlocker = IosAppBlockerElleVel.Companion.getInstance(this).getAppBlocker(Integer.parseInt(childId));
        if (storedIosBlocker != null) {
            currentBlockerData = new Gson().fromJson(storedIosBlocker.getMdm_payload(), IosAppsBlockerData.class);
            Log.d("AppBlockerIphone", "renderAppleUIReborn: " + new Gson().toJson(currentBlockerData));
            // When no stored row exists, appBlockerFeature stays null and the master switch block
            // below is skipped.
            appBlockerFeature = ControlsCache.Companion.getInstance(this).getFeature(childId, "app_blocker");
            // A payload that Gson parses to null leaves the switches at their layout defaults and
            // keeps currentBlockerData null, so a later save shows the something-wrong alert.
            if (currentBlockerData != null) {
                if (currentBlockerData.getSafari()) {
                    safariSwitch.setChecked(false);
                } else {
                    safariSwitch.setChecked(true);
                }
                if (currentBlockerData.getCamera()) {
                    cameraSwitch.setChecked(false);
                } else {
                    cameraSwitch.setChecked(true);
                }
                if (currentBlockerData.getSiri()) {
                    siriSwitch.setChecked(false);
                } else {
                    siriSwitch.setChecked(true);
                }
                if (currentBlockerData.getItunesStore()) {
                    itunesSwitch.setChecked(false);
                } else {
                    itunesSwitch.setChecked(true);
                }
                if (currentBlockerData.getInstallingApps()) {
                    installingAppsSwitch.setChecked(false);
                } else {
                    installingAppsSwitch.setChecked(true);
                }
                if (currentBlockerData.getInappPurchases()) {
                    inAppPurchaseSwitch.setChecked(false);
                } else {
                    inAppPurchaseSwitch.setChecked(true);
                }
                if (currentBlockerData.getExternalApps()) {
                    otherAppsSwitch.setChecked(false);
                } else {
                    otherAppsSwitch.setChecked(true);
                }
            }
        }
        // Only a state of exactly 1 turns the master on; a null state or any other value turns it
        // off and disables the feature switches. setSwitchesEnabled also sets uiReady, so the next
        // master change counts as a user edit.
        if (appBlockerFeature != null && appBlockerFeature.getIdentifier() != null) {
            if (appBlockerFeature.getState() != null && appBlockerFeature.getState().intValue() == 1) {
                enableSwitch.setChecked(true);
                enabledState = 1;
                setSwitchesEnabled(Boolean.TRUE);
            } else {
                enableSwitch.setChecked(false);
                enabledState = 0;
                setSwitchesEnabled(Boolean.FALSE);
            }
        }
        hideProgressBar();
    }

    @Override
    public void appBlockerAddedAnalytics() {
    }

    /**
     * Replaces the loading wheel with the empty-state layout and the no-internet message.
     */
    @Override
    public void showNoInternetError() {
        progressWheel.setVisibility(View.GONE);
        noRecordsLayout.setVisibility(View.VISIBLE);
        emptySentenceText.setText(getString(R.string.error_device_internet));
    }

    @Override
    public void syncFailedAnalytics() {
    }

    /**
     * Shows the standard closing dialog: not cancelable, titled with the app name, with one button
     * that cancels the dialog and finishes the activity. It is skipped when the activity is
     * finishing. Any exception is logged and swallowed, so no dialog appears.
     */
    public void showMessageDialog(String message) {
        try {
            if (!isFinishing()) {
                View view = LayoutInflater.from(this).inflate(R.layout.general_dialog, null);
                TextView title = view.findViewById(R.id.txtTitle);
                TextView paragraph = view.findViewById(R.id.txtPara2);
                title.setTypeface(Utils2.getRobotoMediumFont(getBaseContext()), Typeface.NORMAL);
                paragraph.setTypeface(AppConfig2.getDefaultTypeface(getBaseContext()), Typeface.NORMAL);
                title.setText(getString(R.string.app_name));
                paragraph.setText(message);
                // The dialog is themed with the Holo light no-action-bar dialog style through a
                // ContextThemeWrapper.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
                builder.setView(view);
                builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.ok_button),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        finish();
                                    }
                                });
                Dialog alert11 = builder.create();
                // Both resource flags must read "yes" for the tablet sizing. The screen width is
                // read now but applied in onShow, once the dialog window and its content view
                // exist.
                if (getString(R.string.isTablet).equals("yes")
                        && getString(R.string.is600).equals("yes")) {
                    try {
                        final int width = alert11.getContext().getResources().getDisplayMetrics().widthPixels;
                        alert11.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                AlertDialog dialog1 = (AlertDialog) dialog;
                                try {
                                    View container = dialog1.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
                                    // The content is sized to four fifths of the screen width and
                                    // centred, so a width of 1600 px becomes 1280 px. The window
                                    // background is made transparent so only the inflated layout
                                    // is drawn.
                                    params.width = width * 4 / 5;
                                    params.gravity = Gravity.CENTER;
                                    container.setLayoutParams(params);
                                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Without window focus the dialog is built but not shown, so nothing finishes the
                // activity on this path.
                if (hasWindowFocus() && !isFinishing()) {
                    alert11.show();
                }
            } else {
                AppLogger.logInfo("AppBlockerIphone", "Activity already destroyed");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.i("AppBlockerIphone", "Exception: " + e1.getMessage());
        }
    }

    /**
     * Back finishes the activity without saving, so unsaved switch changes are dropped.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void renderUI(AppBlockerAndroidModel androidModel) {
    }

    /**
     * Order matters here: views are found before typefaces and stored state are applied, and
     * listeners are attached only after the stored state is rendered. isLoading is set true before
     * rendering, so updateAppStatus stays inactive until renderAppleUI clears it. The two
     * observers route save results to handleFeatureUpdate and handleIosSaveResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_blocker_iphone);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_2));
            getSupportActionBar().setElevation(3.0F);
        }
        controlsViewModel = new ViewModelProvider(this).get(ControlsViewModel.class);
        iosBlockerViewModel = new ViewModelProvider(this).get(AppBlockerAlertViewModel.class);
        YumyAppPusher.INSTANCE.trackScreen("app-blocker-iphone-screen");
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        preferences = getSharedPreferences("VelraLin", 0);
        isLoading = true;
        // The child id is read from saved strings under "ChildID"; renderStoredBlockerUI parses it
        // as an int, while the request bodies send it as a string.
        childId = Utils2.getSavedString("ChildID", this);
        findViews();
        applyLabelTypeface();
        renderStoredBlockerUI();
        setupListeners();
        controlsViewModel.getControlsStatusData().observe(this, aBoolean -> handleFeatureUpdate(aBoolean));
        iosBlockerViewModel.getAlertStatus().observe(this, aBoolean -> handleIosSaveResult(aBoolean));
    }

    /**
     * Home behaves like back. The add item saves only when online and a stored payload was loaded;
     * the event is reported as handled in every branch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.add) {
            if (isNetworkAvailable()) {
                if (currentBlockerData != null) {
                    submitBlockerSettings();
                } else {
                    showAlertDialog(getString(R.string.alert_something_wrong));
                }
            } else {
                showAlertDialog(getString(R.string.alert_check_internet));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Repaints from a server response. Status "200" sets the master switch from feature_status,
     * where "0" means off and disables the feature switches, and fills each row from the block
     * lists by position. "eX00401" logs the user out; any other response with a message shows it
     * in the empty-state layout, and the rest show a generic error. Unless the activity is
     * finishing, isLoading is cleared at the end.
     */
    @Override
    public void renderAppleUI(AppBlockerModel iosModel) {
        if (!isFinishing()) {
            containerLayout.setVisibility(View.VISIBLE);
            Log.d("AppBlockerIphone", "renderAppleUI: " + new Gson().toJson(iosModel));
            if (iosModel != null && iosModel.getStatus().equalsIgnoreCase("200")) {
                String featureState = iosModel.getData().getFeature_status();
                ArrayList<AppModelArray> block1Apps = iosModel.getData().getApps().getBlock1();
                ArrayList<AppModelArray> block2Apps = iosModel.getData().getApps().getBlock2();
                ArrayList<AppModelArray> block3Apps = iosModel.getData().getApps().getBlock3();
                if (featureState != null && featureState.equals("0")) {
                    safariSwitch.setEnabled(false);
                    cameraSwitch.setEnabled(false);
                    siriSwitch.setEnabled(false);
                    itunesSwitch.setEnabled(false);
                    inAppPurchaseSwitch.setEnabled(false);
                    otherAppsSwitch.setEnabled(false);
                    installingAppsSwitch.setEnabled(false);
                    // The master setChecked runs before uiReady is set, so if uiReady was still
                    // false the listener only sets uiReady and leaves enabledState alone.
                    // setChecked calls the listener only when the checked state actually changes.
                    enableSwitch.setChecked(false);
                    uiReady = true;
                } else {
                    safariSwitch.setEnabled(true);
                    cameraSwitch.setEnabled(true);
                    siriSwitch.setEnabled(true);
                    itunesSwitch.setEnabled(true);
                    inAppPurchaseSwitch.setEnabled(true);
                    otherAppsSwitch.setEnabled(true);
                    installingAppsSwitch.setEnabled(true);
                    enableSwitch.setChecked(true);
                    uiReady = true;
                }
                // block1 is read by index: 0 is Safari, 1 Camera, 2 Siri, and further entries are
                // ignored. App status "2" hides the row and clears its divider, "0" unchecks the
                // switch, and any other value checks it. The feature listeners fire here but do
                // nothing, since isLoading is still true.
                if (block1Apps != null) {
                    for (int i = 0; i < block1Apps.size(); i++) {
                        String appStatus = block1Apps.get(i).getApp_status();
                        String displayName = block1Apps.get(i).getDisplay_name();
                        if (i == 0) {
                            safariAppName = block1Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                safariRow.setVisibility(View.GONE);
                                viewBelowSafari.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            } else if (appStatus.equals("0")) {
                                safariSwitch.setChecked(false);
                            } else {
                                safariSwitch.setChecked(true);
                            }
                            safariLabel.setText(displayName);
                        } else if (i == 1) {
                            cameraAppName = block1Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                cameraRow.setVisibility(View.GONE);
                                viewBelowCamera.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            } else if (appStatus.equals("0")) {
                                cameraSwitch.setChecked(false);
                            } else {
                                cameraSwitch.setChecked(true);
                            }
                            cameraLabel.setText(displayName);
                        } else if (i == 2) {
                            siriAppName = block1Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                siriRow.setVisibility(View.GONE);
                                viewBelowSiri.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            } else if (appStatus.equals("0")) {
                                siriSwitch.setChecked(false);
                            } else {
                                siriSwitch.setChecked(true);
                            }
                            siriLabel.setText(displayName);
                        }
                    }
                }
                // block2 indexes are 0 for iTunes Store, 1 for installing apps and 2 for in-app
                // purchases; 3 only supplies extraAppName, and 4 and beyond are ignored. The
                // branches are not in index order, but each index matches at most one of them.
                if (block2Apps != null) {
                    for (int i = 0; i < block2Apps.size(); i++) {
                        String appStatus = block2Apps.get(i).getApp_status();
                        String displayName = block2Apps.get(i).getDisplay_name();
                        if (i == 0) {
                            itunesAppName = block2Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                itunesStoreRow.setVisibility(View.GONE);
                                viewBelowItunes.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            } else if (appStatus.equals("0")) {
                                itunesSwitch.setChecked(false);
                            } else {
                                itunesSwitch.setChecked(true);
                            }
                            itunesLabel.setText(displayName);
                        } else if (i == 3) {
                            extraAppName = block2Apps.get(i).getApp_name();
                        } else if (i == 1) {
                            installingAppName = block2Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                installingAppsRow.setVisibility(View.GONE);
                                viewBelowInstalling.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            } else if (appStatus.equals("0")) {
                                installingAppsSwitch.setChecked(false);
                            } else {
                                installingAppsSwitch.setChecked(true);
                            }
                            installingAppsLabel.setText(displayName);
                        } else if (i == 4) {
                        } else if (i == 2) {
                            inAppPurchaseAppName = block2Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                // The in-app purchase row has no divider field, so only the row is
                                // hidden.
                                inAppPurchaseRow.setVisibility(View.GONE);
                            } else if (appStatus.equals("0")) {
                                inAppPurchaseSwitch.setChecked(false);
                            } else {
                                inAppPurchaseSwitch.setChecked(true);
                            }
                            inAppPurchaseLabel.setText(displayName);
                        }
                    }
                }
                // block3 uses only index 0, for the other-apps row.
                if (block3Apps != null) {
                    for (int i = 0; i < block3Apps.size(); i++) {
                        String appStatus = block3Apps.get(i).getApp_status();
                        String displayName = block3Apps.get(i).getDisplay_name();
                        if (i == 0) {
                            otherAppsAppName = block3Apps.get(i).getApp_name();
                            if (appStatus.equals("2")) {
                                otherAppsRow.setVisibility(View.GONE);
                                viewBelowOther.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            } else if (appStatus.equals("0")) {
                                otherAppsSwitch.setChecked(false);
                            } else {
                                otherAppsSwitch.setChecked(true);
                            }
                            otherAppsLabel.setText(displayName);
                        }
                    }
                }
                // Within this method the scroll view becomes visible only on the "200" path; the
                // error paths show the empty-state layout instead.
                try {
                    scrollView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (iosModel != null && iosModel.getStatus().equalsIgnoreCase("eX00401")) {
                logoutUser3();
            } else if (iosModel != null && iosModel.getMessage() != null) {
                progressWheel.setVisibility(View.GONE);
                noRecordsLayout.setVisibility(View.VISIBLE);
                emptySentenceText.setText(iosModel.getMessage());
            } else {
                progressWheel.setVisibility(View.GONE);
                noRecordsLayout.setVisibility(View.VISIBLE);
                emptySentenceText.setText(getString(R.string.error_something_wrong));
            }
            isLoading = false;
        }
    }

    /**
     * Status "200" shows the standard blocker message; any other status shows the message passed
     * in.
     */
    @Override
    public void showCustomMessage(String message, String status) {
        if (status.equals("200")) {
            showAlertDialog(getString(R.string.app_blocker_alert_content_1));
        } else {
            showAlertDialog(message);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Only toggles the wheel's visibility; shows and hides are not counted, so one hide clears any
     * number of earlier shows.
     */
    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Enables or disables all seven feature switches, sets the master switch to match, and marks
     * uiReady so the user's later master toggles are applied. Passing a null Boolean would throw
     * on unboxing.
     */
    private void setSwitchesEnabled(Boolean enabled) {
        if (enabled) {
            safariSwitch.setEnabled(true);
            cameraSwitch.setEnabled(true);
            siriSwitch.setEnabled(true);
            itunesSwitch.setEnabled(true);
            inAppPurchaseSwitch.setEnabled(true);
            otherAppsSwitch.setEnabled(true);
            installingAppsSwitch.setEnabled(true);
            enableSwitch.setChecked(true);
        } else {
            safariSwitch.setEnabled(false);
            cameraSwitch.setEnabled(false);
            siriSwitch.setEnabled(false);
            itunesSwitch.setEnabled(false);
            inAppPurchaseSwitch.setEnabled(false);
            otherAppsSwitch.setEnabled(false);
            installingAppsSwitch.setEnabled(false);
            enableSwitch.setChecked(false);
        }
        uiReady = true;
    }

    /**
     * Second step of a save, reached after the payload result or directly when no flag changed. It
     * compares the cached "app_blocker" state with enabledState: a cached 1 with the master now
     * off posts child_id, feature_id, identifier, state 0 and value through updateSettings, and
     * handleFeatureUpdate takes over. When the states are equal, it shows either the one-time
     * nothing-to-change alert, resetting the flag, or the closing dialog.
     */
    private void syncBlockerState() {
        ControlsListRebornModel featureModel = ControlsCache.Companion.getInstance(this).getFeature(childId, "app_blocker");
        if (featureModel != null && featureModel.getState() != null) {
            if (featureModel.getState().intValue() != enabledState) {
                JSONObject controlData = new JSONObject();
                try {
                    controlData.put("child_id", childId);
                    controlData.put("feature_id", featureModel.getFeature_id());
                    controlData.put("identifier", featureModel.getIdentifier());
                    controlData.put("state", enabledState);
                    controlData.put("value", featureModel.getValue());
                    controlsViewModel.updateSettings(controlData.toString());
                } catch (Exception e) {
                    showMessageDialog(getString(R.string.app_blocker_alert_content_1));
                }
            } else {
                if (noChangeSubmitted) {
                    showAlertDialog(getString(R.string.there_nothing_to_change));
                    noChangeSubmitted = false;
                } else {
                    showMessageDialog(getString(R.string.app_blocker_alert_content_1));
                }
                hideProgressBar();
            }
        } else {
            // Without a cached feature row or state, the closing dialog is shown and the master
            // switch state is not posted.
            showMessageDialog(getString(R.string.app_blocker_alert_content_1));
        }
    }

    /**
     * The save menu is inflated only when online; offline, no add item is created and an alert is
     * shown. Returning true displays the menu in both cases.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isNetworkAvailable()) {
            getMenuInflater().inflate(R.menu.add_rule,
                    menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        } else {
            showAlertDialog(getString(R.string.alert_check_internet));
        }
        return true;
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    /**
     * Uses the same logout path that renderAppleUI takes for the "eX00401" status.
     */
    @Override
    public void logoutUser() {
        logoutUser3();
    }

    /**
     * Compares the seven flags of the loaded payload with the one just built and returns at the
     * first difference; for example, a change only to installingApps returns true at the second
     * check. The master switch is not compared. Both fields must be non-null, which the save path
     * ensures before calling.
     */
    public boolean hasBlockerChanges() {
        if (currentBlockerData.getExternalApps() != pendingBlockerData.getExternalApps()) {
            return true;
        } else if (currentBlockerData.getInstallingApps() != pendingBlockerData.getInstallingApps()) {
            return true;
        } else if (currentBlockerData.getCamera() != pendingBlockerData.getCamera()) {
            return true;
        } else if (currentBlockerData.getSiri() != pendingBlockerData.getSiri()) {
            return true;
        } else if (currentBlockerData.getItunesStore() != pendingBlockerData.getItunesStore()) {
            return true;
        } else if (currentBlockerData.getSafari() != pendingBlockerData.getSafari()) {
            return true;
        } else
            return currentBlockerData.getInappPurchases() != pendingBlockerData.getInappPurchases();
    }

}

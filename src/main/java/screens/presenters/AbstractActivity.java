/*
 * Groups helpers an activity inherits by extending this class: a receiver that turns
 * "show_snackBar" broadcasts into a chat snackbar, font loaders, a connectivity check, two modal
 * message dialogs, a session-expiry logout and a launcher for the in-app purchase screen. The
 * receiver is registered from attachBaseContext, so it can receive broadcasts before onCreate
 * runs. onDestroy unregisters whichever of the two receiver fields was set and clears it. Both
 * dialog builders share one layout and the same tablet widening step, and differ only in what the
 * OK button does. Logout wipes local data and preferences, opens the login screen and finishes
 * this activity.
 */
package screens.presenters;

import aaaa.activities.HandleInappActivity;
import aaaa.activities.LoginActivity;
import app.helpers.PrefsUtils;
import broadcast.LocalBroadcastHelper;
import dbhelper.DatabaseManager;
import io.velralin.dashboard.R;
import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;
import scheduling.WorkManagerHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;

import zentaTix.ui.SupportChatRebornActivity;

public class AbstractActivity extends AppCompatActivity {
    /**
     * Log tag used by the dialog helpers when they log an exception or skip showing.
     */
    String tag = "AbstractActivity";
    private Dialog dialog = null;
    /**
     * Only one of these two fields is set, depending on the SDK level at registration. onDestroy
     * uses the non-null one to decide which unregister call applies.
     */
    private BroadcastReceiver localMessageReceiver = null;
    private BroadcastReceiver messageReceiver = null;

    // Android 13+ registers a non-exported receiver; older versions listen for local broadcasts
    private void registerMessageReceiver() {
        // TIRAMISU is API 33. On that level and above, the receiver goes through the context's
        // registerReceiver with the "show_snackBar" action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The sender's display name comes from the "name" extra and is placed in the
                    // snackbar text.
                    String message = intent.getStringExtra("name").toString();
                    // The Open action starts this prepared intent, which tells the chat screen
                    // through from_notification=true that it was opened from this prompt.
                    Intent intent1 = new Intent(context, SupportChatRebornActivity.class);
                    intent1.putExtra("from_notification", true);
                    // android.R.id.content is the activity's root content view, so the snackbar
                    // appears on whichever screen is currently showing.
                    Snackbar.make(findViewById(android.R.id.content), "You got a new message from " + message, Snackbar.LENGTH_SHORT)
                            .setAction("Open", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(intent1);
                                }
                            }).setActionTextColor(ContextCompat.getColor(context, R.color.green))
                            .setTextColor(ContextCompat.getColor(context, R.color.white))
                            .show();
                }
            }, new IntentFilter("show_snackBar"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Same snackbar and Open action as the branch above; only the delivery path differs,
            // going through the app's local broadcast helper.
            localMessageReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            String message = intent.getStringExtra("name").toString();
                            Intent intent1 = new Intent(context, SupportChatRebornActivity.class);
                            intent1.putExtra("from_notification", true);
                            Snackbar.make(findViewById(android.R.id.content), "You got a new message from " + message, Snackbar.LENGTH_SHORT)
                                    .setAction("Open", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(intent1);
                                        }
                                    }).setActionTextColor(ContextCompat.getColor(context, R.color.green))
                                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                                    .show();
                        }
                    };
            LocalBroadcastHelper.getInstance(this)
                    .registerReceiver(localMessageReceiver, new IntentFilter("show_snackBar"));
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Registering here rather than in onCreate lets the receiver catch broadcasts as soon as
        // the base context is attached.
        registerMessageReceiver();

    }

    @Override
    protected void onDestroy() {
        // The null checks tell the API 33+ path apart from the local-broadcast path. Each field is
        // cleared after unregistering so it no longer points at a removed receiver.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }
        if (localMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localMessageReceiver);
            localMessageReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Uses the system-wide display metrics rather than this activity's resources. The float
     * product is truncated, so with density 2.625 a value of 10 dp gives 26.25 and returns 26 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Each call builds a new Typeface from the asset file; nothing is cached between calls.
     */
    public Typeface getDosisSemiBoldTypeface() {
        return Typeface.createFromAsset(getAssets(), "Dosis-SemiBold.ttf");

    }

    public Typeface getRobotoLightTypeface() {
        return Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf");

    }

    /**
     * Resolves the font from the app's res/font resources through ResourcesCompat, not from an
     * asset path.
     */
    public Typeface getRobotoRegularTypeface() {
        return ResourcesCompat.getFont(this, R.font.roboto_regular);
    }

    public Typeface getRobotoMediumTypeface() {
        return ResourcesCompat.getFont(this, R.font.roboto_medium);
    }

    /**
     * Returns the same asset font as getRobotoLightTypeface.
     */
    public Typeface getRobotoLightFallbackTypeface() {
        return Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf");
    }

    /**
     * Returns the same res/font entry as getRobotoRegularTypeface.
     */
    public Typeface getRobotoRegularFallbackTypeface() {
        return ResourcesCompat.getFont(this, R.font.roboto_regular);

    }

    /**
     * Returns false when the connectivity service is missing or there is no active network.
     * Otherwise it reports whether the active network is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows a non-cancelable dialog titled with the app name, whose OK button only closes it.
     * Nothing appears if the activity is finishing or lacks window focus. Exceptions while
     * building are printed and logged, not rethrown, so the caller gets no signal that the dialog
     * was skipped.
     */
    public void showAlertDialog(String alertMsg) {
        try {
            if (!isFinishing()) {
                LayoutInflater inflater = LayoutInflater.from(this);
                // The layout is inflated without a parent because the dialog builder attaches it
                // through setView.
                View layout = inflater.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
                TextView txtPara2 = (TextView) layout.findViewById(R.id.txtPara2);
                // Title and body fonts come from app-wide helpers given the base context, not from
                // the typeface getters in this class.
                txtTitle.setTypeface(Utils2.getRobotoMediumFont(getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(AppConfig2.getDefaultTypeface(getBaseContext()), Typeface.NORMAL);

                txtTitle.setText(AbstractActivity.this.getString(R.string.app_name));
                txtPara2.setText(alertMsg);
                // The Holo light dialog theme without an action bar sets the frame the custom
                // layout sits in.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
                builder.setView(layout);
                // setCancelable(false) stops back presses and outside taps from dismissing the
                // dialog, which leaves OK as the only way to close it.
                builder.setCancelable(false)
                        .setPositiveButton(AbstractActivity.this.getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });


                Dialog dialog = builder.create();

                // The widening step runs only when both the isTablet and is600 string resources
                // equal "yes". Resource qualifiers therefore decide which devices get it.
                if (getString(R.string.isTablet).equals("yes")) {
                    if ((getString(R.string.is600).equals("yes"))) {
                        try {
                            // The screen width is read once, when the dialog is built, and
                            // captured for the show listener.
                            final int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog1) {
                                    AlertDialog alertDialog = (AlertDialog) dialog1;
                                    try {
                                        View view = alertDialog.getWindow().getDecorView().findViewById(android.R.id.content);
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                        // The content view is set to four fifths of the captured
                                        // width and centered. For example, a 1200 px wide screen
                                        // gives (1200 * 4) / 5 = 960 px.
                                        params.width = (width * 4) / 5;
                                        params.gravity = Gravity.CENTER;
                                        view.setLayoutParams(params);
                                        // A transparent window background removes the default
                                        // dialog frame, so only the custom layout is visible.
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Focus and finishing are checked again just before showing. Without window focus
                // the dialog is silently dropped.
                if (this.hasWindowFocus() && !isFinishing()) {
                    dialog.show();
                }
            } else {
                //activity already destroyed
                AppLogger.logInfo(tag, "Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(tag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Ends the session. It clears the child and parent tables, shows the session-expired toast,
     * marks the user as not logged in, wipes preferences, sets comingFromLogout, and calls the
     * work manager handler. It then opens the login screen and finishes this activity.
     */
    protected void logoutUser3() {
        DatabaseManager.getInstance(getApplicationContext()).clearChildren();
        DatabaseManager.getInstance(getApplicationContext()).clearParents();
        Toast.makeText(getApplicationContext(),
                getString(R.string.alert_session_expire), Toast.LENGTH_LONG)
                .show();
        Utils2.saveBoolean("AlreadyLoggedIn", false, getApplicationContext());

        Intent intent = new Intent(AbstractActivity.this,
                LoginActivity.class);
        AbstractActivity.this.overridePendingTransition(
                R.anim.slide_from_left, R.anim.slide_to_right);


        //clear all records from SP
        PrefsUtils.clearAll(this);

        // This line must come after clearAll; placed before it, the wipe would erase the flag.
        PrefsUtils.putBoolean(this, "comingFromLogout", true);


        WorkManagerHandler.instance.prepare(this);


        // finish() follows startActivity, so this screen is removed once the login screen is
        // launched.
        startActivity(intent);
        finish();
    }


    /**
     * Same dialog and widening logic as showAlertDialog, except that OK also triggers
     * onBackPressed, so confirming the message leaves the current screen.
     */
    public void showBackAlertDialog(String alertMsg) {
        try {
            if (!isFinishing()) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View layout = inflater.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
                TextView txtPara2 = (TextView) layout.findViewById(R.id.txtPara2);
                txtTitle.setTypeface(Utils2.getRobotoMediumFont(getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(AppConfig2.getDefaultTypeface(getBaseContext()), Typeface.NORMAL);

                txtTitle.setText(AbstractActivity.this.getString(R.string.app_name));
                txtPara2.setText(alertMsg);

                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
                builder.setView(layout);
                builder.setCancelable(false)
                        .setPositiveButton(AbstractActivity.this.getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                                // The dialog is cancelled first so it is closed before back
                                // navigation runs.
                                onBackPressed();
                            }
                        });


                Dialog dialog = builder.create();

                // Same widening as in showAlertDialog: four fifths of the screen width, centered,
                // when both flags are "yes".
                if (getString(R.string.isTablet).equals("yes")) {
                    if ((getString(R.string.is600).equals("yes"))) {
                        try {
                            final int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog1) {
                                    AlertDialog alertDialog = (AlertDialog) dialog1;
                                    try {
                                        View view = alertDialog.getWindow().getDecorView().findViewById(android.R.id.content);
                                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                                        params.width = (width * 4) / 5;
                                        params.gravity = Gravity.CENTER;
                                        view.setLayoutParams(params);
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Rechecked just before showing; without window focus the dialog is not displayed.
                if (this.hasWindowFocus() && !isFinishing()) {
                    dialog.show();
                }
            } else {
                //activity already destroyed
                AppLogger.logInfo(tag, "Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(tag, "Exception: " + e.getMessage());
        }
    }


    /**
     * Every branch starts HandleInappActivity with the same slide-up transition. The plan checks
     * only decide whether the child package id is logged.
     */
    protected void openInappScreen() {


        // package_name defaults to "free". Only the exact spellings premium, PREMIUM, trial and
        // TRIAL match, so a stored "Premium" falls to the outer else.
        if (PrefsUtils.getString2(this, "package_name", "free").equals("premium") ||
                PrefsUtils.getString2(this, "package_name", "free").equals("PREMIUM") ||
                PrefsUtils.getString2(this, "package_name", "free").equals("trial") ||
                PrefsUtils.getString2(this, "package_name", "free").equals("TRIAL")


        ) {
            AppLogger.logInfo("CHILD_PKG", PrefsUtils.getInt2(this, "child_pkg_id", 5) + "");

            // child_pkg_id defaults to 5 when unset. Values 1 and 6 take the first branch, which
            // launches the same screen as the else branch.
            if (PrefsUtils.getInt2(this, "child_pkg_id", 5) == 1 || PrefsUtils.getInt2(this, "child_pkg_id", 5) == 6) {

                Intent intent = new Intent(this, HandleInappActivity.class);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.transition_slide_in_up,
                        R.anim.transition_slide_out_up);
            } else {
                Intent intent = new Intent(this, HandleInappActivity.class);
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.transition_slide_in_up,
                        R.anim.transition_slide_out_up);
            }
        } else {

            Intent intent = new Intent(this, HandleInappActivity.class);
            this.startActivity(intent);
            this.overridePendingTransition(R.anim.transition_slide_in_up,
                    R.anim.transition_slide_out_up);
        }


    }


}

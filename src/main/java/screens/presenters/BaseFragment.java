/*
 * Fragment counterpart of the activity helpers: yyyy-MM-dd date formatting and parsing, font
 * loaders, a connectivity check, a modal message dialog, a session-expiry logout and an in-app
 * purchase screen launcher. The font, network and logout helpers work through the context field,
 * so setViewAndContext must be called first. Until then context is null and those calls throw. The
 * methods that touch the host activity check getActivity() first and do nothing when the fragment
 * is detached.
 */
package screens.presenters;

import aaaa.activities.HandleInappActivity;
import aaaa.activities.LoginActivity;
import app.helpers.PrefsUtils;
import app.velralin.AppLogger;
import app.velralin.Utils2;
import scheduling.WorkManagerHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import io.velralin.dashboard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BaseFragment extends Fragment {
    /**
     * Set only through setViewAndContext; the helpers below read this field rather than the
     * fragment's getContext().
     */
    View view;
    Context context;
    /**
     * Log tag used by showAlertDialog.
     */
    String tag = "AbstractActivity";
    private Dialog dialog = null;

    public void setViewAndContext(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Returns the date the given number of days before now as yyyy-MM-dd in the English locale. 0
     * gives today, 1 gives yesterday, and a negative value moves forward. Calendar.add crosses
     * month and year boundaries, so one day before the first of a month gives the last day of the
     * previous month.
     */
    public String getDateDaysAgo(int days) {

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        Date date = cal.getTime();
        cal.add(Calendar.DATE, -days);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH);
        String date1 = dateFormat.format(cal.getTime());
        Log.e("Summary Date", "date is " + date1);
        return date1;
    }

    /**
     * Needs context set; each call reads the asset file again.
     */
    public Typeface getDosisSemiBoldTypeface() {
        return Typeface.createFromAsset(context.getAssets(), "Dosis-SemiBold.ttf");

    }

    public Typeface getRobotoRegularTypeface() {
        return ResourcesCompat.getFont(context, R.font.roboto_regular);
    }

    public Typeface getRobotoMediumTypeface() {
        return ResourcesCompat.getFont(context, R.font.roboto_medium);
    }

    /**
     * Returns the same res/font entry as getRobotoRegularTypeface.
     */
    public Typeface getRobotoRegularFallbackTypeface() {
        return ResourcesCompat.getFont(context, R.font.roboto_regular);

    }

    /**
     * Same rule as the activity version, using the stored context: a missing service or no active
     * network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs only while the fragment is attached to an activity. Unlike logoutUser3 in
     * AbstractActivity, no database tables are cleared. comingFromLogout is written after clearAll
     * so it survives the wipe, and the host activity is finished after the login screen is
     * started.
     */
    protected void logoutUser2() {
        if (getActivity() != null) {
            Toast.makeText(context,
                    getString(R.string.alert_session_expire), Toast.LENGTH_LONG)
                    .show();

            Utils2.saveBoolean("AlreadyLoggedIn", false, context);

            PrefsUtils.clearAll(context);
            PrefsUtils.putBoolean(requireActivity(), "comingFromLogout", true);

            WorkManagerHandler.instance.prepare(context);

            Intent intent = new Intent(getActivity(),
                    LoginActivity.class);
            getActivity().overridePendingTransition(
                    R.anim.slide_from_left, R.anim.slide_to_right);
            startActivity(intent);
            getActivity().finish();
        }
    }


    /**
     * Same non-cancelable app-name dialog as the activity version. Its fonts come from this
     * fragment's getters, so context must be set; any failure is printed and logged, not thrown.
     */
    public void showAlertDialog(String alertMsg) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View layout = inflater.inflate(R.layout.general_dialog, null);

                TextView txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
                TextView txtPara2 = (TextView) layout.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(getRobotoMediumTypeface(), Typeface.NORMAL);
                txtPara2.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
                txtTitle.setText(getString(R.string.app_name));
                txtPara2.setText(alertMsg);

                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);
                builder.setView(layout);
                builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });


                Dialog dialog = builder.create();

                // When both isTablet and is600 are "yes", the content is resized to four fifths of
                // the screen width and centered over a transparent window. For example, 1080 px
                // gives 864 px.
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

                // Rechecked because the fragment may have detached or the activity may have
                // started finishing. Unlike the activity version, window focus is not required.
                if (getActivity() != null && !getActivity().isFinishing()) {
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
     * Launches the purchase screen without the plan checks or transition animation used in
     * AbstractActivity.
     */
    protected void openInappScreen() {
        if (getActivity() != null) {

            Intent intent = new Intent(requireContext(), HandleInappActivity.class);
            startActivity(intent);

        }
    }


    /**
     * Parses the leading yyyy-MM-dd text. On ParseException the stack trace is printed and null is
     * returned to the caller.
     */
    protected Date parseDate(String date) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date parsed = null;
        try {
            parsed = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(parsed);
        return parsed;
    }


}

/*
 * Lets the signed-in parent change their password, or set a new one without the current password
 * when the screen is opened with a FROM_NOTIFY extra. onCreate binds the views and switches to
 * reset mode through handleFromNotify. It then wires the submit button, whose listener checks
 * connectivity and the three fields in a fixed order. sendPasswordRequest then builds a JSON body
 * on a background thread and passes it to the DashBoardViewModel. The view model's password status
 * LiveData drives handleResult, which hides the progress wheel and, for status 0, hands the
 * response code to handleResponse to show success, end the session or report a validation error.
 */
package io.velralin.dashboard;

import aaaa.activities.LoginActivity;
import aaaa.activities.MainDashBoardActivity;
import app.helpers.PrefsUtils;
import aaaa.viewModels.DashBoardViewModel;
import analytics.AnalyticsTracker;
import dialogs.AppDialogs;
import app.ellevel.DashboardElleVel;
import app.velralin.AppLogger;
import app.velralin.Utils2;
import zentaTix.YumyAppPusher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity {

    /**
     * Application context taken in onCreate and used for preferences, intents, fonts and the
     * database helper instead of the activity itself.
     */
    Context context;
    SharedPreferences prefs;
    Button submitButton;
    ProgressWheel progressWheel;

    TextView parentNameView;
    EditText currentPasswordField;
    EditText newPasswordField;
    EditText confirmPasswordField;
    ImageView logoView;
    TextInputLayout currentPasswordLayout;
    TextInputLayout newPasswordLayout;
    TextInputLayout confirmPasswordLayout;

    /**
     * Scoped to this activity through ViewModelProvider; it receives the request JSON and also
     * holds the status and response that handleResult reads back.
     */
    private DashBoardViewModel viewModel;
    String notifySource;
    /**
     * True only when the launching intent carried FROM_NOTIFY with that same value. It then lifts
     * the current-password requirement from validation and from the request body.
     */
    boolean isFromNotify = false;
    public static String TAG = "ChangePass MAIN";

    /**
     * Reads the FROM_NOTIFY extra and, when it equals "FROM_NOTIFY", enters reset mode: the
     * current-password input is disabled, focus moves to the new-password field and the button and
     * toolbar take the reset title. isFromNotify is set before the UI changes, so it stays true
     * even if one of them throws and the inner catch swallows the exception.
     */
    private void handleFromNotify() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                try {
                    notifySource = extras.getString("FROM_NOTIFY");
                    if (Objects.equals(notifySource, "FROM_NOTIFY")) {
                        try {
                            isFromNotify = true;
                            currentPasswordLayout.setEnabled(false);
                            newPasswordField.requestFocus();
                            submitButton.setText(getString(R.string.reset_pass));
                            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.reset_pass));
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    Log.d("FROM_NOTIFY", "crash " + e.getMessage());
                }
            }
        }


    }

    /**
     * CLEAR_TASK together with NEW_TASK makes the dashboard the only activity in a fresh task, so
     * Back from the dashboard does not return to this screen.
     */
    private void navigateToDashboard(String action, boolean isPositive, String tag) {
        Intent intent = new Intent(context, MainDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        startActivity(intent);
        finish();
    }

    /**
     * Observer for the password status LiveData. Status 0 reads the stored response, 1 shows a
     * general error and 422 the validation message; any other value only hides the progress wheel.
     */
    private void handleResult(Integer status) {
        progressWheel.setVisibility(View.GONE);

        if (status == 0) {
            String response = viewModel.getPasswordResponse();
            handleResponse(response);

        } else if (status == 1) {
            Utils2.showGeneralDialog(this, getString(R.string.error_something_wrong));

        } else if (status == 422) {
            Utils2.showGeneralDialog(this, getString(R.string.change_password_alert_validation_3));
        }

        // 99 marks the status as already handled
        if (status != 99) {
            // Setting 99 re-triggers this observer once with 99, which the guard skips, so the
            // reset does not loop. Without the reset, LiveData would re-deliver the last 0 or 422
            // to a newly attached observer, for example after a configuration change, and the
            // dialog would appear again.
            viewModel.getPasswordStatus().setValue(99);
        }

    }


    /**
     * Builds the request body from the trimmed field text and leaves out current_password in reset
     * mode. It runs on the worker thread started by the submit listener. A JSONException only
     * prints its trace, so the body is still sent with whatever keys were added.
     */
    public void sendPasswordRequest() {
        JSONObject obj = new JSONObject();
        try {
            if (!isFromNotify) {
                obj.put("current_password", currentPasswordField.getText().toString().trim());
            }

            obj.put("password", newPasswordField.getText().toString().trim());
            obj.put("password_confirmation", newPasswordField.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String postJson = obj.toString();
        viewModel.sendNotificationRequest(postJson);
    }

    /**
     * Maps the response code held by the view model to an outcome, ignoring case; a code matching
     * none of the three branches leaves the screen unchanged. response must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    public void handleResponse(String response) {
        if (response.equalsIgnoreCase("200") || response.equalsIgnoreCase("204")) {


            // Success: the lambda passed here calls navigateToDashboard, so this screen closes
            // through the dialog's button rather than at once.
            AppDialogs.INSTANCE.showButtonDialog(
                    this,
                    getString(R.string.ok_button),
                    getString(R.string.app_name),
                    getString(R.string.change_password_alert_validation_4),
                    false,
                    (source, which, input) -> this.navigateToDashboard(source, which, input),
                    "ok",
                    0
            );
        } else if (response.equalsIgnoreCase("eX00401")) {
            // Session-expired branch: it clears the saved login flag, the local database and the
            // saved preferences, then sends the user to LoginActivity in a fresh task.
            AppLogger.logInfo(TAG, "Setting ChildAuth True");
            Utils2.saveBoolean("AlreadyLoggedIn", false, getApplicationContext());

            DashboardElleVel.Companion.getInstance(context).clearDatabase();
            PrefsUtils.clearAll(ChangePassword.this);

            Toast.makeText(getApplicationContext(), getString(R.string.alert_session_expire), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Written after PrefsUtils.clearAll rather than before it, so the clearing step above
            // comes first and this flag is stored last.
            PrefsUtils.putBoolean(context, "comingFromLogout", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            startActivity(intent);
            finish();

        } else if (response.equalsIgnoreCase("100")) {
            // Code 100 shows the same message that handleResult uses for status 422.
            Utils2.showGeneralDialog(this, getString(R.string.change_password_alert_validation_3));

        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);
        YumyAppPusher.INSTANCE.trackScreen("change-passcode-screen");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.account_button));
        context = getApplicationContext();
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);

        AnalyticsTracker.INSTANCE.logScreenView(this, "change_password_screen");


        // Bound to this activity's lifecycle, so a status set while the screen is stopped is
        // delivered when it becomes active again.
        viewModel.getPasswordStatus().observe(this, status -> {
            handleResult(status);
        });

        prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        parentNameView = (TextView) findViewById(R.id.txtName);
        submitButton = (Button) findViewById(R.id.rv_Button);
        parentNameView.setText(Utils2.getSavedString("ParentName", getApplicationContext()));
        parentNameView.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        submitButton.setTypeface(Utils2.getRobotoRegularTypeface(context), Typeface.NORMAL);
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);

        currentPasswordField = (EditText) findViewById(R.id.et_CurrentPassword);
        newPasswordField = (EditText) findViewById(R.id.et_NewPassword);
        confirmPasswordField = (EditText) findViewById(R.id.et_confirmPassword);
        logoView = (ImageView) findViewById(R.id.iv_Logo);
        currentPasswordField.setTypeface(Utils2.getRobotoRegularTypeface(context));
        newPasswordField.setTypeface(Utils2.getRobotoRegularTypeface(context));
        confirmPasswordField.setTypeface(Utils2.getRobotoRegularTypeface(context));

        currentPasswordLayout = (TextInputLayout) findViewById(R.id.pass_input_layout_name);
        newPasswordLayout = (TextInputLayout) findViewById(R.id.pass_input_layout_name2);
        confirmPasswordLayout = (TextInputLayout) findViewById(R.id.pass_input_layout_name3);

        // Must come after the findViewById calls above, since it uses currentPasswordLayout,
        // newPasswordField and submitButton.
        handleFromNotify();

        currentPasswordLayout.setHint(getString(R.string.change_password_input_1));
        newPasswordLayout.setHint(getString(R.string.change_password_input_2));
        confirmPasswordLayout.setHint(getString(R.string.change_password_input_3));

        // A case-insensitive match on Father picks the parent image; every other stored value gets
        // the sub-parent avatar.
        if (Utils2.getSavedString("PARENT_RELATION", context).equalsIgnoreCase("Father")) {
            logoView.setBackgroundResource(R.drawable.parent);
        } else {
            logoView.setBackgroundResource(R.drawable.avatar_subparent);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run in a fixed order and stop at the first failure: connectivity, each
                // field non-empty, each at least 4 characters, new differs from current, new
                // equals confirm. The current-password checks are skipped in reset mode. Each
                // failing step marks only its own input layout and turns the error off on the
                // other two. For example, current "abcd" and new "abc" pass the emptiness checks,
                // then fail the length check on the new field.
                if (Utils2.isNetworkConnected(context)) {

                    if ((currentPasswordField.getText().toString().length() > 0) || isFromNotify) {
                        if (newPasswordField.getText().toString().length() > 0) {
                            if (confirmPasswordField.getText().toString().length() > 0) {

                                if ((currentPasswordField.getText().toString().length() >= 4) || isFromNotify) {
                                    if (newPasswordField.getText().toString().length() >= 4) {
                                        if (confirmPasswordField.getText().toString().length() >= 4) {

                                            // Compares untrimmed text. In reset mode the current
                                            // field is ignored, so only the match with the confirm
                                            // field is checked.
                                            if (!isFromNotify && newPasswordField.getText().toString().equals(currentPasswordField.getText().toString())) {
                                                Toast.makeText(getApplicationContext(), getString(R.string.change_password_alert_validation_2), Toast.LENGTH_LONG).show();
                                            } else if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
                                                Toast.makeText(getApplicationContext(), getString(R.string.change_password_alert_validation_1), Toast.LENGTH_LONG).show();

                                            } else {

                                                // The trimmed comparison catches what the untrimmed
                                                // one let through: current "abcd " and new "abcd"
                                                // differ untrimmed but are equal once trimmed. The
                                                // new field is then cleared and the mismatch error
                                                // appears on the confirm layout. An empty current
                                                // field can never equal a new value of 4 or more
                                                // characters.
                                                if (!currentPasswordField.getText().toString().trim().equals(newPasswordField.getText().toString().trim())) {
                                                    if ((!isFromNotify && (currentPasswordField.getText().toString().length() >= 4)) || isFromNotify) {
                                                        if (newPasswordField.getText().toString().length() >= 4) {
                                                            if (confirmPasswordField.getText().toString().length() >= 4) {
                                                                // Shown on the UI thread before the worker starts;
                                                                // handleResult hides it again when a status arrives.
                                                                progressWheel.setVisibility(View.VISIBLE);
                                                                // sendPasswordRequest runs on a new plain thread, so
                                                                // building and handing off the request happens off
                                                                // the UI thread.
                                                                new Thread(new Runnable() {
                                                                    public void run() {

                                                                        sendPasswordRequest();


                                                                    }
                                                                }).start();

                                                            }
                                                        }
                                                    }
                                                } else {
                                                    newPasswordField.setText("");
                                                    currentPasswordLayout.setErrorEnabled(false);
                                                    newPasswordLayout.setErrorEnabled(false);
                                                    confirmPasswordLayout.setError(getString(R.string.changepass_error_mismatchpass));
                                                }

                                            }

                                        } else {
                                            currentPasswordLayout.setErrorEnabled(false);
                                            newPasswordLayout.setErrorEnabled(false);
                                            confirmPasswordLayout.setError(getString(R.string.change_password_input_validation_2));


                                        }
                                    } else {
                                        currentPasswordLayout.setErrorEnabled(false);
                                        confirmPasswordLayout.setErrorEnabled(false);
                                        newPasswordLayout.setError(getString(R.string.change_password_input_validation_2));

                                    }
                                } else {
                                    newPasswordLayout.setErrorEnabled(false);
                                    confirmPasswordLayout.setErrorEnabled(false);
                                    currentPasswordLayout.setError(getString(R.string.change_password_input_validation_2));

                                }


                            } else {
                                currentPasswordLayout.setErrorEnabled(false);
                                newPasswordLayout.setErrorEnabled(false);
                                confirmPasswordLayout.setError(getString(R.string.change_password_input_validation_1));


                            }
                        } else {
                            currentPasswordLayout.setErrorEnabled(false);
                            confirmPasswordLayout.setErrorEnabled(false);
                            newPasswordLayout.setError(getString(R.string.change_password_input_validation_1));


                        }
                    } else {
                        newPasswordLayout.setErrorEnabled(false);
                        confirmPasswordLayout.setErrorEnabled(false);
                        // Reached only outside reset mode, when the current-password field is
                        // empty.
                        currentPasswordLayout.setError(getString(R.string.change_password_alert_validation_5));

                    }
                } else {
                    // Offline: no field is validated and nothing is sent.
                    Utils2.showGeneralDialog(ChangePassword.this, getString(R.string.alert_check_internet));

                }

            }
        });


    }

    /**
     * The toolbar up arrow enabled in onCreate behaves like the system Back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

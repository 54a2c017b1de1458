/*
 * Screen that collects a co-parent's name and email, validates them, and asks the presenter to
 * send an invitation. onCreate builds the presenter around this activity and a new
 * InviteCoParentInteractor, binds the views, and wires the two buttons. The invite click validates
 * the input, shows the progress wheel, and calls sendInvitation. The InviteCoparentView overrides
 * are the hooks the presenter receives through this. They hide progress, swap the before and after
 * layouts, show alerts, or log out. Each of the two layout transitions makes one RelativeLayout
 * visible and hides the other.
 */
package screens.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import presenter.InviteCoparentPresenter;

import io.velralin.dashboard.R;

import model.invitemodel.InviteModel;

import screens.interactor.InviteCoParentInteractor;
import screens.interfaces.InviteCoparentView;
import screens.presenters.AbstractActivity;

import utils.ApiConstants;
import utils.AppUtils;

public class InviteCoParent extends AbstractActivity implements InviteCoparentView {

    public String screenName = "InviteCoparent";
    EditText emailField, nameField;
    Button inviteButton, anotherInviteButton;
    TextView coparentMessage, coparentMessageAfter;
    RelativeLayout beforeInviteLayout, afterInviteLayout;
    ProgressWheel progressWheel;
    ImageView logoImage;
    TextInputLayout emailInputLayout, nameInputLayout;
    Context context;

    InviteCoparentPresenter presenter;

    /**
     * Must run after setContentView and before setTypefaces or setClickListeners. Those methods
     * dereference these fields and would fail on null.
     */
    private void initViews() {

        beforeInviteLayout = (RelativeLayout) findViewById(R.id.beforeinvite);
        emailInputLayout = (TextInputLayout) findViewById(R.id.signup_input_layout_name1);
        nameInputLayout = (TextInputLayout) findViewById(R.id.signup_input_layout_name);
        afterInviteLayout = (RelativeLayout) findViewById(R.id.afterinvite);
        inviteButton = (Button) findViewById(R.id.bt_invite);
        anotherInviteButton = (Button) findViewById(R.id.bt_anotherinvite2);
        coparentMessage = (TextView) findViewById(R.id.coparentmsg_id);
        coparentMessageAfter = (TextView) findViewById(R.id.coparentmsg_id2);
        emailField = (EditText) findViewById(R.id.et_coparent_email);
        nameField = (EditText) findViewById(R.id.et_coparent_name);
        logoImage = (ImageView) findViewById(R.id.iv_Logo);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);

    }


    private void sendInvitation() {

        InviteModel inviteModel = new InviteModel();

        inviteModel.setEmail(emailField.getText().toString());
        inviteModel.setName(nameField.getText().toString());
        // If the stored UserID is not a decimal integer, parseInt throws NumberFormatException and
        // no request is made. A stored value of 42, for example, becomes user_id 42.
        inviteModel.setUser_id(Integer.parseInt(AppUtils.getStringPref("UserID", this)));
        // The endpoint is ApiConstants.BASE_URL followed by the invite path, and the authorization
        // value is the stored session token prefixed with Bearer and a space.
        presenter.inviteCoparent(ApiConstants.BASE_URL + "dashboard/coparent/invite",
                AppUtils.getDeviceId(getApplicationContext()),
                "Bearer " + AppUtils.getStringPref("SessionToken", getApplicationContext()),
                inviteModel);

    }

    /**
     * Only the email field, both messages and the invite button get a typeface. The name field and
     * the second button keep the layout's font.
     */
    private void setTypefaces() {
        emailField.setTypeface(getRegularTypeface(), Typeface.NORMAL);
        coparentMessage.setTypeface(getRegularTypeface(), Typeface.NORMAL);
        coparentMessageAfter.setTypeface(getRegularTypeface(), Typeface.NORMAL);
        inviteButton.setTypeface(getBoldTypeface(), Typeface.NORMAL);
    }

    @Override
    public void afterAnotherInvitation() {

        beforeInviteLayout.setVisibility(View.VISIBLE);
        afterInviteLayout.setVisibility(View.GONE);

        emailField.setText("");
        nameField.setText("");

    }

    @Override
    public void afterInvitation() {

        beforeInviteLayout.setVisibility(View.GONE);
        afterInviteLayout.setVisibility(View.VISIBLE);
        coparentMessageAfter.setText(getString(R.string.sendinvite_msg1) + " " + emailField.getText().toString() + ". " + getString(R.string.sendinvite_msg2));
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        performLogout();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coparent);

        // The action bar can be absent, depending on the theme. When it is, the title and the up
        // arrow are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.parent_button_content_1));
        }
        context = this.getApplicationContext();
        // The presenter is created before any view is bound, so it can be used by any callback
        // wired later.
        presenter = new InviteCoparentPresenter(this, new InviteCoParentInteractor());

        // Order matters here: the views are bound first, and only then are typefaces and listeners
        // applied to them.
        initViews();
        AppUtils.setStatusBarColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        setTypefaces();
        setClickListeners();
        analytics.Analytics.instance.logEvent("invite-co-parent-screen");

    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that failed before the presenter was assigned.
        // Detaching happens before the superclass teardown.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and behaves like the
            // back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    public void setClickListeners() {
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: name non-empty, email non-empty, trimmed email valid,
                // network available. The first check that fails ends the chain. Emptiness is
                // tested on untrimmed text, so a name made only of spaces passes. An empty name
                // puts its error on emailInputLayout. An empty or invalid email puts its error on
                // nameInputLayout. In each case the other layout's error is cleared.
                if (!nameField.getText().toString().isEmpty()) {
                    if (!emailField.getText().toString().isEmpty()) {
                        if (AppUtils.isValidEmail(emailField.getText().toString().trim())) {
                            if (isNetworkAvailable()) {
                                emailInputLayout.setErrorEnabled(false);
                                nameInputLayout.setErrorEnabled(false);
                                showProgressBar();
                                sendInvitation();
                            } else showAlertDialog(getString(R.string.error_device_internet));
                        } else {
                            emailInputLayout.setErrorEnabled(false);
                            nameInputLayout.setError(getString(R.string.invite_parent_validation_2));
                        }
                    } else {
                        emailInputLayout.setErrorEnabled(false);
                        nameInputLayout.setError(getString(R.string.invite_parent_validation_1));
                    }
                } else {
                    emailInputLayout.setError(getString(R.string.invite_parent_validation_1));
                    nameInputLayout.setErrorEnabled(false);
                }

            }
        });
        anotherInviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the form so another invitation can be entered.
                afterAnotherInvitation();
            }
        });
    }


    @Override
    public void showCustomAlert(String message) {
        // Always shows the fixed invite alert string, whatever message is passed in.
        showAlertDialog(getString(R.string.invite_parent_alert_content_1));
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSomeThingErrorAlert() {
        showAlertDialog(getString(R.string.error_something_wrong));
    }

}

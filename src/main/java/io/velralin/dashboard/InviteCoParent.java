/*
 * Collects a co-parent's name and email, validates them and posts an invite request, then swaps
 * the form for a result panel. onCreate binds the views and calls setupListeners. The invite
 * button's listener runs the checks, shows the progress wheel and calls sendInvite. Its callback
 * hides the wheel and then shows the result, sends the user to Login, or shows a message. The
 * "another invite" button calls resetForm to bring the empty form back, and the before and after
 * panels are toggled so only one is visible at a time.
 */
package io.velralin.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pnikosis.materialishprogress.ProgressWheel;

import model.StatusMessage;
import model.invitemodel.InviteModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import user_security.Login;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.Logger;

public class InviteCoParent extends AppCompatActivity {
	Context context;
	RelativeLayout beforeInviteLayout, afterInviteLayout;
	TextView resultText, messageText;
	Button inviteButton, anotherInviteButton;
	ImageView logoView;
	EditText nameField, emailField;
	TextInputLayout nameLayout, emailLayout;
	ProgressWheel progressWheel;
	/**
	 * Tag passed to Logger when the invite request gets no HTTP response.
	 */
	public static String logTag = "InviteCoparent";

  @Override
  @SuppressLint("NewApi")
  protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.coparent);
	  getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	  // Application context shared by the typeface lookups, analytics, preferences and the network
	  // check in the invite listener.
	  context = getApplicationContext();
	  beforeInviteLayout = (RelativeLayout) findViewById(R.id.beforeinvite);
	  emailLayout = (TextInputLayout) findViewById(R.id.signup_input_layout_name1);
	  nameLayout = (TextInputLayout) findViewById(R.id.signup_input_layout_name);
	  afterInviteLayout = (RelativeLayout) findViewById(R.id.afterinvite);
	  inviteButton = (Button) findViewById(R.id.bt_invite);
	  anotherInviteButton = (Button) findViewById(R.id.bt_anotherinvite2);
	  messageText = (TextView) findViewById(R.id.coparentmsg_id);
	  resultText = (TextView) findViewById(R.id.coparentmsg_id2);
	  emailField = (EditText) findViewById(R.id.et_coparent_email);
	  nameField = (EditText) findViewById(R.id.et_coparent_name);
	  logoView = (ImageView) findViewById(R.id.iv_Logo);
	  progressWheel = (ProgressWheel) findViewById(R.id.pw);

	  CommonUtils.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
	  emailField.setTypeface(CommonUtils.getTextTypeface(context), Typeface.NORMAL);
	  messageText.setTypeface(CommonUtils.getTextTypeface(context), Typeface.NORMAL);
	  resultText.setTypeface(CommonUtils.getTextTypeface(context), Typeface.NORMAL);
	  inviteButton.setTypeface(CommonUtils.getButtonTypeface(context), Typeface.NORMAL);
	  if(getSupportActionBar() != null) {
		  getSupportActionBar().setTitle(getString(R.string.invite_coparent));
	  }
	  // The screen view is tagged with the stored UserID preference.
	  AnalyticsTracker.getInstance(context).trackScreen("Invite CoParent", CommonUtils.getPreference("UserID", context));
	  // Listeners are attached last, after every view field they read has been bound above.
	  setupListeners();
  }

	private void showInviteResult(String result, String fExplanation) {
		beforeInviteLayout.setVisibility(View.GONE);
		afterInviteLayout.setVisibility(View.VISIBLE);
		resultText.setText(result + " " + emailField.getText().toString() + ". " + fExplanation);
	}

	/**
	 * Shows the form again and empties both fields so the next invite starts blank.
	 */
	private void resetForm() {
		beforeInviteLayout.setVisibility(View.VISIBLE);
		afterInviteLayout.setVisibility(View.GONE);
		emailField.setText("");
		nameField.setText("");
	}

	/**
	 * Builds the request from the current field text and the stored UserID, sends the stored
	 * SessionToken as a Bearer header, and enqueues it; the caller shows the progress wheel
	 * because both callbacks hide it.
	 */
	private void sendInvite(){
		InviteModel sendInviteRequest = new InviteModel();
		sendInviteRequest.setEmail(emailField.getText().toString());
		sendInviteRequest.setName(nameField.getText().toString());
		sendInviteRequest.setUser_id(CommonUtils.getPreference("UserID", InviteCoParent.this));
		Call<JsonObject> responseCall =
				ServerTask.getInstance().getApiService().sendInviteCoparentInvitation("https://api.example/dashboard/calverex/invite",
						CommonUtils.getClientHeader(getApplicationContext()),
						"Bearer " + CommonUtils.getPreference("SessionToken", getApplicationContext()), sendInviteRequest);
		responseCall.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				progressWheel.setVisibility(View.GONE);
				// Only an HTTP 200 reaches the status check; the app-level outcome is read from
				// the body's "status" string.
				if(response.code() == 200) {
					String status = response.body().get("status").getAsString();
					try {
						if (status.equalsIgnoreCase("200")) {
							showInviteResult(getString(R.string.sendinvite_msg1), getString(R.string.sendinvite_msg2));
						} else if (status.equalsIgnoreCase("eX00401")) {
							CommonUtils.savePreference("AlreadyLoggedIn", false, getApplicationContext());
							Toast.makeText(getApplicationContext(), getString(R.string.token_expired), Toast.LENGTH_LONG).show();
							Intent intent = new Intent(InviteCoParent.this, Login.class);
							startActivity(intent);
							finish();
						} else {
							// Any other status is reported through the body's message, parsed into
							// StatusMessage.
							Gson gson = new Gson();
							StatusMessage updateFeedback = gson.fromJson(String.valueOf(response.body()), StatusMessage.class);
							CommonUtils.showMessage(InviteCoParent.this, updateFeedback.getMessage());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					CommonUtils.showMessage(InviteCoParent.this, getString(R.string.error_something_wrong));
				}
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				progressWheel.setVisibility(View.GONE);
				CommonUtils.showMessage(InviteCoParent.this, getString(R.string.error_something_wrong));
				Logger.log(logTag, "Failed ");
			}
		});
	}

	public void setupListeners() {
		inviteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Checks run in order: name filled, email filled, trimmed email valid, network
				// available; the first one that fails stops the invite.
				if (!nameField.getText().toString().isEmpty()) {
					if (!emailField.getText().toString().isEmpty()) {
						if (CommonUtils.isValidEmail(emailField.getText().toString().trim())) {
							if (CommonUtils.isNetworkAvailable(context)) {
								// Field errors are cleared only once every check passes, just
								// before the request goes out.
								emailLayout.setErrorEnabled(false);
								nameLayout.setErrorEnabled(false);
								progressWheel.setVisibility(View.VISIBLE);
								sendInvite();
							} else {
								CommonUtils.showMessage(InviteCoParent.this, getString(R.string.internet));
							}
						} else {
							emailLayout.setErrorEnabled(false);
							nameLayout.setError(getString(R.string.error_valid_email));
						}
					} else {
						emailLayout.setErrorEnabled(false);
						nameLayout.setError(getString(R.string.changepass_error));
					}
				} else {
					emailLayout.setError(getString(R.string.changepass_error));
					nameLayout.setErrorEnabled(false);
				}
			}
		});
		anotherInviteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resetForm();
			}
		});
	}

	/**
	 * Instead of popping back, reopens the dashboard with a navigation extra and closes this
	 * screen, so back and the up arrow land in the same place.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(InviteCoParent.this, Dashboard_DrawerMain.class);
		intent.putExtra("navigation","openinviteparent");
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's up arrow is handled as a back press.
		if(item.getItemId() == android.R.id.home ){
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

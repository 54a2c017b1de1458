/*
 * Shows the child's screen-time rules from the server in a list and decides, from stored plan
 * preferences, whether the user may add another rule. onCreate binds the views and the add button,
 * then, when the network is up, calls loadRules. Its Retrofit callback fills the shared rules list
 * with AccessRule objects and then either shows them through showRules or, when a rule has no
 * start or end time, opens the time-limit dialog instead. After a successful load, a stored
 * PhoneLockPin of "0" opens promptPhoneLockPin, which saves a 4 to 16 character PIN locally and
 * sends it with sendChildSetting. onResultsSucceeded parses the same rule data from a JSON string,
 * and both Back and Up go to Settings.
 */
package io.velralin.dashboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melnykov.fab.FloatingActionButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.Map;

import items.AccessRule;

import adapters.RulesAdapter;

import model.ResponseObjectOldApi;
import model.rulesmodel.RulesModel;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import retrofit_services.RequestParams;
import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;
import lorrora.ResultsListener;

/**
 * Implements ResultsListener so that a JSON string result can reach onResultsSucceeded, which adds
 * to the same rules list that loadRules fills.
 */
@SuppressWarnings("deprecation")
public class AccessControlListActivity extends AppCompatActivity implements ResultsListener {

	ProgressWheel progressWheel;
	private TextView emptyText;
	ListView listView;
	SharedPreferences.Editor prefsEditor;
	SharedPreferences prefs;
	FloatingActionButton addButton;
	LinearLayout emptyRecordsLayout;
	/**
	 * Shared by addRule for the count-limit check, by loadRules and onResultsSucceeded, which fill
	 * it, and by showRules, which hands this same list to the adapter.
	 */
	ArrayList<AccessRule> rules = new ArrayList<AccessRule>();
	/**
	 * Set to true when parsing stops at a rule that has no time. It is read right after the loop
	 * to skip showRules, then reset to false so the next load starts clear.
	 */
	boolean pendingRestriction = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.access_control_main);
		Logger.log("Access Control List", "Logger!!!!!!!!!!!!!!!");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.limitscreentime));
		getSupportActionBar().setElevation(3);

		CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status,
				R.color.action_bar_color_nav);

		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.action_bar_color)));

		// Mode 0 is MODE_PRIVATE. The same "VelraLin" file holds the limit, rule and PIN keys
		// read below.
		prefs = getSharedPreferences("VelraLin", 0);
		prefsEditor = prefs.edit();
		progressWheel = (ProgressWheel) findViewById(R.id.pw);
		addButton = (FloatingActionButton) findViewById(R.id.fab_add);
		listView = (ListView) findViewById(R.id.lv_access);
		emptyRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
		emptyText = (TextView) findViewById(R.id.tv_emptysentence);

		AnalyticsTracker.getInstance(getApplicationContext()).trackScreen(
				"Access Control List- (Android)",
				CommonUtils.getPreference("UserID", getApplicationContext()));

		// A tap goes to addRule, which may show a premium dialog instead of opening the add
		// screen.
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				addRule();
			}
		});

		// Without a network no request is made, and the list stays empty behind the empty-records
		// layout, which shows the internet error text.
		if (CommonUtils.isNetworkAvailable(AccessControlListActivity.this)) {

			// This only guards starting the request; the asynchronous callbacks run outside this
			// try.
			try {
				loadRules();
			} catch (Exception ex) {
				Logger.log("Access Control List",
						"Exception: " + ex.getMessage());
			}

		} else {
			progressWheel.setVisibility(View.GONE);
			emptyRecordsLayout.setVisibility(View.VISIBLE);
			emptyText.setText(getResources().getString(
					R.string.error_device_internet));
		}
	}

	/**
	 * Three outcomes. When "access_control_is_applied" is not "1", the premium-feature dialog
	 * shows. When it is "1", count-based is "1" and the limit is at or below the rule count, the
	 * limit dialog shows. Otherwise the add screen opens. Example: limit "3" with 3 rules is
	 * blocked, but with 2 rules it proceeds.
	 */
	private void addRule() {

		if ((prefs.getString("access_control_is_applied",
				"")).equals("1")) {

			// The limit is parsed only when count-based is "1". A missing limit defaults to "0",
			// and 0 <= any size, so every add is then blocked.
			if ((prefs.getString(
					"access_control_is_countbased", ""))
					.equals("1")
					&& Integer.parseInt(prefs.getString(
							"access_control_is_countlimit",
							"0")) <= rules.size()) {
				try {

					String temp;

					if (Integer
							.parseInt(prefs
									.getString(
											"access_control_is_countlimit",
											"0")) > 1) {
						// Builds the body from two string resources and the stored limit. For
						// limit "5" it reads "<rules_limit1> <rules_limit2> 5", and a period is
						// added when the dialog is shown.
						temp = getString(R.string.rules_limit1)
								+ " "
								+ getString(R.string.rules_limit2)
								+ " "
								+ prefs.getString(
										"access_control_is_countlimit",
										"0");
					} else {
						temp = getString(R.string.rules_limit1)
								+ " "
								+ getString(R.string.rules_limit2)
								+ " "
								+ prefs.getString(
										"access_control_is_countlimit",
										"0");
					}

					// Title, then the limit sentence, then the upgrade text and the second
					// paragraph on separate lines.
					CommonUtils
							.showPremiumDialog(

									AccessControlListActivity.this,
									getResources().getString(
											R.string.premium_limit_ex_title),
									temp
											+ ".",
									getResources().getString(
											R.string.premium_upgrade_child)
											+ "\n"
											+ getResources()
													.getString(
															R.string.premium_limit_ex_para2));
					// Records a "Limit Exceeded" CTA event under this screen's name and the stored
					// UserID.
					AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("CTA",
							"Limit Exceeded",
							"Access Control List- (Android)",
							"Access Control List- (Android)",
							CommonUtils
									.getPreference("UserID",
											getApplicationContext()));
				} catch (Exception e) {

				}

				// Returning here keeps the user on the list.
				return;
			}

		} else {
			// The plan does not include access control, so the generic premium-feature dialog is
			// shown.
			try {
				CommonUtils
						.showPremiumDialog(

								AccessControlListActivity.this,
								getResources().getString(
										R.string.premium_feature_title),
								getResources().getString(
										R.string.premium_feature_para1),
								getResources().getString(
										R.string.premium_upgrade_child)
										+ " "
										+ getResources().getString(
												R.string.premium_feature_para2));
				AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("CTA",
						"Premium Feature", "Access Control List- (Android)",
						"Access Control List- (Android)",
						CommonUtils
								.getPreference("UserID",
										getApplicationContext()));
				// The return sits inside the try. If the dialog or tracking throws, the empty
				// catch swallows it and execution falls through to open the add screen.
				return;
			} catch (Exception e) {

			}
		}

		// Opens AddAccessControl and finishes this screen, so the list is rebuilt by onCreate when
		// it is started again.
		Intent ini = new Intent(AccessControlListActivity.this,
				AddAccessControl.class);

		startActivity(ini);
		AccessControlListActivity.this.overridePendingTransition(
				R.anim.slide_from_right, R.anim.slide_to_left);
		AccessControlListActivity.this.finish();
	}

	/**
	 * Clears the list first so a repeated load does not duplicate rules, then fetches this child's
	 * rules asynchronously. The spinner stays visible until a callback hides it.
	 */
	private void loadRules() {

		rules.clear();
		progressWheel.setVisibility(View.VISIBLE);

		final String childID = CommonUtils.getPreference(
				"ChildID", this);

		Call<RulesModel> call = ServerTask.getInstance().getApiService()
				.getAccessControlRules(childID);

		call.enqueue(new retrofit2.Callback<RulesModel>() {
			@Override
			public void onResponse(Call<RulesModel> call,
					Response<RulesModel> response) {

				progressWheel.setVisibility(View.GONE);

				// Only HTTP 200 is parsed. A 200 with a null body or a status_code other than 200
				// leaves the screen with the spinner hidden and nothing shown.
				if (response.code() == 200) {
					RulesModel mDJsonResponse = response.body();

					if (mDJsonResponse != null && mDJsonResponse.getStatus_code() == 200) {

						AccessRule rule;

						for (int i = 0; i < mDJsonResponse.getResponse().size(); i++) {
							rule = new AccessRule();

							// Parsing stops at the first rule whose start or end time is null or
							// the literal text "null". Rules before it stay in the list but are
							// not displayed. Example: with three rules where the second has no
							// end, the list holds one rule and the dialog opens.
							if (mDJsonResponse.getResponse().get(i)
									.getTime_start() == null
									|| mDJsonResponse.getResponse().get(i)
											.getTime_end() == null
									|| mDJsonResponse.getResponse().get(i)
											.getTime_start().equals("null")
									|| mDJsonResponse.getResponse().get(i)
											.getTime_end().equals("null")) {

								pendingRestriction = true;
								// The dialog appears only if this activity has window focus.
								showTimeLimitDialog(AccessControlListActivity.this);
								break;
							}

							rule.ruleId = mDJsonResponse.getResponse().get(i)
									.getRule_id();
							rule.ruleName = CommonUtils.formatText(mDJsonResponse
									.getResponse().get(i).getRule_name());
							rule.ruleType = mDJsonResponse.getResponse().get(i)
									.getRule_type();
							rule.ruleFunction = mDJsonResponse.getResponse().get(i)
									.getRule_function();

							// timeStart is read from the response the same way whether or not
							// rule_bed, rule_dinner or rule_homework is set.
							if (prefs.getBoolean("rule_bed",
									false)
									|| prefs.getBoolean(
											"rule_dinner", false)
									|| prefs.getBoolean(
											"rule_homework",
											false)) {
								rule.timeStart = mDJsonResponse.getResponse().get(i)
										.getTime_start();
							} else {
								rule.timeStart = mDJsonResponse.getResponse().get(i)
										.getTime_start();
							}

							rule.timeEnd = mDJsonResponse.getResponse().get(i)
									.getTime_end();
							rule.onMonday = mDJsonResponse.getResponse().get(i)
									.getOn_monday();
							rule.onTuesday = mDJsonResponse.getResponse().get(i)
									.getOn_tuesday();
							rule.onWednesday = mDJsonResponse.getResponse().get(i)
									.getOn_wednesday();
							rule.onThursday = mDJsonResponse.getResponse().get(i)
									.getOn_thursday();
							rule.onFriday = mDJsonResponse.getResponse().get(i)
									.getOn_friday();
							rule.onSaturday = mDJsonResponse.getResponse().get(i)
									.getOn_saturday();
							rule.onSunday = mDJsonResponse.getResponse().get(i)
									.getOn_sunday();
							rule.isActive = mDJsonResponse.getResponse().get(i)
									.getIs_active();
							rule.childId = mDJsonResponse.getResponse().get(i)
									.getChild_id();
							rule.isPredefined = mDJsonResponse.getResponse().get(i)
									.getIs_predefined();

							rules.add(rule);
						}

						// Resetting the flag here means the next load shows the list again unless
						// it also hits a rule without a time.
						if (pendingRestriction) {
							pendingRestriction = false;
						} else {
							showRules();
						}

						// This check runs whether the list or the time-limit dialog was shown.
						if (CommonUtils
								.getPreference("PhoneLockPin",
										getApplicationContext()).equals(
										"0")) {
							promptPhoneLockPin();
						}

					}
				} else {
					// Any non-200 HTTP code gets the generic error message.
					CommonUtils.showMessage(AccessControlListActivity.this,
							getString(R.string.error_something_wrong));
				}
			}

			@Override
			public void onFailure(Call<RulesModel> call, Throwable t) {
				// Skips UI work once the activity is finishing. If showing the message throws, a
				// short toast with the internet error text is shown instead.
				if (!isFinishing()) {
					try {
						progressWheel.setVisibility(View.GONE);
						CommonUtils.showMessage(
								AccessControlListActivity.this,
								getString(R.string.error_something_wrong));
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								getString(R.string.error_device_internet),
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	};

	/**
	 * An empty list hides the spinner, shows the add button and asks the user to add rules.
	 * Otherwise a new RulesAdapter is bound over the shared rules list on every call.
	 */
	private void showRules() {
		if (rules.size() <= 0) {
			progressWheel.setVisibility(View.GONE);
			addButton.setVisibility(View.VISIBLE);
			CommonUtils.showMessage(this, getString(R.string.add_access_rules));
		} else {

			RulesAdapter listAdapter = new RulesAdapter(
					AccessControlListActivity.this, rules,
					AccessControlListActivity.this);
			listView.setAdapter(listAdapter);
			listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds a non-cancelable PIN dialog only while this activity has window focus. Any exception
	 * while building or showing it is swallowed, so no dialog appears.
	 */
	@SuppressWarnings("ResourceType")
	private void promptPhoneLockPin() {

		try {

			if (this.hasWindowFocus()) {
				LayoutInflater li = LayoutInflater.from(this);
				View promptsView = li.inflate(R.layout.passcode_dialog, null);

				TextView txtTitle = (TextView) promptsView
						.findViewById(R.id.txtTitle);
				final EditText txtuserInput = (EditText) promptsView
						.findViewById(R.id.et_Passcode);

				txtTitle.setTypeface(CommonUtils.getTitleTypeface(this),
						Typeface.NORMAL);

				// Wraps the activity in a Holo light dialog theme with no action bar, so the
				// dialog takes that look.
				ContextThemeWrapper ctw = new ContextThemeWrapper(this,
						android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						ctw);
				alertDialogBuilder.setView(promptsView);
				final DialogInterface.OnClickListener setListener;
				// With a null listener, the negative button just dismisses the dialog.
				alertDialogBuilder.setNegativeButton(getString(R.string.cancel).toUpperCase(),null);
				// set dialog message
				alertDialogBuilder
						.setCancelable(false)
						.setPositiveButton(getString(R.string.settings_set),
								setListener = new DialogInterface.OnClickListener() {
									// Needs a network, and without one it dismisses and shows the
									// internet error. The trimmed input must be 4 to 16 characters
									// long, so "123" and a 17-character entry are rejected while
									// "1234" is accepted.
									public void onClick(
											final DialogInterface dialog, int id) {
										if (CommonUtils
												.isNetworkAvailable(AccessControlListActivity.this)) {

											if (txtuserInput
													.getText()
													.toString()
													.trim()
													.length() < 4
													|| txtuserInput
															.getText()
															.toString()
															.trim()
															.length() > 16) {
												// A rejected entry is replaced by the minimum-length
												// hint and the field turns red, and the dialog stays
												// open because of the button override.
												txtuserInput
														.setText(getString(R.string.settings_min4));
												txtuserInput
														.setBackgroundColor(getResources()
																.getColor(
																		R.color.header_red));
											} else {
												// The trimmed PIN is stored under "PhoneLockPin"
												// through CommonUtils before the server call.
												CommonUtils
														.savePreference("PhoneLockPin",
																		txtuserInput
																				.getText()
																				.toString()
																				.trim(),
																AccessControlListActivity.this);
												try {
													// Updates a PIN label if this layout has one. If
													// findViewById finds none, the exception is caught
													// and ignored.
													TextView tv_phoneLckPin = (TextView) findViewById(R.id.tv_PhoneLockPin);
													tv_phoneLckPin
															.setText(prefs.getString(
																			"PhoneLockPin",
																			""));

												} catch (Exception ex) {

												}

												// The PIN is sent as its text, so "0123" and a
												// 16-digit PIN reach the server as typed.
												new Thread(new Runnable() {
													public void run() {

														try {
															// Sends the "phonelock_pin" setting with the ChildID
															// from this activity's preferences and the trimmed
															// input as its value.
															sendChildSetting(
																	prefs.getString(
																					"ChildID",
																					""),
																	"phonelock_pin",
																	txtuserInput
																			.getText()
																			.toString()
																			.trim());
														} catch (Exception e) {
															e.printStackTrace();
														}

													}
												}).start();
												// Dismisses right after the send thread starts,
												// without waiting for the server.
												dialog.dismiss();
											}
										} else {
											dialog.dismiss();
											CommonUtils
													.showMessage(AccessControlListActivity.this,
															getString(R.string.error_device_internet));
										}
									}
								});

				// create alert dialog
				final AlertDialog alertDialog = alertDialogBuilder.create();

				// Both resource flags must read "yes". On show, the content view is set to four
				// fifths of the screen width and centred, so a 1200 px screen gives 960 px, and
				// the window background is made transparent.
				if (getString(R.string.isTablet).equals("yes")
						&& getString(R.string.is600).equals("yes")) {
					try {
						// The width is read from the dialog context's display metrics before the
						// dialog is shown.
						final int width = alertDialog.getContext()
								.getResources().getDisplayMetrics().widthPixels;
						alertDialog
								.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(
											DialogInterface dialogInterface) {
										AlertDialog dialog = (AlertDialog) dialogInterface;
										try {
											View view = dialog.getWindow()
													.getDecorView()
													.findViewById(
															android.R.id.content);
											FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view
													.getLayoutParams();
											params.width = 4 * width / 5;
											params.gravity = Gravity.CENTER;
											view.setLayoutParams(params);
											dialog.getWindow()
													.setBackgroundDrawable(
															new ColorDrawable(
																	Color.TRANSPARENT));
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// show it
				alertDialog.show();
				// The button is replaced after show(), since only then does getButton return it.
				// Calling setListener directly stops the automatic dismiss, so the dialog closes
				// only on a valid PIN or when there is no network.
				alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
					}
				});
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Shows a non-cancelable dialog, only while the caller has window focus. The title uses the
	 * title typeface and both paragraphs use FontUtils. Its single "go back" button opens
	 * LimitTimeScreen and finishes this activity, and any exception is printed rather than thrown.
	 */
	public void showTimeLimitDialog(final Activity caller) {

		try {

			if (caller.hasWindowFocus()) {

				LayoutInflater li = LayoutInflater.from(caller);
				View promptsView = li.inflate(R.layout.restriction_dialog, null);
				TextView txtTitle = (TextView) promptsView
						.findViewById(R.id.txtTitle);
				TextView txtPara1 = (TextView) promptsView
						.findViewById(R.id.txtPara1);
				TextView txtPara2 = (TextView) promptsView
						.findViewById(R.id.txtPara2);

				txtTitle.setTypeface(CommonUtils.getTitleTypeface(caller.getBaseContext()), Typeface.NORMAL);
				txtPara1.setTypeface(FontUtils.getTypeface(caller.getBaseContext()), Typeface.NORMAL);
				txtPara2.setTypeface(FontUtils.getTypeface(caller.getBaseContext()), Typeface.NORMAL);

				ContextThemeWrapper ctw = new ContextThemeWrapper( caller, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( ctw);
				alertDialogBuilder.setView(promptsView);

				// set dialog message
				alertDialogBuilder
						.setCancelable(false)
						.setNegativeButton(getString(R.string.go_back),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int id) {
										Intent i = new Intent(
												AccessControlListActivity.this,
												LimitTimeScreen.class);
										startActivity(i);
										AccessControlListActivity.this.overridePendingTransition(
												R.anim.slide_from_right,
												R.anim.slide_to_left);
										AccessControlListActivity.this.finish();
									}
								});

				// create alert dialog
				final AlertDialog alertDialog = alertDialogBuilder.create();

				// Uses the same tablet sizing as the PIN dialog: four fifths of the screen width,
				// centred, with a transparent background.
				if (caller.getString(R.string.isTablet).equals("yes")
						&& caller.getString(R.string.is600).equals("yes")) {
					try {
						final int width = alertDialog.getContext()
								.getResources().getDisplayMetrics().widthPixels;
						alertDialog
								.setOnShowListener(new DialogInterface.OnShowListener() {
									@Override
									public void onShow(
											DialogInterface dialogInterface) {
										AlertDialog dialog = (AlertDialog) dialogInterface;
										try {
											View view = dialog.getWindow()
													.getDecorView()
													.findViewById(
															android.R.id.content);
											FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view
													.getLayoutParams();
											params.width = 4 * width / 5;
											params.gravity = Gravity.CENTER;
											view.setLayoutParams(params);
											dialog.getWindow()
													.setBackgroundDrawable(
															new ColorDrawable(
																	Color.TRANSPARENT));
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// show it
				alertDialog.show();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Applies a new setting for the child on the server.
	 */
	public void sendChildSetting(String child_id, String keyname, String isAppied) {
		// Builds the request map with RequestParams and enqueues toggleChildSettings. Both
		// callbacks are empty, so neither success nor failure reaches the user.
		try {

			Map<String, String> hmap = RequestParams.buildChildSettingParams(child_id,
					keyname, isAppied);

			Call<ResponseObjectOldApi> call = ServerTask
					.getInstance().getApiService().toggleChildSettings(hmap);

			call.enqueue(new retrofit2.Callback<ResponseObjectOldApi>() {
				@Override
				public void onResponse(Call<ResponseObjectOldApi> call,
						Response<ResponseObjectOldApi> response) {

				}

				@Override
				public void onFailure(Call<ResponseObjectOldApi> call, Throwable t) {

				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's Up item goes through the same path as Back.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Always starts Settings with the reverse slide and finishes this screen, instead of returning
	 * to whatever screen came before it on the stack.
	 */
	@Override
	public void onBackPressed() {

		Intent ini = new Intent(this, Settings.class);
		startActivity(ini);
		AccessControlListActivity.this.overridePendingTransition(
				R.anim.slide_from_left, R.anim.slide_to_right);
		this.finish();
	}

	/**
	 * Parses a JSON string with an int "response", a "message" and a "data" array, using the same
	 * per-rule rules as loadRules. The list is not cleared first, so these rules add to any
	 * already present. A missing key throws a JSONException that the empty catch swallows, leaving
	 * whatever was added so far.
	 */
	@Override
	public void onResultsSucceeded(String result) {

		progressWheel.setVisibility(View.GONE);

		try {
			Logger.logResponse("Access Control List", result);

			JSONObject mDJsonResponse = new JSONObject(result);

			int responseCode = mDJsonResponse
					.getInt("response");
			// "message" is read before the code is checked, so a body without it fails even when
			// the code is 200.
			String message = mDJsonResponse.getString("message");

			if (responseCode == 200) {
				JSONArray jsonarry = mDJsonResponse
						.getJSONArray("data");
				AccessRule rule;

				for (int i = 0; i < jsonarry.length(); i++) {
					JSONObject obj = jsonarry.getJSONObject(i);
					rule = new AccessRule();

					// For a JSON null value, getString returns the text "null", so the
					// equals("null") checks are what catch null times here.
					if (obj.getString("time_start") == null
							|| obj.getString("time_end") == null
							|| obj.getString("time_start").equals("null")
							|| obj.getString("time_end").equals("null")) {

						pendingRestriction = true;
						showTimeLimitDialog(AccessControlListActivity.this);
						break;
					}

					rule.ruleId = obj.getString("rule_id");
					rule.ruleName = CommonUtils.formatText(obj
							.getString("rule_name"));
					rule.ruleType = obj.getString("rule_type");
					rule.ruleFunction = obj.getString("rule_function");

					if (prefs.getBoolean("rule_bed",
							false)
							|| prefs.getBoolean(
									"rule_dinner", false)
							|| prefs.getBoolean(
									"rule_homework", false)) {
						rule.timeStart = obj.getString("time_start");
					} else {
						rule.timeStart = obj.getString("time_start");
					}

					rule.timeEnd = obj.getString("time_end");
					rule.onMonday = obj.getString("on_monday");
					rule.onTuesday = obj.getString("on_tuesday");
					rule.onWednesday = obj.getString("on_wednesday");
					rule.onThursday = obj.getString("on_thursday");
					rule.onFriday = obj.getString("on_friday");
					rule.onSaturday = obj.getString("on_saturday");
					rule.onSunday = obj.getString("on_sunday");
					rule.isActive = obj.getString("is_active");
					rule.childId = obj.getString("child_id");
					rule.isPredefined = obj
							.getString("is_predefined");

					rules.add(rule);
				}

				if (pendingRestriction) {
					pendingRestriction = false;
				} else {
					showRules();
				}

				if (CommonUtils.getPreference("PhoneLockPin",
						AccessControlListActivity.this).equals("0")) {
					promptPhoneLockPin();
				}

			} else {
				// When the code is not 200, the server's own message is shown as is.
				CommonUtils.showMessage(AccessControlListActivity.this, message);
			}
		} catch (Exception e) {

		}

	}

}

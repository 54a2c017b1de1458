package io.velralin.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.l;

import java.text.SimpleDateFormat;
import java.util.Date;

import model.ResponseObject;
import model.pushnotification.requestbody.PushModel;

import retrofit2.Call;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;

/**
 * Shows the location and message from the last SOS push stored in prefs. The parent can reply with
 * a "panic_back" push, using either the SOS button text or a custom message.
 */
public class Parent_SOS extends AppCompatActivity implements View.OnClickListener,
		GoogleMap.OnMapLongClickListener, OnMapReadyCallback {
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	LatLng position;
	GoogleMap map;
	GoogleMapOptions mapOptions;
	double markerScale = 30.48;
	Button sosButton;
	RelativeLayout chatLayout;
	String message = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parent_sos);
		prefs = getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		try {
			getSupportActionBar().setTitle(
					getString(R.string.parent_sos_msg_title)
							+ " - "
							+ prefs.getString("SenderName", ""));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		CommonUtils.setSystemBarColors(Parent_SOS.this,
				R.color.action_bar_color_status, R.color.action_bar_color_nav);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.action_bar_color)));
		getSupportActionBar().setElevation(3);
		// All view setup waits for onMapReady. Until the map arrives, the buttons have no
		// listeners and the address and time are not filled in.
		if (map == null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

				MapFragment mapFrag = (MapFragment) getFragmentManager()
						.findFragmentById(R.id.map);
				if (mapFrag != null) {
					mapFrag.getMapAsync(Parent_SOS.this);
				}

			}
		}

	}

	@Override
	public void onClick(View v) {

	}

	private void setupSosButton() {
		sosButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button's own label is the reply text.
				message = sosButton.getText().toString();

				if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
					sendInBackground();
				} else {
					CommonUtils.showMessage(Parent_SOS.this,
							getString(R.string.error_device_internet));
				}

			}
		});

	}

	private void sendInBackground() {
		// sendSosPush throws NumberFormatException when SenderID or UserID is not stored as an
		// integer. That lands in the catch below and shows the internet error toast.
		Thread bgthread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// This runs on a worker thread, so the toast has to be posted to the UI
					// thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									getString(R.string.sendingplzwait),
									Toast.LENGTH_SHORT).show();
						}
					});
					sendSosPush();
				} catch (Exception e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),
									getString(R.string.error_device_internet),
									Toast.LENGTH_SHORT).show();
						}
					});
					e.printStackTrace();
				}
			}
		});
		bgthread.start();

	}

	private void setupChatButton() {

		chatLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(Parent_SOS.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_custom_msg);
				dialog.show();
				final EditText msgEditText = (EditText) dialog
						.findViewById(R.id.et_custommsg);
				Button bt_Cancel = (Button) dialog.findViewById(R.id.bt_Cancel);
				Button bt_Send = (Button) dialog.findViewById(R.id.bt_Send);
				bt_Cancel.setTypeface(CommonUtils.getTypeface(Parent_SOS.this),
						Typeface.NORMAL);
				bt_Send.setTypeface(CommonUtils.getTypeface(Parent_SOS.this),
						Typeface.NORMAL);

				bt_Cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

				bt_Send.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A blank or whitespace-only entry keeps the dialog open and marks the
						// field as required.
						if (msgEditText.getText().toString().trim().length() > 0) {
							message = msgEditText.getText().toString().trim();

							Thread bgthread = new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										// Unlike the SOS button, any failure here is only logged
										// and nothing is shown.
										sendSosPush();
									} catch (Exception e) {
										e.printStackTrace();
									}

								}
							});
							bgthread.start();

							dialog.dismiss();
						} else {
							msgEditText
									.setError(getString(R.string.msg_required));
						}
					}
				});
			}
		});
	}

	private void initViews() {
		map.setMapType(1);
		map.b(true);
		map.c(true);
		map.b().a(true);
		map.setOnMapLongClickListener(Parent_SOS.this);

		sosButton = (Button) findViewById(R.id.bt_SOS);
		sosButton.setTypeface(CommonUtils.getTypeface(Parent_SOS.this),
				Typeface.NORMAL);
		chatLayout = (RelativeLayout) findViewById(R.id.rl_Chat);
		AnalyticsTracker
				.getInstance(getApplicationContext())
				.trackScreen("Parent SOS Message",
						CommonUtils
								.getPreference("UserID",
										getApplicationContext()));
		TextView tv_address = (TextView) findViewById(R.id.tv_address);
		tv_address.setSelected(true);

		// The address text is whatever the last push stored under "GCMMSG".
		tv_address.setText(prefs.getString("GCMMSG", ""));
		TextView tv_time = (TextView) findViewById(R.id.tv_time);
		try {
			// Both times must use this exact pattern. If "GCMPushTime" is missing, the empty
			// string fails to parse and the time is left blank.
			SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date dateObj = curFormater.parse(CommonUtils
					.getCurrentDateTime());
			Date date2 = curFormater.parse(prefs.getString(
					"GCMPushTime", ""));
			tv_time.setText(CommonUtils.getElapsedTime(
					dateObj, date2,
					getApplicationContext()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// The map is positioned only when both coordinates are stored. Unparsable values
			// throw, and the map is left where it was.
			if (!prefs.getString("GCMLat", "").equals("")
					&& !prefs.getString("GCMLat", "")
							.isEmpty()
					&& !prefs.getString("GCMLong", "")
							.equals("")
					&& !prefs.getString("GCMLong", "")
							.isEmpty()) {
				double latitude = Double.parseDouble(prefs.getString(
						"GCMLat", ""));
				double longitude = Double.parseDouble(prefs.getString(
						"GCMLong", ""));
				// Draws a 30.48 m circle, opens at zoom 15 and then animates to 18.
				showLocation(latitude, longitude, markerScale, 15, 18);

			}
		} catch (Exception ex) {

		}
		setupSosButton();
		setupChatButton();

	}

	/**
	 * Jumps the camera to the point at zoom, then animates to transitionZoom over 2000 ms. The
	 * Double parameters must not be null because they are unboxed.
	 */
	public void showLocation(Double latitude, Double longitude,
							 Double markerScale, int zoom, int transitionZoom) {
		map.a();
		mapOptions = new GoogleMapOptions();
		map.setMapType(1);
		position = new LatLng(latitude, longitude);
		map.a(new l().a(false).a(
				position));
		map.a(CameraUpdateFactory.newLatLngZoom(
				position, zoom));
		map.b(CameraUpdateFactory.a());
		map.animateCamera(
				CameraUpdateFactory.a(transitionZoom), 2000, null);
		map.addCircle(new CircleOptions().center(position)
				.radius(markerScale.doubleValue()).a(0.0f)

				.a(getResources().getColor(R.color.mapmarkercolor)));
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onMapLongClick(LatLng latLng) {

	}

	/**
	 * Both IDs are parsed before the try, so a bad stored value throws to the caller instead of
	 * closing the screen.
	 */
	public void sendSosPush() {

		PushModel sendPush = new PushModel();
		sendPush.setChild_id(Integer.parseInt(prefs
				.getString("SenderID", "")));
		sendPush.setPush_type("panic_back");
		sendPush.setMessage(message);
		sendPush.setUser_id(Integer
				.parseInt(prefs.getString("UserID", "")));

		try {
			ServerTask.getInstance().getApiService()
					.sendPushBackNotification(sendPush)
					.enqueue(new retrofit2.Callback<ResponseObject>() {
						@Override
						public void onResponse(
								Call<ResponseObject> call,
								Response<ResponseObject> response) {

							if (response.code() == 200) {
								ResponseObject res = response
										.body();
								// The reply counts as sent only when the HTTP code and the body's
								// status_code are both 200. Only then is the screen closed.
								if (res != null && res.getStatus_code() == 200) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(getApplicationContext(),getString(R.string.message_sent),Toast.LENGTH_SHORT).show();
										}
									});
									finish();
								} else {
									CommonUtils.showMessage(
											Parent_SOS.this,
											res.getResponse());
								}

							} else {
								CommonUtils.showMessage(
										Parent_SOS.this,
										getString(R.string.error_something_wrong));
							}
						}

						@Override
						public void onFailure(
								Call<ResponseObject> call,
								Throwable t) {
							CommonUtils.showMessage(Parent_SOS.this,
									getString(R.string.error_something_wrong));
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			// If the request cannot be started, the screen closes without any message.
			finish();
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// initViews needs map set first, because it configures the map before wiring the views.
		map = googleMap;
		initViews();
		googleMap.setOnMapLongClickListener(this);
	}

}

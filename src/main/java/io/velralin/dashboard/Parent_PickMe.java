/*
 * Shows a pickup request that arrived by push and lets the parent answer it. Push details kept in
 * the "VelraLin" preferences supply the sender's name, message, time and optional coordinates.
 * onCreate asks the map fragment for its map; onMapReady stores it and calls initViews, which
 * fills the screen, draws the location and wires the buttons. Each reply button, or the custom
 * message dialog, sets the shared message field and calls sendPushBack on a new thread, which
 * posts a "pickup_back" push and closes the screen when the server reports success.
 */
package io.velralin.dashboard;

import android.app.Dialog;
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

import model.ResponseObject;
import model.pushnotification.requestbody.PushModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.Logger;

public class Parent_PickMe extends AppCompatActivity implements View.OnClickListener, GoogleMap.OnMapLongClickListener, OnMapReadyCallback {
	/**
	 * Null until onMapReady; initViews and showLocation both draw through it, so they must not run
	 * before the map callback.
	 */
	GoogleMap map;
	LatLng location;
	GoogleMapOptions mapOptions;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Button pickHimButton, cantButton;
	RelativeLayout chatLayout;
	/**
	 * Reply text from the last button or dialog; each sender sets it just before starting the
	 * thread that reads it in sendPushBack.
	 */
	String message = "";
	/**
	 * Circle radius in meters handed to showLocation.
	 */
	double markerRadius = 30.48;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parent_pick_me);
		// The "VelraLin" preferences hold the push data read here: SenderName, GCMMSG,
		// GCMPushTime, GCMLat, GCMLong, SenderID and UserID.
		prefs = getSharedPreferences("VelraLin", 0);
		prefsEditor = prefs.edit();
		// The map is requested only on API 17 and up when the fragment exists; otherwise
		// onMapReady never fires and initViews, which attaches every button listener, never runs.
		if (map == null && Build.VERSION.SDK_INT >= 17) {
			final MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
			if (mapFragment != null) {
				mapFragment.getMapAsync(this);
			}
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Required by the long-click interface; a long press does nothing here.
	 */
	@Override
	public void onMapLongClick(LatLng arg0) {
	}

	/**
	 * Required by View.OnClickListener; each view gets its own listener instead.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * Called only from onMapReady, once map is set. Fills the action bar, binds the views, shows
	 * the pushed message and its age, draws the location when both coordinates are present, then
	 * attaches the three click handlers.
	 */
	private void initViews() {
		map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		map.b(true);
		map.c(true);
		map.getUiSettings().a(true);
		map.a(Parent_PickMe.this);
		try {
			// The title appends SenderName, or nothing if none was stored.
			getSupportActionBar().setTitle(getString(R.string.parent_pickme_msg_title) + " - " + prefs.getString("SenderName", ""));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		getSupportActionBar().setElevation(3);
		CommonUtils.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
		prefs = getSharedPreferences("VelraLin", 0);
		pickHimButton = (Button) findViewById(R.id.bt_PickHim);
		cantButton = (Button) findViewById(R.id.bt_Icant);
		pickHimButton.setTypeface(CommonUtils.getSecondaryButtonTypeface(this), Typeface.NORMAL);
		cantButton.setTypeface(CommonUtils.getSecondaryButtonTypeface(this), Typeface.NORMAL);
		chatLayout = (RelativeLayout) findViewById(R.id.rl_Chat);
		AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("Parent Pick Me Message", CommonUtils.getPreference("UserID", getApplicationContext()));
		TextView pickUpMsg = (TextView) findViewById(R.id.tv_address);
		pickUpMsg.setSelected(true);
		pickUpMsg.setText(prefs.getString("GCMMSG", ""));
		TextView pickUpTime = (TextView) findViewById(R.id.tv_time);
		// The age is the gap between now and GCMPushTime, both in yyyy-MM-dd HH:mm:ss form; a
		// missing or differently shaped time makes parse throw, leaving the time text as the
		// layout set it.
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			pickUpTime.setText(CommonUtils.getElapsedTime(format.parse(CommonUtils.getCurrentDateTime()),
					format.parse(prefs.getString("GCMPushTime", "")), getApplicationContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The location is drawn only when both coordinate strings are non-empty.
		if (!prefs.getString("GCMLat", "").equals("") && !prefs.getString("GCMLat", "").isEmpty()
				&& !prefs.getString("GCMLong", "").equals("") && !prefs.getString("GCMLong", "").isEmpty()) {
			try{
				// A coordinate that is not a number throws here and is ignored, leaving the map
				// without the circle; 15 and 18 become finalZoom and initialZoom.
				showLocation(Double.parseDouble(prefs.getString("GCMLat", "")), Double.parseDouble(prefs.getString("GCMLong", "")), markerRadius, 15, 18);
			} catch (Exception ignored){
			}
		}
		setupCantClick();
		setupPickHimClick();
		setupCustomMessageDialog();
	}

	@Override
	public void onMapReady(GoogleMap mapObject) {
		Logger.log("Parent_PickMe", "OnMapReady");
		map = mapObject;
		initViews();
	}

	private void setupPickHimClick() {
		pickHimButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				message = pickHimButton.getText().toString();
				sendInBackground();
			}
		});
	}

	private void setupCantClick() {
		cantButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				message = cantButton.getText().toString();
				sendInBackground();
			}
		});
	}

	/**
	 * Runs the network check and sendPushBack off the UI thread, posting the sending toast back to
	 * it. Any exception, including a NumberFormatException from sendPushBack when SenderID or
	 * UserID is missing, is caught and printed.
	 */
	private void sendInBackground() {
		Thread background = new Thread(new Runnable() {
			public void run() {
				try {
					if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										getString(R.string.sendingplzwait), Toast.LENGTH_SHORT).show();
							}
						});
						sendPushBack();
					} else {
						CommonUtils.showMessage(Parent_PickMe.this, getString(R.string.error_device_internet));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		background.start();
	}

	/**
	 * Opens a title-less dialog for a free-text reply; Cancel only dismisses it.
	 */
	private void setupCustomMessageDialog() {
		chatLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				final Dialog customMessageDialog = new Dialog(Parent_PickMe.this);
				customMessageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				customMessageDialog.setContentView(R.layout.dialog_custom_msg);
				customMessageDialog.show();
				final EditText messageEditText = (EditText)customMessageDialog.findViewById(R.id.et_custommsg);
				Button cancel = (Button)customMessageDialog.findViewById(R.id.bt_Cancel);
				Button send = (Button)customMessageDialog.findViewById(R.id.bt_Send);
				cancel.setTypeface(CommonUtils.getSecondaryButtonTypeface(Parent_PickMe.this), Typeface.NORMAL);
				send.setTypeface(CommonUtils.getSecondaryButtonTypeface(Parent_PickMe.this), Typeface.NORMAL);
				cancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						customMessageDialog.dismiss();
					}
				});
				send.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						// Whitespace-only text counts as empty and marks the field as required
						// instead of sending.
						if (messageEditText.getText().toString().trim().length() > 0) {
							message = messageEditText.getText().toString().trim();
							// This path has no network check; any exception from sendPushBack
							// shows the no-internet toast.
							Thread background = new Thread(new Runnable() {
								public void run() {
									try {
										sendPushBack();
									} catch (Exception e) {
										// toasts must be shown on the UI thread
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Toast.makeText(getApplicationContext(), getString(R.string.error_device_internet), Toast.LENGTH_SHORT).show();
											}
										});
										e.printStackTrace();
									}
								}
							});
							background.start();
							// The dialog closes as soon as the thread starts, without waiting for
							// the send.
							customMessageDialog.dismiss();
						} else {
							messageEditText.setError(getString(R.string.msg_required));
						}
					}
				});
			}
		});
	}

	/**
	 * Builds the reply with the stored SenderID as the child id and the stored UserID, tags it
	 * "pickup_back", and enqueues it. Both ids go through Integer.parseInt before the try block,
	 * so an empty or non-numeric value throws back to the caller.
	 */
	public void sendPushBack(){
		PushModel sendPushRequest = new PushModel();
		sendPushRequest.setChild_id(Integer.parseInt(prefs.getString("SenderID", "")));
		sendPushRequest.setPush_type("pickup_back");
		sendPushRequest.setMessage(message);
		sendPushRequest.setUser_id(Integer.parseInt(prefs.getString("UserID", "")));
		try {
			Call<ResponseObject> responseCall =
					ServerTask.getInstance().getApiService().sendPushBackNotification(sendPushRequest);
			responseCall.enqueue(new Callback<ResponseObject>() {
				@Override
				public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
					// Success needs HTTP 200 and a status_code of 200 in the body; then a toast
					// confirms and the screen closes. Another code shows the body's response text,
					// and a null body the generic error.
					if(response.code() == 200) {
						ResponseObject responseObject = response.body();
						if (responseObject != null && responseObject.getStatus_code() == 200){
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(getApplicationContext(),
											getString(R.string.message_sent), Toast.LENGTH_SHORT).show();
								}
							});
							finish();
						} else {
							CommonUtils.showMessage(Parent_PickMe.this, responseObject != null
									? responseObject.getResponse() : getString(R.string.error_something_wrong));
						}
					}else {
						CommonUtils.showMessage(Parent_PickMe.this, getString(R.string.error_something_wrong));
					}
				}
				@Override
				public void onFailure(Call<ResponseObject> call, Throwable t) {
					CommonUtils.showMessage(Parent_PickMe.this, getString(R.string.error_something_wrong));
				}
			});
		} catch (Exception  e) {
			// An exception while creating or enqueueing the call closes the screen without a
			// message.
			e.printStackTrace();
			finish();
		}
	}

	/**
	 * Builds a camera update for the point at finalZoom, animates the camera for 2000 milliseconds
	 * with an update built from initialZoom, and adds a circle of rad meters around the point in
	 * the marker colour.
	 */
	public void showLocation(Double lat, Double lang, Double rad, int finalZoom, int initialZoom)	{
		map.a();
		mapOptions = new GoogleMapOptions();
		map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		location = new LatLng(lat, lang);
		map.a(new l()
				.a(false)
				.a(location));
		map.a(CameraUpdateFactory.newLatLngZoom(location, finalZoom));
		map.b(CameraUpdateFactory.a());
		map.animateCamera(CameraUpdateFactory.a(initialZoom), 2000, null);
		CircleOptions circleOptions = new CircleOptions()
				.center(location)
				.radius(rad)							// meters radius
				.a(0.0F)
				.a(getResources().getColor(R.color.mapmarkercolor));
		map.addCircle(circleOptions);
	}

}

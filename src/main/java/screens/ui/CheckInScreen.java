/*
 * Shows a check-in or check-out alert for a device: sender name, time, status with place,
 * accuracy, address, an avatar, and a map pin at the reported coordinates. onCreate binds views,
 * fills them from intent extras through readIntentExtras, and then requests the map from its
 * fragment asynchronously. setupMap is the single drawing entry, called from onMapReady,
 * onNewIntent and the permission result. It draws only once both the coordinates and the map are
 * present, and a draw that lacks location permission requests it and retries from the permission
 * callback.
 */
package screens.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cache.DevicesListElleVel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.velralin.dashboard.R;

import java.text.DecimalFormat;

import screens.presenters.AbstractActivity;

import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;

public class CheckInScreen extends AbstractActivity implements OnMapReadyCallback {

    ImageView closeButton;
    TextView nameText;
    TextView timeText;
    TextView statusText;
    TextView addressText;
    TextView accuracyText;
    ImageView avatarImage;
    String senderName;
    String deviceId;
    String pushTime;
    private final String tag;
    /**
     * Latitude and longitude are kept as strings from the extras and parsed to doubles only in
     * setupMap.
     */
    String latitude;
    String longitude;
    String placeName;
    String gender;
    String accuracy;
    String address;
    String alertName;
    /**
     * Null until onMapReady stores it; setupMap skips drawing while it is null.
     */
    GoogleMap googleMap;
    CardView cardView;

    public CheckInScreen() {
        this.tag = "CheckInScreen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        } else {
            setContentView(R.layout.checkin_screen);
        }
        getWindow().getDecorView().setSystemUiVisibility(772);
        bindViews();
        applyTypefaces();
        setupClickListeners();
        readIntentExtras();
        // The field is still null at this point in onCreate, so the map is requested on each
        // creation. A missing fragment leaves the screen without a map.
        if (googleMap == null) {
            MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.checkinOutMap);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }

    private void bindViews() {
        closeButton = (ImageView) findViewById(R.id.img_cross);
        nameText = (TextView) findViewById(R.id.tv_name);
        timeText = (TextView) findViewById(R.id.tv_time);
        statusText = (TextView) findViewById(R.id.tv_checkInStatus);
        addressText = (TextView) findViewById(R.id.tv_address);
        accuracyText = (TextView) findViewById(R.id.tv_accuracy);
        cardView = (CardView) findViewById(R.id.card_view);
        avatarImage = (ImageView) findViewById(R.id.img_avatar);
    }

    private void applyTypefaces() {
        nameText.setTypeface(AppConfig2.getDefaultTypeface(this));
        timeText.setTypeface(AppConfig2.getDefaultTypeface(this));
        statusText.setTypeface(AppConfig2.getDefaultTypeface(this));
        addressText.setTypeface(AppConfig2.getDefaultTypeface(this));
        accuracyText.setTypeface(AppConfig2.getDefaultTypeface(this));
    }

    private void setupClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            // An empty listener makes the card clickable, so taps on it are consumed there and do
            // not reach the views beneath.
            @Override
            public void onClick(View v) {}
        });
    }

    private void setupMap() {
        AppLogger.logInfo("CheckInScreen", "SetupMap");
        // Both coordinate strings must be non-null and non-empty, and the map must be ready.
        if (latitude != null && longitude != null && !latitude.equals("") && !longitude.equals("") && googleMap != null) {
            showLocationOnMap(Double.parseDouble(latitude), Double.parseDouble(longitude), googleMap);
        }
    }

    private void readIntentExtras() {
        try {
            Intent intent = getIntent();
            // When the intent has no extras, the fields keep whatever values they already held.
            if (intent != null && intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                senderName = bundle.getString("sender_name");
                pushTime = bundle.getString("SENDER_PUSH_TIME");
                latitude = bundle.getString("SENDER_LAT");
                longitude = bundle.getString("SENDER_LON");
                placeName = bundle.getString("SENDER_PLACE_NAME");
                deviceId = bundle.getString("device_id");
                gender = bundle.getString("SENDER_GENDER");
                accuracy = bundle.getString("accuracy");
                address = bundle.getString("address");
                alertName = bundle.getString("alert_name");
            }

            // Only an alert name of "checkin", in any case, counts as a check-in. For example,
            // "CHECKIN" gives the check-in text and colour, while null or any other name gives the
            // check-out text.
            if (alertName != null && alertName.equalsIgnoreCase("checkin")) {
                statusText.setText(getString(R.string.alert_check_in_content_1) + " " + placeName);
                statusText.setTextColor(getResources().getColor(R.color.checkInColor));
            } else {
                statusText.setText(getString(R.string.alert_check_out_content_1) + " " + placeName);
                statusText.setTextColor(getResources().getColor(R.color.checkout_red));
            }

            try {
                // A gender from the cached device model overrides the extra. If device_id is null
                // or non-numeric, parseInt throws and the value from the extras is kept.
                DevicesListElleVel elleVel = DevicesListElleVel.Companion.getInstance(this);
                gender = elleVel.getDeviceModel(Integer.parseInt(deviceId)).getGender();
            } catch (Exception e) {
                // keep the gender from the extras
            }

            // Only "male", in any case, picks the boy avatar; null or any other value picks the
            // girl avatar.
            if (gender != null && gender.equalsIgnoreCase("male")) {
                avatarImage.setImageResource(R.drawable.v2_avatar_boy);
            } else {
                avatarImage.setImageResource(R.drawable.v2_avatar_girl1);
            }

            String pushTimeDate = pushTime;
            
            if (senderName != null && !senderName.isEmpty()) {
                nameText.setText(senderName);
            } else {
                nameText.setText("");
            }

            try {
                // Converts a "yyyy-MM-dd HH:mm:ss" push time to the 12-hour "hh:mm a" form; any
                // failure blanks the time text.
                String formattedTime = Utils2.formatDate("yyyy-MM-dd HH:mm:ss", "hh:mm a", pushTimeDate);
                timeText.setText(formattedTime);
            } catch (Exception e) {
                timeText.setText("");
            }

            try {
                // "#.00" always prints two decimals and drops a leading zero, e.g. "12.5" becomes
                // "12.50" and "0.5" becomes ".50". A non-numeric accuracy falls to the catch and
                // shows the default accuracy text.
                DecimalFormat df = new DecimalFormat("#.00");
                if (accuracy != null && !accuracy.equals("")) {
                    String accuracyText2 = "" + getString(R.string.alert_check_in_content_2) + ": " + df.format(Float.parseFloat(accuracy)) + getString(R.string.meter_short);
                    accuracyText.setText(accuracyText2);
                } else {
                    accuracyText.setText(getString(R.string.dashboard_default_accuracy));
                }
            } catch (Exception e) {
                e.printStackTrace();
                accuracyText.setText(getString(R.string.dashboard_default_accuracy));
            }

            if (address != null && !address.isEmpty()) {
                addressText.setText(address);
            } else {
                addressText.setText("");
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the slide transition used as the screen closes.
        overridePendingTransition(R.anim.transition_slide_to_up, R.anim.transition_slide_to_down);
        super.onBackPressed();
    }

    /**
     * The new alert's place is drawn here if the map is ready; otherwise onMapReady draws it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because readIntentExtras reads getIntent(); without it the
        // previous alert's extras would be shown again.
        setIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            senderName = extras.getString("sender_name");
            deviceId = extras.getString("device_id");
            pushTime = extras.getString("SENDER_PUSH_TIME");
            latitude = extras.getString("SENDER_LAT");
            longitude = extras.getString("SENDER_LON");
            placeName = extras.getString("SENDER_PLACE_NAME");
            gender = extras.getString("SENDER_GENDER");
            accuracy = extras.getString("accuracy");
            address = extras.getString("address");
            alertName = extras.getString("alert_name");
            // readIntentExtras reads the same keys again from the now-current intent and refreshes
            // every view from them.
            readIntentExtras();
            setupMap();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before setupMap runs so that its null check on the map passes.
        this.googleMap = googleMap;
        googleMap.setMapType(1);
        googleMap.setTrafficEnabled(true);
        googleMap.setIndoorEnabled(true);
        googleMap.setBuildingsEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        setupMap();
    }

    public void showLocationOnMap(Double latitude, Double longitude, GoogleMap googleMap) {
        AppLogger.logInfo("CheckInScreen", "Listing maps lat longs: " + latitude + " | " + longitude);
        try {
            AppLogger.logInfo("CheckInScreen", "googleMap: " + googleMap);
            if (googleMap != null) {
                // Clearing removes the previous alert's pin and circle before the new ones are
                // added.
                googleMap.clear();
                googleMap.setMapType(1);
                // checkSelfPermission returns 0 when a permission is held, and the request is made
                // only when neither fine nor coarse location is held, so either one is enough to
                // draw. Request code 122 routes the answer to onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 122);
                } else {
                    // The device's own location layer stays off, so only the alert's position is
                    // marked.
                    googleMap.setMyLocationEnabled(false);
                    LatLng markerPosition = new LatLng(latitude, longitude);
                    googleMap.addMarker(new MarkerOptions().position(markerPosition).icon(BitmapDescriptorFactory.fromResource(R.drawable.v2_map_pin)));
                    // The camera jumps to the pin at zoom 15, then zooms in once and animates to
                    // zoom 16 over 2000 ms.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, (float) 15.0));
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo((float) 16.0), 2000, null);
                    CircleOptions circleOptions = new CircleOptions().center(markerPosition).radius(0.0).strokeWidth((float) 0.0).fillColor(1426063615);
                    googleMap.addCircle(circleOptions);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppLogger.logInfo("CheckInScreen", "onRequestPermissionResult: " + requestCode);
        // Results for any other request code are ignored.
        if (requestCode == 122) {
            // retry only when a location permission was granted, otherwise the request repeats endlessly
            for (int result : grantResults) {
                if (result == 0) {
                    setupMap();
                    break;
                }
            }
        }
    }
}

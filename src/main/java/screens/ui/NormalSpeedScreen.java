/*
 * Shows a speed alert for a sender: name, avatar, time since the alert, current speed and limit,
 * and a map with a line between a start and an end point. onCreate inflates the layout, reads the
 * intent extras into string fields and asks the map fragment for the map. onMapReady stores the
 * map and calls setupMap, which parses the coordinates and passes them to drawRoute. drawRoute
 * needs a location permission; when it is missing drawRoute requests it, and
 * onRequestPermissionsResult calls setupMap again. onNewIntent reloads the fields when a new alert
 * reaches the running activity.
 */
package screens.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.velralin.dashboard.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Gap;

import screens.presenters.AbstractActivity;

public class NormalSpeedScreen extends AbstractActivity implements OnMapReadyCallback {
    ImageView closeButton, avatarImage;
    /**
     * All extras are kept as strings; the coordinates are parsed only when setupMap draws.
     */
    String senderName, accuracy, pushTime, startLatitude, startLongitude, endLatitude, endLongitude, currentSpeed, speedLimit, gender;
    TextView nameText, timeText, speedLimitValueText, speedLimitLabel, currentSpeedValueText, currentSpeedLabel;
    private static final PatternItem dotPattern = new com.google.android.gms.maps.model.Dot();
    private static final PatternItem dashPattern = new com.google.android.gms.maps.model.Dash(20f);
    private static final PatternItem gapPattern = new Gap(20f);
    /**
     * Alternates a 20-pixel gap with a dot.
     */
    private static final List<PatternItem> patternList = Arrays.asList(gapPattern, dotPattern);
    GoogleMap map;
    private final String logTag = "NormalSpeedScreen";

    private void findViews() {
        closeButton = (ImageView) findViewById(R.id.img_cross);
        nameText = (TextView) findViewById(R.id.tv_name);
        timeText = (TextView) findViewById(R.id.tv_time);
        speedLimitValueText = (TextView) findViewById(R.id.tvSpeedLimitValue);
        speedLimitLabel = (TextView) findViewById(R.id.tvSpeedLimit);
        currentSpeedValueText = (TextView) findViewById(R.id.tvCurrentSpeedValue);
        currentSpeedLabel = (TextView) findViewById(R.id.tvCurrentSpeed);
        avatarImage = (ImageView) findViewById(R.id.img_avatar);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        } else {
            setContentView(R.layout.normal_speed_screen);
        }
        // Lays the content out under the navigation bar with stable insets and hides the status
        // bar, so the map fills the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        findViews();
        applyTypeface();
        setupCloseButton();
        readIntentExtras();
        // The map arrives asynchronously in onMapReady; drawing cannot start here because the map
        // is not yet available.
        if (map == null) {
            MapFragment mapFragment = (MapFragment) getFragmentManager()
                    .findFragmentById(R.id.overspeedMap);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);

            }
        }
    }

    /**
     * Draws only when both start coordinates are present and non-empty and the map is ready, so it
     * can be called safely from onMapReady, onNewIntent and the permission result.
     */
    private void setupMap() {
        AppLogger.logInfo(logTag, "SetupMap");
        if (startLatitude != null && startLongitude != null && !startLatitude.equals("") && !startLongitude.equals("") && map != null) {

            // A start latitude of "40.7" is parsed to 40.7; the arguments go in the order start
            // latitude, start longitude, end latitude, end longitude.
            drawRoute(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude), Double.parseDouble(endLatitude), Double.parseDouble(endLongitude), map);
        }
    }

    /**
     * Keeps the map reference so that setupMap can draw again after the location permission result
     * or a new alert arrives.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setTrafficEnabled(true);
        googleMap.setIndoorEnabled(true);
        googleMap.setBuildingsEnabled(true);
        setupMap();

    }


    /**
     * Any exception in the outer block shows an error toast and closes the screen. The time
     * section has its own catch, so a bad push time blanks only the time text.
     */
    private void readIntentExtras() {
        try {
            Intent i = getIntent();
            if (i != null && i.getExtras() != null) {
                Bundle bundle = i.getExtras();
                senderName = bundle.getString("sender_name");
                accuracy = bundle.getString("accuracy");
                pushTime = bundle.getString("SENDER_PUSH_TIME");
                startLatitude = bundle.getString("SENDER_START_LATITUDE");
                startLongitude = bundle.getString("SENDER_START_LONGITUDE");
                endLatitude = bundle.getString("SENDER_END_LATITUDE");
                endLongitude = bundle.getString("SENDER_END_LONGITUDE");
                currentSpeed = bundle.getString("SENDER_CURRENT_SPEED");
                speedLimit = bundle.getString("SENDER_SPEED_LIMIT");
                gender = bundle.getString("SENDER_GENDER");
            }
            // Speeds are shown as received with " mph" appended, so "35" shows as "35 mph".
            currentSpeedValueText.setText(currentSpeed + " mph");
            speedLimitValueText.setText(speedLimit + " mph");

            // The comparison ignores case; any value other than "male", including a missing
            // gender, gets the girl avatar.
            if (gender != null && gender.equalsIgnoreCase("male")) {
                avatarImage.setImageResource(R.drawable.v2_avatar_boy1);
            } else {
                avatarImage.setImageResource(R.drawable.v2_avatar_girl1);
            }
            if (senderName != null && !senderName.isEmpty()) {
                nameText.setText(senderName);
            } else {
                nameText.setText("");
            }
            try {
                // Both the current timestamp and the push time must match "yyyy-MM-dd HH:mm:ss";
                // d1 is now, d2 is the alert time, and timeAgo turns the pair into display text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = sdf.parse(Utils2.currentTimestamp());
                Date d2 = sdf.parse(pushTime);
                timeText.setText(Utils2.timeAgo(d1, d2, NormalSpeedScreen.this));
            } catch (Exception e) {
                timeText.setText("");
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * All six text views get the same regular typeface.
     */
    private void applyTypeface() {
        nameText.setTypeface(getRobotoRegularFallbackTypeface());
        timeText.setTypeface(getRobotoRegularFallbackTypeface());
        speedLimitValueText.setTypeface(getRobotoRegularFallbackTypeface());
        speedLimitLabel.setTypeface(getRobotoRegularFallbackTypeface());
        currentSpeedValueText.setTypeface(getRobotoRegularFallbackTypeface());
        currentSpeedLabel.setTypeface(getRobotoRegularFallbackTypeface());
    }

    private void setupCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button takes the same path as the back button.
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    void closeScreen() {
        finish();
    }

    /**
     * Updates the fields and the text views from the new extras, and redraws the route if the map
     * is ready; otherwise onMapReady draws it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because readIntentExtras reads from getIntent and would
        // otherwise see the old extras, including the gender that is not read above.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            senderName = bundle.getString("sender_name");
            accuracy = bundle.getString("accuracy");
            pushTime = bundle.getString("SENDER_PUSH_TIME");
            startLatitude = bundle.getString("SENDER_START_LATITUDE");
            startLongitude = bundle.getString("SENDER_START_LONGITUDE");
            endLatitude = bundle.getString("SENDER_END_LATITUDE");
            endLongitude = bundle.getString("SENDER_END_LONGITUDE");
            currentSpeed = bundle.getString("SENDER_CURRENT_SPEED");
            speedLimit = bundle.getString("SENDER_SPEED_LIMIT");
            readIntentExtras();
            setupMap();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AppLogger.logInfo(logTag, "onRequestPermissionResult: " + requestCode);
        // The code 122 matches the request made in drawRoute. It draws again only when a location
        // permission was granted, otherwise drawRoute would ask again endlessly.
        if (requestCode == 122) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    setupMap();
                    break;
                }
            }
        }
    }

    /**
     * Clears the map first so a redraw does not stack markers and lines. It then draws a 20-pixel
     * round-capped line between the two points, with one icon at the end and another at the start.
     * The camera is fitted to both points once the map has loaded.
     */
    public void drawRoute(Double startLatitutde, Double startLongitude, Double endLatitude, Double endLongitude, GoogleMap googleMap) {

        try {
            AppLogger.logInfo(logTag, "googleMap: " + googleMap);
            if (googleMap == null) return;
            googleMap.clear();
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // At least one of fine or coarse location must be granted. Otherwise both are
            // requested with code 122 and drawing resumes in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION}, 122);
                return;
            }
            final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            PolylineOptions polylineOptions = new PolylineOptions();
            // setMyLocationEnabled throws a SecurityException without a location permission, which
            // is why the check above runs first.
            googleMap.setMyLocationEnabled(false);
            int color = getResources().getColor(R.color.locationLineColor);
            polylineOptions.width(20)
                    .color(color)
                    .startCap(new com.google.android.gms.maps.model.RoundCap())
                    .endCap(new com.google.android.gms.maps.model.RoundCap());

            MarkerOptions circleOptions = new MarkerOptions()
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_normal_speed))
                    .position(new LatLng(endLatitude, endLongitude));
            // Anchoring at 0.5, 0.5 centers the icon on the point instead of the default
            // bottom-center.
            circleOptions.anchor(0.5f, 0.5f);
            polylineOptions.add(new LatLng(endLatitude, endLongitude));
            polylineOptions.add(new LatLng(startLatitutde, startLongitude));
            MarkerOptions circleOptions2 = new MarkerOptions()
                    .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_over_speed))
                    .position(new LatLng(startLatitutde, startLongitude));
            circleOptions2.anchor(0.5f, 0.5f);

            googleMap.addMarker(circleOptions);
            googleMap.addMarker(circleOptions2);
            boundsBuilder.include(new LatLng(startLatitutde, startLongitude));
            boundsBuilder.include(new LatLng(endLatitude, endLongitude));
            googleMap.addPolyline(polylineOptions);
            googleMap.setMyLocationEnabled(false);
            // newLatLngBounds needs the map laid out, so the camera moves only after the map has
            // loaded. The view fits both points with 200 px padding, then animates to zoom level
            // 13 over 200 ms, so the final zoom is 13 whatever the bounds gave.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200);
                    googleMap.moveCamera(cu);
                    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(13), 200, null);
                }
            });

        } catch (Exception e) {
            // Failures while drawing are only printed; the screen stays open without a route.
            e.printStackTrace();
        }
    }
}

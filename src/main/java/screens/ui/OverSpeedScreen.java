/*
 * Shows an over-speed alert delivered in intent extras: the sender's name and avatar, the current
 * speed and the speed limit in mph, how long ago the alert was pushed, and a map marker at the
 * start coordinates. onCreate binds the views, fills them through loadIntentData and then asks the
 * map fragment for its map, which onMapReady stores in a field. Drawing happens in showLocation,
 * but only through setupMap, which waits until both the map and the start coordinates are present.
 * When neither location permission is held, showLocation requests them with code 122, and
 * onRequestPermissionsResult answers that code by calling setupMap again.
 */
package screens.ui;

import android.Manifest;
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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import screens.presenters.AbstractActivity;

public class OverSpeedScreen extends AbstractActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady assigns it; setupMap will not draw while it is null.
     */
    GoogleMap map;
    /**
     * Every alert value is kept as the raw extra string. The start coordinates are parsed to
     * doubles only when drawing, and the speeds are shown as they arrive with " mph" appended.
     */
    String gender,senderName,pushTime,accuracy,startLatitude, startLongitude, endLongitude, endLatitude,currentSpeed,speedLimit;
    ImageView closeButton,avatar;
    TextView speedLimitValue,nameText,timeText,speedLimitLabel, currentSpeedValue,currentSpeedLabel;

    private final String logTag = "OverSpeedScreen";

    /**
     * Has to run after setContentView, because findViewById searches the inflated layout; every
     * later setup step uses these fields.
     */
    private void initViews() {

        closeButton = findViewById(io.velralin.dashboard.R.id.img_cross);
        nameText = findViewById(io.velralin.dashboard.R.id.tv_name);
        timeText = findViewById(io.velralin.dashboard.R.id.tv_time);
        speedLimitValue = findViewById(io.velralin.dashboard.R.id.tvSpeedLimitValue);
        speedLimitLabel = findViewById(io.velralin.dashboard.R.id.tvSpeedLimit);
        currentSpeedValue = findViewById(io.velralin.dashboard.R.id.tvCurrentSpeedValue);
        currentSpeedLabel = findViewById(io.velralin.dashboard.R.id.tvCurrentSpeed);
        avatar = findViewById(io.velralin.dashboard.R.id.img_avatar);

    }

    /**
     * Drawing needs both start coordinates to be non-empty and the map to be ready. It is called
     * from onMapReady, again after the permission result and for each new alert, so whichever of
     * these comes last does the drawing.
     */
    private void setupMap() {
        AppLogger.logInfo(logTag,"SetupMap");
        if (startLatitude != null && startLongitude != null && !startLatitude.equals("") && !startLongitude.equals("") && map != null) {
            showLocation(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude), map);
        }
    }

    /**
     * Reads from getIntent(), so once onNewIntent has called setIntent it reads the new alert. Any
     * exception outside the inner time block shows an error toast and closes the screen.
     */
    private void loadIntentData() {
        try {
            Intent iin = getIntent();
            if (iin != null && iin.getExtras() != null) {
                Bundle b = iin.getExtras();

                senderName = b.getString("sender_name");
                accuracy = b.getString("accuracy");

                pushTime = b.getString("SENDER_PUSH_TIME");
                startLatitude = b.getString("SENDER_START_LATITUDE");
                startLongitude = b.getString("SENDER_START_LONGITUDE");

                endLatitude = b.getString("SENDER_END_LATITUDE");
                endLongitude = b.getString("SENDER_END_LONGITUDE");

                currentSpeed = b.getString("SENDER_CURRENT_SPEED");
                speedLimit = b.getString("SENDER_SPEED_LIMIT");
                gender = b.getString("SENDER_GENDER");
            }


            currentSpeedValue.setText(currentSpeed+" mph");
            speedLimitValue.setText(speedLimit+" mph");

            // Any value other than "male", including null, gets the girl avatar.
            if (gender != null && gender.equalsIgnoreCase("male")) {
                avatar.setImageResource(io.velralin.dashboard.R.drawable.v2_avatar_boy1);
            } else {
                avatar.setImageResource(io.velralin.dashboard.R.drawable.v2_avatar_girl1);
            }

            if (senderName != null && !senderName.isEmpty()) {
                nameText.setText(senderName);
            } else {
                nameText.setText("");
            }

            // creating Date from String
            try {
                // The current timestamp and the push time are parsed with the same pattern before
                // being compared. A null pushTime or one in another format throws here, and the
                // catch blanks the time instead of closing the screen.
                SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date firstDate = formater.parse(Utils2.currentTimestamp());
                Date secondDate = formater.parse(pushTime);
                String time = Utils2.timeAgo(firstDate, secondDate, this);
                timeText.setText(time);
            } catch (Exception e) {
                timeText.setText("");
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(io.velralin.dashboard.R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Each text view gets the typeface from the inherited helper; the views must already be bound
     * by initViews.
     */
    private void applyTypeface() {
        nameText.setTypeface(getRobotoRegularFallbackTypeface());
        timeText.setTypeface(getRobotoRegularFallbackTypeface());
        speedLimitValue.setTypeface(getRobotoRegularFallbackTypeface());
        speedLimitLabel.setTypeface(getRobotoRegularFallbackTypeface());
        currentSpeedValue.setTypeface(getRobotoRegularFallbackTypeface());
        currentSpeedLabel.setTypeface(getRobotoRegularFallbackTypeface());
    }

    /**
     * The close icon goes through onBackPressed, so it leaves the screen the same way the system
     * back action does.
     */
    private void setupCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    /**
     * Order matters: layout, then views, then typeface, listener and data. The map request comes
     * last, so the extras are loaded before onMapReady reaches setupMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() == null) {
            finish();
        } else {
            setContentView(io.velralin.dashboard.R.layout.over_speed_screen);
        }
        // Lays the content out full screen behind a hidden navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        initViews();
        applyTypeface();
        setupCloseButton();
        loadIntentData();

        if (map == null) {
            // The map fragment is looked up in the inflated layout; if it is not found, onMapReady
            // never runs and nothing is drawn.
            MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(io.velralin.dashboard.R.id.overspeedMap);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // These settings are applied once per map; showLocation sets the map type again on each
        // draw.
        map = googleMap;

        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.setTrafficEnabled(true);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);

        // turn off a map UI option
        map.getUiSettings().setMapToolbarEnabled(false);

        // If the extras had no start coordinates, nothing is drawn and the map keeps its default
        // view.
        setupMap();
    }

    /**
     * setIntent must come before loadIntentData, which reads getIntent(); that read also refreshes
     * gender, which is not copied here. The map from an earlier onMapReady is still set, so
     * setupMap redraws for the new alert.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            senderName = b.getString("sender_name");
            accuracy = b.getString("accuracy");

            pushTime = b.getString("SENDER_PUSH_TIME");
            startLatitude = b.getString("SENDER_START_LATITUDE");
            startLongitude = b.getString("SENDER_START_LONGITUDE");

            endLatitude = b.getString("SENDER_END_LATITUDE");
            endLongitude = b.getString("SENDER_END_LONGITUDE");

            currentSpeed = b.getString("SENDER_CURRENT_SPEED");
            speedLimit = b.getString("SENDER_SPEED_LIMIT");

            loadIntentData();
            setupMap();
        }
    }

    /**
     * gr holds one result per requested permission. For example, fine denied and coarse granted:
     * the loop reaches the second entry, calls setupMap once and breaks. If every result is
     * denied, nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] gr) {
        AppLogger.logInfo(logTag,"onRequestPermissionResult: " + requestCode);
        switch (requestCode) {
            // 122 is the request code used in showLocation; any other code is ignored.
            case 122:
                // retry only when a location permission was granted, otherwise the request repeats endlessly
                for (int result : gr) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        setupMap();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Clears the map first, so each call leaves only the newest marker and circle. Any exception
     * is caught and printed, and the map is left as it is.
     */
    public void showLocation(Double lat, Double lon, GoogleMap googleMap) {
        AppLogger.logInfo(logTag,"Listing maps lat longs: " + lat + " | " + lon);
        try {
            AppLogger.logInfo(logTag,"googleMap: " + googleMap);
            if (googleMap != null) {
                googleMap.clear();
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                // The request is made only when both permissions are missing; either grant on its
                // own is enough to draw.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // ask for location access first
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }, 122);
                } else {
                    googleMap.setMyLocationEnabled(false);
                    LatLng loc = new LatLng(lat, lon);
                    googleMap.addMarker(new MarkerOptions()
                            .position(loc)
                            .icon(BitmapDescriptorFactory.fromResource(io.velralin.dashboard.R.drawable.ic_over_speed)));
                    // The camera jumps to the marker at zoom 15 at once; the animated zoom steps
                    // follow from there.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 15.0F));
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    // animate the camera over two seconds
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(16.0F), 2000, null);

                    googleMap.addCircle(new CircleOptions()
                            .center(loc)
                            .radius(0.0)
                            .strokeWidth(0.0F)
                            .fillColor(1426063615));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only finishes the activity; onBackPressed calls it after the superclass handling.
     */
    void closeScreen() {
        finish();
    }
}

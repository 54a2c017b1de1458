/*
 * Lets the user define a circular place on a map for the child saved under "ChildID". The place
 * has a name, an address, one of four radii and a check-in alert flag, and is submitted through
 * PlacesRuleViewModel as a new or edited rule. onCreate binds the views and requests the map.
 * onMapReady then runs renderGoogleMaps, which runs setupFromIntent only if a location permission
 * is held; that method picks one of three modes from the intent extras. latitude, longitude and
 * radius are shared state: the radius buttons, address search, long press and camera moves write
 * them, and showRadiusOnMap and PlaceSaveTask read them. Strings emitted by the view model's
 * LiveData, such as "200" and "delete", are shown by handleState, and the busy flag decides
 * whether closing that alert leaves the screen.
 */
package screens.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cache.PlacesElleVel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.LocationFinder;
import app.velralin.Utils2;

import io.velralin.dashboard.R;
import io.velralin.dashboard.Reports_Apple_DrawerMain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import model.ObjectWithIds;

import seldaLin.helpers.UtilsHelper;
import seldaLin.ui.activities.ReportsActivity;
import seldaLin.viewmodel.PlacesRuleViewModel;

import screens.interfaces.AddPlaceView;
import screens.presenters.AbstractActivity;

import zentaTix.YumyAppPusher;

/**
 * Also serves as the click listener for the four radius buttons, the map long-click listener and
 * the map-ready callback. The map field stays null until onMapReady runs, so no drawing method may
 * be called before then.
 */
public class AddNewPlace extends AbstractActivity implements AddPlaceView, View.OnClickListener,
        GoogleMap.OnMapLongClickListener, OnMapReadyCallback {
    CheckBox alertCheckBox;
    Button button100ft;
    Button button1mile;
    Button button200ft;
    Button button500ft;
    MenuItem deleteMenuItem;
    /**
     * Boxed and null until a location is known, and showRadiusOnMap returns without drawing while
     * either coordinate is null. It is written from intent extras, stored preferences, forward
     * geocoding, long press and camera moves.
     */
    Double latitude;

    Double longitude;
    GoogleMap map;
    /**
     * Center of the last drawn marker; it is also replaced on every camera change while the camera
     * listener is registered.
     */
    LatLng latLng;
    GoogleMapOptions mapOptions;
    EditText addressField;
    EditText placeNameField;
    Button addButton;
    RelativeLayout container;
    ProgressWheel progressWheel;
    /**
     * 1 when check-in alerts are on and 0 when off. It starts at 1 and the checkbox listener keeps
     * it in step with the box. PlaceSaveTask copies it into the model only when editing.
     */
    int checkInAlert = 1;
    /**
     * Assigned in setupFromIntent. loadCurrentLocation and CurrentLocationLoader read the stored
     * current coordinates from it, so they only work after that assignment, which holds because
     * setupFromIntent starts them.
     */
    SharedPreferences prefs;

    /**
     * Read from saved strings in onCreate. PlaceSaveTask parses it as an integer, so a non-numeric
     * value makes the save throw and show the error alert.
     */
    String childId;
    /**
     * True only in the edit branch of setupFromIntent; PlaceSaveTask uses it to choose between
     * editPlaceRule and addPlaceRule.
     */
    boolean editMode = false;
    /**
     * Circle radius handed to CircleOptions, which takes meters. The buttons set it to 150, 300,
     * 500 or 1000, and the save task truncates it to int.
     */
    double radius=150;
    /**
     * Parsed from the "PlaceID" string extra in onCreate; it stays 0 when that extra is absent.
     */
    int placeId;
    LocationFinder locationTracker;
    private final int defaultValue = 1;
    public final String TAG="AddNewPlace";
    PlacesRuleViewModel viewModel;
    /**
     * Must be true before a save is started. It is set when coordinates come from the extras, when
     * the current-location lookup is started, or when an address search begins.
     */
    boolean locationReady=false;
    /**
     * Lets PlaceSaveTask dispatch only one add or edit per activity instance. It is cleared right
     * after the first dispatch, and nothing shown here sets it back to true.
     */
    Boolean canSave=true;
    @SuppressLint("ResourceAsColor")
    private void setupFromIntent() {
        try {

            prefs = this.getSharedPreferences("VelraLin", Context.MODE_PRIVATE);
            if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
                addButton.setText(getString(R.string.geo_places_button_1));
                locationReady=true;
                editMode = false;

                addressField.setText(getIntent().getExtras().getString("PlaceAddress"));
                // Coordinates arrive as strings. parseDouble throws on null or non-numeric text,
                // the outer catch absorbs it, and the rest of this branch is skipped.
                latitude=Double.parseDouble(getIntent().getExtras().getString("PlaceLatitude"));
                longitude=Double.parseDouble(getIntent().getExtras().getString("PlaceLongitude"));
                button100ft.setBackgroundResource(R.drawable.rect_blue);button100ft.setTextColor(Color.WHITE);
                button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                // Draws the fixed 150 radius at zoom 13, animating to 16. The radius field still
                // holds its default 150, so a save in this mode matches the circle shown.
                showRadiusOnMap(latitude,longitude,150.0,13, 16,"100");
                // Each branch attaches this listener, so toggling the box keeps checkInAlert at 1
                // or 0 and swaps between the check-in and check-out icons.
                alertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            checkInAlert=1;
                            alertCheckBox.setButtonDrawable(R.drawable.check_in);
                        }else{
                            checkInAlert=0;
                            alertCheckBox.setButtonDrawable(R.drawable.check_out);
                        }
                    }
                });
            } else if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("ForEditPlace", false)) {

                addButton.setText(getString(R.string.geo_places_button_2));
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(getString(R.string.geo_places_button_2));
                }
                locationReady=true;
                editMode = true;

                // A predefined place keeps its name: the field is disabled, and
                // onCreateOptionsMenu also hides delete for such places.
                boolean isPredefined = getIntent().getExtras().getBoolean("PreDefined");
                if (isPredefined) {
                    placeNameField.setEnabled(false);
                    placeNameField.setTextColor(R.color.most_used);

                } else {
                    placeNameField.setEnabled(true);
                }
                placeNameField.setText(getIntent().getExtras().getString("PlaceName"));
                // Puts the cursor after the loaded name.
                placeNameField.setSelection(placeNameField.getText().length());
                addressField.setText(getIntent().getExtras().getString("PlaceAddress"));
                // The alert flag arrives as a string, and only exactly "1" turns alerts on;
                // anything else, null included, turns them off. The box state is set before the
                // listener below is attached, so setChecked here does not fire it, which is why
                // checkInAlert and the icon are assigned explicitly.
                if("1".equals(getIntent().getExtras().getString("CheckInAlerts"))) {

                    alertCheckBox.setChecked(true);
                    checkInAlert=1;
                    alertCheckBox.setButtonDrawable(R.drawable.check_in);
                } else {

                    alertCheckBox.setChecked(false);
                    checkInAlert=0;
                    alertCheckBox.setButtonDrawable(R.drawable.check_out);
                }
                alertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            checkInAlert=1;
                            alertCheckBox.setButtonDrawable(R.drawable.check_in);
                        }else{
                            checkInAlert=0;
                            alertCheckBox.setButtonDrawable(R.drawable.check_out);
                        }
                    }
                });
                String latitudeStr = null;
                String longitudeStr=null;
                String radiusStr=null;
                latitudeStr = getIntent().getExtras().getString("PlaceLatitude");
                longitudeStr=getIntent().getExtras().getString("PlaceLongitude");
                radiusStr=getIntent().getExtras().getString("PlaceRadius");
                // All three strings must be present. Otherwise the place is not drawn from the
                // extras and the current location is used instead, but only when location services
                // are on.
                if (latitudeStr != null && longitudeStr!= null && radiusStr != null) {

                    latitude = Double.parseDouble(latitudeStr);
                    longitude=Double.parseDouble(longitudeStr);
                    radius=Double.parseDouble(radiusStr);
                    // radius is a double, so String.valueOf yields text such as "150.0". Each of
                    // the four known values selects its zoom pair and highlights its button; for
                    // example, 300.0 draws at zoom 12, animates to 15 and turns the 200ft button
                    // blue. A stored radius with any other value matches none of these checks, so
                    // nothing is drawn here, though the value is still kept for saving.
                    if(String.valueOf(radius).equals("150.0")){

                        showRadiusOnMap(latitude,longitude,radius,13, 16,"100");
                        button100ft.setBackgroundResource(R.drawable.rect_blue);button100ft.setTextColor(Color.WHITE);
                        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

                    }
                    if(String.valueOf(radius).equals("300.0")){

                        showRadiusOnMap(latitude,longitude,radius,12, 15,"100");
                        button100ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button200ft.setBackgroundResource(R.drawable.rect_blue);button200ft.setTextColor(Color.WHITE);
                        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

                    }
                    if(String.valueOf(radius).equals("500.0")){

                        showRadiusOnMap(latitude,longitude,radius,10, 14,"100");
                        button100ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button500ft.setBackgroundResource(R.drawable.rect_blue);
                        button500ft.setTextColor(Color.WHITE);
                        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);

                    }
                    if(String.valueOf(radius).equals("1000.0")){

                        showRadiusOnMap(latitude,longitude,radius,8, 13,"100");
                        button100ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                        button1mile.setBackgroundResource(R.drawable.rect_blue);
                        button1mile.setTextColor(Color.WHITE);

                    }
                } else {
                    // locationReady is set as soon as the lookup is started, even though the
                    // location is drawn later on another thread.
                    if (Utils2.isLocationEnabled(getApplicationContext()))
                    {
                        findCurrentLocation();
                        locationReady=true;
                    }
                }
            } else {

                // Plain add mode starts at the current location, but only when location services
                // are on.
                AppLogger.logInfo(TAG,"Going to find Current Location");

                try {
                    if (Utils2.isLocationEnabled(getApplicationContext())) {
                        findCurrentLocation();
                        locationReady=true;
                    }
                } catch (Exception e) {
                    Log.e("locationForTest", "afterMapReady :" + e);
                }

                alertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            checkInAlert=1;
                            alertCheckBox.setButtonDrawable(R.drawable.check_in);
                        }else{
                            checkInAlert=0;
                            alertCheckBox.setButtonDrawable(R.drawable.check_out);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the reverse-geocoded address into the address field. A message with what == 1 carries
     * the text under "address"; any other value of what sets the field to null, which empties it.
     * Built with the no-argument Handler constructor, it handles messages on the looper of the
     * thread that creates it.
     */
    private class AddressHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            String address = null;
            switch (msg.what) {
                case 1: {
                    Bundle bundle = msg.getData();
                    address = bundle.getString("address");
                    break;
                }
                default:
                    address = null;
            }
            addressField.setText(address);
        }
    }

    public static void reverseGeocode(final LatLng latLng, final Context context, final Handler handler) {
        new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String addressName = null;
                try {
                    List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        addressName = address.getAddressLine(0) + ", "
                                + address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e("locationForTest", "Impossible to connect to Geocoder", e);
                } finally {
                    // The handler always gets a message: what == 1 carries the address, 0 means none
                    Message message = Message.obtain();
                    // setTarget followed by sendToTarget delivers the message to the handler's
                    // looper, so the text update runs on the thread that built the handler, not on
                    // this worker.
                    message.setTarget(handler);
                    if (addressName != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", addressName);
                        message.setData(bundle);
                    } else {
                        message.what = 0;
                    }
                    message.sendToTarget();
                }
            }
        }.start();
    }

    /**
     * Highlights the 100ft button, greys the other three and redraws at zoom 13, animating to 16.
     * It reads the radius field, so callers set radius first, as onClick does with 150.
     */
    private void selectRadius100ft() {
        button100ft.setBackgroundResource(R.drawable.rect_blue);
        button100ft.setTextColor(Color.WHITE);
        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button200ft.setTextColor(Color.DKGRAY);
        button500ft.setTextColor(Color.DKGRAY);
        button1mile.setTextColor(Color.DKGRAY);
        showRadiusOnMap(latitude, longitude, radius,13, 16,"100");
    }

    /**
     * Same pattern for the 1 mile button: zoom 8 animating to 13, after onClick has set radius to
     * 1000.
     */
    private void selectRadius1mile() {
        button100ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button1mile.setBackgroundResource(R.drawable.rect_blue);
        button1mile.setTextColor(Color.WHITE);
        button200ft.setTextColor(Color.DKGRAY);
        button500ft.setTextColor(Color.DKGRAY);
        button100ft.setTextColor(Color.DKGRAY);
        showRadiusOnMap(latitude, longitude, radius,8, 13,"");
    }

    /**
     * Same pattern for the 200ft button: zoom 12 animating to 15, after onClick has set radius to
     * 300.
     */
    private void selectRadius200ft() {
        button100ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button200ft.setBackgroundResource(R.drawable.rect_blue);
        button200ft.setTextColor(Color.WHITE);
        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button100ft.setTextColor(Color.DKGRAY);
        button500ft.setTextColor(Color.DKGRAY);
        button1mile.setTextColor(Color.DKGRAY);
        showRadiusOnMap(latitude, longitude, radius,12, 15,"");
    }

    /**
     * Same pattern for the 500ft button: zoom 10 animating to 14, after onClick has set radius to
     * 500.
     */
    private void selectRadius500ft() {
        button100ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button500ft.setBackgroundResource(R.drawable.rect_blue);
        button500ft.setTextColor(Color.WHITE);
        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
        button200ft.setTextColor(Color.DKGRAY);
        button100ft.setTextColor(Color.DKGRAY);
        button1mile.setTextColor(Color.DKGRAY);
        showRadiusOnMap(latitude, longitude, radius,10, 14,"");
    }


    private static void doNothing() {

    }

    /**
     * Runs on the single-thread executor created by findCurrentLocation. It starts location
     * updates, reveals the form, and draws a 150 radius with the 100ft button highlighted. The
     * center is the point last stored under "CURRENT_LAT" and "CURRENT_LON", or fixed fallback
     * coordinates when none are stored.
     */
    private void loadCurrentLocation(Handler handler) {

        locationTracker = new LocationFinder(getApplicationContext());
        locationTracker.startLocationUpdates(getApplicationContext());

        try {

            progressWheel.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            // The stored values are strings; a non-numeric one throws and takes the retry path
            // below.
            latitude = Double.parseDouble(prefs.getString("CURRENT_LAT", "37.0902"));
            longitude = Double.parseDouble(prefs.getString("CURRENT_LON", "95.7129"));
            button100ft.setBackgroundResource(R.drawable.rect_blue);
            button100ft.setTextColor(Color.WHITE);
            button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
            button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
            button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
            showRadiusOnMap(latitude, longitude, 150.0,13, 16,"100");

        } catch (Exception e) {
            Log.e("locationForTest", "Back Thread: " + e.getMessage());
            // Retry the same setup on the main thread
            new Handler(Looper.getMainLooper()).post(new CurrentLocationLoader(this));
        }

        handler.post(new Runnable() {
            @Override
            public void run() {

                doNothing();
            }
        });

    }

    /**
     * Maps LiveData strings from the view model to alerts. "200" shows the success text. "delete"
     * shows the deleted text and also calls deletePlace on the PlacesElleVel instance with
     * placeId, childId and "geofence". Any other non-empty string is shown as it is, and an empty
     * string shows nothing. The progress wheel is hidden in every case, and state must not be
     * null.
     */
    private void handleState(String state) {

        if (state.equals("200")) {
            showAlertDialog(getString(R.string.geo_places_places_alert_content_4));
        } else if (state.equals("delete")) {
            showAlertDialog(getString(R.string.internet_schedules_alert_4_content_1));
            PlacesElleVel.Companion.getInstance(this).deletePlace(placeId,childId,"geofence");
        } else if (!state.isEmpty()) {
            showAlertDialog(state);
        }
        hideProgressBar();
    }

    /**
     * Refreshed on every onResume; onSaveClicked refuses to save while it is false.
     */
    Boolean gpsEnabled = false;
    /**
     * When true, the OK button of showAlertDialog leaves the user on this screen; when false, OK
     * calls onBackPressed. Error paths set it to true. PlaceSaveTask sets it to false just before
     * dispatching, so an alert shown after a save has been dispatched closes the screen.
     */
    Boolean busy=false;

    /**
     * Checks, in order, the network, location services, the address, the name and locationReady.
     * Each failing check shows an alert or toast, and all except the name check also set busy to
     * true. Both validators run before either result is tested, so an empty name shows its toast
     * even when the address check fails too. Only when every check passes does PlaceSaveTask run
     * on a new thread with the trimmed texts.
     */
    private void onSaveClicked(View view) {
        if (isNetworkAvailable()) {
            if (gpsEnabled) {
                showProgressBar();
                final String name = placeNameField.getText().toString().trim();
                final String address = addressField.getText().toString().trim();

                boolean validAddress = validateAddress(address);
                boolean validName = validateName(name);
                // Coming from location history skips the address check, so an empty address can be
                // saved in that mode.
                if ((getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false))  ? true : validAddress) {
                    if (validName) {
                        if(locationReady){
                            new Thread(new PlaceSaveTask(this,address,name)).start();
                        }else{
                            addButton.setVisibility(View.VISIBLE);
                            progressWheel.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(),getString(R.string.location_position),Toast.LENGTH_SHORT).show();
                            busy=true;
                        }
                    }
                } else {
                    busy=true;
                    showAlertDialog(getString(R.string.geo_places_places_alert_content_2));
                }
            } else {
                busy=true;
                showAlertDialog(getString(R.string.error_enter_locationservices));
            }
        } else {
            busy=true;
            showAlertDialog(getString(R.string.error_device_internet));
        }
    }

    /**
     * Must run before applyFont, bindListeners and setupFromIntent, which all use these fields.
     * The four radius buttons report their clicks to onClick.
     */
    private void bindViews() {
        addressField = findViewById(R.id.et_PlaceAddres);
        container = findViewById(R.id.container);
        progressWheel = findViewById(R.id.pw);
        addButton = findViewById(R.id.bt_AddPlace);
        alertCheckBox = findViewById(R.id.cb_alert);
        placeNameField = findViewById(R.id.et_PlaceName);
        button100ft = findViewById(R.id.bt_100ft);
        button200ft = findViewById(R.id.bt_200ft);
        button500ft = findViewById(R.id.bt_500ft);
        button1mile = findViewById(R.id.bt_1mile);
        button100ft.setOnClickListener(this);
        button200ft.setOnClickListener(this);
        button500ft.setOnClickListener(this);
        button1mile.setOnClickListener(this);
    }

    private void applyFont() {
        addButton.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        addressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap on the right-hand drawable starts the address search
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. The raw X of the
                    // release is compared with the field's right edge minus that drawable's width;
                    // with a right edge of 1000 and a width of 60, releases at x 940 or more
                    // count. Returning true consumes the tap.
                    if (event.getRawX() >= (addressField.getRight() - addressField.getCompoundDrawables()[2].getBounds().width())) {
                        AppLogger.logInfo(TAG,"Action Up");

                        searchAddress();
                        return true;
                    }
                }
                return false;
            }
        });
        addressField.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key down starts a search, and returning true consumes the key so no
                // newline reaches the field.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    AppLogger.logInfo(TAG,"Enter");
                    searchAddress();
                    return true;
                }
                return false;
            }
        });
        // Every save attempt goes through onSaveClicked.
        addButton.setOnClickListener(view -> onSaveClicked(view));
    }

    /**
     * Redraws the map from scratch. It clears the map and removes the camera listener, so the
     * camera moves made here are not handled by onMapCameraChanged until dispatchTouchEvent
     * registers it again on the next touch. It then adds a marker titled with the address text and
     * a circle of Radius meters, jumps to zoom and animates to finalZoom over 2000 ms. Finally it
     * reverse-geocodes the center into the address field. Without either location permission it
     * stops right after clearing, leaving an empty map.
     */
    public void showRadiusOnMap(Double latitude,
                                Double longitude, Double Radius, int zoom, int finalZoom,String buttonPressed) {
        if (latitude == null || longitude == null) {
            return;
        }

        map.clear();
        map.setOnCameraChangeListener(null);
        mapOptions = new GoogleMapOptions();

        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(false);
        latLng = new LatLng(latitude, longitude);
        map.addMarker(new MarkerOptions().position(latLng)
                .title(addressField.getText().toString().trim()));
        // For the 100ft settings this jumps to zoom 13, zooms in one step, then animates to 16
        // over 2000 ms.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        map.animateCamera(CameraUpdateFactory.zoomIn());
        map.animateCamera(CameraUpdateFactory.zoomTo(finalZoom), 2000, null);
        map.addCircle(new CircleOptions().center(latLng).radius(Radius).strokeWidth(1.0F).fillColor(getResources().getColor(R.color.mapmarkercolor)));
        new Geocoder(getApplicationContext());
        new ReverseGeoCodingTask().setCallback(new ReverseGeoCodingTask.AsyncCallback() {
            @Override
            public void WorkCompleted(String addressText) {
                addressField.setText(addressText);
            }
        });
        // The address field is filled later, by AddressHandler, when the lookup thread finishes.
        reverseGeocode(latLng, getApplicationContext(), new AddressHandler());
    }

    /**
     * Each call creates a new single-thread executor and hands loadCurrentLocation a handler on
     * the main looper. It returns at once, before any location is drawn.
     */
    public void findCurrentLocation() {
        Executor bgExecutor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        bgExecutor.execute(() -> {
            loadCurrentLocation(handler);
        });
    }

    /**
     * Blocking forward geocode, called from the worker thread in searchAddress. Up to five matches
     * are requested and only the first is used. With no match or an exception, latitude and
     * longitude keep their previous values, so the redraw that follows lands on the old spot.
     */
    public void geocodeAddress(String address) {
        try {
            Geocoder coder = new Geocoder(getApplicationContext());
            List<Address> addressAsCoordinate = coder.getFromLocationName(address, 5);
            if (addressAsCoordinate != null && addressAsCoordinate.size() >= 1) {
                Address location = addressAsCoordinate.get(0);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the field holds more than four characters and the network is available;
     * otherwise it returns without any message. Geocoding runs on a new thread, and the redraw is
     * then posted to the UI thread with a 150 radius and the 100ft button highlighted.
     */
    public void searchAddress() {
        try {
            if (addressField.getText().toString().length() > 4) {
                if (isNetworkAvailable()) {
                    // Marked ready before the lookup finishes, so a save started immediately uses
                    // whatever coordinates are held at that moment.
                    locationReady=true;
                    final String address = addressField.getText().toString();
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            if (address.equalsIgnoreCase("")) {
                                addressField
                                        .setError(getString(R.string.location_required));
                            } else {
                                geocodeAddress(address);
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        showRadiusOnMap( latitude,
                                                longitude,150.0,
                                                13, 16,"100");
                                        button100ft.setBackgroundResource(R.drawable.rect_blue);
                                        button100ft.setTextColor(Color.WHITE);
                                        button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                                        button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                                        button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
                                        button200ft.setTextColor(Color.DKGRAY);
                                        button500ft.setTextColor(Color.DKGRAY);
                                        button1mile.setTextColor(Color.DKGRAY);
                                    }
                                });
                            }
                        }
                    }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers a camera listener that keeps the place at the map center. On each camera change it
     * clears the map, draws a marker and a circle of the current radius at the new target, stores
     * that point in latitude and longitude, and reverse-geocodes it into the address field. It is
     * called from dispatchTouchEvent, so it takes effect again on the first touch after
     * showRadiusOnMap removed it.
     */
    public void onMapCameraChanged() {

        if (map != null) {

            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    latLng = new LatLng(cameraPosition.target.latitude,
                            cameraPosition.target.longitude);
                    map.clear();
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    // Without either location permission the map stays cleared and the stored
                    // coordinates are not updated.
                    if (ContextCompat.checkSelfPermission(AddNewPlace.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(AddNewPlace.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    map.setMyLocationEnabled(false);
                    map.addMarker(new MarkerOptions().position(latLng));
                    CircleOptions circleOptions = new CircleOptions().center(latLng).radius(radius).strokeWidth(1.0F).fillColor(getResources().getColor(R.color.mapmarkercolor));
                    map.addCircle(circleOptions);

                    latLng = new LatLng(latLng.latitude,latLng.longitude);
                    latitude=latLng.latitude;
                    longitude=latLng.longitude;

                    new ReverseGeoCodingTask().setCallback(new ReverseGeoCodingTask.AsyncCallback() {
                        @Override
                        public void WorkCompleted(String addressText) {
                            addressField.setText(addressText);
                        }
                    });

                    new Geocoder(getApplicationContext());
                    reverseGeocode(latLng, getApplicationContext(), new AddressHandler());
                }
            });
        }
    }

    /**
     * Confirmation dialog for removing the place. Cancel just closes it. When online, the confirm
     * button shows the progress wheel and sends the JSON from UtilsHelper.buildGeoFenceJson for
     * placeId and childId to deletePlaceRule. When offline it shows the internet error with busy
     * set to true, so closing that alert keeps the screen.
     */
    public void showDeleteDialog() {
        try {
            if (!isFinishing()) {
                LayoutInflater inflater = LayoutInflater.from(AddNewPlace.this);
                View alertDialogView = inflater.inflate(R.layout.general_dialog, null);
                TextView txtTitle = alertDialogView.findViewById(R.id.txtTitle);
                TextView txtPara2 = alertDialogView.findViewById(R.id.txtPara2);
                txtTitle.setTypeface(getRobotoMediumTypeface(), Typeface.NORMAL);
                txtPara2.setTypeface(getRobotoRegularTypeface(), Typeface.NORMAL);
                txtTitle.setText(getApplicationContext().getString(R.string.app_name));
                txtPara2.setText(getString(R.string.geo_places_edit_place_alert_1_content_2));
                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
                builder.setView(alertDialogView);
                builder.setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                builder.setCancelable(false)
                        .setPositiveButton(getString(R.string.dashboard_child_card_drop_down_option_3), new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                if (isNetworkAvailable()) {
                                    try {
                                        showProgressBar();
                                        ArrayList<Integer> ids=new ArrayList<>();
                                        ids.add(placeId);
                                        ObjectWithIds model= new ObjectWithIds();
                                        model.setIds(ids);
                                        viewModel.deletePlaceRule(AddNewPlace.this, UtilsHelper.buildGeoFenceJson(placeId,childId));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    busy=true;
                                    showAlertDialog(getString(R.string.error_device_internet));
                                }

                            }
                        });
                final AlertDialog alertDialog = builder.create();
                // On devices where both resource strings are "yes", the dialog content is resized
                // when shown to four fifths of the screen width, centered on a transparent window
                // background; for example, a 1200 px wide screen gives 960 px.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int screenWidth = alertDialog.getContext().getResources().getDisplayMetrics().widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface 	dialog) {
                                AlertDialog d = (AlertDialog)dialog;
                                try{
                                    View decorView = d.getWindow().getDecorView();
                                    View decorChild = decorView.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) decorChild.getLayoutParams();
                                    params.width = (screenWidth*4)/5;
                                    params.gravity = Gravity.CENTER;
                                    decorChild.setLayoutParams(params);
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // The dialog is shown only while this window has focus and the activity is not
                // finishing; otherwise it is built but not shown.
                if (hasWindowFocus()) {
                    if (!isFinishing()) {
                        alertDialog.show();
                    }
                }
            } else {
                //Activity is finishing no need to show dialog, so do nothing
                AppLogger.logInfo(TAG,"Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG,"Exception: " + e.getMessage());
        }
    }

    /**
     * True for any non-empty address. On failure it restores the add button and hides the progress
     * wheel, except in location-history mode, where onSaveClicked ignores this result anyway.
     */
    public boolean validateAddress(String address) {
        if (address.length() >= 1) {
            return true; // minimum length
        } else {
            if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY")){
                return false;
            }
            addButton.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * True for any non-empty name. Otherwise it restores the add button, hides the progress wheel
     * and shows a long toast.
     */
    public boolean validateName(String name) {
        if (name.length() >= 1) {
            return true; // minimum length
        } else {
            addButton.setVisibility(View.VISIBLE);
            progressWheel.setVisibility(View.GONE);
            Toast.makeText(AddNewPlace.this,
                    getString(R.string.geo_places_places_alert_content_3), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Sees every touch before the views do. ACTION_MASK strips the pointer index bits, so the
     * check matches the first finger going down and any finger lifting while others stay down.
     * Both cases register the camera listener again, and the event is then passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        if (actionCode == MotionEvent.ACTION_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            onMapCameraChanged();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        super.logoutUser3();
    }

    @Override
    public void navigateBack() {
        this.onBackPressed();
    }

    /**
     * Chooses where back leads, and every branch then finishes this activity. From location
     * history it opens the reports screen matching the saved child device, where "iphone" picks
     * Reports_Apple_DrawerMain. Otherwise it opens GeoFencePlaces when the
     * "Settings_CALLER_INPLACES" flag is saved, or else makes the same reports choice.
     * navigateBack, the home button and the OK of a non-busy alert all come here.
     */
    @Override
    public void onBackPressed() {
        try {
            if (getIntent() != null && getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
                Utils2.TAG = "Location History";
                String childDevice=Utils2.getSavedString("ChildDevice",getApplicationContext());
                if(childDevice.equals("iphone")){
                    Intent in1 = new Intent(AddNewPlace.this, Reports_Apple_DrawerMain.class);
                    startActivity(in1);
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                }else{
                    Intent in1 = new Intent(AddNewPlace.this,ReportsActivity.class);
                    startActivity(in1);
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                }
                finish();
            }else{
                if(Utils2.getSavedBoolean("Settings_CALLER_INPLACES",getApplicationContext())){
                    Intent in1 = new Intent(AddNewPlace.this, GeoFencePlaces.class);
                    startActivity(in1);
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    finish();
                }else{
                    String childDevice=Utils2.getSavedString("ChildDevice",getApplicationContext());
                    if(childDevice.equals("iphone")){
                        Intent in1 = new Intent(AddNewPlace.this, Reports_Apple_DrawerMain.class);
                        startActivity(in1);
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    }else{
                        Intent in1 = new Intent(AddNewPlace.this,ReportsActivity.class);
                        startActivity(in1);
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    }
                    finish();

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the radius for the pressed button before redrawing, because the select methods read
     * the field: 100ft gives 150, 200ft gives 300, 500ft gives 500 and 1 mile gives 1000.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_100ft:
                radius=150;
                selectRadius100ft();
                break;
            case R.id.bt_200ft:
                radius=300;
                selectRadius200ft();
                break;
            case R.id.bt_500ft:
                radius=500;
                selectRadius500ft();
                break;
            case R.id.bt_1mile:
                radius=1000;
                selectRadius1mile();
                break;
            default:
                break;
        }
    }

    /**
     * The map is requested asynchronously, and mode setup waits for onMapReady. The permission
     * request with code 121 is made only when location services are on and neither location
     * permission is held; onRequestPermissionsResult handles the answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_place);
        YumyAppPusher.INSTANCE.trackScreen("add-new-place-screen");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.geo_places_button_1));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(3.0F);
        }
        childId = Utils2.getSavedString("ChildID",this);
        bindViews();
        applyFont();
        bindListeners();
        if(getIntent().getExtras()!=null && getIntent().getExtras().getString("PlaceID")!=null) {
            placeId = Integer.parseInt(getIntent().getExtras().getString("PlaceID"));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utils2.setSystemBarsColor(AddNewPlace.this, R.color.action_bar_color_status, R.color.action_bar_color_nav);

        viewModel = new ViewModelProvider(this).get(PlacesRuleViewModel.class);

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        if (Utils2.isLocationEnabled(getApplicationContext())
                && ContextCompat.checkSelfPermission(AddNewPlace.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AddNewPlace.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 121);
        }

        // Each string the view model emits goes to handleState on the main thread for as long as
        // this activity is alive.
        viewModel.getStringLiveData().observe(this, string -> {
            handleState(string);
        });

    }


    /**
     * Delete starts hidden and becomes visible only in edit mode for a place not marked
     * PreDefined. When the intent has no extras, getExtras() returns null, the exception is caught
     * and the item stays hidden, but the menu is still shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.add_place, menu);
            deleteMenuItem = menu.findItem(R.id.delete);
            deleteMenuItem.setVisible(false); // Disable the button.
            if (getIntent().getExtras().getBoolean("FORADDPLACEFromLOCHISTORY", false)) {
                deleteMenuItem.setVisible(false); // Disable the button.
            } else if (getIntent().getExtras().getBoolean("ForEditPlace", false)) {
                boolean isPredefined = getIntent().getExtras().getBoolean("PreDefined");
                if (isPredefined) {
                    deleteMenuItem.setVisible(false); // Disable the button.
                }
                else {
                    deleteMenuItem.setVisible(true); // Enable the button.
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Moves the place to the pressed point: it sets latitude and longitude and drops a marker with
     * hue 0. It draws no circle and leaves the address field unchanged.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {

        map.clear();
        latitude=latLng.latitude;
        longitude=latLng.longitude;
        map.addMarker(new MarkerOptions().position(latLng)
                .title(latLng.toString())
                .icon(BitmapDescriptorFactory
                        .defaultMarker(0.0f)));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on the map can be used; every drawing method depends on this assignment.
        this.map = googleMap;
        renderGoogleMaps();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.delete:
                if (isNetworkAvailable()) {
                    busy=false;
                    showDeleteDialog();
                } else {
                    showNoInternetError();
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request 121, a grant restarts the activity with the same intent so map setup runs
        // again with permission; a denial only shows a toast.
        switch (requestCode) {
            case 121: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    finish();
                    startActivity(getIntent());

                } else {
                    Toast.makeText(AddNewPlace.this, "Permission denied to read your location", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read each time the screen returns, so turning on location services in settings and
        // coming back lets a save pass the gpsEnabled check.
        if (Utils2.isLocationEnabled(getApplicationContext())) {
            gpsEnabled = true;
            Log.e("Location_testing", "gps on");
        } else {

            gpsEnabled = false;
            Log.e("Location_testing", "gps off");
        }
    }

    /**
     * Enables the long-click listener and map type first. Without a location permission it returns
     * before setupFromIntent, so no mode is set up, no checkbox listener is attached, and
     * locationReady stays false, which blocks saves.
     */
    @Override
    public void renderGoogleMaps() {

        map.setOnMapLongClickListener(this);

        map.setOnCameraChangeListener(null);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // The my-location layer is turned on here, but showRadiusOnMap turns it off again at each
        // redraw.
        map.setMyLocationEnabled(true);
        map.setTrafficEnabled(true);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);
        map.getUiSettings().setAllGesturesEnabled(true);

        setupFromIntent();
    }

    /**
     * Shows message in the shared general_dialog layout. The dialog cannot be cancelled, and its
     * OK button calls onBackPressed only while busy is false. Nothing is shown when the activity
     * is finishing or the window lacks focus.
     */
    @Override
    public void showAlertDialog(String message) {
        try {
            if (!isFinishing()) {
                LayoutInflater inflater = LayoutInflater.from(AddNewPlace.this);
                View alertDialogView = inflater.inflate(R.layout.general_dialog, null);
                TextView txtTitle = alertDialogView.findViewById(R.id.txtTitle);
                TextView txtPara2 = alertDialogView.findViewById(R.id.txtPara2);
                txtTitle.setTypeface(Utils2.getRobotoMediumFont(getBaseContext()), Typeface.NORMAL);
                txtPara2.setTypeface(AppConfig2.getDefaultTypeface(getBaseContext()), Typeface.NORMAL);
                txtTitle.setText(getString(R.string.app_name));
                txtPara2.setText(message);

                ContextThemeWrapper ctw = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
                builder.setView(alertDialogView);
                builder.setCancelable(false).setPositiveButton(getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(
                            final DialogInterface dialog, final int id) {
                        if(!busy) {
                            onBackPressed();
                        }
                    }
                });
                final AlertDialog alertDialog = builder.create();
                // Same tablet sizing as in showDeleteDialog.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int screenWidth = alertDialog.getContext().getResources().getDisplayMetrics().widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface 	dialog) {
                                AlertDialog d = (AlertDialog)dialog;
                                try{
                                    View decorView = d.getWindow().getDecorView();
                                    View decorChild = decorView.findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) decorChild.getLayoutParams();
                                    params.width = (screenWidth*4)/5;
                                    params.gravity = Gravity.CENTER;
                                    decorChild.setLayoutParams(params);
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (hasWindowFocus()) {
                    if (!isFinishing()) {
                        alertDialog.show();
                    }
                }
            } else {
                //Activity is finishing no need to show dialog, so do nothing
                AppLogger.logInfo(TAG,"Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG,"Exception: " + e.getMessage());
        }
    }

    /**
     * Uses the same mapping as handleState for "200" and "delete", but touches neither the local
     * store nor the progress wheel. Anything else, null included, is shown as it is.
     */
    @Override
    public void showCustomMessage(String message) {
        if ("200".equals(message)) {
            showAlertDialog(getString(R.string.geo_places_places_alert_content_4));
        } else if(Objects.equals(message, "delete")) {
            showAlertDialog(getString(R.string.internet_schedules_alert_4_content_1));
        } else {
            showAlertDialog(message);
        }
    }

    @Override
    public void showErrorAlert() {
        // Setting busy keeps the user on this screen after OK.
        busy=true;
        showAlertDialog(getString(R.string.error_something_wrong));
    }

    @Override
    public void showNoInternetError() {
        // Setting busy keeps the user on this screen after OK.
        busy=true;
        showAlertDialog(getString(R.string.error_device_internet));
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void syncFailedAnalytics() {}

    /*
     * AsyncTask encapsulating the reverse-geocoding API. Since the geocoder API
     * is blocked, we do not want to invoke it from the UI thread.
     */
    private static class ReverseGeoCodingTask extends AsyncTask<Object, Void, String> {
        /**
         * Receives the formatted address on the UI thread from onPostExecute.
         */
        interface AsyncCallback {
            void WorkCompleted(String result);
        }

        /**
         * Must be set before execute, because onPostExecute calls it and then clears it.
         */
        AsyncCallback callback;


        void clearCallback()
        {
            this.callback = null;
        }

        void setCallback(AsyncCallback callback)
        {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Object... params) {
            // params must be the Geocoder followed by latitude and longitude as Double; other
            // types throw ClassCastException. The result is an empty string when nothing is found
            // or the lookup throws IOException.
            Geocoder mGeocoder = (Geocoder) params[0];
            double mLatitude = (Double) params[1];
            double mLongitude = (Double) params[2];

            // only the first address returned by the geocoder is used
            String mAddress ="";
            try {
                List<Address> addresses = mGeocoder.getFromLocation(mLatitude,mLongitude, 1);
                // A null list, an empty list and a null first entry all give the empty string.
                if (addresses == null || addresses.size() <= 0 || addresses.get(0) == null) {
                    return mAddress;
                }

                Address a = addresses.get(0);
                String address ="";
                // Address lines are joined with no separator, so the splits below depend on commas
                // inside the lines.
                for (int i = 0; i <= a.getMaxAddressLineIndex();i++) {
                    address += a.getAddressLine(i);
                }

                // no sub-locality and no address lines: "locality, country"
                if ((a.getSubLocality() == null || a.getSubLocality().isEmpty())
                        && a.getMaxAddressLineIndex() == -1) {
                    // Either part may be missing; a locality without a country leaves a trailing
                    // ", ".
                    String strLocality = a.getLocality() != null ? a.getLocality() + ", " : "";
                    String strCountry = a.getCountryName() != null ? a.getCountryName() : "";
                    return strLocality + strCountry;
                }

                // street is the first comma-separated part of the address lines
                String strStreet = "";
                // If the address lines are "1 High St, Townsville", the first part gives strStreet
                // "1 High St, ". With no sub-locality and a locality of "Townsville", the result
                // is then "1 High St, Townsville".
                if (!address.isEmpty()) {
                    try {
                        String[] strData = address.split(",");
                        if (strData[0] != null) {
                            strStreet = strData[0] + ", ";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String strSubLocality = a.getSubLocality() != null && !a.getSubLocality().isEmpty()
                        ? a.getSubLocality() + ", " : "";
                // A locality, when present, ends the result; without one, a non-empty sub-locality
                // does.
                if (a.getLocality() != null) {
                    return strStreet + strSubLocality + a.getLocality();
                }
                if (a.getSubLocality() != null && !a.getSubLocality().isEmpty()) {
                    return strStreet + a.getSubLocality();
                }
                // Reached only when there is no locality and no sub-locality. The street loses its
                // trailing comma and the country is appended, so lines "1 High St, Townsville"
                // with country name C give "1 High St, C".
                if (!address.isEmpty()) {
                    try {
                        String str = address.split(",")[0];
                        String strCountry = "";
                        if (str != null) {
                            strStreet = str;
                            strCountry = a.getCountryName() != null ? ", " + a.getCountryName() : "";
                        }
                        return strStreet + strSubLocality + strCountry;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return strStreet + strSubLocality;

            }catch (IOException ignored) {
                //Geocoder failure
                ignored.printStackTrace();
            }
            return mAddress;
        }

        /*
         * Once the reverse-geocode returns, hand the address to the callback.
         */

        @Override
        protected void onPostExecute(String address) {

            // Runs on the UI thread, so the callback may update views directly.
            callback.WorkCompleted(address);
            // Dropping the callback after use releases what it captures, here the activity's
            // address field.
            clearCallback();
        }
    }

}

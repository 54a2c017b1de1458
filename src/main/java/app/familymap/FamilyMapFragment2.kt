/*
 * Shows the parent's own position and the latest family device locations as markers on a Google
 * map, and refreshes them on a timer. onCreateView asks the child map fragment for the map,
 * registers LiveData observers, fetches once and starts a repeating CountDownTimer that fetches
 * again each interval. Each familyLocators emission goes to plotLocations, which clears the map,
 * redraws the parent marker through updateMapCamera and adds child markers through addChildMarker.
 * The parent position comes from requestCurrentLocation, which saves it in preferences that
 * updateMapCamera reads. The fields googleMap, boundsBuilder, childCoordinates and the selection
 * fields are shared across these calls, so a selected child stays zoomed across refreshes, while
 * onPause and onResume switch locating off and on and stop or restart the timer.
 */
package app.familymap

import app.helpers.Logger2
import app.helpers.PrefsUtils
import aaaa.listeners.HomeListener
import aaaa.viewModels.FamilyMapViewModel
import analytics.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.velralin.AppConfig2
import app.velralin.AppLogger
import app.velralin.Utils2
import app.ellevel.AppConfigVoneElleVel
import cache.DevicesListElleVel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pnikosis.materialishprogress.ProgressWheel
import io.velralin.dashboard.R
import locator.LocatorItem
import locator.MarkerPosition
import com.google.android.gms.location.LocationServices
import org.json.JSONObject
import com.google.android.gms.maps.CameraUpdateFactory
import seldaLin.models.FamilyLocator
import seldaLin.models.devicesListModels.DeviceListModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import zentaTix.YumyAppPusher
import java.util.Date

class FamilyMapFragment2 : Fragment(), OnMapReadyCallback, View.OnClickListener {

    private var viewModel: FamilyMapViewModel? = null
    /**
     * Set from getContext() in onCreateView; plotLocations checks this field, not the fragment's
     * live context, before drawing.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * Recreated on every requestCurrentLocation call; as a lateinit it can only be used after the
     * first such call.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Created in onCreateView; onPause and onResume check isInitialized before cancelling or
     * restarting it.
     */
    private lateinit var mCountDownTimer: CountDownTimer

    private var progressWheel: ProgressWheel? = null
    private var emptyText: TextView? = null
    private var toolbarTitle: TextView? = null
    private var backButton: View? = null
    private var noRecordsLayout: LinearLayout? = null
    var appLayout: RelativeLayout? = null
    private var googleMap: GoogleMap? = null
    var child_count: Int = 0
    private var container: ViewGroup? = null
    private var rootView: View? = null
    private var isResumed: Boolean = false
    private var settingsOpened: Boolean = false
    private var currentLatLng: LatLng? = null
    private var refreshItem: MenuItem? = null
    var childModels: ArrayList<LocatorItem> = ArrayList<LocatorItem>()
    /**
     * Set by a marker click and cleared only by a map tap; while true, redraws zoom to the
     * selected child instead of fitting all markers.
     */
    var markerSelected: Boolean = false
    /**
     * Coordinates of the children plotted in the current redraw, in plot order; a child marker's
     * tag is an index into this list.
     */
    var childCoordinates: ArrayList<LatLng> = ArrayList<LatLng>()
    /**
     * One entry per addChildMarker call, pairing the marker's index with its position.
     */
    var markerPositions: ArrayList<MarkerPosition> = ArrayList<MarkerPosition>()
    /**
     * Point the camera zooms to while a marker is selected; refreshed from childCoordinates on
     * each redraw so the zoom follows the child.
     */
    var selectedLatLng: LatLng? = null
    var childIds: ArrayList<Int>? = null
    /**
     * Index into childCoordinates of the selected marker; -1 means nothing has been selected yet.
     */
    private var selectedPosition = -1

    /**
     * Assigned in onAttach by casting the host; onResume uses it to set the host's title.
     */
    private lateinit var homeListener: HomeListener
    /**
     * Saved ChildID string; in single-child mode only the location whose device child_id matches
     * it is drawn.
     */
    private var childId: String? = null

    /**
     * Gets one high-accuracy fix for the parent's own position. Without fine location permission
     * it requests it with code 121 and returns; the answer arrives in onRequestPermissionsResult,
     * which calls initLocation and so comes back here. On success the coordinates are saved as
     * strings under CURRENT_LAT and CURRENT_LON, which updateMapCamera reads to place the parent
     * marker.
     */
    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                121
            )
            return
        }

        try {

            // The null second argument means no cancellation token is passed.
            fusedLocationClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY, null
            ).addOnSuccessListener { location ->
                try {
                    // getCurrentLocation may deliver a null location; reading latitude then throws
                    // and the catch below only logs.
                    Logger2.log(
                        "Current_Location321",
                        "Lat ${location.latitude}"
                    )
                    Logger2.log(
                        "Current_Location321",
                        "Lng ${location.longitude}"
                    )


                    PrefsUtils.putString(
                        requireContext(),
                        "CURRENT_LAT",
                        location.latitude.toString()
                    )
                    PrefsUtils.putString(
                        requireContext(),
                        "CURRENT_LON",
                        location.longitude.toString()
                    )
                    // Redraws the parent marker and resets the camera bounds from the values just
                    // saved.
                    updateMapCamera()

                } catch (e: Exception) {
                    Log.e("Current_Location321", "Heloo Crash")
                }

            }.addOnFailureListener {
                Toast.makeText(requireContext(), "Failed on getting current location", Toast.LENGTH_SHORT).show()
            }

        } catch (e: Exception) {

        }
    }

    /*
     * Binds the layout views.
     */
    private fun bindViews(rootView: View?) {
        progressWheel = rootView!!.findViewById<ProgressWheel>(R.id.pw)
        AppLogger.logInfo("FamilyMap", "Google Map Object")
        emptyText = rootView.findViewById<TextView>(R.id.tv_emptysentence)
        toolbarTitle = rootView.findViewById<TextView>(R.id.toolbar_title)
        backButton = rootView.findViewById<View>(R.id.back_btn)
        noRecordsLayout = rootView.findViewById<LinearLayout>(R.id.ll_Norecords)
        appLayout = rootView.findViewById<RelativeLayout>(R.id.rl_applayout)
    }

    /**
     * Bounds the camera fits to. updateMapCamera replaces it with a fresh builder holding only the
     * parent position, addChildMarker then adds each child, and the map-tap listener fits to
     * whatever it holds at tap time.
     */
    private var boundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    private var firstLoad = true
    private var childLocations: ArrayList<LocatorItem> = ArrayList()

    /**
     * Copies the filtered locator list into childLocations; a null emission keeps the previous
     * list. Either way the progress wheel is hidden.
     */
    private val childObserver: Observer<ArrayList<LocatorItem>?> =
        Observer { locators ->
            Log.e("ios_location", "observer Call ----")
            if (locators != null) {
                childLocations.clear()
                childLocations.addAll(locators)
            }
            progressWheel!!.setVisibility(View.GONE)
        }

    private val loadingObserver = Observer<Boolean> {
        Log.e("ios_location", "observer Call ----")
    }

    /**
     * Each familyLocators emission redraws the whole map through plotLocations and then hides the
     * progress wheel.
     */
    private val locatorObserver =
        Observer<ArrayList<FamilyLocator>?> { userLocations ->
            Log.e("ios_location", "observer Call ----")
            plotLocations(userLocations)
            progressWheel!!.setVisibility(View.GONE)
        }

    /**
     * Redraws the markers from a fresh location list. It does nothing until both the context field
     * and the map are set, since the map arrives asynchronously in onMapReady. The map is cleared,
     * updateMapCamera puts the parent marker back and resets the bounds, and each location with
     * both coordinates gets a child marker.
     */
    private fun plotLocations(locationsList: ArrayList<FamilyLocator>?) {
        if(context==null || googleMap==null)return
        val deviceListModels =
            DevicesListElleVel.getInstance(requireContext()).getAllDevices()
        // Clearing removes the parent marker too, so updateMapCamera must run after this to draw
        // it again.
        googleMap!!.clear()
        updateMapCamera()
        childCoordinates.clear()
        childCoordinates = ArrayList()

        val childIds: MutableList<String?> = ArrayList()
        if (deviceListModels != null) {
            for (child in deviceListModels) {
                childIds.add(child.child_id.toString())
            }
        }

        if (locationsList != null) {
            for (userLocation in locationsList) {

                var child_latitude: Double?
                var child_longitude: Double?

                child_latitude = userLocation.latitude
                child_longitude = userLocation.longitude

                Log.e("tracker_interval", "Lat  firebae " + child_latitude)
                Log.e("tracker_interval", "lon  firebae " + child_longitude)

                // Locations missing either coordinate are skipped and add no entry to
                // childCoordinates.
                if (child_latitude != null && child_longitude != null) {


                    // Device details come from the cached device list, looked up by the location's
                    // child_id.
                    val model =
                        DevicesListElleVel.getInstance(requireContext()).getDeviceModel(
                            userLocation.child_id
                        )
                    childCoordinates.add(LatLng(child_latitude, child_longitude))
                    child_count++
                    try {
                        // The single_child_location preference switches between drawing one chosen
                        // child and drawing every child.
                        if (PrefsUtils.getBoolean2(
                                this@FamilyMapFragment2.requireContext(),
                                "single_child_location", false
                            )
                        ) {
                            // The device id is compared as a string to the saved ChildID; a null
                            // model gives the string "null" here.
                            if (model?.child_id.toString() == childId) {
                                Log.e("tracker_interval", "Location Found------------")
                                addChildMarker(
                                    model,
                                    child_latitude,
                                    child_longitude,
                                    childCoordinates.indexOf(
                                        LatLng(
                                            child_latitude,
                                            child_longitude
                                        )
                                    ), true
                                )
                                // Returning ends the loop, so locations after the matching one are
                                // not read in this redraw.
                                return
                            }
                        } else {
                            Log.e("tracker_interval", "Android Location Found------------")

                            Log.e(
                                "android_location_debug",
                                "data : ${model?.name} , Lat:  ${child_latitude} , Lon: ${child_longitude}"
                            )
                            // indexOf returns the first equal entry: with coordinates A, B, A in
                            // the list, the third child gets index 0, the same as the first.
                            addChildMarker(
                                model,
                                child_latitude,
                                child_longitude,
                                childCoordinates.indexOf(
                                    LatLng(
                                        child_latitude,
                                        child_longitude
                                    )
                                ), false
                            )
                        }
                    }catch (e:Exception){
                        Log.e("ios_location","crash---------ex---"+e)
                    }
                } else {
                    Log.e("ios_location","lat long not found--")
                }
            }
        }
    }


    /**
     * Configures the newly delivered map. If neither fine nor coarse location is granted it
     * requests both with code 121; if either is granted it turns on the my-location layer and
     * continues to initLocation.
     */
    private fun setupMap() {
        googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap!!.isTrafficEnabled = false
        googleMap!!.isIndoorEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true

        if ((ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {

            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION),
                121)
        } else {
            googleMap!!.isMyLocationEnabled = true
            initLocation()
        }
    }

    /**
     * Adds one child marker and moves the camera. The icon is pin_boy when gender is exactly
     * "male" and pin_girl otherwise, including a null gender; a null name gets a fixed placeholder
     * title. The index is stored in markerPositions and as the marker tag, and the camera either
     * follows the selected child or fits the bounds collected so far, so with N children it moves
     * N times and the last move is what stays.
     */
    private fun addChildMarker(
        childData: DeviceListModel?,
        lat: Double,
        lon: Double,
        position: Int,
        isSingleChild: Boolean
    ) {
        Date().getTime()
        markerPositions.add(MarkerPosition(position, LatLng(lat, lon)))

        val childLatlng = LatLng(lat, lon)
        // childData!! throws when the device model was not found; plotLocations catches this, logs
        // it and goes on to the next location.
        if (childData!!.gender != null && childData.gender == "male") {

            var maker: Marker
            if (childData.name != null) {
                maker = googleMap!!.addMarker(
                    MarkerOptions().position(childLatlng)
                        .title(childData.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_boy))
                )!!
            } else {
                maker = googleMap!!.addMarker(
                    MarkerOptions().position(childLatlng)
                        .title("No Child Name Set")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_boy))
                )!!
            }
            // The map shows one info window at a time, so each call closes the previous marker's
            // window and the last marker added keeps its window open.
            maker.showInfoWindow()
            // The position handed to the marker here is what the click listener below casts from
            // it.tag to Int and uses as an index into childCoordinates.
            maker.tag = position // add position here
        } else {
            var maker: Marker
            if (childData.name != null) {
                maker = googleMap!!.addMarker(
                    MarkerOptions()
                        .position(childLatlng)
                        .title(childData.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_girl))
                )!!
            } else {
                maker = googleMap!!.addMarker(
                    MarkerOptions()
                        .position(childLatlng)
                        .title("No Child Name Set")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_girl))
                )!!
            }
            maker.showInfoWindow()
            maker.tag = position // add position here
        }
        // This listener is registered again on every addChildMarker call. Another marker-click listener is
        // registered at the end of this method.
        googleMap!!.setOnMarkerClickListener {
            try {
                // The tag is cast back to Int; a marker without an Int tag makes this cast throw,
                // which the catch logs.
                selectedPosition = it.tag as Int
                Log.e("FamilyMap_tst", "Postion : $selectedPosition")
                Log.e("FamilyMap_tst", "childCoordinates list Size : " + childCoordinates.size)
                // The bounds check guards against a tag from an earlier redraw that points past
                // the list now held.
                if (selectedPosition < childCoordinates.size) {
                    selectedLatLng = childCoordinates[selectedPosition]
                    markerSelected = true
                    googleMap!!.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(selectedLatLng!!.latitude, selectedLatLng!!.longitude),
                            15f
                        )
                    )
                }
                it.showInfoWindow()
            } catch (e: java.lang.Exception) {
                Log.e("FamilyMap_tst", "Pointer Crash : " + e.message)
                e.printStackTrace()
            }
            // Returning true consumes the click, so the map skips its default marker handling and
            // showInfoWindow is called explicitly instead.
            true
        }

        // A tap on empty map clears the selection and fits the camera to all collected points with
        // 200 px padding.
        googleMap!!.setOnMapClickListener {
            Log.e("FamilyMap_tst", "Simple ")
            markerSelected = false
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    200
                )
            )
        }

        // markerSelected survives redraws, so the selected coordinate is re-read at
        // selectedPosition and the zoom tracks the child's newest position. While the list is
        // still shorter than that index the old point is kept: with selectedPosition 1, the first
        // marker (size 1) keeps the old point and the second marker (size 2) moves to the new one.
        if (markerSelected && selectedLatLng != null) {
            if (selectedPosition > -1 && selectedPosition < childCoordinates.size) {
                selectedLatLng = childCoordinates[selectedPosition]
            }
            // The point joins the bounds in both branches, so a later map tap fits every child.
            boundsBuilder.include(LatLng(lat, lon))
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(selectedLatLng!!.latitude, selectedLatLng!!.longitude),
                    15f
                )
            )
        } else {
            boundsBuilder.include(LatLng(lat, lon))
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    200
                )
            )
        }
        // GoogleMap keeps a single marker-click listener, so this one, set last, handles clicks. A
        // marker with an Int tag becomes the selection; the parent marker has no tag, so clicking
        // it only zooms to it at level 15 and leaves the selection as it was.
        googleMap!!.setOnMarkerClickListener { marker ->
            Log.e("FamilyMap_tst", "Position   " + marker.position.latitude)
            Log.e("FamilyMap_tst", "lat    " + marker.position.latitude)
            Log.e("FamilyMap_tst", "lag    " + marker.position.longitude)
            val tag = marker.tag
            if (tag is Int) {
                selectedPosition = tag
                selectedLatLng = marker.position
                markerSelected = true
            }
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        marker.position.latitude,
                        marker.position.longitude
                    ), 15f
                )
            )
            marker.showInfoWindow()
            true
        }
    }

    /**
     * Resets the bounds and draws the parent's own marker from the saved CURRENT_LAT and
     * CURRENT_LON strings, then fits the camera to it. It does not clear the map itself;
     * plotLocations clears before calling it. The progress wheel is hidden at the end even after a
     * caught exception.
     */
    private fun updateMapCamera() {
        boundsBuilder = LatLngBounds.Builder()
        try {
            try {
                Logger2.log("TAG3521", "MAp Clear ")
                googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            } catch (ex: java.lang.Exception) {
                Logger2.log("TAG3521", "CRASh ")
            }
            val lat = PrefsUtils.getString2(requireContext(), "CURRENT_LAT", "")
            val lon = PrefsUtils.getString2(requireContext(), "CURRENT_LON", "")
            if (lat == "" && lon == "") {
                Logger2.log("ios_location", "else part wwq ")
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200))
            } else {
                val latitude = lat.toDouble()
                val longitude = lon.toDouble()

                currentLatLng = LatLng(latitude, longitude)
                // The parent pin is pin_men when PARENT_RELATION is father or Father and pin_women
                // otherwise; if adding pin_women throws, pin_men is used instead.
                if (PrefsUtils.getString2(this@FamilyMapFragment2.requireContext(), "PARENT_RELATION", "") == "father" ||
                    PrefsUtils.getString2(this@FamilyMapFragment2.requireContext(), "PARENT_RELATION", "") == "Father"
                ) {
                    googleMap!!.addMarker(
                        MarkerOptions().position(currentLatLng!!)
                            .title(getString(R.string.family_locator_content_1))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_men))
                    )
                } else {
                    try {
                        googleMap!!.addMarker(
                            MarkerOptions().position(currentLatLng!!)
                                .title(getString(R.string.family_locator_content_1))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_women))
                        )
                    } catch (ex: java.lang.Exception) {
                        googleMap!!.addMarker(
                            MarkerOptions().position(currentLatLng!!)
                                .title(getString(R.string.family_locator_content_1))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_men))
                        )
                    }
                }

                boundsBuilder.include(currentLatLng!!)
                val bounds = boundsBuilder.build()
                if (firstLoad) {
                    firstLoad = false
                }
                // The bounds hold only the parent's point here, so this centres on it with 400 px
                // padding; child markers added later widen the bounds.
                val update = CameraUpdateFactory.newLatLngBounds(bounds, 400)
                googleMap!!.moveCamera(update)
                // This parent-marker click handler applies until addChildMarker sets its own. It
                // re-reads the saved coordinates through Utils2 at click time, shows an error
                // toast when either is empty or parsing fails, and otherwise zooms to them at
                // level 15.
                googleMap!!.setOnMarkerClickListener {
                    try {
                        val lat =
                            Utils2.getSavedString(
                                "CURRENT_LAT",
                                requireActivity().applicationContext
                            )
                        val lon =
                            Utils2.getSavedString(
                                "CURRENT_LON",
                                requireActivity().applicationContext
                            )

                        if (lat == "" || lon == "") {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_something_wrong),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        } else {
                            val latitude = Utils2.getSavedString(
                                "CURRENT_LAT",
                                requireActivity().applicationContext
                            ).toDouble()
                            val longitude = Utils2.getSavedString(
                                "CURRENT_LON",
                                requireActivity().applicationContext
                            ).toDouble()
                            googleMap!!.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        latitude,
                                        longitude
                                    ), 15f
                                )
                            )
                            it.showInfoWindow()
                        }
                    } catch (ex: java.lang.Exception) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.error_something_wrong), Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    true
                }
            }
        } catch (e: java.lang.Exception) {
            Logger2.log("ios_location", "catch $e")
            e.printStackTrace()
        }
        progressWheel!!.setVisibility(View.GONE)
    }

    /**
     * Shows a non-cancelable dialog, only while the fragment is added, with the app name as title
     * and msg as body. Type "locationservices" gives a button that opens the system location
     * settings and sets settingsOpened; any other type gives a plain OK button.
     */
    fun showMessageDialog(msg: String?, type: String) {
        try {
            if (isAdded()) {
                val activity = getActivity()
                val dialogView =
                    LayoutInflater.from(activity).inflate(R.layout.general_dialog, null)
                val textViewTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
                val textViewPara2 = dialogView.findViewById<TextView>(R.id.txtPara2)
                textViewTitle.setTypeface(
                    Utils2.getRobotoMediumFont(activity!!.getBaseContext()),
                    Typeface.NORMAL
                )
                textViewPara2.setTypeface(
                    AppConfig2.getDefaultTypeface(activity.getBaseContext()),
                    Typeface.NORMAL
                )
                textViewTitle.setText(activity.getString(R.string.app_name))
                textViewPara2.setText(msg)
                // LinkMovementMethod makes links in the message clickable.
                textViewPara2.setMovementMethod(LinkMovementMethod.getInstance())
                val contextThemeWrapper = ContextThemeWrapper(
                    activity,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar
                )
                val alertDialogBuilder = AlertDialog.Builder(contextThemeWrapper)
                alertDialogBuilder.setView(dialogView)
                if (type == "locationservices") {
                    alertDialogBuilder.setCancelable(false)
                        .setPositiveButton(
                            activity.getString(R.string.takemethere),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.cancel()
                                    settingsOpened = true
                                    val gpsOptionsIntent = Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                    )
                                    gpsOptionsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(gpsOptionsIntent)
                                }
                            })
                } else {
                    alertDialogBuilder.setCancelable(false)
                        .setPositiveButton(
                            activity.getString(R.string.ok_button),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.cancel()
                                }
                            })
                }
                val alertDialog = alertDialogBuilder.create()
                // Only when both the isTablet and is600 resources read yes is the content resized
                // on show, to four fifths of the screen width, for example 1280 px on a 1600 px
                // screen, centred on a transparent window background.
                if (getString(R.string.isTablet) == "yes" && getString(R.string.is600) == "yes") {
                    try {
                        val width: Int =
                            alertDialog.getContext().getResources().getDisplayMetrics().widthPixels
                        alertDialog.setOnShowListener(object : DialogInterface.OnShowListener {
                            override fun onShow(dialogInterface: DialogInterface?) {
                                val dialog = dialogInterface as AlertDialog
                                try {
                                    val contentView = dialog.getWindow()!!
                                        .getDecorView()
                                        .findViewById<View>(android.R.id.content)
                                    val params = contentView.getLayoutParams() as FrameLayout.LayoutParams
                                    params.width = width * 4 / 5
                                    params.gravity = Gravity.CENTER
                                    contentView.setLayoutParams(params)
                                    dialog.getWindow()!!
                                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                alertDialog.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.i("FamilyMap", "Exception: " + e.message)
        }
    }

    // Bind events to click listeners.
    fun bindBackClick() {
        backButton?.setOnClickListener(this)
    }

    /**
     * Stores the host activity, then either asks the user to turn on location services or, when
     * they are on, posts requestCurrentLocation to the main looper. Called from setupMap and after
     * a granted permission result.
     */
    fun initLocation() {
        try {
            activity = getActivity()
            AppLogger.logInfo("FamilyMap","3 - onActivityCreated")

            // Check whether location service(GPS) is on
            if (!(Utils2.isLocationEnabled(requireActivity().getApplicationContext()))) {
                if (isAdded()) {
                    // Thread serves only as a Runnable here; runOnUiThread calls its run method on
                    // the UI thread and no new thread is started.
                    requireActivity().runOnUiThread(Thread {
                        showMessageDialog(
                            requireActivity().getApplicationContext().getString(
                                R.string.locationservicesturnon
                            ), "locationservices"
                        )
                    })
                }
            } else {
                val handler = Handler(Looper.getMainLooper())
                handler.post {

                    AppLogger.logInfo("FamilyMap","PlotParentLocationOnMap")
                    requestCurrentLocation()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The host must implement HomeListener; otherwise this cast throws ClassCastException during
     * attach.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        homeListener = activity as HomeListener


    }

    /**
     * Only the back button is handled, passing to the activity's back handling; a null view throws
     * on v!!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back_btn -> requireActivity().onBackPressed()
        }
    }

    /**
     * Inflates with the activity's menu inflater rather than the one passed in, and makes the
     * refresh item visible.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        requireActivity().getMenuInflater().inflate(R.menu.add_refresh, menu)
        refreshItem = menu.findItem(R.id.refresh)
        refreshItem!!.setVisible(true)
    }

    /**
     * Builds the screen and starts the polling loop. The map is requested asynchronously only
     * while none is held, observers are registered, one fetch runs at once and the repeating timer
     * starts. Errors in the first block are only logged, so the fetch and timer below still run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        try {

            YumyAppPusher.trackScreen("device-family-map-screen")
            context = getContext()
            layoutInflater = inflater
            this.container = container
            // A view set through setRootView, or kept from an earlier call, is reused instead of
            // inflating again.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.family_map, container, false)
            }
            bindViews(rootView)
            if (toolbarTitle != null) {
                toolbarTitle!!.setText(getString(R.string.family_locator_title))
            }

            if (googleMap == null) {
                val manager = childFragmentManager
                val mapFragment = (manager.findFragmentById(R.id.map2) as SupportMapFragment?)

                if (mapFragment != null) {
                    mapFragment.getMapAsync(this)
                }
            }
            childIds = ArrayList()
            childId = Utils2.getSavedString("ChildID", requireContext().applicationContext)
            viewModel = ViewModelProvider(this).get(FamilyMapViewModel::class.java)

            Log.e("ios_location", "Device Os  "+PrefsUtils.getString2(requireContext(), "android_device", "android"))
            // In single-child mode the observers are registered here only when the saved
            // android_device value is ios; onResume registers them in every case.
            if (PrefsUtils.getBoolean2(this@FamilyMapFragment2.requireContext(), "single_child_location",false)) {

                if (PrefsUtils.getString2(requireContext(), "android_device", "android") == "ios")
                {
                    viewModel!!.reset()
                    viewModel!!.filteredLocators.observe(viewLifecycleOwner, childObserver)
                    viewModel!!.familyLocators.observe(viewLifecycleOwner, locatorObserver)
                }

            } else {
                viewModel!!.reset()
                viewModel!!.filteredLocators.observe(viewLifecycleOwner, childObserver)
                viewModel!!.familyLocators.observe(viewLifecycleOwner, locatorObserver)

            }

            // As in initLocation, the Thread is only a Runnable that runOnUiThread runs to show
            // the progress wheel.
            val t = Thread {
                progressWheel!!.setVisibility(View.VISIBLE)
            }
            requireActivity().runOnUiThread(t)
            settingsOpened = false


            Utils2.setSystemBarsColor(
                getActivity(), R.color.action_bar_color_status,
                R.color.action_bar_color_nav
            )
        } catch (ex: java.lang.Exception) {
            AppLogger.logInfo("FamilyMap","Exception: " + ex.message)
        }
        childCoordinates.clear()
        AnalyticsTracker.logScreenView(requireContext(),"family_map_screen")

        // The tracker_interval config value is read as seconds, so "10" becomes 10000 ms; a
        // missing or empty value keeps the 5000 ms default.
        val tracker_interval = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("tracker_interval")

        var timerInterval = 5000L
        if(tracker_interval != null && !tracker_interval.configValue.isNullOrEmpty()) {
            val updated_interval = (tracker_interval.configValue?.toInt()?.times(1000))?.toLong()

            if(updated_interval != null) {

                timerInterval = updated_interval
            }
        }

        Log.d("tracker_interval", "CountDownTimer: tracker_interval " + timerInterval)
        viewModel?.fetchFamilyLocations()
        // onFinish fetches and restarts the same timer, so it repeats every timerInterval until
        // onPause cancels it; onTick only logs each second.
        mCountDownTimer = object : CountDownTimer(timerInterval, 1000) {

            override fun onFinish() {
                viewModel?.fetchFamilyLocations()
                mCountDownTimer.start()
            }

            override fun onTick(millisUntilFinished: Long) {
                Log.d("tracker_interval", "millisUntilFinished $millisUntilFinished")
            }
        }.start()
        bindBackClick()
        return rootView
    }

    /**
     * Looks up the map2 fragment in the activity's fragment manager and removes it when found; any
     * exception is printed and view destruction continues.
     */
    override fun onDestroyView() {

        try {
            val fm = requireActivity().getSupportFragmentManager()
            val fragment = fm.findFragmentById(R.id.map2)
            if (fragment != null) {
                val ft = requireFragmentManager().beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        } catch ( e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * Runs once the map requested with getMapAsync is ready; until then googleMap is null and
     * plotLocations returns early.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        AppLogger.logInfo("FamilyMap","OnMapReady")
        this.googleMap = googleMap
        setupMap()
    }

    /**
     * Sends {"status":false} to requestLocator to switch locating off, and cancels the polling
     * timer.
     */
    override fun onPause() {
        isResumed = false
        val familyModel = JSONObject()
        familyModel.put("status", false)
        if (viewModel != null) {
            viewModel?.requestLocator(familyModel.toString())
        }
        try {
            if (this::mCountDownTimer.isInitialized) {
                mCountDownTimer.cancel()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Both location requests in this class use code 121. An empty result is ignored. Only the
     * first result is checked: for setupMap's fine-plus-coarse request, fine denied with coarse
     * granted leaves the my-location layer off.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 121) {
            if (grantResults.size == 0) {
                return
            }

            // Location Permission Allowed
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                googleMap?.isMyLocationEnabled = true
                initLocation()
            }
        }
    }

    /**
     * Sets the host title, re-registers the observers, sends {"status":true} to requestLocator and
     * restarts the timer.
     */
    override fun onResume() {
        super.onResume()
        // The familyMap flag picks the familymap title and is then cleared. onViewCreated also
        // clears it before the first onResume of a view, so that resume shows the child locator
        // title.
        val familyMap = PrefsUtils.getBoolean2(requireContext(),"familyMap",false)

        if(familyMap) {
            val title = getString(R.string.familymap)
            homeListener.onHomeDataChangeListener(true, false, false, 0, 0, title, 0, 0)
            PrefsUtils.putBoolean(requireContext(), "familyMap", false)
        }
        else {
            val title = getString(R.string.child_locator_title)
            homeListener.onHomeDataChangeListener(true, false, false, 0, 0, title, 0, 0)
        }



        AppLogger.logInfo("FamilyMap","4 - Finish!!")
        try {
            if (viewModel == null) {
                viewModel = ViewModelProvider(this).get(FamilyMapViewModel::class.java)
            }
            // Observing again with the same observer and the same viewLifecycleOwner is ignored by
            // LiveData, so repeating the registration from onCreateView adds no second delivery.
            viewModel!!.filteredLocators.observe(viewLifecycleOwner, childObserver)
            viewModel!!.familyLocators.observe(viewLifecycleOwner, locatorObserver)
            val familyModel = JSONObject()
            familyModel.put("status", true)
            if (viewModel != null) {
                viewModel?.requestLocator(familyModel.toString())
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            if (this::mCountDownTimer.isInitialized) {
                // Cancelling before start makes the countdown begin again from the full interval,
                // so the next fetch comes one whole interval after resuming.
                mCountDownTimer.cancel()
                mCountDownTimer.start()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        isResumed = true
    }

    /**
     * Clears the familyMap flag and asks for the current location as soon as the view exists,
     * whether or not the map is ready yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        PrefsUtils.putBoolean(requireContext(), "familyMap", false)

        Log.e(
            "TAGp21o3",
            "Location Value " + PrefsUtils.getBoolean2(
                requireContext(),
                "single_child_location", false
            )
        )
        // If the map is not ready when the fix arrives, updateMapCamera logs the null-map failure
        // in its catch; with permission granted and location on, onMapReady reaches
        // requestCurrentLocation again through setupMap and initLocation.
        requestCurrentLocation()
    }

    /**
     * bindViews in onCreateView reassigns backButton from the root view, so a view set here before
     * onCreateView is replaced.
     */
    fun setBack_btn(backButton: View?) {
        this.backButton = backButton
    }

    /**
     * A non-null view set here before onCreateView is used instead of inflating family_map.
     */
    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }
    companion object {
    }
}

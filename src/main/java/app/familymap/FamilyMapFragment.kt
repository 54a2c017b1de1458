/*
 * Shows the parent's own position and the children's reported positions as markers on a Google
 * map, and keeps them updated on a repeating timer. Once the map is ready, setupMap checks or
 * requests location permission. checkLocationServices then either asks the user to turn location
 * on, or gets a fresh device fix, stores it in preferences as CURRENT_LAT and CURRENT_LON, and has
 * refreshParentMarker draw it. Child locations arrive through FamilyMapViewModel's LiveData; each
 * update clears the map, redraws the parent, and adds one marker per child while the shared bounds
 * builder bld grows so the camera can frame everyone. A CountDownTimer started in onCreateView
 * refetches locations at the configured interval; onPause cancels it and onResume restarts it, and
 * requestLocator tells the view model whether locating is on.
 */
package app.familymap

import app.helpers.PrefsUtils
import app.helpers.Logger2
import aaaa.newApis.newModels.AppConfigVOne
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
import android.location.Location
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
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ellevel.AppConfigVoneElleVel
import cache.DevicesListElleVel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.pnikosis.materialishprogress.ProgressWheel
import io.velralin.dashboard.R
import locator.LocatorItem
import locator.MarkerPosition
import org.json.JSONObject
import seldaLin.models.FamilyLocator
import seldaLin.models.devicesListModels.DeviceListModel
import app.velralin.AppConfig2
import app.velralin.AppLogger
import app.velralin.Utils2
import zentaTix.YumyAppPusher
import java.util.ArrayList
import java.util.Date

/**
 * @description This Class shows the children's and the parent's locations on a map.
 *
 */
class FamilyMapFragment : Fragment(),
    OnMapReadyCallback, View.OnClickListener {
    /**
     * Created in onCreateView, or in onResume if still null; calls through it use ?. or !!, so it
     * must exist before the observers are attached.
     */
    private var viewModel: FamilyMapViewModel? = null
    private var activity: Activity? = null
    /**
     * Captured in onCreateView; plotLocations returns at once while this is still null.
     */
    private var context: Context? = null
    /**
     * lateinit, so onPause and onResume check isInitialized before cancelling or restarting it.
     */
    private lateinit var mCountDownTimer: CountDownTimer
    private lateinit var mToolbar: ConstraintLayout
    /**
     * Reassigned on every call to requestCurrentLocation.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private var progressWheel: ProgressWheel? = null
    private var emptySentenceText: TextView? = null
    private var toolbarTitle: TextView? = null
    private var backButton: View? = null
    private var noRecordsLayout: LinearLayout? = null
    private var appLayout: RelativeLayout? = null
    /**
     * Null until onMapReady; onCreateView requests the map only while this is still null.
     */
    private var googleMap: GoogleMap? = null
    private var markerCount = 0
    /**
     * Last parent position parsed from the stored CURRENT_LAT and CURRENT_LON strings by
     * refreshParentMarker.
     */
    private var currentLatLng: LatLng? = null
    /**
     * May be supplied through setRootView; onCreateView inflates the layout only when this is
     * still null, and otherwise reuses it.
     */
    private var rootView: View? = null
    private var refreshMenuItem: MenuItem? = null
    private var layoutInflater: LayoutInflater? = null
    private var container: ViewGroup? = null
    /**
     * Set when the user is sent to the location settings screen, reset in onCreateView.
     */
    private var locationSettingsOpened: Boolean = false
    private var devices: ArrayList<LocatorItem> = arrayListOf()
    /**
     * Set by onMarkerClick and cleared by onMapClick; while true, addChildMarker zooms on the
     * selected child instead of fitting all markers.
     */
    private var followSelectedMarker: Boolean = false
    /**
     * Rebuilt on every plotLocations run; each child marker's tag is an index into this list.
     */
    private var childCoordinates: ArrayList<LatLng> = arrayListOf()
    private var markerPositions: ArrayList<MarkerPosition> = arrayListOf()
    private var selectedLatLng: LatLng? = null
    private var markerIndexes: ArrayList<Int>? = null
    /**
     * -1 means no selection; it is used only while it is below childCoordinates.size.
     */
    private var selectedMarkerIndex = -1
    private var isResumed: Boolean = false
    /**
     * Read from the "ChildID" preference; in single-child mode only the location whose child_id
     * string equals this is plotted.
     */
    private var childId: String? = null
    private var currentChild: DeviceListModel? = null
    /**
     * refreshParentMarker resets it, addChildMarker extends it and onMapClick builds it, so after
     * a plot it holds the parent and every child drawn.
     */
    private var bld: LatLngBounds.Builder = LatLngBounds.Builder()
    private var isFirstLoad: Boolean = true

    /**
     * Replaced wholesale by onLatestDevicesChanged; a null update keeps the previous content.
     */
    private var latestDevices: ArrayList<LocatorItem> = arrayListOf()

    private val loadingObserver: Observer<Boolean> = Observer { logObserverCall(it) }

    private val devicesObserver: Observer<ArrayList<LocatorItem>> =
        Observer { onLatestDevicesChanged(it) }

    /**
     * Each emission of familyLocators triggers a full redraw of the map.
     */
    private val locationsObserver: Observer<ArrayList<FamilyLocator>> =
        Observer { onLocationsChanged(it) }

    private fun logObserverCall(value: Boolean) {
        Log.e("ios_location", "observer Call ----")
    }


    /**
     * Overriding **onMapReady** so we get a configured map to work with as soon as we tap into the view
     */
    override fun onMapReady(googleMap: GoogleMap) {
        AppLogger.logInfo("FamilyMap", "OnMapReady")
        // Stored before setupMap, which dereferences it with !!.
        this.googleMap = googleMap
        setupMap()
    }

    /**
     * Configures the map and asks for the location permissions if none of them is granted,
     * otherwise checks the location services.
     */
    private fun setupMap() {
        googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        // Either permission is enough to show the blue my-location dot; enabling it with neither
        // held would raise a SecurityException.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap!!.isMyLocationEnabled = true
        }
        googleMap!!.isTrafficEnabled = false
        googleMap!!.isIndoorEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        // Only when neither permission is held are both requested, with code 121, which
        // onRequestPermissionsResult matches.
        if ((ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 121
            )
        } else {
            // With at least one permission held, the flow goes straight to the location services
            // check.
            checkLocationServices()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        // Asks the fused provider for one high-accuracy fix, stores it and redraws the parent
        // marker. Unlike setupMap this needs the fine permission, so holding only the coarse one
        // still triggers a request. The method then returns; after a grant, control comes back
        // through onRequestPermissionsResult and checkLocationServices.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permissions
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                121
            )
            return
        }
        try {
            // The success and failure listeners run on the main thread, so they can touch the map
            // directly.
            fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY, null  // No cancellation token
            ).addOnSuccessListener { location: Location ->
                try {

                    Logger2.log("Current_Location321", "Lat " + location.latitude)
                    Logger2.log("Current_Location321", "Lng " + location.longitude)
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
                    // The surrounding try also covers requireContext, which throws if the fragment
                    // was detached before the fix arrived.
                    refreshParentMarker()
                } catch (e: Exception) {
                    Log.e("Current_Location321", "Heloo Crash")
                }
            }.addOnFailureListener { e ->
                Toast.makeText(
                    requireContext(),
                    "Failed on getting current location",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Places the parent's saved location on the map and moves the camera over all markers.
     */
    private fun refreshParentMarker() {
        // Reset so the bounds start from the parent alone; plotLocations calls this right after
        // clearing the map and then includes each child.
        bld = LatLngBounds.Builder()
        try {
            try {
                Logger2.log("TAG3521", "MAp Clear ")
                googleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            } catch (e: Exception) {
                Logger2.log("TAG3521", "CRASh ")
            }
            val currentLat = PrefsUtils.getString2(requireContext(), "CURRENT_LAT", "")
            val currentLon = PrefsUtils.getString2(requireContext(), "CURRENT_LON", "")
            if (currentLat == "" && currentLon == "") {
                Logger2.log("ios_location", "else part wwq ")
                val bounds = bld.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 200)
                googleMap!!.moveCamera(cameraUpdate)
            } else {
                currentLatLng = LatLng(currentLat.toDouble(), currentLon.toDouble())
                // Only the two spellings "father" and "Father" pick the men pin; any other value,
                // including empty, picks the women pin.
                if (PrefsUtils.getString2(requireContext(), "PARENT_RELATION", "") == "father" ||
                    PrefsUtils.getString2(requireContext(), "PARENT_RELATION", "") == "Father"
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
                    } catch (e: Exception) {
                        // Falls back to the men pin when adding the women pin throws.
                        googleMap!!.addMarker(
                            MarkerOptions().position(currentLatLng!!)
                                .title(getString(R.string.family_locator_content_1))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_men))
                        )
                    }
                }
                bld.include(currentLatLng!!)
                val bounds = bld.build()
                if (isFirstLoad) {
                    isFirstLoad = false
                }
                // Adds 400 pixels of padding around the bounds.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 400)
                googleMap!!.moveCamera(cameraUpdate)
                // This listener is replaced by addChildMarker whenever a child marker is drawn
                // afterwards.
                googleMap!!.setOnMarkerClickListener { marker -> onMarkerSelectedCenterFollow(marker) }
            }
        } catch (e: Exception) {
            Logger2.log("ios_location", "catch $e")
            e.printStackTrace()
        }
        // Runs on every path, including after the catch, so the wheel is hidden even when drawing
        // fails.
        progressWheel!!.visibility = View.GONE
    }


    private fun plotParentLocationOnMap() {
        AppLogger.logInfo("FamilyMap", "PlotParentLocationOnMap")
        requestCurrentLocation()
    }

    /**
     * Centers at zoom 15 on the stored parent position, whichever marker was tapped, then opens
     * that marker's info window. Returning true consumes the click, so the map skips its own
     * default centring. A missing or unparsable stored value shows the generic error toast.
     */
    private fun onMarkerSelectedCenterFollow(marker: Marker): Boolean {
        try {
            val currentLat = Utils2.getStringPreference(
                "CURRENT_LAT",
                requireActivity().applicationContext
            )
            val currentLon = Utils2.getStringPreference(
                "CURRENT_LON",
                requireActivity().applicationContext
            )
            if (currentLat != "" && currentLon != "") {
                val d1 =
                    Utils2.getStringPreference(
                        "CURRENT_LAT",
                        requireActivity().applicationContext
                    ).toDouble()
                val d2 =
                    Utils2.getStringPreference(
                        "CURRENT_LON",
                        requireActivity().applicationContext
                    ).toDouble()
                val latLng = LatLng(d1, d2)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
                googleMap!!.moveCamera(cameraUpdate)
                marker.showInfoWindow()
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.error_something_wrong),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        } catch (e: Exception) {
            //if no location save.
            Toast.makeText(
                requireContext(), getString(R.string.error_something_wrong),
                Toast.LENGTH_LONG
            )
                .show()
        }

        return true
    }

    /**
     * Shows a dialog with the given text; the type "locationservices" adds a button that opens the location settings.
     */
    fun showDialog(msg: String?, type: String) {
        try {
            // Nothing is shown while the fragment is not attached, because the activity cast below
            // needs a non-null activity.
            if (isAdded) {
                val activity: FragmentActivity = getActivity() as FragmentActivity
                val inflater = LayoutInflater.from(activity)
                val fragView: View = inflater.inflate(R.layout.general_dialog, null)
                val txtTitle: TextView = fragView.findViewById(R.id.txtTitle)
                val txtMsg: TextView = fragView.findViewById(R.id.txtPara2)
                txtTitle.setTypeface(Utils2.getRobotoMediumFont(activity.baseContext), Typeface.NORMAL)
                txtMsg.setTypeface(
                    AppConfig2.getDefaultTypeface(
                        activity.baseContext
                    ), Typeface.NORMAL
                )
                txtTitle.text = activity.getString(R.string.app_name)
                txtMsg.text = msg
                // Makes links inside the message tappable.
                txtMsg.movementMethod = LinkMovementMethod.getInstance()
                val contextWrapper = ContextThemeWrapper(
                    activity,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar
                )
                val builder = AlertDialog.Builder(contextWrapper)
                builder.setView(fragView)
                if (type == "locationservices") {
                    // Not cancellable, so the dialog closes only through its single button.
                    builder.setCancelable(false).setPositiveButton(
                        activity.getString(R.string.takemethere)
                    ) { dialog, id -> openLocationSettings(dialog) }

                } else {
                    builder.setCancelable(false).setPositiveButton(
                        activity.getString(R.string.ok_button)
                    ) { dialog, id -> dismissDialog(dialog) }

                }
                val alert: AlertDialog = builder.create()
                // Both string resources must read "yes". The width is read before showing; for
                // example, a 1200 pixel wide screen gives a 960 pixel dialog.
                if (getString(R.string.isTablet) == "yes" && getString(R.string.is600) == "yes") {
                    try {
                        val width: Int =
                            alert.context.resources.displayMetrics.widthPixels
                        alert.setOnShowListener { dialog -> resizeDialog(width, dialog) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                alert.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.i("FamilyMap", "Exception: " + e.message)
        }
    }

    /**
     * Centers the dialog at four fifths of the screen width with a transparent background.
     */
    private fun resizeDialog(width: Int, dialog: DialogInterface) {
        val alertDialog = dialog as AlertDialog
        try {
            val window: Window = alertDialog.window!!
            val view: View = window.decorView.findViewById(android.R.id.content)
            // The content view's params are cast to FrameLayout.LayoutParams; any other type
            // throws ClassCastException, which the catch below absorbs and leaves the default
            // size.
            val params = view.layoutParams as FrameLayout.LayoutParams
            // Multiplies before dividing, so integer math keeps precision: 1080 * 4 / 5 = 864.
            params.width = width * 4 / 5
            params.gravity = Gravity.CENTER
            view.layoutParams = params
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @description Sets this fragment as the click listener of the back button.
     */
    fun setBackClickListener() {
        // onClick reacts only to the back_btn id.
        backButton?.setOnClickListener(this)
    }

    /**
     * Entered from setupMap when a permission is already held, and from onRequestPermissionsResult
     * after a grant.
     */
    fun checkLocationServices() {
        try {
            activity = getActivity()
            AppLogger.logInfo("FamilyMap", "3 - onActivityCreated")

            var handler: Handler
            if (Utils2.isLocationEnabled(requireActivity().applicationContext)) {
                handler = Handler(Looper.getMainLooper())
                // Posting defers the plotting to a later main-loop message instead of running it
                // inline.
                handler.post { plotParentLocationOnMap() }
            } else {
                // The dialog is shown only while attached; its button leads to the location
                // settings screen.
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        showDialog(
                            requireActivity().applicationContext.getString(R.string.locationservicesturnon),
                            "locationservices"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @description Shows the progress wheel.
     */
    private fun showProgress() {
        // Requires initViews to have run; progressWheel is null before that.
        progressWheel!!.visibility = View.VISIBLE
    }

    /**
     * @description initializing all forms vars to use inside this class.
     */
    private fun initViews(rootView: View) {
        progressWheel = rootView.findViewById(R.id.pw)
        AppLogger.logInfo("FamilyMap", "Google Map Object")

        mToolbar = rootView.findViewById<ConstraintLayout>(R.id.toolbar_layout)
        // The fragment's own toolbar is always hidden.
        mToolbar.setVisibility(View.GONE)

        emptySentenceText = rootView.findViewById(R.id.tv_emptysentence)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        backButton = rootView.findViewById(R.id.back_btn)

        noRecordsLayout = rootView.findViewById(R.id.ll_Norecords)
        appLayout = rootView.findViewById(R.id.rl_applayout)
    }

    /**
     * initViews overwrites backButton with the layout's back_btn, so a value set here before the
     * view is created does not last.
     */
    fun setBack_btn(backBtn: View?) {
        backButton = backBtn
    }

    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }


    /**
     * Clears the map and redraws the parent marker and one marker per child location, rebuilding
     * childCoordinates in the order of locationsList.
     */
    private fun plotLocations(locationsList: ArrayList<FamilyLocator>?) {
        if (context == null)
            return

        val mDevicelist = DevicesListElleVel.getInstance(requireContext()).getAllDevices()

        // Clearing removes the parent marker too, which is why refreshParentMarker is called next;
        // it also resets bld.
        googleMap!!.clear()
        refreshParentMarker()
        childCoordinates.clear()
        childCoordinates = arrayListOf()
        var mDeviceIdsList: ArrayList<String> = arrayListOf()
        mDevicelist?.forEach { item ->
            mDeviceIdsList.add(item.child_id.toString())
        }
        locationsList?.forEach { item ->

            val latitude = item.latitude
            val longitude = item.longitude

            Log.e("tracker_interval", "Lat  firebae $latitude")
            Log.e("tracker_interval", "lon  firebae $longitude")

            // Entries missing either coordinate are logged and skipped, and get no index in
            // childCoordinates.
            if (latitude != null && longitude != null) {
                val childData =
                    DevicesListElleVel.getInstance(requireContext()).getDeviceModel(item.child_id)
                val latLng = LatLng(latitude, longitude)
                // The coordinate is added before the marker is created, so its index stays even if
                // the marker then fails.
                childCoordinates.add(latLng)
                markerCount++;
                try {

                    var isSingle =
                        PrefsUtils.getBoolean2(requireContext(), "single_child_location", false)

                    // Single-child mode draws only the child stored under childId.
                    if (isSingle) {
                        // Compares string forms; a missing device model gives "null", which
                        // matches nothing but a childId of "null".
                        if (childData?.child_id.toString() == childId) {
                            Log.e("tracker_interval", "Location Found------------")
                            // The position passed is the index of the first equal coordinate; two
                            // children at identical coordinates both get the first one's index,
                            // e.g. 0.
                            addChildMarker(
                                childData!!,
                                latitude,
                                longitude,
                                childCoordinates.indexOf(latLng),
                                true
                            )
                            // forEach is inline, so this return leaves plotLocations itself, and
                            // locations after the match are never examined.
                            return
                        }
                    } else {
                        Log.e("tracker_interval", "Android Location Found------------")

                        Log.e(
                            "android_location_debug",
                            "data : " + childData?.name + " , Lat:  " + latitude + " , Lon: " + longitude
                        )
                        // childData!! throws when the device list has no model for this child_id;
                        // the catch logs it and moves on to the next item.
                        addChildMarker(
                            childData!!,
                            latitude,
                            longitude,
                            childCoordinates.indexOf(latLng),
                            false
                        )

                    }

                } catch (e: Exception) {
                    Log.e("ios_location", "crash---------ex---" + e)
                }

            }else{
                Log.e("ios_location", "lat long not found--" )
            }
        }


    }

    private fun onLocationsChanged(locationsList: ArrayList<FamilyLocator>?) {
        Log.e("ios_location", "observer Call ----")
        plotLocations(locationsList)
        // Hidden after every plot, including an early return from plotLocations.
        progressWheel!!.visibility = View.GONE
    }

    /**
     * Adds one child marker, records its index as the tag, and moves the camera, either to follow
     * the selected child or to fit every point added to bld so far.
     */
    private fun addChildMarker(
        childData: DeviceListModel,
        lat: Double,
        lon: Double,
        position: Int,
        isSingle: Boolean
    ) {
        val timeStamp = Date().time
        markerPositions.add(MarkerPosition(position, LatLng(lat, lon)))
        val latLng = LatLng(lat, lon)
        // childData is non-null here, so the fallback applies only when its name is null.
        val childName: String = childData?.name ?: "No Child Name Set"

        val placeMarker: Int
        // Any gender other than exactly "male", including null, gets the girl pin.
        if (childData?.gender != null && childData?.gender == "male") {
            placeMarker = R.drawable.pin_boy
        } else {
            placeMarker = R.drawable.pin_girl
        }

        val marker = googleMap!!.addMarker(
            MarkerOptions().position(latLng).title(childName)
                .icon(BitmapDescriptorFactory.fromResource(placeMarker))
        )

        // The map shows one info window at a time, so after a full plot the last child added keeps
        // its window open.
        marker!!.showInfoWindow()
        // onMarkerClick reads this back as an index into childCoordinates.
        marker.tag = position


        googleMap!!.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        googleMap!!.setOnMapClickListener { onMapClick(it) }

        if (followSelectedMarker && selectedLatLng != null) {

            if (selectedMarkerIndex > -1 && selectedMarkerIndex < childCoordinates.size) {
                // Refreshes the selected point from the freshly rebuilt list, so the camera
                // follows the child's new position; an out-of-range index keeps the old point.
                selectedLatLng = childCoordinates[selectedMarkerIndex]
            }

            // The point still joins the bounds so that a later map tap frames it.
            bld.include(LatLng(lat, lon))
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        selectedLatLng!!.latitude,
                        selectedLatLng!!.longitude
                    ), 15f
                )
            googleMap!!.moveCamera(cameraUpdate)
        } else {
            bld.include(LatLng(lat, lon))
            // Refits on every call with 200 pixels of padding; after the last child, the view
            // covers the parent and all children drawn.
            val bounds = bld.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                200
            )
            googleMap!!.moveCamera(cameraUpdate)
        }

        // Replaces the marker click listener set above
        googleMap!!.setOnMarkerClickListener { marker -> onMarkerSelectedCenter(marker) }

    }

    /**
     * Zooms to 15 on the tapped marker and consumes the click; the follow state is left unchanged.
     */
    private fun onMarkerSelectedCenter(marker: Marker): Boolean {
        Log.e("FamilyMap_tst", "Position   " + marker?.position?.latitude)
        Log.e("FamilyMap_tst", "lat    " + marker.position.latitude)
        Log.e("FamilyMap_tst", "lag    " + marker.position.longitude)
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(LatLng(marker.position.latitude, marker.position.longitude), 15f)
        googleMap!!.moveCamera(cameraUpdate)
        marker.showInfoWindow()
        return true
    }

    /**
     * Stops following and refits the camera to bld as last filled by refreshParentMarker and
     * addChildMarker.
     */
    private fun onMapClick(it: LatLng) {
        Log.e("FamilyMap_tst", "Simple ")
        followSelectedMarker = false
        val bounds = bld.build()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            bounds,
            200
        )
        googleMap!!.moveCamera(cameraUpdate)
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        return try {
            // The parent marker has no tag, so casting its null tag to Int throws; the catch still
            // returns true.
            val postion: Int = marker?.tag as Int
            selectedMarkerIndex = postion
            Log.e("FamilyMap_tst", "Postion : $postion")
            Log.e("FamilyMap_tst", "childCoordinates list Size : " + childCoordinates.size)

            // A tag from an earlier plot can exceed the rebuilt list; then only the info window
            // opens. For example, tag 2 with a list size of 3 follows the third coordinate.
            if (postion < childCoordinates.size) {
                selectedLatLng = childCoordinates[postion]
                followSelectedMarker = true
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        selectedLatLng!!.latitude,
                        selectedLatLng!!.longitude
                    ), 15f
                )
                googleMap!!.moveCamera(cameraUpdate)
            }

            marker.showInfoWindow()
            return true
        } catch (e: Exception) {
            Log.e("FamilyMap_tst", "Pointer Crash : " + e.message)
            e.printStackTrace()
            // Both paths return true, so the map never runs its default click handling.
            true
        }
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.cancel()
    }

    private fun openLocationSettings(dialog: DialogInterface) {
        dialog.cancel()
        // Reset to false in onCreateView.
        locationSettingsOpened = true

        // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        val i = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    private fun onLatestDevicesChanged(devices: ArrayList<LocatorItem>?) {
        Log.e("ios_location", "observer Call ----")
        devices?.let {
            latestDevices.clear()
            latestDevices.addAll(it)
        }

        progressWheel!!.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // v!! relies on this listener being registered only on views through setBackClickListener.
        if (v!!.id == R.id.back_btn) {
            requireActivity().onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both request sites use code 121, and index 0 is the fine permission in both arrays, so
        // only a granted fine permission gets here.
        if (requestCode == 121) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                googleMap?.isMyLocationEnabled = true
                checkLocationServices()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates through the activity's menuInflater rather than the inflater passed in.
        requireActivity().menuInflater.inflate(R.menu.add_refresh, menu)
        refreshMenuItem = menu.findItem(R.id.refresh)
        refreshMenuItem!!.isVisible = true
    }

    /**
     * Builds or reuses the view, starts the map request, reads the selected child, wires the view
     * model observers, and starts the polling timer.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            YumyAppPusher.trackScreen("device-family-map-screen");
            context = getContext()
            layoutInflater = inflater
            this.container = container;

            if (rootView == null) {
                rootView = inflater.inflate(R.layout.family_map, container, false)
            }

            initViews(rootView!!)

            if (toolbarTitle != null) {
                toolbarTitle?.setText(getString(R.string.family_locator_title))
            }
            /*
            @code: The map is requested only while it has not been initialized yet.
             */
            if (googleMap == null) {
                // The map fragment is looked up in the child manager; getMapAsync later calls
                // onMapReady on this fragment.
                val supportMapFragment = childFragmentManager.findFragmentById(R.id.map2) as SupportMapFragment?
                supportMapFragment?.getMapAsync(this)
            }

            markerIndexes = arrayListOf()
            childId = Utils2.getStringPreference("ChildID", requireContext().applicationContext)
            // A null childId turns into "null", and toInt throws NumberFormatException, as does
            // any non-numeric id; the catch below then skips the view model setup, the observers
            // and the progress wheel for this call.
            currentChild = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toString().toInt())
            //view model init
            viewModel = ViewModelProvider(this).get(FamilyMapViewModel::class.java)

            /*
            @code: when the locators change, new markers are rendered on the map
             */

            Log.e("ios_location", "Device Os  " + PrefsUtils.getString2(requireContext(), "android_device", "android"))

            // In single-child mode, locations are fetched and observed here only when the device
            // preference reads "iphone"; otherwise observing is left to onResume.
            if (PrefsUtils.getBoolean2(requireContext(), "single_child_location", false)) {
                if (PrefsUtils.getString2(requireContext(), "android_device", "android") == "iphone") {
                    viewModel!!.fetchFamilyLocations()
                    // Observe the flag response for changes
                    viewModel!!.filteredLocators.observe(viewLifecycleOwner, devicesObserver)
                    viewModel!!.familyLocators.observe(viewLifecycleOwner, locationsObserver)
                }
            } else {
                viewModel!!.fetchFamilyLocations()
                // Observe the flag response for changes
                viewModel!!.filteredLocators.observe(viewLifecycleOwner, devicesObserver)
                viewModel!!.familyLocators.observe(viewLifecycleOwner, locationsObserver)
            }

            /*
            @code: Here we show the progress bar (the observers hide it again)
             */
            requireActivity().runOnUiThread { showProgress() }
            locationSettingsOpened = false

        } catch (e: java.lang.Exception) {
            AppLogger.logInfo("FamilyMap", "Exception: " + e.message)
        }
        // Runs even when the try above failed.
        childCoordinates.clear()

        //logging a view event
        AnalyticsTracker.logScreenView(requireContext(), "family_map_screen")

        /**
        # Fetching the "tracker_interval" config value from the local database
        # to set how often the locations are fetched
         */
        val tracker_interval: AppConfigVOne? = AppConfigVoneElleVel
            .getInstance(requireContext()).getAppConfig("tracker_interval")
        // Default of 5000 ms when the config row is missing or empty.
        var trackerInterval = 5000L

        if (tracker_interval != null && !tracker_interval?.configValue.isNullOrEmpty()) {
            // The config value is in seconds: "30" gives 30 * 1000 = 30000 ms, multiplied as Int
            // before toLong.
            val intervalMillis = tracker_interval.configValue?.let { (it.toInt() * 1000).toLong() }
            if (intervalMillis != null) {
                trackerInterval = intervalMillis
            }
        }

        // Logging set interval time in milliseconds
        Log.d("tracker_interval", "CountDownTimer: tracker_interval $trackerInterval")
        // Fetches once immediately instead of waiting for the first timer cycle.
        viewModel?.fetchFamilyLocations()
        // Initialize and start the countdown timer
        mCountDownTimer = object : CountDownTimer(trackerInterval, 1000) {
            // Ticks once per 1000 ms and only logs.
            override fun onTick(millisUntilFinished: Long) {
                Log.d("tracker_interval", "millisUntilFinished $millisUntilFinished")
            }

            override fun onFinish() {
                viewModel?.fetchFamilyLocations()
                // Restarting from onFinish makes a repeating poll, e.g. one fetch every 30 seconds
                // for a 30-second interval.
                mCountDownTimer.start()
            }
        }.start()

        //setting back click listener
        setBackClickListener()

        return rootView
    }

    override fun onDestroyView() {
        try {
            // Looks for the map container in the activity's fragment manager and removes whatever
            // fragment it finds there before the view is torn down.
            val shipfragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.map2)
            if (shipfragment != null) {
                val trans_shipFragment: FragmentTransaction =
                    requireFragmentManager().beginTransaction()
                trans_shipFragment.remove(shipfragment)
                trans_shipFragment.commit()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        isResumed = false
        val jsonObject = JSONObject()
        // Sent as {"status":false} to tell the view model that locating is off while paused.
        jsonObject.put("status", false)
        viewModel?.requestLocator(jsonObject.toString())

        //stop countdown

        try {
            if (::mCountDownTimer.isInitialized) {
                // Cancelling stops polling while the fragment is not visible.
                mCountDownTimer.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (PrefsUtils.getBoolean2(requireContext(), "familyMap", false)) {
            // The familyMap flag is always left false here.
            PrefsUtils.putBoolean(requireContext(), "familyMap", false)
        }
        AppLogger.logInfo("FamilyMap", "4 - Finish!!")
        try {

            if (viewModel == null) {
                viewModel = ViewModelProvider(this).get(FamilyMapViewModel::class.java)
            }

            // LiveData ignores re-adding the same observer with the same owner, so repeated
            // resumes do not duplicate callbacks.
            viewModel!!.filteredLocators.observe(viewLifecycleOwner, devicesObserver)
            viewModel!!.familyLocators.observe(viewLifecycleOwner, locationsObserver)

            val jsonObject = JSONObject()
            // The resume counterpart of onPause, sent as {"status":true}.
            jsonObject.put("status", true)
            viewModel?.requestLocator(jsonObject.toString())

        } catch (e: Exception) {

        }

        //resume countdown

        try {
            if (::mCountDownTimer.isInitialized) {
                // Cancel and then start restarts the full interval from zero.
                mCountDownTimer.cancel()
                mCountDownTimer.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the familyMap flag as soon as the view exists.
        PrefsUtils.putBoolean(requireContext(), "familyMap", false)

        Log.e("TAGp21o3", "Location Value " + PrefsUtils.getBoolean2(
            requireContext(),
            "single_child_location",
            false
        ))
        // The fix may arrive before onMapReady; the map calls in refreshParentMarker then throw
        // and are caught, but the stored coordinates stay for the next redraw.
        requestCurrentLocation()
    }
}

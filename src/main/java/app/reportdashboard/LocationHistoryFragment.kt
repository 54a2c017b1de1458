/*
 * Shows one day of a child device's location history at a time, as a list next to a Google map.
 * For users that Utils.isFreeUser does not report as free, onCreateView binds the views, reads the
 * child ID and plan, and calls observeDates. observeDates watches the cached date list, keeps the
 * date part of each entry and loads the first date through fetchLocations. fetchLocations copies
 * the usable rows into the shared locations list, and populateList attaches the adapter and
 * centres the map on the first point. The back and next buttons move dateIndex through dates and
 * reload that day. Tapping a row's time or address recentres the map, and tapping the row opens
 * the add-place screen.
 */
package app.reportdashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.velralin.AnalyticsTracker
import app.velralin.AppConfig2
import app.velralin.AppLogger
import app.velralin.Utils2
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import app.binding.LocationHistoryReportsBinding

import cache.DevicesListElleVel
import cache.LocationHistoryElleVel

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.pnikosis.materialishprogress.ProgressWheel

import io.velralin.dashboard.R

import java.text.DecimalFormat
import java.text.NumberFormat

import model.reportsmodel.locationmodel.LocationReportsModel
import model.reportsmodel.locationmodel.LocationReportsModelDateResponse
import model.reportsmodel.locationmodel.LocationReportsModelResponse

import com.google.android.gms.maps.CameraUpdateFactory
import seldaLin.helpers.UtilsHelper
import seldaLin.models.Struct_Got_Locations
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.viewmodel.ReportsViewModel

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MarkerOptions

import screens.interfaces.LocationView
import screens.presenters.BaseFragment
import screens.ui.AddNewPlace

import zentaTix.YumyAppPusher

/**
 * Acts as both the map-ready callback and the LocationView that a presenter reports to. The error
 * and progress methods switch the same layouts that the date and list code toggle, so whichever
 * runs last decides what is visible.
 */
class LocationHistoryFragment : BaseFragment(),OnMapReadyCallback, LocationView {
    /**
     * Stays null for free users, and onCreateView then returns no view. Every binding access
     * outside onCreateView goes through ?. for that reason.
     */
    private var binding: LocationHistoryReportsBinding?=null
    private lateinit var reportsViewModel: ReportsViewModel
    private var heading: TextView? = null
    private var subheading: TextView? = null
    private var progressWheel: ProgressWheel? = null

    /**
     * Position in dates of the day on screen. The next button moves it toward 0 and the back
     * button toward dates.size - 1. observeDates does not change it.
     */
    private var dateIndex = 0

    /**
     * Read from the saved "ChildID" string in onCreateView. It must parse as an Int, because the
     * device model is looked up with childId!!.toInt().
     */
    var childId: String? = null
    /**
     * Overwritten in onCreateView from the stored "ios" string, with "android" as the default.
     */
    var platform: String? = "android"

    private var mapOptions: GoogleMapOptions? = null
    private var activity: Activity? = null

    private var backButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    var dateText: TextView? = null
    var emptyText: TextView? = null
    private var emptySentence2: TextView? = null
    var noRecordsLayout: LinearLayout? = null
    var appLayout: RelativeLayout? = null
    var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Holds only the text before the first space whenever a fetch starts, and that text is the
     * value passed to the cache query.
     */
    var selectedDate: String? = null

    /**
     * The adapter is built over this same list instance, so clearing or refilling it changes what
     * the attached ListView shows.
     */
    val locations = ArrayList<Struct_Got_Locations>()
    private var innerNoRecordsLayout: LinearLayout? = null
    var listView: ListView? = null

    /**
     * Rebuilt by observeDates on each emission. The refresh handler clears it, and the date
     * buttons index into it.
     */
    val dates = ArrayList<LocationDate>()

    /**
     * Null until onMapReady and set back to null in onDestroyView. showLocationOnMap dereferences
     * it inside a try, so calls made before the map is ready draw nothing.
     */
    private var googleMap: GoogleMap? = null
    private var latLng: LatLng? = null

    private var premiumContainer: RelativeLayout? = null

    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    private var requestType: String? = null

    /**
     * Looked up from the device cache by the numeric childId. Its plan_id selects planName.
     */
    private var deviceModel : DeviceListModel?=null
  /**
   * Set from UtilsHelper.getReportHistoryLimitDate for the device's plan and passed to every
   * history query.
   */
  var planName: String=""

    /**
     * Observes the cached date list for childId with viewLifecycleOwner, so the observer stops
     * when the view is destroyed. On each non-empty emission it rebuilds dates, selects dates[0]
     * and loads that day. A null or empty emission, or one where no entry survives the filter,
     * shows the no-records layout instead.
     */
    private fun observeDates() {
        val locations1 =
            LocationHistoryElleVel.getInstance(requireContext())
                .getChildLocationsDatesLive(childId ?: "")
        locations1?.observe(
            viewLifecycleOwner
        ) { list: List<String?>? ->

            if (list != null && !list.isEmpty()) {
                dates.clear()
                for (date in list) {
                    // Only the part before the first space is kept as the date
                    if (!date.isNullOrEmpty() && date.contains(" ")) {
                        // Entries without a space are dropped, not kept whole. An entry such as "X
                        // Y" becomes "X".
                        val split = date.split(" ").toTypedArray()
                        if (split.isNotEmpty()) {
                            val locationDate = LocationDate()
                            locationDate.date = split[0]
                            dates.add(locationDate)
                        }
                    }
                }
                if (dates.size > 0) {
                    // dates[0] is shown first whenever the cache emits, even if the buttons had
                    // moved to another day.
                    selectedDate = dates[0].date

                    Log.d("trackLocationData",
                        "locationHistoryCallback: $selectedDate"
                    )
                    // The label uses the pattern "E, MMM dd, yyyy", which gives the weekday,
                    // month, day and year. selectedDate keeps the raw text for the query.
                    dateText?.text = Utils2.formatDate(
                        "", "E, MMM dd, yyyy", selectedDate
                    )
                    Log.d("trackLocationData",
                        "locationHistoryCallback tv_Date: " + dateText!!.text
                    )

                    // selectedDate already has no space here, so this split leaves it unchanged.
                    // It mirrors the same step in the button handlers.
                    selectedDate = selectedDate!!.split(" ").toTypedArray()[0]
                    Log.d("trackLocationData",
                        "locationHistoryCallback str_DateToGetLogs: $selectedDate"
                    )

                    // The list is cleared before the fetch, so rows from the previous day never
                    // mix with the new ones.
                    locations.clear()

                    fetchLocations(platform, childId, selectedDate)
                } else {
                    // Reached when every entry lacked a space, so no date could be selected.
                    appLayout!!.visibility = View.GONE
                    noRecordsLayout!!.visibility = View.VISIBLE
                    // The message is only set when onCreateView captured the activity; the layouts
                    // are switched either way.
                    if (activity != null) emptyText!!.text = activity!!.resources.getString(
                        R.string.empty_record
                    )
                }

            } else {
                appLayout!!.visibility = View.GONE
                noRecordsLayout!!.visibility = View.VISIBLE
                if (activity != null) emptyText!!.text = activity!!.resources.getString(
                    R.string.empty_record
                )
            }
        }
    }

    /**
     * Hides the progress wheel, ends any refresh and shows the app layout. It then either centres
     * the map on locations[0] and attaches a new LocationAdapter over the shared list, or shows
     * the no-records layout when the list is empty. The fetch paths call it after each added row
     * and again after the loop.
     */
    private fun populateList() {
       AppLogger.logInfo("Location History","PopulateListGeo")

        progressWheel!!.visibility = View.GONE
        appLayout!!.visibility = View.VISIBLE
        refreshLayout!!.isRefreshing = false
        if (locations.size > 0) {
            try {
                if (locations[0].latitude != "" && locations[0].longitude != "") {
                    showLocationOnMap(
                        locations[0].latitude.toDouble(),
                        locations[0].longitude.toDouble()
                    )
                }
                // A new adapter is created on every call instead of notifying an existing one.
                val adapter: BaseAdapter = LocationAdapter(
                    requireContext(),
                    locations, "places"
                )
                listView!!.adapter = adapter
                adapter.notifyDataSetChanged()
                listView!!.isClickable = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // An empty list replaces the whole app layout, map included, with the no-records
                // message.
                appLayout!!.visibility = View.GONE
                noRecordsLayout!!.visibility = View.VISIBLE
                emptyText!!.text = resources.getString(R.string.empty_record)
            } catch (e: Exception) {
               AppLogger.logInfo("Location History","FT-GA: "+e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Finds every view that the other methods dereference with !!. It must run before
     * applyTypefaces, setupListeners and any fetch, and a missing id makes the casts throw.
     */
    private fun bindViews(v: View) {
        progressWheel = v.findViewById<View>(R.id.pw) as ProgressWheel
        listView = v.findViewById<View>(R.id.listLoc) as ListView
        refreshLayout = v.findViewById(R.id.swipeViewLoc)
        emptyText = v.findViewById(R.id.tv_emptysentence)
        emptySentence2 = v.findViewById(R.id.tv_emptysentence2)
        noRecordsLayout = v.findViewById(R.id.ll_Norecords)
        innerNoRecordsLayout = v.findViewById(R.id.inner_Norecords)
        appLayout = v.findViewById(R.id.rl_applayout)
        heading = v.findViewById(R.id.tv_heading)
        subheading = v.findViewById(R.id.tv_subheading)
        dateText = v.findViewById(R.id.tv_Date)
        backButton = v.findViewById(R.id.bt_Back)
        nextButton = v.findViewById(R.id.bt_Next)

        premiumContainer = v.findViewById(R.id.premium_container)
    }

    /**
     * Needs bindViews first, because heading and subheading are assigned there.
     */
    private fun applyTypefaces() {
        heading!!.setTypeface(robotoMediumTypeface, Typeface.NORMAL)
        subheading!!.setTypeface(robotoRegularTypeface, Typeface.NORMAL)
    }

    /**
     * Wires the list scroll to the refresh gesture, the refresh gesture to a report sync, and the
     * two date buttons to reloading a neighbouring day from dates.
     */
    private fun setupListeners() {
        listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                try {
                    // Pull-to-refresh is only allowed when the list is scrolled to the very top
                    var topRowVerticalPosition = 0
                    if (listView != null && listView!!.childCount != 0) {
                        topRowVerticalPosition = listView!!.getChildAt(0).top
                    }
                    // For example, if the first row is visible but scrolled 12 pixels up, its top
                    // is -12 and refresh stays disabled. At a top of 0 it is enabled again.
                    refreshLayout!!.isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // A pull clears dates and asks the view model to sync location reports. This handler does
        // not reload the list itself.
        refreshLayout!!.setOnRefreshListener {
            Log.e("op132", "locationHistoryWithDateCallback")

            requestType = "getDates"
            dates.clear()
            reportsViewModel.syncLocationsReports(requireContext(), false)
        }

        // Moves one step toward index 0 and reloads that day; at index 0 it only logs. For
        // example, with three dates and dateIndex 2, two taps load dates[1] and then dates[0], and
        // a third tap does nothing.
        nextButton!!.setOnClickListener {
            try {
                if (dateIndex > 0) {
                    dateIndex--

                    locations.clear()

                    // dates can be empty right after a pull-to-refresh cleared it. This lookup
                    // then throws, and the catch ends the handler after locations was already
                    // cleared.
                    selectedDate = dates[dateIndex].date
                    dateText!!.text = Utils2.formatDate(
                        "", "E, MMM dd, yyyy", selectedDate
                    )

                    selectedDate = selectedDate!!.split(" ").toTypedArray()[0]
                    AppLogger.logWarning("DATE TO SEND:", selectedDate)
                    requestType = "getLocs"
                    locations.clear()
                    fetchLocations(platform, childId, selectedDate)
                } else {
                    AppLogger.logWarning("TAG", "Reached Last Record")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Moves one step toward the end of dates. With three dates, dateIndex can advance from 0
        // and 1, so index 2 is the last reachable. With an empty list, size - 1 is -1 and nothing
        // happens.
        backButton!!.setOnClickListener {
            try {
                if (dateIndex < dates.size - 1) {
                    dateIndex++
                    locations.clear()

                    selectedDate = dates[dateIndex].date
                    dateText!!.text = Utils2.formatDate(
                        "", "E, MMM dd, yyyy", selectedDate
                    )

                    selectedDate = selectedDate!!.split(" ").toTypedArray()[0]
                    AppLogger.logWarning("DATE TO SEND:", selectedDate)
                    requestType = "getLocs"
                    locations.clear()

                    fetchLocations(platform, childId, selectedDate)
                } else {
                    AppLogger.logWarning("TAG", "Reached Last Record")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs from onMapReady. showLocationOnMap sets the same map type and layers again before each
     * drawing.
     */
    private fun configureMap() {
        googleMap!!.mapType = 1
        googleMap!!.isTrafficEnabled = true
        googleMap!!.isIndoorEnabled = true
        googleMap!!.isBuildingsEnabled = true
        googleMap!!.uiSettings.isMyLocationButtonEnabled = true
    }

    /**
     * Reads one day's history for childId from the local cache, limited by planName, with null
     * arguments replaced by "". Each row that has both coordinates is copied into locations with a
     * marker colour drawable. The visible state ends in one of three ways: a filled list, the
     * inner no-records layout, or, for a null result, only the hidden progress bar.
     */
    private fun fetchLocations(
        childType: String?,
        childId: String?,
        strDatetogetlogs: String?
    ) {
        try {

            val getLocations =  LocationHistoryElleVel.getInstance(requireContext())
                .getChildLocationsHistory(childId?:"", strDatetogetlogs?:"",planName)

            // When the fragment has no activity, the result is dropped without touching any view.
            if (getActivity() != null) {
                hideProgressBar()
                if (getLocations != null) {
                    Log.e("op13288", "api call ")
                    locations.clear()
                    if (!getLocations.isNullOrEmpty()) {
                        listView!!.visibility = View.VISIBLE
                        innerNoRecordsLayout!!.visibility = View.GONE

                        for (index in getLocations.indices) {
                            // Once the fragment is no longer added, the remaining rows are
                            // skipped, leaving a partly filled list.
                            if (!isAdded) continue
                            val loc = Struct_Got_Locations()
                            // Rows missing either coordinate are only logged, so the list can be
                            // shorter than the cache result.
                            if (getLocations[index].latitude != null && getLocations[index].longitude != null && getLocations[index].latitude != "" && getLocations[index].longitude != "")
                            {
                                AppLogger.logInfo("Location History","adding them in structs")
                                loc.location = getLocations[index].address
                                loc.latitude = getLocations[index].latitude
                                loc.longitude = getLocations[index].longitude
                                loc.child_id = getLocations[index].child_id.toString()
                                // The cache row carries one time value, which fills date_created,
                                // date_modified and time_in. time_out is not set on this path.
                                loc.date_created = getLocations[index].time
                                loc.date_modified = getLocations[index].time

                                loc.time_in = getLocations[index].time
                                val colorOptions = intArrayOf(
                                    R.drawable.circle_used_in_logs_orange,
                                    R.drawable.circle_used_in_logs_blue,
                                    R.drawable.circle_used_in_logs_purple,
                                    R.drawable.circle_used_in_logs_green,
                                    R.drawable.circle_used_in_logs_red
                                )
                                // The index must stay within 0 to 4 to fit the five-entry colour
                                // array.
                                loc.color = colorOptions[Utils2.randomInRange(0, 4)]
                                locations.add(loc)
                                populateList()
                                Log.d("Location History", "Struct_Got_Locations: $loc")
                            } else {
                                AppLogger.logInfo("Location History","Latitude/ Longitude null")

                            }
                        }
                        // This final call also covers the case where every row was filtered out:
                        // locations is empty then, so populateList shows the no-records layout.
                        populateList()
                    } else {
                       AppLogger.logInfo("Location History","locationHistoryWithDateCallback location is 0")
                        // For an empty day, the app layout stays visible with the list hidden and
                        // the inner no-records layout shown inside it, so the map remains on
                        // screen.
                        refreshLayout!!.isRefreshing = false
                        listView!!.visibility = View.GONE
                        appLayout!!.visibility = View.VISIBLE
                        listView!!.isEnabled = false
                        innerNoRecordsLayout!!.visibility = View.VISIBLE
                        emptySentence2!!.text = resources.getString(R.string.empty_record)
                    }
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Ends a running pull-to-refresh and always hides the progress wheel, whether or not a refresh
     * was active.
     */
    override fun hideProgressBar() {
        if (refreshLayout!!.isRefreshing) {
            progressWheel!!.visibility = View.GONE
            refreshLayout!!.isRefreshing = false
        }
        progressWheel!!.visibility = View.GONE
    }

    override fun locationHistoryCallback(locationReportsModelResponse: LocationReportsModelResponse) {
        Log.e("op132", "locationHistoryWithDateCallback")
    }

    /**
     * Fills locations from a network response instead of the cache. Only a status equal to "200",
     * ignoring case, is processed; any other status leaves the screen unchanged apart from the
     * hidden progress bar. Unlike fetchLocations, it also copies time_out, geolocation_id and
     * deleted from each row.
     */
    override fun locationHistoryWithDateCallback(
        locationReportsModelDateResponse: LocationReportsModelDateResponse
    ) {
        try {
            AppLogger.logInfo("Location History","locationHistoryWithDateCallback: "
                    + locationReportsModelDateResponse.locations.size)
            if (getActivity() != null) {

                hideProgressBar()
                if (locationReportsModelDateResponse.status.equals("200", ignoreCase = true))
                {
                    Log.e("op13288", "api call ")
                    locations.clear()

                    if (locationReportsModelDateResponse.locations.size > 0) {
                        listView!!.visibility = View.VISIBLE
                        innerNoRecordsLayout!!.visibility = View.GONE

                        for (index in locationReportsModelDateResponse.locations.indices) {
                            if (!isAdded) continue
                            val loc = Struct_Got_Locations()
                            // Each element is cast to LocationReportsModel. Any other element type
                            // throws, and the outer catch stops the update with the list partly
                            // filled.
                            val getLocations: LocationReportsModel =
                                locationReportsModelDateResponse.locations[index] as LocationReportsModel
                            loc.geolocation_id = getLocations.geolocation_id
                            if (getLocations.latitude != null && getLocations.longitude != null && getLocations.latitude != "" && getLocations.longitude != "")
                            {
                                AppLogger.logInfo("Location History","adding them in structs")
                                loc.location = getLocations.location
                                loc.latitude = getLocations.latitude
                                loc.longitude = getLocations.longitude
                                loc.time_in = getLocations.time_in
                                loc.time_out = getLocations.time_out
                                loc.child_id = getLocations.child_id
                                loc.date_created = getLocations.date_created
                                loc.date_modified = getLocations.date_modified
                                loc.deleted = getLocations.deleted
                                val colorOptions = intArrayOf(
                                    R.drawable.circle_used_in_logs_orange,
                                    R.drawable.circle_used_in_logs_blue,
                                    R.drawable.circle_used_in_logs_purple,
                                    R.drawable.circle_used_in_logs_green,
                                    R.drawable.circle_used_in_logs_red
                                )
                                loc.color = colorOptions[Utils2.randomInRange(0, 4)]
                                locations.add(loc)
                                populateList()
                                Log.d("Location History", "Struct_Got_Locations: $loc")
                            } else {
                                AppLogger.logInfo("Location History","Latitude/ Longitude null")

                            }
                        }
                        populateList()
                    } else {
                        AppLogger.logInfo("Location History","locationHistoryWithDateCallback location is 0")
                        refreshLayout!!.isRefreshing = false
                        listView!!.visibility = View.GONE
                        appLayout!!.visibility = View.VISIBLE
                        listView!!.isEnabled = false
                        innerNoRecordsLayout!!.visibility = View.VISIBLE
                        emptySentence2!!.text = resources.getString(R.string.empty_record)
                    }
                }
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }

    }

    override fun logoutUser() {
        logoutUser2()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Builds the screen only for users that Utils.isFreeUser does not report as free; otherwise it
     * returns null and the fragment has no view. Views are bound before listeners and typefaces,
     * and childId and planName are set before any query. The map request, view model and date
     * observer follow, and a failure anywhere in that block skips the remaining steps but still
     * returns the inflated view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YumyAppPusher.instance.trackScreen("location-history-screen")

        try {
            activity = getActivity()
            Logger2.instance.log("TAFG12346"," LocationHistoryFragmentNew")

            preferences = requireContext().getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
            if(!Utils.isFreeUser(requireContext())){
                try{
                    binding = LocationHistoryReportsBinding.inflate(inflater, container, false)
                    setViewAndContext(binding?.root, requireContext())
                    editor = preferences!!.edit()
                    editor!!.putBoolean("Settings_CALLER_INPLACES", false)
                    editor!!.apply()
                    // platform is read under the key "ios", with "android" as the fallback.
                    platform = PrefsUtils.getString2(requireContext(), "ios", "android")
                    bindViews(binding!!.getRoot())
                    applyTypefaces()
                    setupListeners()

                    childId = Utils2.getSavedString("ChildID",requireContext())

                    // A missing or non-numeric childId throws here. The catch then skips the map
                    // request, view model setup and date observer, while the inflated view is
                    // still returned.
                    deviceModel=DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId!!.toInt())
                    // A device without a cached model or without a plan_id is treated as plan 1.
                    val planId= deviceModel?.plan_id?:1

                    planName =  UtilsHelper.getReportHistoryLimitDate(requireContext(),planId)

                    if (googleMap == null) {
                        // The map callback is requested when no GoogleMap is held. onDestroyView
                        // clears it, so each new view requests its own.
                        val supportMapFragment: SupportMapFragment? = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                        supportMapFragment?.getMapAsync(this)
                    }
                    // The refresh listener set earlier only reads reportsViewModel when a pull
                    // happens, which is after this line has run.
                    reportsViewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)
                    refreshLayout!!.setColorSchemeResources(R.color.orange, R.color.light_green, R.color.purple, R.color.holo_red_light)

                    AnalyticsTracker.getInstance(context)
                        .sendScreenName("LocationHistoryReport", Utils2.getSavedString("UserID", context))

                    // The premium container shows when either the count-based or the time-based
                    // flag string is "1". Any other value, including a missing key, hides it.
                    if (preferences!!.getString("geo_is_countbased", "") == "1") {
                        premiumContainer!!.visibility = View.VISIBLE
                    } else if (preferences!!.getString("geo_is_time_based", "") == "1") {
                        premiumContainer!!.visibility = View.VISIBLE
                    } else {
                        premiumContainer!!.visibility = View.GONE
                    }


                    // Dates are observed only when the network is available. Offline, the internet
                    // message replaces the app layout and no date observer is registered for this
                    // view.
                    if(isNetworkAvailable()) {
                        requestType = "getDates"
                        dates.clear()
                        observeDates()
                    }
                    else{
                        showInternetError()
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }else{
                Logger2.instance.log("TAFG12346"," else part ")

            }



        } catch (e: java.lang.Exception) {
            Logger2.instance.log("TAFG12346"," Ios "+e)
        }
        return if(binding!= null)  binding?.root else null
    }

    /**
     * If the activity's fragment manager holds a fragment with the map id, it is removed.
     * googleMap is then cleared so the next onCreateView requests a new map.
     */
    override fun onDestroyView() {
        try{
            val fragmentManager= requireActivity().supportFragmentManager
            val fragment= fragmentManager.findFragmentById(R.id.map)
            if(fragment != null){
                val transaction: FragmentTransaction  =requireFragmentManager().beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
        googleMap = null
        super.onDestroyView()
    }




    /**
     * Stores the map for showLocationOnMap and applies the base settings. The list may already be
     * filled before this arrives, and the map is only updated by the next populateList or row tap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        configureMap()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The stored IOS_DEVICE flag decides the toolbar back control. When it is true, the menu icon
     * is shown and tapping does nothing; otherwise the back arrow is shown and tapping triggers a
     * back press. For free users the binding is null and none of this applies.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding?.toolbarTitle?.setText(getString(R.string.location_history_title))

            if(PrefsUtils.getBoolean2(requireContext(), "IOS_DEVICE", false)){
                Logger2.instance.log("TAFG12346"," Ios "+PrefsUtils.getBoolean2(requireContext(), "IOS_DEVICE", false))
                binding?.backIcon?.setImageResource(R.drawable.aa_ic_menu)
            }
            else{
                Logger2.instance.log("TAFG12346"," Ios "+PrefsUtils.getBoolean2(requireContext(), "IOS_DEVICE", false))

                binding?.backIcon?.setImageResource(R.drawable.aa_ic_back_arrow_1)
            }
        }
        catch (e:Exception){

        }

        binding?.backBtn?.setOnClickListener {
            if(!PrefsUtils.getBoolean2(requireContext(), "IOS_DEVICE", false)) {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Does nothing once the fragment is detached, because getString and the dialog need an
     * attached context.
     */
    override fun showErrorAlert() {
        if (isAdded) showAlertDialog(getString(R.string.error_something_wrong))
    }

    /**
     * Relies on the views bound in onCreateView, and is skipped when the fragment is not added.
     */
    override fun showInternetError() {
        if (isAdded) {
            appLayout!!.visibility = View.GONE
            noRecordsLayout!!.visibility = View.VISIBLE
            emptyText!!.text = resources.getString(R.string.alert_check_internet)
        }
    }

    override fun showProgressBar() {
        progressWheel!!.visibility = View.VISIBLE
    }

    override fun showSomeThingError() {
        if (isAdded) {
            appLayout!!.visibility = View.GONE
            noRecordsLayout!!.visibility = View.VISIBLE
            emptyText!!.text = resources.getString(R.string.error_something_wrong)
        }
    }

    /**
     * Clears every marker and circle, reapplies the map settings, then places a marker at the
     * point. The camera moves to zoom 15, zooms in one step and animates to zoom 16 over 2000 ms.
     * With a null coordinate, the clear has already run when the !! throws, so the map is left
     * empty.
     */
    fun showLocationOnMap(aLat: Double?, aLon: Double?) {
        try {
            googleMap!!.clear()
            mapOptions = GoogleMapOptions()
            googleMap!!.mapType = 1
            // Without fine or coarse location permission, the my-location layer stays off. The
            // marker and circle are still drawn.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The my-location layer is only switched on here, never off, so it stays on once a
                // permission has been granted.
                googleMap!!.isMyLocationEnabled = true
            }
            googleMap!!.isTrafficEnabled = true
            googleMap!!.isIndoorEnabled = true
            googleMap!!.isBuildingsEnabled = true
            googleMap!!.uiSettings.isMyLocationButtonEnabled = true
            latLng = LatLng(aLat!!, aLon!!)
            val markerOptions = MarkerOptions()

            googleMap!!.addMarker(markerOptions.position(latLng!!))


            val cameraPosition = CameraUpdateFactory.newLatLngZoom(latLng!!, 15f)
            googleMap!!.moveCamera(cameraPosition)
            googleMap!!.animateCamera(CameraUpdateFactory.zoomIn())
            googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(16f), 2000, null)

            val circleOptions = CircleOptions()

            // Semi-transparent blue fill around the selected point
            googleMap!!.addCircle(circleOptions.center(latLng!!).radius(0.0).strokeWidth(0f).fillColor(1426063615))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders each shared location as a row with its colour icon, time and place, and wires taps
     * to the map and to the add-place screen. The superclass receives R.layout.row_logs, but
     * getView inflates R.layout.row_geo_logs itself and never calls super.
     */
    inner class LocationAdapter(
        private val context: Context,
        private val locations: ArrayList<Struct_Got_Locations>,
        private val type: String
    ) : ArrayAdapter<Struct_Got_Locations?>(requireContext(), R.layout.row_logs, locations) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // The click handler reads this object when the row is tapped, so it sees the values
            // stored at that moment.
            val prefs = requireContext().getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
            try {
                val holder: ViewHolder
                // A recycled row brings its ViewHolder in the tag. A new row is inflated and gets
                // its views and typefaces only once.
                if (convertView != null) {
                    holder = convertView.tag as ViewHolder
                } else {
                    holder = ViewHolder()
                    convertView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.row_geo_logs, parent, false)

                    holder.timeView = convertView.findViewById(R.id.tv_time)
                    holder.addressView = convertView.findViewById(R.id.two)
                    holder.iconLayout = convertView.findViewById(R.id.ll_lefticon)
                    holder.locationLayout = convertView.findViewById(R.id.rlShowLocation)
                    holder.timeView!!.setTypeface(
                        AppConfig2.getDefaultTypeface(requireContext()),
                        Typeface.NORMAL
                    )
                    holder.addressView!!.setTypeface(
                        AppConfig2.getDefaultTypeface(requireContext()),
                        Typeface.NORMAL
                    )
                    convertView.tag = holder
                }
                try {
                    holder.locationLayout!!.visibility = View.VISIBLE

                    holder.iconLayout!!.setBackgroundResource(locations[position].color)
                    // time_in must contain a space, and the part after the first space is the time
                    // of day. Without a space this throws, the inner catch skips the rest of the
                    // text binding, and a recycled row keeps its old text.
                    val time =
                        locations[position].time_in.split(" ").toTypedArray()[1]
                    var totalTimeSpentAtPlace = 0.0f
                    val ageInMin: Float
                    val ageInHr: Long
                    // The gap runs from the previous row's time_in to this row's. The first row
                    // has no predecessor, so both values are zero and no gap is shown.
                    if (position != 0) {
                        val prevItem =
                            getItem(position - 1)
                        ageInMin = Utils2.minutesBetween(
                            prevItem!!.time_in,
                            locations[position].time_in
                        )
                        ageInHr = Utils2.hoursBetween(
                            prevItem.time_in,
                            locations[position].time_in
                        )
                    } else {
                        ageInHr = 0
                        ageInMin = 0f
                    }
                    val hoursSpend = ageInMin / 60
                    var timeValue: String? = ""
                    // Under an hour the gap is shown in minutes, otherwise in hours
                    if (ageInHr < 1) {
                        val df: NumberFormat = DecimalFormat("#")
                        // For example, 42.6 minutes with hoursBetween below 1 is formatted with
                        // "#" as "(43 …)". Below one minute the suffix is empty.
                        timeValue = if (ageInMin < 1) {
                            ""
                        } else {
                            "(" + df.format(ageInMin) + " " + getString(R.string.time_minutes_ago) + ")"
                        }
                    } else {
                        if (position != 0) {
                            val prevItem =
                                getItem(position - 1)
                            // This adds the hoursBetween result to the minute gap in hours. If
                            // hoursBetween returns 1 and minutesBetween returns 90, the value is 1
                            // + 1.5 = 2.5, shown as "(2.5 …)" with "#.#".
                            totalTimeSpentAtPlace =
                                Utils2.hoursBetween(
                                    prevItem!!.time_in,
                                    locations[position].time_in
                                ) + hoursSpend
                        }
                        val df: NumberFormat = DecimalFormat("#.#")
                        timeValue =
                            "(" + df.format(totalTimeSpentAtPlace) + " " + getString(R.string.hours_short) + ")"
                        AppLogger.logInfo("Location History","Time: $timeValue")
                    }
                    // Input and output both use "kk:mm", where kk is the hour from 1 to 24.
                    val realTime = Utils2.formatDate(
                        "kk:mm", "kk:mm",
                        time
                    )
                    holder.timeView!!.text = realTime + " " + timeValue
                    if (locations[position].latitude != null && locations[position].longitude != null) {
                        // With a non-empty address, the row reads the "near" text plus the
                        // address. Otherwise it shows both coordinates passed through
                        // Utils2.roundTo with 4, after the "at" text.
                        if (locations[position].location != null && locations[position].location!!.length != 0) {
                            Log.d("checkEhtiLoc",
                                (locations[position].location == null || locations[position].location!!.length == 0).toString() + " getView: NEar : " + locations[position].location
                            )
                            holder.addressView!!.text =
                                getString(R.string.near) + " " + locations[position].location
                        } else {
                            holder.addressView!!.text = getString(R.string.at) + " " + Utils2.roundTo(
                                locations[position].latitude.toDouble(), 4
                            ) + ", " + Utils2.roundTo(locations[position].longitude.toDouble(), 4)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                try {
                    holder.locationLayout!!.setOnClickListener {
                        try {
                            // Paid packages may always add a place; others depend on the place limits
                            if (prefs.getString("PACKAGE", "") == "trial" || prefs.getString(
                                    "PACKAGE",
                                    ""
                                ) == "premium-1" || prefs.getString(
                                    "PACKAGE",
                                    ""
                                ) == "premium-12" || prefs.getString(
                                    "PACKAGE",
                                    ""
                                ) == "premium-3" || prefs.getString("PACKAGE", "")
                                    .equals("premium", ignoreCase = true)
                            ) {
                            } else if (prefs.getString("defineplace_is_applied", "") == "1") {
                                // Both values are parsed with toInt, and non-numeric text throws
                                // into the catch. For example, a count limit of 3 with PLACE_COUNT
                                // 3 opens the in-app screen and returns without starting the
                                // add-place screen.
                                if (prefs.getString("defineplace_is_countbased", "") == "1") {
                                    if (prefs.getString(
                                            "defineplace_is_countlimit",
                                            "0"
                                        )!!
                                            .toInt() <= prefs.getString("PLACE_COUNT", "0")!!
                                            .toInt()
                                    ) {
                                        openInappScreen()
                                        return@setOnClickListener
                                    }
                                }
                            } else if (prefs.getString("defineplace_is_applied", "") == "0") {
                                // Here the in-app screen opens, and execution still continues to
                                // start the add-place activity below.
                                openInappScreen()
                            }
                            // The add-place screen gets this row's coordinates and address. The
                            // hosting activity is then finished, so this screen does not stay on
                            // the back stack.
                            startActivity(
                                Intent(requireContext(), AddNewPlace::class.java)
                                    .putExtra("FORADDPLACEFromLOCHISTORY", true)
                                    .putExtra("PlaceLatitude", locations[position].latitude)
                                    .putExtra("PlaceAddress", locations[position].location)
                                    .putExtra("PlaceLongitude", locations[position].longitude)
                            )
                            getActivity()!!.finish()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The time and address texts both recentre the map on this row. The rest of
                    // the row opens the add-place flow.
                    holder.timeView!!.setOnClickListener {
                        showLocationOnMap(locations[position].latitude.toDouble(),
                            locations[position].longitude.toDouble())
                    }

                    holder.addressView!!.setOnClickListener {
                        AppLogger.logInfo("LAT LON CLICKED::",locations[position].latitude + " : " + locations[position].longitude)
                        showLocationOnMap(locations[position].latitude.toDouble(),
                            locations[position].longitude.toDouble())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return convertView!!
        }

        /**
         * Keeps a row's views in its tag so recycled rows skip the view lookups.
         */
        private inner class ViewHolder {
            var timeView: TextView? = null
            var addressView: TextView? = null
            var iconLayout: RelativeLayout? = null
            var locationLayout: RelativeLayout? = null
        }
    }

    /**
     * One entry of dates: the text before the first space of a cached date entry.
     */
    inner class LocationDate {
        var date = ""
    }

    companion object {
    }
}

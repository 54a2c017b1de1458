/*
 * Shows a child device's installed apps and lets the parent mark which ones are blocked. It also
 * offers a master enable switch, an auto-add switch and an app-approval switch. onCreate binds the
 * views, wires the switch listeners and the adapter, builds the presenter, and asks it for the
 * current settings. The presenter answers through the AppBlockerView callbacks, chiefly renderUI,
 * which refills the installedApps list the adapter draws. Row taps flip each app's blacklist flag
 * in that same list, and the add menu action sends the flags and switch states back through the
 * presenter. The approval switch is saved separately: locally through PreferencesRepository and
 * Prefs, and remotely through DashboardViewModel.
 */
package screens.ui

import aaaa.listeners.RecyclerViewListener

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel

import adapters.AppBlockerAdapter

import dialogs.AlertDialogs

import io.velralin.dashboard.R

import repository.PreferencesRepository

import ads.AdManager

import viewmodels.DashboardViewModel

import model.AppBlockerRequestModel
import model.InstalledAppsModel
import model.Preferences
import model.UpdateSettingsPreference
import model.appblocker.AppBlockerAndroidModel
import model.appblockerios.AppBlockerModel

import helpers.AppLogger
import helpers.Prefs

import screens.interactor.AppBlockerInteractor
import screens.interfaces.AppBlockerView
import screens.presenters.AbstractActivity

import presenter.AppBlockerPresenter

import common.ApiConstants
import common.AnalyticsTracker
import common.PrefsUtil

/**
 * Acts both as the view the presenter reports results to and as the row-click listener the adapter
 * calls back through onRVClicked.
 */
class AppBlocker : AbstractActivity(), AppBlockerView, RecyclerViewListener {

    // region UI Components
    private var addMenuItem: MenuItem? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyTextView: TextView? = null
    private var progressWheel: ProgressWheel? = null
    private var scrollView: ScrollView? = null
    /**
     * Hidden by showNoInternetError so only the empty-state message remains when the settings
     * cannot be fetched.
     */
    private var locTrackingLayout: RelativeLayout? = null

    /**
     * Master switch: its checked state becomes app_blocking in the update request, and its
     * clickability gates the add menu action.
     */
    private var enableSwitch: SwitchCompat? = null
    /**
     * Auto-add and approval are kept mutually exclusive: checking either one programmatically
     * unchecks the other.
     */
    private var autoAddSwitch: SwitchCompat? = null
    private var approvalSwitch: SwitchCompat? = null
    private var appsTextView: TextView? = null
    // endregion

    // region State Variables
    private var autoAddValue = "0"
    private var approveAppsValue = "0"
    /**
     * Filled from the "ChildID" preference in loadInitialData. saveApprovalSetting parses it with
     * Integer.parseInt, so it must be numeric and already loaded before any approval toggle.
     */
    private var childId: String? = null
    private val firstToggle = booleanArrayOf(true)
    // endregion

    // region Presenter & ViewModel
    private var presenter: AppBlockerPresenter? = null
    private lateinit var mainDashBoardViewModel: DashboardViewModel
    // endregion

    // region Data
    @SuppressLint("NewApi")
    private val installedApps = ArrayList<InstalledAppsModel>()
    /**
     * Built over the same installedApps instance, so renderUI's clear/addAll followed by
     * notifyDataSetChanged is what refreshes the rows. This activity is also passed in as the
     * click listener.
     */
    private val adapter: AppBlockerAdapter by lazy {
        AppBlockerAdapter(this, this, installedApps)
    }
    // endregion

    // region Constants
    companion object {
        private const val TAG = "AppBlocker"
    }
    // endregion

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_blocker)
        AppLogger.log(TAG, "hello")
        setupActionBar()
        setupViewModel()
        PrefsUtil.setStatusBarColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav)
        bindViews()
        showProgressBar()
        setupListeners()
        setupRecyclerView()
        initializePresenter()
        loadInitialData()
        loadBanner()
    }

    /**
     * addMenuItem is assigned only here and only when online at menu creation. renderUI disables
     * it when the returned app list is empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isInternetAvailable()) {
            menuInflater.inflate(R.menu.add_rule, menu)
            addMenuItem = menu.findItem(R.id.add).apply {
                isVisible = true
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.add -> {
                handleAddAction()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Plays the slide animations and finishes the activity directly, without delegating to the
     * superclass.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        finish()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }
    // endregion

    // region RecyclerViewListener Implementation
    override fun onRVClicked(key: String, position: Int) {
        if (key == "appBlocker") {
            with(installedApps[position]) {
                setIs_blacklisted(if (getIs_blacklisted() == 1) 0 else 1)
            }
        }
    }
    // endregion

    // region Initialization Methods
    private fun setupActionBar() {
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = getString(R.string.settings_card_2_android_2)
            supportActionBar!!.setBackgroundDrawable(
                ColorDrawable(resources.getColor(R.color.action_bar_color))
            )
            supportActionBar!!.elevation = 0f
        }
    }

    private fun bindViews() {
        emptyLayout = findViewById(R.id.ll_Norecords)
        locTrackingLayout = findViewById(R.id.rl_LocTracking)
        emptyTextView = findViewById(R.id.tv_emptysentence)
        scrollView = findViewById(R.id.scrollView)
        enableSwitch = findViewById(R.id.sw_enable)
        autoAddSwitch = findViewById(R.id.sw_autoAdd)
        approvalSwitch = findViewById(R.id.sw_app_approvel)
        progressWheel = findViewById(R.id.pw)
        appsTextView = findViewById(R.id.tvApps)
    }

    /**
     * connectionObserver is a property initializer, so it already exists when onCreate runs. The
     * observation is bound to this activity's lifecycle.
     */
    private fun setupViewModel() {
        mainDashBoardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        mainDashBoardViewModel.connectionResult.observe(this, connectionObserver)
    }

    private fun setupListeners() {
        // Turning the master switch on restores approval from the "APPROVE_APP_PREF" preference,
        // where "1" means checked. That fires the approval listener and so a remote save. Turning
        // it off forces approval off, which also fires that listener.
        enableSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                approvalSwitch?.isChecked = Prefs.getString(this,"APPROVE_APP_PREF","0") =="1"
                enableControls()
                if (firstToggle[0]) firstToggle[0] = false
            } else {
                approvalSwitch?.isChecked = false
                disableControls()
                firstToggle[0] = true
            }
        }

        // Checking auto-add clears approval, which fires the approval listener with false and
        // therefore also calls saveApprovalSetting(0).
        autoAddSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                approvalSwitch?.isChecked = false
                autoAddValue = "1"
            } else {
                autoAddValue = "0"
            }

        }

        // Checking approval clears auto-add, keeping at most one of the two on.
        approvalSwitch!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                autoAddSwitch?.isChecked = false
                approveAppsValue = "1"
            } else {
                approveAppsValue = "0"
            }
            // The stored preference changes only while the master switch is on. When disabling
            // forces approval off, the parent's last choice survives and is restored on the next
            // enable.
            if (enableSwitch?.isChecked == true) {
                Prefs.putString(this, "APPROVE_APP_PREF", if (isChecked) "1" else "0")
            }
            // Runs on every approval change, whatever the master switch state, so a local and
            // remote save happens each time.
            saveApprovalSetting(if (isChecked) 1 else 0)
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_appBlockerList).apply {
            layoutManager = LinearLayoutManager(this@AppBlocker)
            adapter = this@AppBlocker.adapter
        }
    }

    private fun initializePresenter() {
        presenter = AppBlockerPresenter(this, AppBlockerInteractor())
    }

    /**
     * Fetches settings with the child id in the URL, the device id and a bearer session token.
     * Offline, it shows the empty-state error instead; the local preference pass below still runs
     * either way.
     */
    private fun loadInitialData() {
        childId = PrefsUtil.getStringPreference("ChildID", this)
        AnalyticsTracker.getInstance(this).trackScreen(
            TAG,
            PrefsUtil.getStringPreference("UserID", this)
        )

        appsTextView!!.setTypeface(appTypeface, 0)

        if (isInternetAvailable()) {
            presenter!!.getAppBlockerSettings(
                "${ApiConstants.BASE_URL}dashboard/settings/android/lst/appblock/v1/$childId",
                PrefsUtil.getDeviceId(applicationContext),
                "Bearer ${PrefsUtil.getStringPreference("SessionToken", applicationContext)}"
            )
        } else {
            showNoInternetError()
        }

        // Apply the locally stored approve_apps preference of the child
        val stringPreference1 = PrefsUtil.getStringPreference("ChildID", this)
        // The "ChildID" preference is parsed to Int, and the repository result is force-unwrapped.
        val preferencesList = PreferencesRepository.getInstance(this)
            .getPreferences(stringPreference1!!.toInt())!!
        for (preferencesData in preferencesList) {
            if (preferencesData.getName().equals("approve_apps")) {
                // Copies the "approve_apps" status as a string into both preference stores under
                // "APPROVE_APP_PREF". A status of 1 checks the approval switch, which triggers its
                // listener: auto-add is cleared and saveApprovalSetting(1) runs.
                PrefsUtil.setStringPreference("APPROVE_APP_PREF",preferencesData.getStatus().toString(), this)
                Prefs.putString(this,"APPROVE_APP_PREF",preferencesData.getStatus().toString())
                if (preferencesData.getStatus() != null && preferencesData.getStatus() == 1) {
                    approvalSwitch?.isChecked = true
                }
            }
        }
    }
    // endregion

    // region UI State Management
    private fun enableControls() {
        autoAddSwitch!!.isEnabled = true
        approvalSwitch!!.isEnabled = true
        adapter.setControlsEnabled(true)
        adapter.notifyDataSetChanged()
    }

    private fun disableControls() {
        autoAddSwitch!!.isEnabled = false
        approvalSwitch!!.isEnabled = false
        adapter.setControlsEnabled(false)
        adapter.notifyDataSetChanged()
    }

    /**
     * Requires a connection and a clickable master switch; renderUI makes the switch unclickable
     * when the app list is empty.
     */
    private fun handleAddAction() {
        if (isInternetAvailable()) {
            if (enableSwitch!!.isClickable) {
                submitBlockSettings(false)
            }
        } else {
            showAlertDialog(getString(R.string.alert_check_internet))
        }
    }

    /**
     * When the master switch is on and forceEnable is false, the method calls itself with true and
     * returns, so the request is built once in that inner call. When the switch is off, it is
     * built directly.
     */
    private fun submitBlockSettings(forceEnable: Boolean) {
        val isChecked = if (enableSwitch!!.isChecked) 1 else 0
        val isAutoAdd = if (autoAddSwitch!!.isChecked) 1 else 0

        if (isChecked == 1 && !forceEnable) {
            submitBlockSettings(true)
            return
        }

        val layout = findViewById<LinearLayout>(R.id.linearLayout)
        val installedAppsIds = ArrayList<Int>()

        // Collect blocked app IDs
        installedApps.forEach { app ->
            if (app.getIs_blacklisted() == 1) {
                // Every blacklisted app contributes its id. For example, flagged apps with ids
                // "12" and "40" give installedapp_ids [12, 40]. Each id string must parse as an
                // Int.
                installedAppsIds.add(app.getInstalledapp_id().toInt())
            }
        }

        // Re-reads the child id from preferences rather than using the field, and this local
        // shadows the field.
        val childId = PrefsUtil.getStringPreference("ChildID", this)
        val appBlockerRequest = AppBlockerRequestModel().apply {
            app_blocking = isChecked
            auto_plug = isAutoAdd
            installedapp_ids = installedAppsIds
        }

        // Shown here; hideProgressBar, renderUI and showNoInternetError are the callbacks in this
        // class that hide it.
        progressWheel!!.visibility = View.VISIBLE

        // Detailed logging
        Log.e(TAG, "----------Start :-----------")
        Log.e(TAG, "active status:$isChecked")
        Log.e(TAG, "auto plug status:$isAutoAdd")
        Log.e(TAG, "----------block apps list :-----------")
        for (id in installedAppsIds) {
            Log.e(TAG, "block app id:$id")
        }
        Log.e(TAG, "----------End :-----------")

        presenter!!.updateAppBlockerSettings(
            "${ApiConstants.BASE_URL}dashboard/settings/android/lst/appblock/v1/$childId",
            PrefsUtil.getDeviceId(applicationContext),
            "Bearer ${PrefsUtil.getStringPreference("SessionToken", applicationContext)}",
            appBlockerRequest
        )
    }
    // endregion

    // region Data Management
    fun getInstalledApps(): ArrayList<InstalledAppsModel> = installedApps
    // endregion

    // region AppBlockerView Implementation
    override fun appBlockerAddedAnalytics() {
    }

    override fun hideProgressBar() {
        progressWheel!!.visibility = View.GONE
    }

    override fun logoutUser() {
        logout()
    }

    override fun renderAppleUI(appBlockerModel: AppBlockerModel) {
    }

    /**
     * Reached through the presenter with the fetched Android settings, this is the only place
     * installedApps is filled.
     */
    override fun renderUI(responseObjectAppBlocker: AppBlockerAndroidModel) {
        Log.e("blocker", "app blocker ${responseObjectAppBlocker.getIs_enabled()}")
        progressWheel!!.visibility = View.GONE

        val appList = responseObjectAppBlocker.getApp_list()
        // A null or empty list shows the empty message, makes the master switch unclickable so the
        // add action does nothing, disables the menu item, and returns before the scroll view is
        // shown.
        if (appList == null || appList.isEmpty()) {
            emptyLayout!!.visibility = View.VISIBLE
            enableSwitch!!.isClickable = false
            addMenuItem!!.isEnabled = false
            emptyTextView!!.text = getString(R.string.app_blocker_empty_list_content)
            return
        }

        scrollView!!.visibility = View.VISIBLE
        // Setting isChecked fires the master listener only when the state actually changes.
        // enableControls or disableControls is therefore called explicitly as well, so the adapter
        // state is right either way.
        if (responseObjectAppBlocker.getIs_enabled() == 1) {
            enableSwitch!!.isChecked = true
            enableControls()
        } else {
            enableSwitch!!.isChecked = false
            disableControls()
        }

        // Auto-add is restored only if the stored value is "1" and approval is not checked. For
        // example, a stored "1" with approval on leaves auto-add off.
        autoAddSwitch!!.isChecked = PrefsUtil.getStringPreference(
            "appblocker_autoadd",
            applicationContext
        )
            .equals("1", ignoreCase = true) && approvalSwitch?.isChecked != true
        installedApps.clear()
        installedApps.addAll(responseObjectAppBlocker.getApp_list())
        adapter.notifyDataSetChanged()
    }

    /**
     * A status of "200" records the auto-add value that was just sent and swaps the server message
     * for a fixed success string. Any other status shows msg unchanged.
     */
    override fun showCustomMessage(msg: String, status: String) {
        var displayMessage = msg

        if (status == "200") {
            Log.e("autbo123", "new status $autoAddValue")
            PrefsUtil.setStringPreference(
                "appblocker_autoadd",
                autoAddValue,
                applicationContext
            )
            displayMessage = getString(R.string.app_blocker_alert_content_1)
        }

        showAlertDialog(displayMessage)
    }

    override fun showErrorAlert() {
        showAlertDialog(getString(R.string.alert_something_wrong))
    }

    /**
     * Replaces the list area with the no-connection message and hides the tracking layout.
     */
    override fun showNoInternetError() {
        progressWheel!!.visibility = View.GONE
        emptyLayout!!.visibility = View.VISIBLE
        emptyTextView!!.text = resources.getString(R.string.alert_check_internet)
        locTrackingLayout!!.visibility = View.GONE
    }

    override fun showProgressBar() {
        progressWheel!!.visibility = View.VISIBLE
    }

    override fun syncFailedAnalytics() {
    }
    // endregion

    // region ViewModel Observer
    private val connectionObserver = Observer<Boolean> { connected ->
        if (connected == true) {
            progressWheel!!.visibility = View.GONE
        } else if (connected == false) {
            progressWheel!!.visibility = View.GONE
            AlertDialogs.showDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.alert_check_internet),
                false,
                0
            )
        }
    }
    // endregion

    // region Preference Listeners

    private fun saveApprovalSetting(value: Int) {
        progressWheel!!.visibility = View.VISIBLE

        PreferencesRepository.getInstance(this)
            .updatePreference(Integer.parseInt(childId!!), value, "approve_apps")

        // Sent as a single-entry preference list: name "approve_apps", empty value, and status 1
        // or 0. It is serialized to JSON with Gson.
        val prefObj = UpdateSettingsPreference().apply {
            setName("approve_apps")
            setValue("")
            setStatus(value)
        }

        val preferences = Preferences().apply {
            setPreferences(arrayListOf(prefObj))
        }

        Log.d("swSAppApprovelDisable", "onCheckedChanged: ${Gson().toJson(preferences)}")

        val childId = PrefsUtil.getStringPreference("ChildID", this)
        val requestBody = Gson().toJson(preferences)
        mainDashBoardViewModel.updateChildPreferences(childId, requestBody)
    }

    // endregion

    // region Ads Management
    private fun loadBanner() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.VISIBLE

        val container = findViewById<FrameLayout>(R.id.ad_view_container)
        AdManager.getInstance().loadBanner(this, container, "LARGE_BANNER") { isLoaded ->
            if (isLoaded) {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.INVISIBLE
            } else {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
                findViewById<FrameLayout>(R.id.ad_view_container).visibility = View.GONE
            }
        }
    }
    // endregion
}

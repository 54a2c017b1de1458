/*
 * Shows and edits one child's daily app limit: which apps count toward it, the allowed duration,
 * the feature on/off switch and the auto-limit-new-apps switch. onCreate binds views, reads the
 * feature record from ControlsCache and fills the screen from local caches through
 * renderSavedData. Row taps reach onRVClicked, and the time picker sets the duration. The add menu
 * item runs saveDailyLimit, which either sends the limit through DailyLimitViewModel or goes
 * straight to syncAutoLimitSetting. The observers then finish the flow in onSaveConfirmed,
 * onAutoLimitConfirmed or showMessageAndRefresh, which share settingsChanged, featureState,
 * autoAddStatus, durationMinutes and the package lists.
 */
package screens.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel

import java.text.ParseException
import java.text.SimpleDateFormat

import io.velralin.dashboard.R

import model.DailyLimitAppsModel
import model.DailyLimitResponseObject

import nl.joery.timerangepicker.TimeRangePicker

import org.json.JSONArray
import org.json.JSONObject

import seldaLin.models.AppBlockerControlValueModel
import seldaLin.models.ControlsListRebornModel
import seldaLin.viewmodel.ControlsViewModel
import seldaLin.viewmodel.DailyLimitViewModel

import screens.interfaces.DailyLimitView
import screens.presenters.AbstractActivity

import lorrora.CircleAlarmTimerView
import lorrora.CircleAlarmTimerViewTab

import zentaTix.YumyAppPusher

import adapters2.DailyLimitAdapter
import app.appList.repository.AppListRepository
import app.velralin.AnalyticsTracker
import app.velralin.AppLogger
import app.velralin.Utils2
import app.helpers.AppUiHelper
import aaaa.listeners.RecyclerViewListener
import cache.ControlsCache
import cache.DailyLimitCache
import broadcast.LocalBroadcastHelper

/**
 * Implements RecyclerViewListener so the adapter's row taps reach onRVClicked, and DailyLimitView
 * so renderUI and the progress and error callbacks can be driven from outside.
 */
class DailyLimit : AbstractActivity(), DailyLimitView, RecyclerViewListener {

    /**
     * Holds the duration value that saveDailyLimit sends (picker minutes times 60), or the cached
     * duration loaded by renderSavedData. onSaveConfirmed writes it to DailyLimitCache.
     */
    private var durationMinutes = 0
    /**
     * Is 1 when the enable switch was on at save time, otherwise 0. It is sent as "state" and
     * compared against the cached feature state in isAutoLimitChanged.
     */
    private var featureState = 0
    /**
     * Is 1 or 0 from the auto-limit switch at save time. It is sent as "status" in the auto-limit
     * request and cached by onAutoLimitConfirmed.
     */
    private var autoAddStatus = 0
    /**
     * The cached "daily_app_limit" feature record read in onCreate. Its state drives the enable
     * switch in renderSavedData, and its feature_id and identifier go into the auto-limit request.
     */
    private var dailyLimitControl: ControlsListRebornModel? = null

    private var appsRecyclerView: RecyclerView? = null
    /**
     * True when the limit request must be sent. It also tells onAutoLimitConfirmed that the save
     * path shows the success dialog, so that a second dialog is not shown.
     */
    private var settingsChanged = false

    private var dailyLimitText: TextView? = null
    private var accessControlText: TextView? = null
    private var dailyLimitLayout: RelativeLayout? = null
    private var appBlockerLayout: RelativeLayout? = null
    private var accessControlLayout: RelativeLayout? = null
    private var locTrackingLayout: RelativeLayout? = null
    private var autoLimitAppsText: TextView? = null
    private var emptySentenceText: TextView? = null
    private var scrollView: NestedScrollView? = null
    private var autoLimitSwitch: SwitchCompat? = null
    private var enableSwitch: SwitchCompat? = null
    private var noRecordsLayout: LinearLayout? = null
    private  var addMenuItem: MenuItem? = null
    private var progressWheel: ProgressWheel? = null
    var timePicker: TimeRangePicker? = null
        private set
    var timeMinutesText: TextView? = null
        private set
    var timeHourText: TextView? = null
        private set
    private var renderDone = false
    private lateinit var dailyLimitViewModel: DailyLimitViewModel
    private lateinit var controlsViewModel: ControlsViewModel
    private val screenTitle = "Daily Limit"
    /**
     * Set by the picker's end-time callback as an "HH:mm:ss" string.
     */
    var endTime = ""
    private var childId = ""
    /**
     * Rows shown by the adapter. They are rebuilt by renderSavedData or renderUI and flipped
     * between 0 and 1 by onRVClicked.
     */
    val apps = ArrayList<DailyLimitAppsModel>()
    /**
     * Filled by saveDailyLimit and read by onSaveConfirmed to mark packages in AppListRepository;
     * inactivePackages below works the same way for unchecked apps.
     */
    private val activePackages = ArrayList<String>()
    private val inactivePackages = ArrayList<String>()
    /**
     * Lazy, so the adapter is created on first use (normally setupRecyclerView), after the
     * activity exists.
     */
    private val adapter by lazy { DailyLimitAdapter(this, this, apps) }
    /**
     * Each observer passes this activity to a handler: errors go to showMessageAndRefresh, control
     * updates to onAutoLimitConfirmed, and limit saves to onSaveConfirmed.
     */
    private val messageObserver = Observer<String> { showMessageAndRefresh(this, it) }
    private val autoLimitObserver = Observer<Boolean> { onAutoLimitConfirmed(this, it) }
    private val saveObserver = Observer<Boolean> { onSaveConfirmed(this, it) }

    /**
     * Does nothing when offline. Otherwise it gathers the checked packages into the request body
     * {apps, child_id, duration}, works out whether anything differs from the caches, and sends
     * the limit only if something does.
     */
    private fun saveDailyLimit() {
        if (isNetworkAvailable()) {
            // Each save starts as unchanged; the checks below set the flag again. The enable
            // switch listener's earlier true is overwritten here.
            settingsChanged = false
            progressWheel!!.visibility = View.VISIBLE
            featureState = if (enableSwitch!!.isChecked) 1 else 0
            autoAddStatus = 0
            if (autoLimitSwitch!!.isChecked) autoAddStatus = 1

            val appsArray = JSONArray()
            var atLeastOneIsChecked = false
            activePackages.clear()
            inactivePackages.clear()
            var index = 0
            // The cached app list is compared to apps by position, so both lists are expected to
            // be in the same order.
            val appsToUpdate = AppListRepository.getInstance(this).getAppsToUpdate(childId)

            for (mLimitApp in apps) {
                if (mLimitApp.in_daily_limit == 1) {
                    activePackages.add(mLimitApp.app_package_name)
                    appsArray.put(mLimitApp.app_package_name)
                    atLeastOneIsChecked = true
                    Log.e("dailyLimit432", "Active Apps :  ${mLimitApp.app_name}")
                } else {
                    inactivePackages.add(mLimitApp.app_package_name)
                }
                try {
                    // Once a difference is found, the later rows are only sorted into the package
                    // lists.
                    if (!settingsChanged) {
                        // An index past the end of the cached list throws. The catch logs it and
                        // leaves settingsChanged as it was for that row.
                        if (appsToUpdate != null && appsToUpdate[index] != null) {
                            if (appsToUpdate[index]?.in_daily_limit == null || appsToUpdate[index]?.in_daily_limit != mLimitApp.in_daily_limit) {
                                settingsChanged = true
                            }
                        } else {
                            settingsChanged = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                index++
            }
            val dataBody = JSONObject()
            dataBody.put("apps", appsArray)
            // childId must be a numeric string; toInt() throws otherwise. The same holds
            // everywhere it is converted.
            dataBody.put("child_id", childId.toInt())
            // An enabled limit with no checked apps and auto-limit off is refused with a toast,
            // and no request is sent.
            if (featureState == 1 && !atLeastOneIsChecked && !autoLimitSwitch!!.isChecked) {
                progressWheel!!.visibility = View.GONE
                val message = getString(R.string.daily_app_limit_alert_content_1)
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                return
            }
            // The value sent is the picker duration in minutes times 60. renderSavedData divides the
            // cached duration by 60 before using it as endTimeMinutes, so the two conversions must
            // stay paired. For example, a cached 5400 comes back as 90.
            val dt = timePicker?.duration?.durationMinutes?.times(60)
            dataBody.put("duration", dt)
            // dt is null only when the picker view was not found; the user then gets a generic
            // error.
            if (dt != null) {
                if (!settingsChanged) {
                    val savedData = DailyLimitCache.getInstance(this).getDailyLimit(childId.toInt())
                    // Compares against the cached duration in the same units. For example, a
                    // cached 5400 and a picker at 90 minutes (5400) count as unchanged.
                    settingsChanged = (savedData == null || savedData.duration != dt)
                }
                // Kept for onSaveConfirmed, which stores it as the remaining limit.
                durationMinutes = dt
                if (settingsChanged) {
                    // The result comes back through limitStatus to onSaveConfirmed, or through
                    // limitError to showMessageAndRefresh.
                    dailyLimitViewModel.updateDailyLimit(dataBody.toString())
                } else {
                    // Only the auto-limit switch or the feature state can still differ, so that
                    // request is tried alone.
                    syncAutoLimitSetting()
                }
            } else {
                AppUiHelper.instance.showErrorDialog(this, getString(R.string.error_something_wrong))
            }
        }
    }

    /**
     * Fills the screen from a server response. It seeds the static state of whichever circular
     * timer class fits the device, replaces the app rows and sets both switches.
     */
    override fun renderUI(dailyLimitResponseObject: DailyLimitResponseObject) {

        // The timer is seeded only when the response has both data and a radian.
        if (dailyLimitResponseObject.data != null && dailyLimitResponseObject.data?.radian != null) {
            val isTablet = this.resources.getBoolean(R.bool.isTablet)
            Log.e("TaG132", "duration time ${dailyLimitResponseObject.data?.duration}")
            if (isTablet)
            {
                CircleAlarmTimerViewTab.hourRadian = java.lang.Float.valueOf(dailyLimitResponseObject.data!!.radian)
                CircleAlarmTimerViewTab.currentTimeText = "" + dailyLimitResponseObject.data?.duration
                // The minutes are derived from the radian, and toInt() truncates any fraction; the
                // phone branch below does the same.
                CircleAlarmTimerViewTab.currentMinutes = (CircleAlarmTimerViewTab.hourRadian * 9.549296585513721 * 60).toInt()
            }
            else
            {
                CircleAlarmTimerView.currentRadian = java.lang.Float.valueOf(dailyLimitResponseObject.data!!.radian)
                CircleAlarmTimerView.durationText = "" + dailyLimitResponseObject.data?.duration
                CircleAlarmTimerView.currentTime  = (CircleAlarmTimerView.currentRadian * 9.549296585513721 * 60).toInt()
            }
        }


        // Cleared first so that a repeated response does not duplicate rows.
        apps.clear()
        if (dailyLimitResponseObject.data != null && dailyLimitResponseObject.data?.apps != null && dailyLimitResponseObject.data?.apps?.isNotEmpty() == true) {
            scrollView!!.visibility = View.VISIBLE
            apps.addAll(dailyLimitResponseObject.data!!.apps!!)
            Log.e("dailyLimit12", "Status : ${dailyLimitResponseObject.data!!.is_active}")
            // is_active 1 turns the feature on and unlocks the timer, the auto-limit switch and
            // the rows; any other value locks them.
            if(dailyLimitResponseObject.data!!.is_active == 1) {
                enableSwitch!!.isChecked = true
                adapter.setDailyLimitStatus(true)
                enableAppSwitches()

            } else {
                enableSwitch!!.isChecked = false
                adapter.setDailyLimitStatus(false)
                disableAppSwitches()

            }

        } else {
            // With no apps, saving is blocked twice: onOptionsItemSelected checks
            // enableSwitch.isClickable, and the add item is disabled. addMenuItem must already
            // exist for this line.
            noRecordsLayout!!.visibility = View.VISIBLE // No apps found with internet fail case
            enableSwitch!!.isClickable = false
            addMenuItem!!.isEnabled = false

            emptySentenceText!!.text= getString(R.string.daily_app_limit_empty_list_content)
        }

        adapter.notifyDataSetChanged()
        // The switch is turned on only for auto_add 1; a missing data object turns it off.
        autoLimitSwitch!!.isChecked =
            (dailyLimitResponseObject.data != null && dailyLimitResponseObject.data?.auto_add == 1)
        renderDone = true
    }

    private fun onPostRender() {
    }

    /**
     * Shows a bottom-aligned dialog that cannot be cancelled. Its OK card both dismisses it and
     * finishes the activity, so a confirmed save always leaves the screen.
     */
    private fun showSuccessDialog() {
        val inflater = LayoutInflater.from(this)
        val builder = AlertDialog.Builder(this)
        val viewAdd = inflater.inflate(R.layout.rebor_success_response_dialog, null)
        builder.setView(viewAdd)
        val okLV = viewAdd.findViewById<CardView>(R.id.lv_ok)
        val subHeadingTV = viewAdd.findViewById<TextView>(R.id.tv_heading_des)
        subHeadingTV.text = getString(R.string.daily_app_limit_alert_content_2)       //Setting Data on Alert Dialog
        val quotaCompaniesDialog = builder.create()
        quotaCompaniesDialog.setCancelable(false)
        quotaCompaniesDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        quotaCompaniesDialog.window?.setGravity(Gravity.BOTTOM)
        quotaCompaniesDialog.show()
        okLV.setOnClickListener {
            quotaCompaniesDialog.dismiss()
            finish()
        }
    }

    /**
     * Order matters here: views are bound before any view field is used, and the switch is set
     * from the cache before its listener is attached. The observers are registered before any save
     * can be made, and the picker listeners are in place before renderSavedData moves the picker.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daily_limit)
        YumyAppPusher.trackScreen("daily-app-limit-screen")
        val isTablet = resources.getBoolean(R.bool.isTablet)
        AppLogger.logInfo(screenTitle,"IsTablet: $isTablet")
        // Only the timer class that matches the device has dragging turned on here.
        if (isTablet) {
            CircleAlarmTimerViewTab.canDragHour = true
        } else {
            CircleAlarmTimerView.dragEnabled = true
        }
        appsRecyclerView = findViewById(R.id.rc_daily_limit)
        renderDone = false
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = getString(R.string.daily_usage_limit)
        }
        Utils2.setSystemBarsColor(
            this,
            R.color.action_bar_color_status,
            R.color.action_bar_color_nav
        )

        supportActionBar!!.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.action_bar_color
                )
            )
        )
        supportActionBar!!.elevation = 0f

        //GET Child ID
        childId = Utils2.getSavedString("ChildID", this)
        // Most view fields are used with !! below, so this must run before them.
        bindViews()


        val data = ControlsCache.getInstance(this).getFeature(childId, "daily_app_limit")
        dailyLimitControl = data
        // Set before setupEnableListener, so loading the cached state does not run the enable or
        // disable handlers.
        if (dailyLimitControl != null) {
            enableSwitch?.isChecked = dailyLimitControl!!.state == 1
        }
        onPostRender()
        setupEnableListener()
        // renderSavedData hides this again once the cached data is shown.
        showProgressBar()
        setupRecyclerView()
        AnalyticsTracker.getInstance(this).sendScreenName("DailyLimit",Utils2.getSavedString("UserID",this))
        dailyLimitViewModel = ViewModelProvider(this)[DailyLimitViewModel::class.java]
        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        controlsViewModel.controlsStatusData.observe(this, autoLimitObserver)
        dailyLimitViewModel.limitStatus.observe(this, saveObserver)
        dailyLimitViewModel.limitError.observe(this, messageObserver)

        // When offline, the no-internet state is shown first. The cached data is still rendered
        // below.
        if(!isNetworkAvailable()) {
            showNoInternetError()
        }

        setupTimeRangePicker()
        renderSavedData()


    }

    private fun setupRecyclerView() {
        appsRecyclerView?.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        appsRecyclerView?.setAdapter(adapter)
    }

    /**
     * The string "200" is treated as success and replaced by the saved message; any other text is
     * shown as it is.
     */
    override fun showCustomMessage(msg: String) {
        if (msg == "200") {
            showAlertDialog(getString(R.string.daily_app_limit_alert_content_2))
        } else showAlertDialog(msg)
    }

    override fun logoutUser() {
        logoutUser3()
    }

    /*Progress Wheel*/

    override fun showProgressBar() {
        progressWheel!!.visibility = View.VISIBLE
    }

    override fun showErrorAlert() {
        showAlertDialog(getString(R.string.alert_something_wrong))

    }

    override fun hideProgressBar() {
        progressWheel!!.visibility = View.GONE
    }

    /**
     * The offline state shows the empty layout with the internet message and hides the location
     * tracking section.
     */
    override fun showNoInternetError() {
        progressWheel!!.visibility = View.GONE // No apps found with internet fail case
        noRecordsLayout!!.visibility = View.VISIBLE // No apps found with internet fail case
        emptySentenceText!!.text = resources.getString(R.string.alert_check_internet)// No apps found with internet fail case
        locTrackingLayout!!.visibility = View.GONE
    }

    override fun dailyLimitAddedAnalytics() {
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Locks editing. It stops dragging on both timer classes, disables the auto-limit switch and
     * the adapter rows, then walks the layout under R.id.linearLayout and disables every
     * SwitchCompat found three RelativeLayout levels down.
     */
    private fun disableAppSwitches() {

        CircleAlarmTimerView.dragEnabled = false
        CircleAlarmTimerViewTab.canDragHour = false
        autoLimitSwitch!!.isEnabled = false
        adapter.setDailyLimitStatus(false)
        adapter.notifyDataSetChanged()
        val container = findViewById<LinearLayout>(R.id.linearLayout)
        for (i in 0 until container.childCount) {
            // The first two levels match the class exactly, so RelativeLayout subclasses are
            // skipped; the third level uses is and also accepts subclasses.
            if (container.getChildAt(i).javaClass == RelativeLayout::class.java) {
                val innerContainer = container.getChildAt(i) as RelativeLayout
                for (j in 0 until innerContainer.childCount) {
                    if (innerContainer.getChildAt(j).javaClass == RelativeLayout::class.java) {
                        val innerContainer2 = innerContainer.getChildAt(j) as RelativeLayout
                        for (t in 0 until innerContainer2.childCount) {
                            if (innerContainer2.getChildAt(t) is RelativeLayout) {
                                val innerContainer3 = innerContainer2.getChildAt(t) as RelativeLayout
                                for (z in 0 until innerContainer3.childCount) {
                                    // as? skips any child that is not a SwitchCompat.
                                    val childRel = innerContainer3.getChildAt(z) as? SwitchCompat
                                    childRel?.isEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Undoes the timer drag lock, the auto-limit switch lock and the adapter row lock set by
     * disableAppSwitches.
     */
    private fun enableAppSwitches() {

        CircleAlarmTimerView.dragEnabled = true
        CircleAlarmTimerViewTab.canDragHour  = true
        autoLimitSwitch!!.isEnabled = true
        adapter.setDailyLimitStatus(true)
        adapter.notifyDataSetChanged()
    }

    /**
     * Turning the switch off also marks settingsChanged, so a disable is treated as a change until
     * the next save recomputes the flag.
     */
    private fun setupEnableListener() {
        enableSwitch!!.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                CircleAlarmTimerView.dragEnabled = true
                CircleAlarmTimerViewTab.canDragHour  = true
                AppLogger.logInfo(screenTitle,"Enabling Settings")
                enableAppSwitches()
            } else {
                AppLogger.logInfo(screenTitle,"Disabling Settings")
                disableAppSwitches()
                settingsChanged = true
            }
        }
    }

    /**
     * Handles a failed limit save. After showing the message, it still tries the auto-limit sync,
     * so that change can go through on its own.
     */
    private fun showMessageAndRefresh(activity: DailyLimit, message: String) {
        AppUiHelper.instance.showErrorDialog(activity, message)
        activity.hideProgressBar()
        activity.syncAutoLimitSetting()
    }

    /**
     * Sends the auto-limit setting only when isAutoLimitChanged says it differs; the reply arrives
     * at onAutoLimitConfirmed. Otherwise it ends the save and reports "nothing to change" unless
     * the limit itself was sent.
     */
    private fun syncAutoLimitSetting() {
        if (isAutoLimitChanged()) {
            val req2Attrs = JSONObject()
            req2Attrs.put("identifier", "auto_limit_new_apps")
            req2Attrs.put("status", autoAddStatus)
            val request = JSONObject()
            request.put("child_id", childId.toInt())
            request.put("feature_id", dailyLimitControl?.feature_id)
            request.put("identifier", dailyLimitControl?.identifier)
            request.put("state", featureState)
            // value is sent as a JSON string inside the request, for example
            // "{\"identifier\":\"auto_limit_new_apps\",\"status\":1}", not as a nested object.
            request.put("value", req2Attrs.toString())
            controlsViewModel.updateSettings(request.toString())
        } else {
            hideProgressBar()
            if (!settingsChanged) {
                AppUiHelper.instance.showErrorDialog(
                    this,
                    getString(R.string.there_nothing_to_change)
                )
            }
        }
    }

    /**
     * Returns true when there is no cached feature or its state differs from featureState. With
     * matching state, it returns false if the cached value is not an auto-limit entry, and
     * otherwise compares its status string with the switch. For example, state 1, status "0" and
     * the switch on gives true.
     */
    private fun isAutoLimitChanged(): Boolean {
        val data =
            ControlsCache.getInstance(this).getFeature(childId, "daily_app_limit")
        if (data != null && data.state == featureState) {
            val json = data.value
            val controlValue = Gson().fromJson(json, AppBlockerControlValueModel::class.java)
            if (controlValue != null && controlValue.identifier == "auto_limit_new_apps") {
                return controlValue.status != if (autoLimitSwitch?.isChecked == true) "1" else "0"
            }
            return false
        }
        return true
    }

    /**
     * Fills the screen from local caches only. Rows come from AppListRepository, the enable state
     * from dailyLimitControl, the auto-limit switch from the cached feature value, and the picker
     * span from DailyLimitCache.
     */
    private fun renderSavedData() {
        val savedData = DailyLimitCache.getInstance(this).getDailyLimit(childId.toInt())
        val appsToUpdate = AppListRepository.getInstance(this).getAppsToUpdate(childId)
        apps.clear()
        if (appsToUpdate != null && appsToUpdate.isNotEmpty()) {
            for (mLimitAppsToUpdate in appsToUpdate) {
                val mLimitApp = DailyLimitAppsModel()
                // Apps with no stored flag show as unchecked.
                mLimitApp.in_daily_limit = mLimitAppsToUpdate.in_daily_limit ?: 0
                mLimitApp.app_category = mLimitAppsToUpdate.app_category
                mLimitApp.app_package_name = mLimitAppsToUpdate.app_package_name
                mLimitApp.installedapp_id = mLimitAppsToUpdate.installedapp_id.toString()
                mLimitApp.app_name = mLimitAppsToUpdate.app_name

                apps.add(mLimitApp)

            }
            scrollView!!.visibility = View.VISIBLE
            if (dailyLimitControl?.state == 1) {
                enableSwitch!!.isChecked = true
                adapter.setDailyLimitStatus(true)
                enableAppSwitches()
            } else {
                enableSwitch!!.isChecked = false
                adapter.setDailyLimitStatus(false)
                disableAppSwitches()
            }

        } else {
            noRecordsLayout!!.visibility =
                View.VISIBLE // No apps found with internet fail case
            enableSwitch!!.isClickable = false
            emptySentenceText!!.text = getString(R.string.daily_app_limit_empty_list_content)
            // When the options menu has not been created yet, addMenuItem is null and !! throws.
            // The catch keeps the rest of the render going.
            try {
                addMenuItem!!.isEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        adapter.notifyDataSetChanged()
        val data =
            ControlsCache.getInstance(this).getFeature(childId, "daily_app_limit")
        if (data != null) {
            val controlValueModel = Gson().fromJson(data.value, AppBlockerControlValueModel::class.java)
            // This only turns the switch on; any other status leaves it as it is.
            if (controlValueModel != null && controlValueModel.status == "1") {
                autoLimitSwitch!!.isChecked = true
            }
        }
        renderDone = true
        hideProgressBar()
        if (savedData != null) {
            durationMinutes = savedData.duration ?: 0
            Log.d("renderUIReborn", "duration: ${savedData.duration}")
            Log.d("renderUIReborn", "renderUIReborn: ${(savedData.duration?:0)/60}")
            val totalMinutes = (savedData.duration?:0)/60
            // The start is pinned at 0 with a one-minute step, so the picker's span equals the
            // limit.
            timePicker?.startTimeMinutes = 0
            timePicker?.endTimeMinutes = totalMinutes
            timePicker?.timeStepMinutes = 1
            timeHourText?.text = "${timePicker?.duration?.hour}hr"
            timeMinutesText?.text = "${timePicker?.duration?.minute}min"
        }
        Log.d("renderUIReborn", "renderUIReborn: ${timePicker?.duration?.minute}")
    }

    /**
     * Keeps the hour and minute labels in step with the picker, records the end time as text, and
     * keeps the start thumb fixed at 0 during drags.
     */
    private fun setupTimeRangePicker() {
        timePicker?.setOnTimeChangeListener(object : TimeRangePicker.OnTimeChangeListener {

            @SuppressLint("SetTextI18n")
            override fun onDurationChange(duration: TimeRangePicker.TimeDuration) {
                timeHourText?.text = "${duration.hour}hr"
                timeMinutesText?.text = "${duration.minute}min"
                Log.d("TimeRangePicker", "Duration: ${duration.hour}")
            }

            override fun onEndTimeChange(endTime: TimeRangePicker.Time) {
                try {
                    val timeFormatter = SimpleDateFormat("HH:mm")
                    // Parses the Time's string form as "HH:mm". A ParseException is logged, and
                    // endTime keeps its previous value.
                    val startTime2 = timeFormatter.parse("$endTime")
                    val sdf =  SimpleDateFormat("hh:mm a")
                    sdf.format(startTime2)
                    // this@DailyLimit is needed because the parameter named endTime hides the
                    // field inside this callback.
                    this@DailyLimit.endTime= SimpleDateFormat("HH:mm:ss").format(startTime2)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                Log.d("TimeRangePicker", "End time: ${endTime.totalMinutes}")
            }

            override fun onStartTimeChange(startTime: TimeRangePicker.Time) {
            }
        })

        // Set an OnDragChangeListener to react to drag changes.
        timePicker?.setOnDragChangeListener(object : TimeRangePicker.OnDragChangeListener {

            // The start thumb stays pinned at 0; only the end thumb may be dragged.
            override fun onDragStart(thumb: TimeRangePicker.Thumb): Boolean {
                timePicker?.startTimeMinutes = 0
                // Returning false for the start thumb refuses that drag.
                return thumb != TimeRangePicker.Thumb.START
            }

            override fun onDragStop(thumb: TimeRangePicker.Thumb) {
                timePicker?.startTimeMinutes = 0
            }
        })
    }

    /**
     * Looks up every view field. It must run before any method that dereferences them with !!.
     */
    private fun bindViews() {

        timeHourText = findViewById(R.id.tv_time_hour)
        timeMinutesText = findViewById(R.id.tv_time_minutes)
        timePicker = findViewById(R.id.time_picker)


        noRecordsLayout = findViewById(R.id.ll_Norecords)
        locTrackingLayout = findViewById(R.id.rl_LocTracking)
        emptySentenceText = findViewById(R.id.tv_emptysentence)
        scrollView = findViewById(R.id.scrollView)
        autoLimitSwitch = findViewById(R.id.autolimit_check)
        enableSwitch = findViewById(R.id.sw_enable)
        progressWheel = findViewById(R.id.pw) // progressbar.

        dailyLimitText = findViewById(R.id.txtDailyLimit)
        accessControlText = findViewById(R.id.txtAccessControl)
        dailyLimitLayout = findViewById(R.id.rl_DailyLimit)
        appBlockerLayout = findViewById(R.id.rl_AppBlocker)
        accessControlLayout = findViewById(R.id.rl_AccessControl)
        autoLimitAppsText = findViewById(R.id.txtautolimitapps)


    }

    /**
     * The add item is only inflated while connected. When offline, addMenuItem stays null and
     * there is no save action.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (Utils2.isNetworkConnected(this)) {
            val inflater1 = menuInflater
            inflater1.inflate(R.menu.add_rule, menu)
            addMenuItem = menu.findItem(R.id.add)
            addMenuItem!!.isVisible = true
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            // A save runs only when online and while the enable switch is still clickable;
            // renderSavedData and renderUI make it unclickable when there are no apps.
            R.id.add -> {
                if (Utils2.isNetworkConnected(this)) {
                    Log.e("save_child", "sw enable " + enableSwitch!!.isClickable)
                    Log.e("save_child", "autoLimitSwitch  " + autoLimitSwitch!!.isClickable)
                    Log.e("save_child", "autoLimitSwitch  " + autoLimitSwitch!!.isClickable)
                    if (enableSwitch!!.isClickable) {
                        saveDailyLimit()
                    }
                }
                else {
                    val errorMessage = getString(R.string.alert_check_internet)
                    showCustomMessage(errorMessage)
                }
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Flips the tapped row's flag between 1 and 0; the key is not used. The change stays in memory
     * until saveDailyLimit sends it.
     */
    override fun onRVClicked(key: String, position: Int) {

        if (apps[position].in_daily_limit == 1) {
            apps[position].in_daily_limit = 0
        }
        else
        {
            apps[position].in_daily_limit = 1
        }
    }

    /**
     * Runs after a limit save. On success it also syncs the auto-limit setting and writes the
     * duration and per-package flags to the caches. It shows the success dialog after 500 ms and
     * broadcasts UPDATE_CHILD_LIST. A failed save does nothing here; errors come through
     * limitError instead.
     */
    private fun onSaveConfirmed(activity: DailyLimit, isSaved: Boolean) {
        if (isSaved) {
            activity.syncAutoLimitSetting()
            DailyLimitCache.getInstance(activity).updateRemainingLimit(activity.childId.toInt(), activity.durationMinutes)
            AppListRepository.getInstance(activity).updateDailyAppLimitStatus(1, activity.activePackages, activity.childId.toInt())
            AppListRepository.getInstance(activity).updateDailyAppLimitStatus(0, activity.inactivePackages, activity.childId.toInt())
            Handler(Looper.getMainLooper()).postDelayed({ activity.showSuccessDialog() }, 500)
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(Intent("UPDATE_CHILD_LIST"))
        }

    }

    /**
     * Runs after the auto-limit update. On success it writes the new status and featureState to
     * ControlsCache, so the next isAutoLimitChanged compares against them. It shows the success
     * dialog only when no limit save is in flight, since onSaveConfirmed shows it otherwise. A
     * failure shows a toast.
     */
    private fun onAutoLimitConfirmed(activity: DailyLimit, isSaved: Boolean) {
        if (isSaved) {
            val value = JSONObject()
            value.put("identifier", "auto_limit_new_apps")
            value.put("status", activity.autoAddStatus)
            ControlsCache.getInstance(activity).updateFeatureValue(
                activity.childId,
                activity.dailyLimitControl?.identifier!!,
                activity.featureState,
                value.toString()
            )
            if (!activity.settingsChanged) {
                Handler(Looper.getMainLooper()).postDelayed({ activity.showSuccessDialog() }, 500)
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(Intent("UPDATE_CHILD_LIST"))
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT).show()
        }

    }

}

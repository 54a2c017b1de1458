/*
 * Shows a summary of one child's messages, call time, app usage, new apps, contacts, time bank and
 * locations for a chosen day or range, and sends taps on each row to its report. onViewCreated
 * reads the saved ChildID, finds the device and its plans, then sets up the spinner, time bank,
 * clicks and row visibility. Each spinner choice sets a date label, builds a SummaryReportsModel
 * from six local stores and binds it. A report opens only when its plan feature is active or a
 * rewarded ad unlocked it; otherwise the user gets an ad offer or the upgrade screen.
 */
package app.reportdashboard

import aaaa.activities.HandleInappActivity
import app.helpers.AppUiHelper
import app.helpers.Utils
import ads.AdManager
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.appList.repository.AppListRepository
import app.binding.SummaryBinding
import app.contactreports.ContactReportsStore
import contactwatchlist.ContactWatchlistFragment
import app.velralin.Utils2
import app.reports.AppListReportsFragment as AppListFragment
import app.reports2.CallHistoryFragment
import sms.SmsHistoryFragment
import app.garlarix.GarlaRixFragment
import app.sms.ellevel.SmsElleVel
import appusage.AppUsageDaoProvider
import cache.DevicesListElleVel
import cache.LocationHistoryElleVel
import cache.TimeBankElleVel
import calllogs.CallLogDaoProvider
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import model.dashboard.BillingPlans
import seldaLin.funtimeModule.ui.FunTimeActivity
import seldaLin.helpers.ReportAccessFlags
import seldaLin.helpers.UtilsHelper
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.reports.DeviceReportsActivity
import seldaLin.ui.activities.ReportsActivity
import reports.SummaryReportsModel
import sms.reports.PSSMSListRoomUtils
import zentaTix.RebornPusherManager

/**
 * Must be hosted by ReportsActivity, because openReport and the ad-loading flow cast the context
 * or activity to it to swap fragments and to show or dismiss the progress dialog.
 */
class ReportDashboardFragment : Fragment() {

    /**
     * Set in onCreateView; every helper here assumes the view exists, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SummaryBinding

    /**
     * Raw saved ChildID string. The summary queries unwrap it with !!, so a null value throws
     * inside them.
     */
    private var childId: String? = null
    /**
     * Device row for the child, looked up once in onViewCreated. Its plan_id drives plan loading
     * and every plan check, with 0 used when the row or plan_id is null.
     */
    private var deviceModel: DeviceListModel? = null
    /**
     * Copied into every summary model. It stays 0 unless loadTimeBank finds a row with a non-null
     * time_bank, and bindSummary formats it as seconds.
     */
    private var timeBank: Int = 0
    private val tag = "ReportsActivity"
    /**
     * Conversion factors used by formatDuration and by the two second helpers below.
     */
    private val minutesPerHour = 60
    private val secondsPerMinute = 60
    /**
     * Plans for the device's plan_id, filled by loadTimeBank and read by applyPlanVisibility. It
     * stays empty when plan_id is null or no plan data is stored, and then no row visibility is
     * changed.
     */
    private val billingPlans = ArrayList<BillingPlans>()

    /**
     * Example: minutesToSeconds(2) is 120 and hoursToSeconds(1) is 3600. formatDuration subtracts
     * these to get the leftover minutes and seconds.
     */
    private fun minutesToSeconds(minutes: Int): Int = minutes * secondsPerMinute
    private fun hoursToSeconds(hours: Int): Int = hours * minutesPerHour * secondsPerMinute

    // ---------------- FRAGMENT LIFECYCLE ----------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own inflater and no parent; the fragment manager attaches
        // the returned root.
        binding = SummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The bar is shown just before the location history fragment opens, so coming back to this
        // screen hides it again.
        binding.progressBar.visibility = View.GONE
        RebornPusherManager.triggerScreenNameEvent("device_report_summary_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from the activity's saved strings under ChildID. Every later summary query uses
        // this value.
        childId = Utils2.getSavedString("ChildID", requireActivity())
        val deviceListElleVel = DevicesListElleVel.getInstance(requireContext())
        // A missing or non-numeric ChildID looks up child 0, as the hosting screen does.
        deviceModel = deviceListElleVel.getDeviceModel(childId.toString().toIntOrNull() ?: 0)

        // Order matters: the listener is attached before loadTimeBank applies selection 0,
        // timeBank is set before any summary copies it, and billingPlans is filled before
        // applyPlanVisibility walks it.
        setupDaySpinner()
        loadTimeBank()
        setupClickListeners()
        applyPlanVisibility()
    }

    // ---------------- SPINNER ----------------

    private fun setupDaySpinner() {
        // Spinner positions map one to one to loadSummaryForDay's index: 0 is today, 1 is
        // yesterday, and 2 to 4 are the last 7, 14 and 30 days ending yesterday. Each branch sets
        // the label first, then loads the counts.
        try {
            binding.spinnerDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    when (position) {
                        // The label comes from parsing the yyyy-MM-dd string and formatting it
                        // again, which gives a day name and short date in the device's default
                        // locale. A label failure is printed and the counts still load. A failure
                        // in loadSummaryForDay is swallowed by the outer catch, so the previous
                        // counts stay on screen.
                        0 -> try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("EEE, dd MMM")
                            try {
                                val today = formatDaysAgo(0)
                                val todayDate = inputFormat.parse(today)
                                val label = displayFormat.format(todayDate)
                                binding.summaryDateRange.text = label
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadSummaryForDay(0)
                        } catch (e: Exception) {
                        }

                        1 -> try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("EEE, dd MMM")
                            try {
                                val today = formatDaysAgo(0)
                                val yesterday = formatDaysAgo(1)
                                inputFormat.parse(today)
                                // Only yesterday is shown; a single day gets a single label rather
                                // than a range.
                                val label = displayFormat.format(inputFormat.parse(yesterday))
                                binding.summaryDateRange.text = label
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadSummaryForDay(1)
                        } catch (e: Exception) {
                        }

                        2 -> try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("EEE, dd MMM")
                            try {
                                // Start is 7 days ago and end is yesterday, the same dates
                                // loadSummaryForDay(2) uses. The label therefore covers seven
                                // calendar days and leaves out today.
                                val yesterday = formatDaysAgo(1)
                                val lastWeek = formatDaysAgo(7)
                                val endDate = inputFormat.parse(yesterday)
                                val startDate = inputFormat.parse(lastWeek)
                                val endLabel = displayFormat.format(endDate)
                                val startLabel = displayFormat.format(startDate)
                                binding.summaryDateRange.text = "$startLabel - $endLabel"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadSummaryForDay(2)
                        } catch (e: Exception) {
                        }

                        3 -> try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("EEE, dd MMM")
                            try {
                                val yesterday = formatDaysAgo(1)
                                // Same shape as the 7-day branch, with the start 14 days back.
                                val lastTowWeek = formatDaysAgo(14)
                                val endDate = inputFormat.parse(yesterday)
                                val startDate = inputFormat.parse(lastTowWeek)
                                val endLabel = displayFormat.format(endDate)
                                val startLabel = displayFormat.format(startDate)
                                binding.summaryDateRange.text = "$startLabel - $endLabel"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadSummaryForDay(3)
                        } catch (e: Exception) {
                        }

                        4 -> try {
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val displayFormat = SimpleDateFormat("EEE, dd MMM")
                            try {
                                val yesterday = formatDaysAgo(1)
                                // Start is 30 days back; the end is still yesterday.
                                val lastMonth = formatDaysAgo(30)
                                val endDate = inputFormat.parse(yesterday)
                                val startDate = inputFormat.parse(lastMonth)
                                val endLabel = displayFormat.format(endDate)
                                val startLabel = displayFormat.format(startDate)
                                binding.summaryDateRange.text = "$startLabel - $endLabel"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadSummaryForDay(4)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no-op
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---------------- DATA / TIMEBANK ----------------

    private fun loadTimeBank() {
        // Runs only when the device has a plan_id. A null or empty plan list leaves billingPlans
        // as it was.
        deviceModel?.plan_id?.let {
            val planDao = DevicesListElleVel.getInstance(requireContext()).getPlanData(it)
            if (!planDao.isNullOrEmpty()) {
                billingPlans.addAll(planDao)
            }
        }

        val tb = TimeBankElleVel.getInstance(requireContext())
        // A missing or non-numeric ChildID looks up child 0. timeBank stays 0 when no row is found.
        val childtb = tb.getChildTimeBank(childId?.toIntOrNull() ?: 0)
        // A row whose time_bank is null keeps the current value instead of clearing it.
        childtb?.let { timeBank = it.time_bank ?: timeBank }

        // Selects the first entry, today, so the summary starts at position 0.
        binding.spinnerDate.setSelection(0)
    }

    // ---------------- PLAN VISIBILITY ----------------

    private fun applyPlanVisibility() {
        // Each of the seven known identifiers controls one row and its pro badge. The row shows
        // only when the plan is released for the device platform, and the badge shows only when
        // the feature is not active for plan_id. Any other identifier is ignored.
        for (plan in billingPlans) {
            when (plan.identifier) {

                "sms" -> {
                    // A missing device row or device type falls back to android for the release
                    // check.
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.textMessageLv.visibility = View.VISIBLE
                    } else {
                        binding.textMessageLv.visibility = View.GONE
                    }

                    // identifier is non-null in this branch because the when matched a string
                    // literal, so the !! cannot throw.
                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivTextMessagePro.visibility = View.GONE
                    } else {
                        binding.ivTextMessagePro.visibility = View.VISIBLE
                    }
                }

                "call_logs" -> {
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.callLogsLv.visibility = View.VISIBLE
                    } else {
                        binding.callLogsLv.visibility = View.GONE
                    }

                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivCallTimePro.visibility = View.GONE
                    } else {
                        binding.ivCallTimePro.visibility = View.VISIBLE
                    }
                }

                "apps_list" -> {
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.appsLv.visibility = View.VISIBLE
                    } else {
                        binding.appsLv.visibility = View.GONE
                    }

                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivAppsPro.visibility = View.GONE
                    } else {
                        binding.ivAppsPro.visibility = View.VISIBLE
                    }
                }

                "phone_usage" -> {
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.appUsageLv.visibility = View.VISIBLE
                    } else {
                        binding.appUsageLv.visibility = View.GONE
                    }

                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivAppUsagePro.visibility = View.GONE
                    } else {
                        binding.ivAppUsagePro.visibility = View.VISIBLE
                    }
                }

                "contacts" -> {
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.contactsLv.visibility = View.VISIBLE
                    } else {
                        binding.contactsLv.visibility = View.GONE
                    }

                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivContactsPro.visibility = View.GONE
                    } else {
                        binding.ivContactsPro.visibility = View.VISIBLE
                    }
                }

                "fun_time" -> {
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.timebankLv.visibility = View.VISIBLE
                    } else {
                        binding.timebankLv.visibility = View.GONE
                    }

                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivTimeBankPro.visibility = View.GONE
                    } else {
                        binding.ivTimeBankPro.visibility = View.VISIBLE
                    }
                }

                "location_history" -> {
                    val deviceType = deviceModel?.device ?: "android"
                    if (UtilsHelper.isReleasedOnPlatform(plan, deviceType)) {
                        binding.locationsLv.visibility = View.VISIBLE
                    } else {
                        binding.locationsLv.visibility = View.GONE
                    }

                    if (UtilsHelper.isPlanStatusActive(
                            requireContext(),
                            deviceModel?.plan_id ?: 0,
                            plan.identifier!!
                        )
                    ) {
                        binding.ivLocationPro.visibility = View.GONE
                    } else {
                        binding.ivLocationPro.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // ---------------- CLICK HANDLERS ----------------

    private fun setupClickListeners() {
        // The sms, call_logs, contacts and location_history rows log their interaction on every
        // tap, before access is checked. The apps and usage rows log only inside openReport once
        // access is granted, and the time bank row logs nothing.
        binding.textMessageLv.setOnClickListener {
            AnalyticsTracker.logInteraction(
                requireContext(),
                "TextMessages",
                "ReportDashboard"
            )
            openReport("sms")
        }

        binding.callLogsLv.setOnClickListener {
            AnalyticsTracker.logInteraction(
                requireContext(),
                "CallHistory",
                "ReportDashboard"
            )
            openReport("call_logs")
        }

        // These rows pass their key straight to openReport. Each key must match one of its when
        // branches, or the tap does nothing.
        binding.appsLv.setOnClickListener {
            openReport("apps_list")
        }

        binding.appUsageLv.setOnClickListener {
            openReport("phone_usage")
        }

        binding.contactsLv.setOnClickListener {
            AnalyticsTracker.logInteraction(
                requireContext(),
                "Contacts",
                "ReportDashboard"
            )
            openReport("contacts")
        }

        binding.timebankLv.setOnClickListener {
            openReport("fun_time")
        }

        binding.locationsLv.setOnClickListener {
            AnalyticsTracker.logInteraction(
                requireContext(),
                "LocationHistory",
                "ReportDashboard"
            )
            openReport("location_history")
        }
    }

    // ---------------- NAVIGATION / PLAN CHECKS ----------------

    private fun openReport(selectedReport: String) {
        // A key opens its report when its plan feature is active for plan_id, or, for most keys,
        // when the ReportAccessFlags flag set by markReportUnlocked is true. apps_list and
        // phone_usage have no flag and send locked users straight to the upgrade screen. Keys not
        // listed do nothing.
        when (selectedReport) {

            "sms" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "sms"
                    ) || ReportAccessFlags.getSocialBlocked()
                ) {
                    // ChildID is read again here; a null or non-numeric value looks up child 0.
                    val childId: String? =
                        Utils2.getSavedString("ChildID", requireContext())
                    val devicesListElleVel: DevicesListElleVel =
                        DevicesListElleVel.getInstance(requireContext())
                    val deviceModel: DeviceListModel? =
                        devicesListElleVel.getDeviceModel(childId?.toIntOrNull() ?: 0)
                    // The device row is fetched again from storage here. An app_version containing
                    // .ps selects GarlaRixFragment, otherwise SmsHistoryFragment, both under the
                    // same title.
                    if (deviceModel?.app_version?.contains(".ps") == true) {
                        (requireContext() as ReportsActivity).showFragment(
                            GarlaRixFragment(),
                            getString(R.string.settings_card_1_android_2)
                        )
                    } else {
                        (requireContext() as ReportsActivity).showFragment(
                            SmsHistoryFragment(),
                            getString(R.string.settings_card_1_android_2)
                        )
                    }
                } else {
                    // A locked sms report goes to the ad offer, or to the upgrade screen when
                    // reward ads are off.
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "call_logs" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "call_logs"
                    ) || ReportAccessFlags.getInternetBlocked()
                ) {
                    (requireContext() as ReportsActivity).showFragment(
                        CallHistoryFragment(),
                        getString(R.string.call_history_content_1)
                    )
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "apps_list" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "apps_list"
                    )
                ) {
                    AnalyticsTracker.logInteraction(
                        requireContext(),
                        "InstalledApps",
                        "ReportDashboard"
                    )
                    (requireContext() as ReportsActivity).showFragment(
                        AppListFragment(),
                        getString(R.string.app_list)
                    )
                } else {
                    // Installed apps has no ad unlock, so a locked plan always leads to the
                    // upgrade screen.
                    showUpgradeScreen()
                }
            }

            "phone_usage" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "phone_usage"
                    )
                ) {
                    AnalyticsTracker.logInteraction(
                        requireContext(),
                        "App Usage",
                        "ReportDashboard"
                    )
                    (requireContext() as ReportsActivity).showFragment(
                        AppUsageReportFragment(),
                        getString(R.string.summary_content_1_sub_content_3)
                    )
                } else {
                    showUpgradeScreen()
                }
            }

            "contacts" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "contacts"
                    ) || ReportAccessFlags.getGameBlocked()
                ) {
                    (requireContext() as ReportsActivity).showFragment(
                        ContactWatchlistFragment(),
                        getString(R.string.contacts_title)
                    )
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "fun_time" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "fun_time"
                    ) || ReportAccessFlags.getScreenTimeUp()
                ) {
                    // Time bank opens a separate FunTimeActivity rather than swapping a fragment.
                    // On API 33 and below, a right-to-left slide is applied after starting it.
                    startActivity(
                        Intent(
                            requireActivity().baseContext,
                            FunTimeActivity::class.java
                        )
                    )
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.TIRAMISU) {
                        requireActivity().overridePendingTransition(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left
                        )
                    }
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "location_history" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "location_history"
                    ) || ReportAccessFlags.getCallsBlocked()
                ) {
                    // Shown before the swap and hidden again by onResume when this fragment
                    // returns.
                    binding.progressBar.visibility = View.VISIBLE
                    (requireContext() as ReportsActivity).showFragment(
                        LocationHistoryFragment(),
                        getString(R.string.location_history_title)
                    )
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "TIKTOK_HISTORY" -> {
                // The upper-case keys are checked against lower-case plan identifiers and open
                // DeviceReportsActivity with a SELECTED_REPORT extra. For example, TIKTOK_HISTORY
                // checks tiktok_history and sends tiktok.
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "tiktok_history"
                    ) || ReportAccessFlags.getBrowsingBlocked()
                ) {
                    val intent = Intent(requireContext(), DeviceReportsActivity::class.java)
                    intent.putExtra("SELECTED_REPORT", "tiktok")
                    startActivity(intent)
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "WEB_HISTORY" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "browsing_history"
                    ) || ReportAccessFlags.getAppsBlocked()
                ) {
                    val intent = Intent(requireContext(), DeviceReportsActivity::class.java)
                    intent.putExtra("SELECTED_REPORT", "web")
                    startActivity(intent)
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }

            "YOUTUBE_HISTORY" -> {
                if (UtilsHelper.isPlanStatusActive(
                        requireContext(),
                        deviceModel?.plan_id ?: 0,
                        "youtube_history"
                    ) || ReportAccessFlags.getFiltersOn()
                ) {
                    val intent = Intent(requireContext(), DeviceReportsActivity::class.java)
                    intent.putExtra("SELECTED_REPORT", "youtube")
                    startActivity(intent)
                } else {
                    openReportOrUpgrade(requireActivity(), selectedReport)
                }
            }
        }
    }

    /**
     * Used whenever a locked report cannot be unlocked by an ad, and from the ad dialog's upgrade
     * and default choices.
     */
    private fun showUpgradeScreen() {
        val upgradeIntent = Intent(
            requireContext(),
            HandleInappActivity::class.java
        )
        startActivity(upgradeIntent)
        // The upward slide is applied through overridePendingTransition only on API 33 and below.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.TIRAMISU) {
            requireActivity().overridePendingTransition(
                R.anim.transition_slide_in_up,
                R.anim.transition_slide_out_up
            )
        }
    }

    private fun showRewardedAdForReport(activity: Activity, selectedReport: String) {
        // On success the report's flag is set before openReport runs again, so the second pass
        // finds the flag true and opens the report instead of offering another ad. Example: sms
        // succeeds, setSocialBlocked(true) runs, and openReport("sms") then passes through
        // getSocialBlocked().
        AdManager.getInstance().showRewardedAd(activity) { result ->
            if (result) {
                markReportUnlocked(selectedReport)
                openReport(selectedReport)
            } else {
                // A false result leaves the flag unset and only shows a generic error dialog.
                AppUiHelper.showErrorDialog(
                    requireContext(),
                    getString(R.string.error_something_wrong)
                )
            }
        }
    }

    /**
     * Each key here matches the key openReport checks with the paired getter. Renaming a key on
     * only one side makes the ad unlock do nothing.
     */
    private fun markReportUnlocked(selectedReport: String) {
        when (selectedReport) {
            "WEB_HISTORY" -> ReportAccessFlags.setAppsBlocked(true)
            "YOUTUBE_HISTORY" -> ReportAccessFlags.setFiltersOn(true)
            "sms" -> ReportAccessFlags.setSocialBlocked(true)
            "call_logs" -> ReportAccessFlags.setInternetBlocked(true)
            "contacts" -> ReportAccessFlags.setGameBlocked(true)
            "location_history" -> ReportAccessFlags.setCallsBlocked(true)
            "PLACES_HISTORY" -> ReportAccessFlags.setYoutubeBlocked(true)
            "TIKTOK_HISTORY" -> ReportAccessFlags.setBrowsingBlocked(true)
            "fun_time" -> ReportAccessFlags.setScreenTimeUp(true)
        }
    }

    /**
     * Indexes match spinner positions. 0 and 1 pass a single start date; 2 to 4 pass a range from
     * N days back to yesterday, so index 2 uses offsets -7 and -1. An index outside 0 to 4 binds
     * nothing.
     */
    private fun loadSummaryForDay(dayIndex: Int) {
        when (dayIndex) {
            0 -> {
                val todayStart = getDateDaysAgoLogged(0) // "yyyy-MM-dd" for today
                // getDateDaysAgoLogged always returns a formatted string, so this !! holds.
                bindSummary(getSummaryFromDate(todayStart!!))
            }

            1 -> {
                val yesterdayStart = getDateDaysAgoLogged(1) // yesterday
                bindSummary(getSummaryFromDate(yesterdayStart!!))
            }

            2 -> {
                // Last 7 days
                val startDate = formatDateOffset("yyyy-MM-dd", -7)
                val endDate = formatDateOffset("yyyy-MM-dd", -1)
                bindSummary(getSummaryForRange(startDate, endDate))
            }

            3 -> {
                // Last 14 days
                val startDate = formatDateOffset("yyyy-MM-dd", -14)
                val endDate = formatDateOffset("yyyy-MM-dd", -1)
                bindSummary(getSummaryForRange(startDate, endDate))
            }

            4 -> {
                // Last 30 days
                val startDate = formatDateOffset("yyyy-MM-dd", -30)
                val endDate = formatDateOffset("yyyy-MM-dd", -1)
                bindSummary(getSummaryForRange(startDate, endDate))
            }
        }
    }

    /**
     * Calendar.add rolls the month and year as needed, so an offset of -1 on the first of a month
     * gives the last day of the previous month. The pattern is formatted in the device's default
     * locale.
     */
    private fun formatDateOffset(pattern: String, offset: Int): String {
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(pattern)

        cal.add(Calendar.DAY_OF_YEAR, offset)

        val m_date = Date(cal.timeInMillis)
        return dateFormat.format(m_date)
    }

    // Summary counts for a single start date
    private fun getSummaryFromDate(startDate: String): SummaryReportsModel {
        // Each store is queried with the field childId and the same start date. A null childId
        // throws on the first !!, which the spinner's catch absorbs. A null list from any store
        // counts as 0.
        val appUsage = AppUsageDaoProvider.getInstance(requireContext())
        val usageList = appUsage.getAppUsagesSince(childId!!, startDate)

        val callorsdao = CallLogDaoProvider.getInstance(requireContext())
        val callList = callorsdao.getCallsSince(childId!!, startDate)

        val smo = SmsElleVel.getInstance(requireContext())
        val smsList = smo.getSmsListWithDates(childId!!, startDate)

        val appso = AppListRepository.getInstance(requireContext())
        val appsList = appso.getAppsSinceDate(childId!!, startDate)

        val conso = ContactReportsStore.getInstance(requireContext())
        val contactList = conso.getContactsWithDate(childId!!, startDate)

        val location = LocationHistoryElleVel.getInstance(requireContext())
        val locationsList = location.getChildLocationsCount(childId!!, startDate)

        // This local childId shadows the field and is used only for the device lookup. The queries
        // above and the ".ps" SMS query below use this.childId. A non-numeric value looks up child 0.
        val childId: String? = Utils2.getSavedString("ChildID", requireContext())
        val devicesListElleVel: DevicesListElleVel =
            DevicesListElleVel.getInstance(requireContext())
        val deviceModel: DeviceListModel? =
            devicesListElleVel.getDeviceModel(childId?.toIntOrNull() ?: 0)

        // Devices whose app_version contains .ps keep their messages in a separate store. For them
        // the count comes from PSSMSListRoomUtils, and the SmsElleVel list fetched above is not
        // used.
        val smsCount = if (deviceModel?.app_version?.contains(".ps") == true) {
            val smsElleVel = PSSMSListRoomUtils.getOrCreate(requireContext())
            val smsList = smsElleVel.getChildSmsListWithDate(this.childId!!, startDate)
            smsList?.size ?: 0
        } else {
            smsList?.size ?: 0
        }

        Log.d("getSummaryTableModel", "getSummaryTableModel:callList $callList")
        // The helper's total is converted with toInt when it is stored. A null call list leaves
        // the total null, which is stored as 0.
        val totalCallTime =
            callList?.let { AppUiHelper.totalCallDurationSeconds(requireContext(), it) }
        Log.d("getSummaryTableModel", "getSummaryTableModel:totalCallTime $totalCallTime")

        val totalAppsCount = appsList?.size
        val totalContactsCount = contactList?.size

        val totalAppUsage =
            usageList?.let { AppUiHelper.sumAppUsage(requireContext(), it) }
        val locationCount = locationsList?.size ?: 0

        // Every count falls back to 0. time_bank comes from the field rather than from the date,
        // so it is the same for every day and range.
        val model = SummaryReportsModel()
        model.total_installapplist = totalAppsCount ?: 0
        model.contacts_count = totalContactsCount ?: 0
        model.total_call_duration = totalCallTime?.toInt() ?: 0
        model.app_usage_time = totalAppUsage ?: 0
        model.total_sms = smsCount
        model.time_bank = timeBank
        model.locations_counts = locationCount
        Log.d(
            "workingONSUmmary",
            "dateHandling: totalAppUsage $totalAppUsage totalCallTime $totalCallTime totalSmsCount $smsCount totalAppsCount $totalAppsCount totalContactsCount $totalContactsCount"
        )
        return model
    }

    // Summary counts between startDate and endDate
    private fun getSummaryForRange(
        startDate: String?,
        endDate: String?
    ): SummaryReportsModel {

        // Same flow as getSummaryFromDate, using between-date queries. Both dates are required
        // despite the nullable types, because the first query unwraps them with !!.
        val appUsage = AppUsageDaoProvider.getInstance(requireContext())
        val usageList = appUsage.getAppUsagesBetween(childId!!, startDate!!, endDate!!)

        val callorsdao = CallLogDaoProvider.getInstance(requireContext())
        val callList = callorsdao.getCallsBetweenDates(childId!!, startDate, endDate)

        val smo = SmsElleVel.getInstance(requireContext())
        val smsList = smo.getSmsListBetweenDates(childId!!, startDate, endDate)

        val appso = AppListRepository.getInstance(requireContext())
        val appsList = appso.getAppsBetweenDates(childId!!, startDate, endDate)

        val conso = ContactReportsStore.getInstance(requireContext())
        val contactList = conso.getContactsBetweenDates(childId!!, startDate, endDate)

        val location = LocationHistoryElleVel.getInstance(requireContext())
        val locationsList = location.getLocationsBetweenDates(childId!!, startDate, endDate)

        // The device lookup for the .ps check mirrors getSummaryFromDate. The range SMS query
        // inside still uses the field childId.
        val childId: String? = Utils2.getSavedString("ChildID", requireContext())
        val devicesListElleVel: DevicesListElleVel =
            DevicesListElleVel.getInstance(requireContext())
        val deviceModel: DeviceListModel? =
            devicesListElleVel.getDeviceModel(childId?.toIntOrNull() ?: 0)

        val smsCount = if (deviceModel?.app_version?.contains(".ps") == true) {
            val smsElleVel = PSSMSListRoomUtils.getOrCreate(requireContext())
            val smsList = smsElleVel.getChildSmsListBetweenDates(this.childId!!, startDate, endDate)
            smsList?.size ?: 0
        } else {
            smsList?.size ?: 0
        }

        val totalCallTime =
            callList?.let { AppUiHelper.totalCallDurationSeconds(requireContext(), it) }

        val totalAppsCount = appsList?.size
        val totalContactsCount = contactList?.size
        Log.d(
            "workingONSUmmary",
            "dateHandling: totalCallTime $totalCallTime totalSmsCount $smsCount totalAppsCount $totalAppsCount totalContactsCount $totalContactsCount"
        )

        val totalAppUsage =
            usageList?.let { AppUiHelper.sumAppUsage(requireContext(), it) }
        val locationCount = locationsList?.size ?: 0

        val model = SummaryReportsModel()
        model.total_installapplist = totalAppsCount ?: 0
        model.contacts_count = totalContactsCount ?: 0
        model.total_call_duration = totalCallTime?.toInt() ?: 0
        model.app_usage_time = totalAppUsage ?: 0
        model.total_sms = smsCount
        model.time_bank = timeBank
        model.locations_counts = locationCount
        Log.d(
            "workingONSUmmary",
            "dateHandling: totalAppUsage $totalAppUsage totalCallTime $totalCallTime totalSmsCount $smsCount totalAppsCount $totalAppsCount totalContactsCount $totalContactsCount"
        )
        return model
    }

    /**
     * Used only for the spinner labels. days counts backwards, so 7 gives the date a week ago as
     * yyyy-MM-dd. Adding to DAY_OF_MONTH still crosses month and year boundaries.
     */
    private fun formatDaysAgo(days: Int): String {
        // Create a Calendar instance
        val cal = Calendar.getInstance()
        cal.time

        // Subtract the specified number of days from the current date
        cal.add(Calendar.DAY_OF_MONTH, -days)

        // Define the date format for yyyy-MM-dd
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        // Format and return the date as a string
        return dateFormat.format(cal.time)
    }

    // Offers a rewarded ad to unlock the report, otherwise leads to the upgrade screen
    private fun openReportOrUpgrade(
        activity: Activity,
        selectedReport: String,
    ) {
        // When reward ads are turned off, the user goes straight to the upgrade screen and no
        // dialog is shown.
        if (!Utils.isRewardAdsEnabled(activity)) {
            showUpgradeScreen()
            return
        }

        // Shared by the timer callbacks below so the ad is shown at most once per timer, whether
        // it becomes ready on a tick or only at the end.
        var isTimerStopped = false
        AppUiHelper.showRewardAdDialog(requireContext()) { result ->
            when (result) {
                "watchAd" -> {
                    // A ready ad is shown at once. Otherwise a progress dialog is shown and the
                    // load state is polled.
                    if (AdManager.getInstance().isRewardedAdLoaded) {
                        showRewardedAdForReport(activity, selectedReport)
                    } else {
                        (requireActivity() as ReportsActivity).showProgressDialog("Ad is Loading")
                        // Waits up to 9 seconds for the rewarded ad to finish loading
                        object : CountDownTimer(9000, 1000) {
                            // Runs about once a second for 9 seconds, so the ad starts on roughly
                            // the first tick after it loads.
                            override fun onTick(millisUntilFinished: Long) {
                                if (AdManager.getInstance().isRewardedAdLoaded) {
                                    if (!isTimerStopped) {
                                        isTimerStopped = true
                                        showRewardedAdForReport(activity, selectedReport)
                                    }
                                }
                            }

                            // At the end the dialog is dismissed and the load state is checked
                            // once more. If the ad is still not loaded, nothing else happens and
                            // the user stays on the dashboard.
                            override fun onFinish() {
                                (requireActivity() as ReportsActivity).dismissDialog()
                                if (AdManager.getInstance().isRewardedAdLoaded) {
                                    if (!isTimerStopped) {
                                        isTimerStopped = true
                                        showRewardedAdForReport(activity, selectedReport)
                                    }
                                }
                            }
                        }.start()
                    }
                }

                "upgrade" -> showUpgradeScreen()
                else -> showUpgradeScreen()
            }
        }
    }

    /**
     * Call duration, app usage and time bank are all read as seconds and formatted by
     * formatDuration; the counts are shown as plain numbers. A null model writes 0 to six fields.
     */
    private fun bindSummary(model: SummaryReportsModel?) {
        if (model != null) {
            binding.textMsgCount.text = model.total_sms.toString()
            binding.talkTimeTotal.text = formatDuration(model.total_call_duration ?: 0)
            binding.appUsageTimeTv.text = formatDuration(model.app_usage_time ?: 0)
            binding.newAppsCount.text = model.total_installapplist.toString()
            binding.contactsCount.text = model.contacts_count.toString()
            binding.timebankCount.text = formatDuration(model.time_bank ?: 0)
            // locations_counts may be null here, and then it shows as 0.
            binding.locationsCount.text = (model.locations_counts ?: "0").toString()
        } else {
            binding.textMsgCount.text = "0"
            binding.talkTimeTotal.text = "0"
            binding.appUsageTimeTv.text = "0"
            binding.newAppsCount.text = "0"
            binding.contactsCount.text = "0"
            binding.timebankCount.text = "0"
        }
    }

    /**
     * Integer division splits the seconds into parts. Example: 3725 gives 1 hour, (3725 - 3600) /
     * 60 = 2 minutes and 5 seconds, shown as 1h,2m with the seconds dropped. 125 shows as 2m, 5s,
     * and 45 shows as 45s.
     */
    private fun formatDuration(totalSeconds: Int): String {
        val hours = totalSeconds / minutesPerHour / secondsPerMinute
        val minutes = (totalSeconds - hoursToSeconds(hours)) / secondsPerMinute
        val seconds = totalSeconds - (hoursToSeconds(hours) + minutesToSeconds(minutes))
        return when {
            hours > 0 -> "${hours}h,${minutes}m"
            minutes > 0 -> "${minutes}m, ${seconds}s"
            else -> "${seconds}s"
        }
    }

    /**
     * Used for the single-day summaries. The English locale keeps the digits and pattern
     * independent of the device language, and each call logs the date at error level under Summary
     * Date.
     */
    private fun getDateDaysAgoLogged(days: Int): String? {
        val locale = Locale.ENGLISH

        // Create a Calendar instance with the ENGLISH locale
        val cal = Calendar.getInstance(locale)
        cal.time

        // Subtract the specified number of days from the current date
        cal.add(Calendar.DAY_OF_MONTH, -days)

        // Define the date format for yyyy-MM-dd using the ENGLISH locale
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)

        // Format and get the date string
        val dateStr = dateFormat.format(cal.time)
        Log.e("Summary Date", "date is $dateStr")
        return dateStr
    }
}

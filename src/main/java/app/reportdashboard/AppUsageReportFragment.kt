/*
 * Shows per-app usage totals for one device as a list with relative bars, a total time and a date
 * header. A period spinner selects a day count. loadUsageForDays turns that count into one date or
 * a date range, and a background coroutine reads rows from the local DAO, merges duplicate package
 * rows, reads them again and returns to the main thread. processUsageList sums the usage and
 * displayUsageReport refills usageItems, the list handed to AppUsageAdapter, then notifies the
 * adapter. A second path enters through the AppUsageView callbacks, which precompute percentages
 * before rendering through showAppUsage. onCreateView must run first: it binds views, reads the
 * plan limits and attaches the adapter before restoring the saved period and installing the
 * listeners.
 */
package app.reportdashboard

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pnikosis.materialishprogress.ProgressWheel
import io.velralin.dashboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapters.AppUsageAdapter
import analytics.AnalyticsTracker
import app.velralin.AppLogger
import app.velralin.Utils2
import app.helpers.AppUiHelper
import app.helpers.PrefsUtils
import cache.DevicesListElleVel
import appusage.AppUsageDaoProvider
import model.appusage.AppUsageModel
import model.appusage.AppUsageSetter
import seldaLin.helpers.UtilsHelper
import seldaLin.models.AppUsagesReborn
import seldaLin.models.devicesListModels.DeviceListModel
import appusage.AppUsageItem
import screens.interfaces.AppUsageView
import screens.presenters.BaseFragment
import zentaTix.YumyAppPusher
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil

class AppUsageReportFragment : BaseFragment(), AppUsageView {
    /**
     * Given to AppUsageAdapter in onCreateView; both render methods clear and refill it, then call
     * notifyDataSetChanged.
     */
    private val usageItems: MutableList<AppUsageSetter> = ArrayList()
    private var preferences: SharedPreferences? = null
    private var totalTimeText: TextView? = null
    private var dateRangeText: TextView? = null
    private var noRecordsLayout: LinearLayout? = null
    private var progressWheel: ProgressWheel? = null
    private var deviceUsageCard: CardView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: AppUsageAdapter? = null
    private var mostUsedText: TextView? = null
    /**
     * Sum of the usage values from the latest load, reset to 0 before each sum and shown through
     * formatDuration, which reads it as seconds.
     */
    private var totalUsage = 0
    private var periodSpinner: Spinner? = null
    private var emptyText: TextView? = null
    /**
     * Packages whose duplicate rows were already merged and written back. It is never cleared, so
     * each package is merged at most once while this fragment instance lives, whatever date is
     * loaded later.
     */
    private val packageNames = ArrayList<String>()
    /**
     * Longest allowed period in days. The default is 7, replaced in onCreateView by the storage
     * limit for the device's plan; loadUsageForDays refuses any larger request.
     */
    private var maxDays = 7
    /**
     * Plan-based history limit read in onCreateView and passed unchanged to every DAO query.
     */
    private var planRange = ""
    /**
     * Day count of the last request that passed the maxDays check; used when a request is refused
     * to decide whether to reset the spinner.
     */
    private var lastRequestedDay = 0
    private var rootView: View? = null
    /**
     * Found by the saved ChildID; its plan_id, or 1 when the device or plan id is null, selects
     * maxDays and planRange.
     */
    private var device: DeviceListModel? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var premiumContainer: RelativeLayout? = null

    /**
     * Every later !! view access depends on these lookups, so rootView must already hold the
     * inflated layout.
     */
    private fun bindViews() {
        recyclerView = rootView!!.findViewById(R.id.recycler_view)
        swipeRefreshLayout = rootView!!.findViewById(R.id.swipeViewLoc)
        deviceUsageCard = rootView!!.findViewById(R.id.device_usage_card)
        noRecordsLayout = rootView!!.findViewById(R.id.ll_Norecords)
        emptyText = rootView!!.findViewById(R.id.tv_emptysentence)
        mostUsedText = rootView!!.findViewById(R.id.mostused)
        progressWheel = rootView!!.findViewById(R.id.pw)
        totalTimeText = rootView!!.findViewById(R.id.txtSwitchtest)
        periodSpinner = rootView!!.findViewById(R.id.spinner)

        dateRangeText = rootView!!.findViewById(R.id.txtDateRange)
        premiumContainer = rootView!!.findViewById(R.id.premium_container)
    }
    /**
     * Maps the saved "last_days" value to spinner positions 0 to 4 (today, yesterday, 7, 14 and 30
     * days). Any value not matched selects position 0.
     */
    private fun restoreSelectedPeriod() {
        val lastDays: String = PrefsUtils.getString2(requireContext(), "last_days", "")
        when (lastDays) {
            "today" -> periodSpinner!!.setSelection(0) // Today
            "yesterday" -> periodSpinner!!.setSelection(1) // Yesterday
            "sevenDays" -> {
                Log.e(TAG, "sevenDays ")
                periodSpinner!!.setSelection(2) // Sevendays
            }

            "FourteenDays" -> {
                Log.e(TAG, "FourteenDays ")
                periodSpinner!!.setSelection(3) // Fourteendays
            }

            "thirtyDays" -> {
                Log.e(TAG, "thirtyDays ")
                periodSpinner!!.setSelection(4) // thirtyDays
            }

            else -> periodSpinner!!.setSelection(0)
        }

        // The spinner listener and the swipe handler are attached only after the saved position
        // has been set.
        setupSpinnerListener()
        setupRefresh()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    /**
     * Renders rows from the local DAO path. For positions 0 and 1, the header shows startDate as
     * "EEE, dd MMM". For positions 2 to 4 it shows endDate, then the date from getDateDaysAgo(1),
     * each as "dd MMM". A parse failure is printed and the header keeps its old text.
     */
    private fun displayUsageReport(
        newAppUsageList: List<AppUsagesReborn>,
        startDate: String,
        endDate: String,
        totalTimeInMinutes: Float
    ) {
        usageItems.clear()
        adapter?.notifyDataSetChanged()

        // totalUsage was filled by processUsageList just before this call.
        totalTimeText!!.text = formatDuration(totalUsage)

        when (periodSpinner!!.selectedItemPosition) {
            0, 1 -> {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat = SimpleDateFormat("EEE, dd MMM")
                try {
                    val date = inputFormat.parse(startDate)
                    val formatted = outputFormat.format(date)
                    dateRangeText!!.text = formatted
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // For a 7-day load, endDate arrives holding the date seven days back, because
            // loadUsageRange swaps its arguments. The header therefore reads that older day first
            // and the day from getDateDaysAgo(1) second.
            4, 2, 3 -> {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat = SimpleDateFormat("dd MMM")
                try {
                    val toDate = parseDate(getDateDaysAgo(1))
                    val fromDate = inputFormat.parse(endDate)
                    val formattedToDate = outputFormat.format(toDate)
                    val formattedFromDate = outputFormat.format(fromDate)
                    dateRangeText!!.text = "$formattedFromDate - $formattedToDate"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (!newAppUsageList.isEmpty()) {
            noRecordsLayout!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE

            // The bar value of each row is measured against the first row's hours rounded up. If
            // minutesToHours gives 2.5 for the first row, the divisor is 3, so a row giving 1.5
            // gets 150 / 3 = 50 and the first row gets 250 / 3, about 83.
            for (i in newAppUsageList.indices) {
                val appUsageObjectSetter = AppUsageSetter()
                appUsageObjectSetter.appName = newAppUsageList.get(i).app_name
                val formattedMinutes = formatDuration(newAppUsageList.get(i).app_usage!!)
                appUsageObjectSetter.minutes = formattedMinutes
                val usagePercent =
                    Utils2.minutesToHours(newAppUsageList.get(i).app_usage!!.toFloat()) * 100
                val progress =
                    ceil(Utils2.minutesToHours(newAppUsageList.get(0).app_usage!!.toFloat()).toDouble()).toInt()
                appUsageObjectSetter.progress = usagePercent / progress
                usageItems.add(appUsageObjectSetter)
            }
            // A single notify after the loop redraws all the rows added above.
            adapter?.notifyDataSetChanged()
        } else showError(getString(R.string.app_usage_content_2))

    }

    /**
     * Called through AppUsageView: stops the progress wheel and shows a generic failure text in
     * the empty-state area.
     */
    override fun showErrorAlert() {
        progressWheel!!.visibility = View.GONE
        val string: String = getString(R.string.alert_something_wrong)
        showError(string)
    }

    /**
     * The total time uses the semibold face and the other two labels use the regular face.
     */
    private fun applyTypefaces() {
        totalTimeText!!.setTypeface(dosisSemiBoldTypeface, Typeface.NORMAL)
        mostUsedText!!.setTypeface(robotoRegularTypeface, Typeface.NORMAL)
        dateRangeText!!.setTypeface(robotoRegularTypeface, Typeface.NORMAL)
    }

    /**
     * Positions 0 to 4 load 0, 1, 7, 14 and 30 days. Each branch loads only when
     * isNetworkAvailable is true, and otherwise shows the connection message in the empty state.
     * Any exception inside a branch is caught and ignored.
     */
    private fun setupSpinnerListener() {
        periodSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> {
                        try {
                            AppLogger.logInfo(TAG, "Today")
                            if (isNetworkAvailable) {
                                showProgressBar()
                                loadUsageForDays(0)
                            } else showError(getString(R.string.alert_check_internet))
                        } catch (e: Exception) {
                        }
                    }

                    1 -> {
                        try {
                            AppLogger.logInfo(TAG, "Yesterday")
                            if (isNetworkAvailable) {
                                showProgressBar()
                                loadUsageForDays(1)
                            } else showError(getString(R.string.alert_check_internet))
                        } catch (e: Exception) {
                        }
                    }

                    2 -> {
                        try {
                            AppLogger.logInfo(TAG, "Last 7 Days")
                            if (isNetworkAvailable) {
                                showProgressBar()
                                loadUsageForDays(7)
                            } else showError(getString(R.string.alert_check_internet))
                        } catch (e: Exception) {
                        }
                    }

                    3 -> {
                        try {
                            if (isNetworkAvailable) {
                                showProgressBar()
                                loadUsageForDays(14)
                            } else showError(getString(R.string.alert_check_internet))
                            AppLogger.logInfo(TAG, "Last 14 Days")
                        } catch (e: Exception) {
                        }
                    }

                    4 -> {
                        try {
                            if (isNetworkAvailable) {
                                showProgressBar()
                                loadUsageForDays(30)
                            } else showError(getString(R.string.alert_check_internet))
                            AppLogger.logInfo(TAG, "Last 30 Days")
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Hides the wheel and recomputes totalUsage from app_usage, treating a null value as an error
     * through !!. The list is then passed on with a sum of each row's rounded-up hours. With a
     * null list nothing is redrawn and the previous rows stay on screen.
     */
    private fun processUsageList(
        mList: ArrayList<AppUsagesReborn>?,
        startDate: String,
        endDate: String
    ) {
        hideProgressBar()
        totalUsage = 0
        if (mList != null) {
            var i = 0
            for (appUsage: AppUsagesReborn in mList) {
                totalUsage += appUsage.app_usage!!
                i += ceil(Utils2.minutesToHours(appUsage.app_usage!!.toFloat()).toDouble()).toInt()
            }
            displayUsageReport(mList, startDate, endDate, i.toFloat())
        }
    }

    /**
     * 0 days loads today only and 1 loads yesterday only. Larger values load a range from that
     * many days back to yesterday; for example, 7 gives a start of today minus 7 and an end of
     * today minus 1. A value over maxDays shows the history-limit dialog instead. If the last
     * accepted request was shorter, the spinner is reset to position 0; for example, maxDays 7,
     * lastRequestedDay 7 and a request for 14 resets it.
     */
    private fun loadUsageForDays(days: Int) {
        Log.e("agijh", "getAppUsageReport  $days")
        val childID = Utils2.getSavedString("ChildID", requireContext())
        val cal = Calendar.getInstance()
        val sdfm = SimpleDateFormat("yyyy-MM-dd")
        val strTodaysDate = sdfm.format(cal.getTime())
        if (days <= maxDays) {
            // Recorded before the load starts, so a failed load still counts as the last accepted
            // request.
            lastRequestedDay = days
            when (days) {
                0 -> loadUsageForDay(childID, strTodaysDate)
                1 -> {
                    val singleDate = formatDate("yyyy-MM-dd", -days)
                    loadUsageForDay(childID, singleDate)
                }

                else -> {
                    val startDate = formatDate("yyyy-MM-dd", -days)
                    val endDate = formatDate("yyyy-MM-dd", -1)
                    // Yesterday goes into loadUsageRange's startDate and the older date into its
                    // endDate. loadUsageRange then passes them to the DAO in the opposite order,
                    // so the query receives the older date first.
                    loadUsageRange(childID, endDate, startDate)
                }
            }
        }
        else {
            AppUiHelper.showFailedDialogWithAction(requireActivity(), requireContext().getString(R.string.report_history_limit_msg))
            if (lastRequestedDay < days) {
                periodSpinner!!.setSelection(0)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO with the application context, so the DAO work does not hold the
     * fragment's context. The whole flow is to merge duplicate rows, write them back, read the
     * date again and render it on the main thread.
     */
    private fun loadUsageForDay(childID: String, date: String) {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val mList = AppUsageDaoProvider.getDao(appContext).getAppUsageForDate(childID, date, planRange)
            // Merge duplicate entries of a package into the first one and store the summed usage
            mList?.forEach { appUsage ->
                val similarItems = mList.filter { it.package_name!! == appUsage.package_name!! }
                // Merging happens only for a package with more than one row that is not yet in
                // packageNames. For example, two rows of one package with 30 and 20 become a first
                // row of 50, which is written back with updateAppUsage. The other row is left in
                // place. A row with a null package_name throws at the !! comparison above.
                if (similarItems.size > 1 && !packageNames.contains(similarItems[0].package_name)) {
                    val totalAppUsage = similarItems.sumOf { it.app_usage ?: 0 }
                    similarItems[0].app_usage = totalAppUsage
                    AppUsageDaoProvider.getDao(appContext).updateAppUsage(similarItems[0])
                    similarItems[0].package_name?.let { packageNames.add(it) }
                }
            }

            // Read again after the updates so the rendered list reflects what the DAO now holds
            // rather than the in-memory rows.
            val list =
                AppUsageDaoProvider.getDao(appContext).getAppUsageForDate(childID, date, planRange)
            withContext(Dispatchers.Main) {
                // Rendering is skipped when the fragment's view is gone by the time the query
                // finishes; endDate is empty because a single day has no range.
                if (view != null) processUsageList(list as ArrayList<AppUsagesReborn>, date, "")
            }
        }
    }

    /**
     * Uses the same merge, write and re-read steps as loadUsageForDay, but over a range. Its
     * startDate is the later date and its endDate the earlier one, and the DAO calls receive them
     * swapped back.
     */
    private fun loadUsageRange(childID: String, startDate: String, endDate: String) {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val mList =
                AppUsageDaoProvider.getDao(appContext).getAppUsages(childID, endDate, startDate, planRange)
            // Merge duplicate entries of a package into the first one and store the summed usage
            mList?.forEach { appUsage ->
                val similarItems = mList.filter { it.package_name!! == appUsage.package_name!! }
                if (similarItems.size > 1 && !packageNames.contains(similarItems[0].package_name)) {
                    val totalAppUsage = similarItems.sumOf { it.app_usage ?: 0 }
                    similarItems[0].app_usage = totalAppUsage
                    AppUsageDaoProvider.getDao(appContext).updateAppUsage(similarItems[0])
                    similarItems[0].package_name?.let { packageNames.add(it) }
                }
            }

            val list =
                AppUsageDaoProvider.getDao(appContext)
                    .getAppUsages(childID, endDate, startDate, planRange)
            withContext(Dispatchers.Main) {
                if (view != null) processUsageList(list as ArrayList<AppUsagesReborn>?, startDate, endDate)
            }
        }
    }

    /**
     * Shifts the current time by the given number of days; a negative count goes back, so -1
     * yields yesterday in the given pattern.
     */
    private fun formatDate(dateFormat: String, days: Int): String {
        val calendar = Calendar.getInstance()
        val formatter = SimpleDateFormat(dateFormat)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return formatter.format(Date(calendar.timeInMillis))
    }

    /**
     * Used by formatDuration to remove whole hours, then whole minutes, from a seconds count.
     */
    private fun hoursToSeconds(i: Int): Int {
        return i * 3600
    }

    private fun minutesToSeconds(i: Int): Int {
        return i * 60
    }

    /**
     * Renders an AppUsageModel received through appUsageCallback. The header uses from_date for a
     * single day and to_date as the left date of a range. Bar values come straight from the
     * percentage fields already set by appUsageCallback.
     */
    private fun showAppUsage(appUsageModel: AppUsageModel) {
        usageItems.clear()
        adapter?.notifyDataSetChanged()

        totalTimeText!!.text = formatDuration(totalUsage)

        when (periodSpinner!!.selectedItemPosition) {
            0, 1 -> {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat = SimpleDateFormat("EEE, dd MMM")
                try {
                    val date = inputFormat.parse(appUsageModel.from_date)
                    val formatted = outputFormat.format(date)
                    dateRangeText!!.text = formatted
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4, 2, 3 -> {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val outputFormat = SimpleDateFormat("dd MMM")
                try {
                    val toDate = parseDate(getDateDaysAgo(1))
                    val fromDate = inputFormat.parse(appUsageModel.to_date)
                    val formattedToDate = outputFormat.format(toDate)
                    val formattedFromDate = outputFormat.format(fromDate)
                    dateRangeText!!.text = "$formattedFromDate - $formattedToDate"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (!appUsageModel.appusage.isEmpty()) {
            noRecordsLayout!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE

            for (i in appUsageModel.appusage.indices) {
                val appUsageObjectSetter = AppUsageSetter()
                appUsageObjectSetter.appName = appUsageModel.appusage.get(i).app_name
                val formattedMinutes =
                    formatDuration(appUsageModel.appusage.get(i).total_app_usage)
                appUsageObjectSetter.minutes = formattedMinutes
                appUsageObjectSetter.progress = appUsageModel.appusage.get(i).percentage
                usageItems.add(appUsageObjectSetter)
            }
            adapter?.notifyDataSetChanged()
        } else showError(getString(R.string.app_usage_content_2))
    }

    /**
     * Pull to refresh reloads whatever period the spinner currently shows.
     */
    private fun setupRefresh() {
        swipeRefreshLayout!!.setOnRefreshListener { refreshUsage() }
    }

    /**
     * Reloads the current position without showing the progress wheel. Position 0 loads with no
     * network check; the others show a toast when offline.
     */
    private fun refreshUsage() {
        when (periodSpinner!!.selectedItemPosition) {
            0 -> {
                AppLogger.logInfo(TAG, "Today")
                loadUsageForDays(0)
            }

            1 -> {
                AppLogger.logInfo(TAG, "Yesterday")
                if (isNetworkAvailable) {
                    loadUsageForDays(1)
                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> {
                AppLogger.logInfo(TAG, "Last 7 Days")
                if (isNetworkAvailable) {
                    loadUsageForDays(7)
                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> {
                if (isNetworkAvailable) {
                    loadUsageForDays(14)
                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
                AppLogger.logInfo(TAG, "Last 14 Days")
            }

            4 -> {
                if (isNetworkAvailable) {
                    loadUsageForDays(30)
                } else Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_check_internet),
                    Toast.LENGTH_SHORT
                ).show()
                AppLogger.logInfo(TAG, "Last 30 Days")
            }
        }
        // The loads run in coroutines, so the refresh indicator is cleared as soon as a load is
        // started, before any data arrives.
        swipeRefreshLayout!!.isRefreshing = false
    }

    /**
     * Splits a seconds count into hours, minutes and seconds. 3725 gives 1, 2 and 5 and prints
     * "1h, 2m", dropping the seconds. 125 gives "2m, 5s", and 45 gives "45s".
     */
    fun formatDuration(totalSeconds: Int): String {
        val hours = totalSeconds / 60 / 60
        val minutes = (totalSeconds - hoursToSeconds(hours)) / 60
        val seconds = totalSeconds - (hoursToSeconds(hours) + minutesToSeconds(minutes))

        var strAppSpendTime: String

        if (hours > 0) strAppSpendTime = "" + hours + "h, " + minutes + "m"
        else if (hours <= 0 && minutes > 0) strAppSpendTime =
            "" + minutes + "m, " + seconds + "s"
        else if (minutes <= 0) strAppSpendTime = "" + seconds + "s"
        else strAppSpendTime = "" + minutes + "m"

        return strAppSpendTime
    }

    /**
     * Called through AppUsageView. Sums total_app_usage into totalUsage and then sets each entry's
     * percentage before rendering. The first entry is fixed at 100. Each later entry gets its
     * hours times 100, divided by the first entry's hours rounded up; a first entry of 2.5 and a
     * later one of 1.5 give 150 / 3 = 50.
     */
    override fun appUsageCallback(appUsageModel: AppUsageModel) {
        Log.e(TAG, "appUsageCallback")
        totalUsage = 0
        hideProgressBar()
        var i = 0
        for (j in appUsageModel.appusage.indices) {
            totalUsage += appUsageModel.appusage.get(j).total_app_usage
            i += ceil(
                Utils2.minutesToHours(appUsageModel.appusage.get(j).total_app_usage.toFloat()).toDouble()
            ).toInt()
        }
        for (j in appUsageModel.appusage.indices) {
            val millisecond = Utils2.minutesToHours(appUsageModel.appusage.get(j).total_app_usage.toFloat())
            if (j == 0) appUsageModel.appusage.get(j).percentage = 100f
            else {
                var progress =
                    millisecond * 100 / ceil(Utils2.minutesToHours(appUsageModel.appusage.get(0).total_app_usage.toFloat()).toDouble())
                        .toInt()
                appUsageModel.appusage.get(j).percentage = progress
            }
        }
        // showAppUsage reads the percentages just written, so it must run after both loops.
        showAppUsage(appUsageModel)
    }

    /**
     * Performs the same total and percentage calculation on AppUsageItem entries and stores the
     * results on the items, then shows the item count in a toast. A null list throws at the !!.
     */
    override fun newAppUsageCallBack(newAppUsageObjectList: List<AppUsageItem>?) {
        Log.e(TAG, "newAppUsageCallback")
        totalUsage = 0
        hideProgressBar()
        var i = 0
        for (j in newAppUsageObjectList!!.indices) {
            totalUsage += newAppUsageObjectList.get(j).totalAppUsage
            i += ceil(Utils2.minutesToHours(newAppUsageObjectList.get(j).totalAppUsage.toFloat()).toDouble())
                .toInt()
        }
        for (j in newAppUsageObjectList.indices) {
            val millisecond = Utils2.minutesToHours(newAppUsageObjectList.get(j).totalAppUsage.toFloat())
            if (j == 0) newAppUsageObjectList.get(j).percentage = 100f
            else {
                var progress =
                    millisecond * 100 / ceil(Utils2.minutesToHours(newAppUsageObjectList.get(0).totalAppUsage.toFloat()).toDouble())
                        .toInt()
                newAppUsageObjectList.get(j).percentage = progress
            }
        }
        Toast.makeText(requireContext(), newAppUsageObjectList.size.toString() + "", Toast.LENGTH_SHORT).show()
    }

    override fun showProgressBar() {
        progressWheel!!.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressWheel!!.visibility = View.GONE
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it swaps the list for the empty-state
     * layout showing the message, and stops the wheel.
     */
    private fun showError(errorMessage: String?) {
        if (isAdded) {
            recyclerView!!.visibility = View.GONE
            noRecordsLayout!!.visibility = View.VISIBLE
            emptyText!!.visibility = View.VISIBLE
            emptyText!!.text = errorMessage
            progressWheel!!.visibility = View.GONE
        }
    }

    override fun logoutUser() {
        logoutUser2()
    }

    /**
     * The setup order matters: views are bound before typefaces and the adapter, and the limits
     * are read before the saved period is restored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.app_usage_reports2, container, false)

        YumyAppPusher.trackScreen("app-usage-screen")

        try {
            preferences =
                requireContext().getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
            setViewAndContext(rootView, requireContext())

            bindViews()

            applyTypefaces()

            val childID = Utils2.getSavedString("ChildID", requireContext())


            // childID.toInt() throws on a non-numeric id. The catch below then skips the remaining
            // setup, including the adapter and the spinner listener, but the view is still
            // returned.
            device = DevicesListElleVel.getInstance(
                requireContext()
            )
                .getDeviceModel(childID.toInt())


            // Both limits depend on the plan id, with 1 used when the device or its plan id is
            // missing.
            maxDays = UtilsHelper.getStorageLimit(requireContext(),device?.plan_id?:1)
            planRange = UtilsHelper.getReportHistoryLimitDate(requireContext(),device?.plan_id?:1)

            premiumContainer!!.visibility =   View.GONE


            // The adapter and layout manager are attached before the saved period is restored, so
            // any load started by the spinner has a list to fill.
            adapter = AppUsageAdapter(getActivity(), requireContext(), usageItems)
            val mLayoutManager = LinearLayoutManager(requireContext())
            recyclerView!!.layoutManager = mLayoutManager
            recyclerView!!.addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            recyclerView!!.itemAnimator = DefaultItemAnimator()
            recyclerView!!.adapter = adapter


            restoreSelectedPeriod()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Logged after the try block, so it runs even when setup failed.
        AnalyticsTracker.logInteraction(
            requireContext(),
            "report_app_usage",
            "ReportAppUsages"
        )
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.i(TAG, "On Destroy")
    }

    /**
     * Replaces the view that bindViews reads from; it must be set before any view lookup.
     */
    fun setRootview(rootView: View?) {
        this.rootView = rootView
    }

    companion object {
        @JvmField
        var TAG: String = "AppUsageReports"
    }
}

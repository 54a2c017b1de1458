/*
 * Shows one child device's web history for a day, a week or a 30-day block, and lets the user page
 * backward and forward through earlier ranges. The period buttons and the arrows change
 * filterPeriod or one of the offset fields and then call one of the two updateSmsListWithDate
 * overloads. Each overload queries WebHistoryElleVel on an IO coroutine and hands the result to
 * displayHistory on the main thread. After starting the query, each overload also recomputes
 * restrictedHistory, which decides whether the next backward tap is allowed. Tapping a list row
 * opens the site in a browser.
 */
package app.history

import app.helpers.AppUiHelper
import aaaa.newApis.newModels.WebHistory
import app.history.adapters.WebHistoryAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cache.DevicesListElleVel
import app.binding.WebReportsBinding
import app.historydb.WebHistoryElleVel
import io.velralin.dashboard.R
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import seldaLin.helpers.UtilsHelper
import seldaLin.models.devicesListModels.DeviceListModel
import app.velralin.Utils2

class WebHistoryFragment : Fragment() {
    private lateinit var binding: WebReportsBinding
    private val adapter = WebHistoryAdapter()
    /**
     * Days from today for the day view: 0 is today and negative values are past days. It never
     * goes above 0, because showNextPeriod only steps it up by one while it is nonzero.
     */
    private var dayOffset = 0
    /**
     * Number of seven-day steps back in the week view. 0 is the range resetToFilter loads.
     */
    private var weekOffset = 0
    /**
     * Number of 30-day steps back in the month view. It counts the same way as weekOffset.
     */
    private var monthOffset = 0
    /**
     * Read from preferences. It is parsed as an Int for the device lookup and passed as a string
     * to both history queries.
     */
    private var childId = ""
    private var deviceModel: DeviceListModel? = null
    /**
     * Must be exactly "today", "week" or "Month", case included. All three when blocks match these
     * literals and do nothing for any other value.
     */
    private var filterPeriod = "today"
    /**
     * Loaded from UtilsHelper.getReportHistoryLimitDate and passed unchanged as the last argument
     * of both history queries.
     */
    private var filterKeyword: String = ""
    private var searchQuery = ""
    /**
     * Set by each updateSmsListWithDate call from the range just requested. While it is true, the
     * backward arrow shows the limit dialog instead of paging.
     */
    private var restrictedHistory = false
    /**
     * Days of history the plan allows. It gates the week button (7 or more), the month button (30
     * or more) and every backward step.
     */
    private var planDayLimit: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = WebReportsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childId = Utils2.getStringPreference("ChildID", requireActivity())
        deviceModel = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        // Falls back to plan 1 when there is no device model or it has no plan id.
        val planId = deviceModel?.plan_id ?: 1
        planDayLimit = UtilsHelper.getStorageLimit(requireContext(), planId)
        filterKeyword = UtilsHelper.getReportHistoryLimitDate(requireContext(), planId)
        setupRecyclerView()
        setupClickListeners()
        // This loads today's list once. onResume then calls resetToFilter, which loads the
        // selected period again.
        setupDateHeader()
    }

    /**
     * Because resetToFilter zeroes the selected period's offset, coming back to this screen always
     * shows the newest range of that period.
     */
    override fun onResume() {
        super.onResume()
        resetToFilter()  // reload the list for the selected period
    }

    private fun setupRecyclerView() {
        binding.webHistoryRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.webHistoryRv.adapter = adapter
    }
    private fun setupClickListeners() {
        // Any exception while building or starting the browser intent, such as no app able to
        // handle it, ends in the generic error toast.
        adapter.setOnItemClickListener { url ->
            try {
                Log.d("mWebHistoryAdapter", "onViewCreated: $url")
                // Validate URL
                if (isValidWebUrl(url)) {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                } else { // If it's not a valid URL, prefix it with a scheme and host part
                    val searchUrl = if (url.startsWith("www.")) "https://$url" else "https://www.$url"
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(searchUrl))
                    startActivity(browserIntent)
                }
            } catch (e: Exception) {
                // Show error message if the URL cannot be opened
                Toast.makeText(requireContext(), getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The view argument passed to each handler is not used by it.
        binding.tvDay.setOnClickListener { onTodayClicked(it) }
        binding.tvWeek.setOnClickListener { onWeekClicked(it) }
        binding.tvMonth.setOnClickListener { onMonthClicked(it) }
    }

    private fun onTodayClicked(it: View) {
        filterPeriod = "today"
        resetToFilter()
    }

    private fun onWeekClicked(it: View) {
        // A plan must allow at least 7 days before the week view opens. Otherwise filterPeriod
        // stays as it is and a dialog is shown.
        if (planDayLimit >= 7){
            filterPeriod = "week"
            resetToFilter()
        }else{
            val message = getString(R.string.report_history_limit_msg)
            AppUiHelper.showFailedDialogWithAction(requireActivity(), message)
        }

    }

    private fun onMonthClicked(it: View) {
        if (planDayLimit >= 30){
            // Spelled with a capital M, matching the "Month" branches in resetToFilter,
            // showNextPeriod and showPreviousPeriod.
            filterPeriod = "Month"
            resetToFilter()
        }else{
            val message = getString(R.string.report_history_limit_msg)
            AppUiHelper.showFailedDialogWithAction(requireActivity(), message)
        }

    }

    private fun setupDateHeader() {
        val calendar = Calendar.getInstance()

        // The yyyy-MM-dd string goes to the database query, and the dd MMMM yyyy string is the
        // visible label.
        val secondfordDateFoemate = SimpleDateFormat("yyyy-MM-dd")
        val firstNormalDateFoemate = SimpleDateFormat("dd MMMM yyyy")

        val todayDate = firstNormalDateFoemate.format(calendar.time)
        val todayDateFetchDb = secondfordDateFoemate.format(calendar.time)

        // Uses the single-date overload, which derives restrictedHistory from dayOffset. Here that
        // is 0, so one day is counted.
        updateSmsListWithDate(todayDateFetchDb)

        binding.tvDate.text = todayDate


        binding.ivDateForward.setOnClickListener {
            onNextPeriodClicked(it)
        }

        binding.ivDateBackward.setOnClickListener {
            onPreviousPeriodClicked(it)
        }
    }
    private fun onNextPeriodClicked(view: View) {
        showNextPeriod()
    }

    private fun onPreviousPeriodClicked(view: View) {
        // restrictedHistory comes from the last load. For example, with planDayLimit 3 in the day
        // view, reaching dayOffset -2 counts 3 days, so the next backward tap is refused.
        if (!restrictedHistory){
            showPreviousPeriod()
        }else{
            val message = getString(R.string.report_history_limit_msg)
            AppUiHelper.showFailedDialogWithAction(requireActivity(), message)
        }
    }

    // checks whether the text is a valid web link
    private fun isValidWebUrl(urlString: String): Boolean {
        return try {
            URL(urlString)
            // Three checks must all pass. The URL constructor rejects text without a known
            // protocol, so a bare "example.com" throws and returns false before the other two
            // checks run.
            URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
        } catch (e: MalformedURLException) {
            false
        }
    }


    /**
     * Returns the selected period to its newest range. It zeroes that period's offset, resets the
     * forward arrow, highlights the matching button, and reloads. Each branch zeroes only its own
     * offset.
     */
    private fun resetToFilter() {
        when (filterPeriod) {
            "today" -> {
                val todayDate = Calendar.getInstance()

                val secondfordDateFoemate = SimpleDateFormat("yyyy-MM-dd")
                val todayDateFetchDb = secondfordDateFoemate.format(todayDate.time)

                val todayDateFormate = formatDateOffset("dd MMMM yyyy", 0)
                binding.tvDate.text = todayDateFormate
                // Zeroed after the label is built but before the load, because the single-date
                // overload reads dayOffset to recompute restrictedHistory.
                dayOffset=0

                binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_unselected_icon)


                binding.tvDay.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)
                binding.tvWeek.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)

                binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))

                updateSmsListWithDate(todayDateFetchDb)

            }

            "week" -> {
                // The week range runs from 7 days ago to yesterday, so today is not included.
                val startDate = formatDate("dd MMMM", -7)
                val endDate = formatDate("dd MMMM", -1)

                val startDateFetchDb = formatDate("yyyy-MM-dd", -7)
                val endDateFetchDb = formatDate("yyyy-MM-dd", -1)

                binding.tvDate.text = "$startDate - $endDate"
                binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_unselected_icon)

                weekOffset = 0
                binding.tvDay.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvWeek.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)
                binding.tvMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)

                binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))

                // Passing -7 counts 7 days. Since the week view needs planDayLimit of at least 7,
                // backward paging is blocked here only when the limit is exactly 7.
                updateSmsListWithDate(startDateFormateToFetchDb = startDateFetchDb, endDate =  endDateFetchDb, -7)

            }

            "Month" -> {
                monthOffset = 0
                val calendar = Calendar.getInstance()
                val normalFormate = SimpleDateFormat("MMMM yyyy")
                // The label is the current month's name, but the query below covers the 30 days
                // ending yesterday.
                val todayNormalFormate = normalFormate.format(calendar.time)

                binding.tvDate.text = todayNormalFormate
                binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_unselected_icon)

                binding.tvDay.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvWeek.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvMonth.background = ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)

                binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.tikTok_adapter_text_color))
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                val startDateFormateToFetchDb = formatDate("yyyy-MM-dd", -30)
                val endDateFormateToFetchDb = formatDate("yyyy-MM-dd", -1)

                // Counts 30 days. For example, with planDayLimit 30 backward paging is refused at
                // once, and with 90 it is refused after two backward steps, when the range start
                // reaches -90.
                updateSmsListWithDate(startDateFormateToFetchDb = startDateFormateToFetchDb, endDate =  endDateFormateToFetchDb, -30)
            }

        }
    }

    private fun updateSmsListWithDate(date: String) {
        val appContext = requireContext().applicationContext
        // The query runs off the main thread. Only the result is moved back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val webHistoryList = WebHistoryElleVel.getInstance(appContext).getHistoryByThreadAndDate(childId, date, filterKeyword)

            withContext(Dispatchers.Main) {
                // The coroutine can finish after the fragment's view is gone, so the list is only
                // shown while a view exists.
                if (view != null) displayHistory(webHistoryList as ArrayList<WebHistory>)
            }
        }
        // This is the absolute value of dayOffset plus one, counting today. For example, -2 gives
        // "2", then 3 days.
        val currentHistoryShownDays = dayOffset.toString().replace("-","").toInt()+1

        Log.d("updateSmsListWithDate", "updateSmsListWithDate: mRestrictedHistory $restrictedHistory currentHistoryShownDays $currentHistoryShownDays limit -> $planDayLimit")
        // This runs right after launch, without waiting for the query. The flag therefore reflects
        // the requested range, not the returned rows.
        restrictedHistory = currentHistoryShownDays >= planDayLimit
    }

    private fun displayHistory(webHistoryList: ArrayList<WebHistory>) {
        // On an empty result the adapter keeps its previous values and the count label is set to
        // 0. Only the visibility changes.
        if (webHistoryList.isEmpty()) {
            binding.tvVideosViewedCount.text = "0"
            binding.emptyRecordLayout.visibility = View.VISIBLE
            binding.webHistoryRv.visibility = View.GONE
        } else {
            adapter.updateList(webHistoryList)
            val tempCount = webHistoryList.size.toString()
            binding.tvVideosViewedCount.text = tempCount
            binding.emptyRecordLayout.visibility = View.GONE
            binding.webHistoryRv.visibility = View.VISIBLE
            // Cleared only when rows arrive.
            searchQuery = ""
        }
    }

    /**
     * Steps the selected period one range toward the present. It does nothing when that period's
     * offset is already 0, so it never moves past the newest range.
     */
    private fun showNextPeriod() {
        when (filterPeriod) {

            "today" -> {
                if (dayOffset != 0){
                    dayOffset += 1
                    val formattedDateDb = formatDateOffset("yyyy-MM-dd", dayOffset)
                    val formattedDateText = formatDateOffset("dd MMMM yyyy", dayOffset)
                    binding.tvDate.text = formattedDateText
                    formattedDateDb?.let { updateSmsListWithDate(it) }

                    // When the day reaches today again, the forward arrow returns to its
                    // unselected look.
                    if (dayOffset == 0){
                        binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_unselected_icon)
                    }

                }

            }

            "week" -> {
                if (weekOffset != 0){
                    weekOffset += 1
                    // Despite the names, the "ending" value is the earlier day and becomes the
                    // range start. For example, weekOffset -2 becomes -1, giving a range from day
                    // -14 to day -7.
                    val incrementWeekStartingDate = weekOffset * 7
                    val incrementWeekEndingDate = incrementWeekStartingDate - 7

                    var date1 = incrementWeekStartingDate
                    // At offset 0 the end is moved to -1 so the range stops at yesterday, matching
                    // resetToFilter's -7 to -1.
                    if (incrementWeekStartingDate == 0){
                        date1 = -1
                    }


                    val weekStartingDate = formatDate("dd MMMM", incrementWeekEndingDate)
                    val weekEndingDate = formatDate("dd MMMM", date1)

                    val startDateFormateToFetchDb = formatDate("yyyy-MM-dd", incrementWeekEndingDate)
                    val endDateFormateToFetchDb = formatDate("yyyy-MM-dd", date1)

                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                    // The earliest day offset is passed as the limit, so a range starting 14 days
                    // back counts 14 days toward planDayLimit.
                    updateSmsListWithDate(startDateFormateToFetchDb = startDateFormateToFetchDb, endDate =  endDateFormateToFetchDb, incrementWeekEndingDate)
                    binding.tvDate.text = "$weekStartingDate - $weekEndingDate"

                    if (weekOffset == 0){
                        binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_unselected_icon)
                    }
                }
            }

            "Month" -> {

                if (monthOffset != 0){
                    monthOffset += 1
                    // Forward steps use 30 days per month. For example, monthOffset -1 gives
                    // offsets -60 to -30. At 0 the end becomes -1, giving -30 to -1, the same as
                    // resetToFilter.
                    val incrementMontingDate = monthOffset * 30
                    val incrementMonthStartingDate = incrementMontingDate - 30

                    var date1 = incrementMontingDate
                    if (incrementMontingDate == 0){
                        date1 = -1
                    }

                    // The label is the month containing the range's last day, not its first.
                    val monthStartingDate = formatDate("MMMM yyyy", date1)

                    val endDateFormateToFetchDb = formatDate("yyyy-MM-dd", date1)
                    val startDateFormateToFetchDb = formatDate("yyyy-MM-dd", incrementMonthStartingDate)

                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "incrementWeekStartingDate $date1 incrementWeekEndingDate: $incrementMonthStartingDate")

                    // The limit is the range start, for example -60, which counts 60 days.
                    updateSmsListWithDate(startDateFormateToFetchDb = startDateFormateToFetchDb, endDate =  endDateFormateToFetchDb, incrementMonthStartingDate)

                    binding.tvDate.text = monthStartingDate

                    if (monthOffset == 0){
                        binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_unselected_icon)
                    }

                }

            }

        }
    }

    /**
     * Steps the selected period one range into the past. Callers reach this only while
     * restrictedHistory is false. Each step also marks the forward arrow as active.
     */
    private fun showPreviousPeriod() {
        when (filterPeriod) {

            "today" -> {
                // For example, from 0 this goes to -1: the label and query switch to yesterday,
                // and 2 days count toward the limit.
                dayOffset -= 1
                val formattedDateDb = formatDateOffset("yyyy-MM-dd", dayOffset)

                val formattedDateText = formatDateOffset("dd MMMM yyyy", dayOffset)
                binding.tvDate.text = formattedDateText

                formattedDateDb?.let { updateSmsListWithDate(it) }

                if (dayOffset < 0){
                    binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_selected_icon)
                }


            }

            "week" -> {
                weekOffset -= 1
                val incrementWeekStartingDate = weekOffset * 7
                // From weekOffset 0 a step back gives -7 and -14, so the range runs from day -14
                // to day -7.
                val incrementWeekEndingDate = incrementWeekStartingDate - 7

                val weekStartingDate = formatDate("dd MMMM", incrementWeekEndingDate)
                val weekEndingDate = formatDate("dd MMMM", incrementWeekStartingDate)

                val startDateFormateToFetchDb = formatDate("yyyy-MM-dd", incrementWeekEndingDate)
                val endDateFormateToFetchDb = formatDate("yyyy-MM-dd", incrementWeekStartingDate)

                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                // The limit counts from the range start. For example, -14 counts 14 days against
                // planDayLimit.
                updateSmsListWithDate(startDateFormateToFetchDb = startDateFormateToFetchDb, endDate =  endDateFormateToFetchDb, incrementWeekEndingDate)
                binding.tvDate.text = "$weekStartingDate - $weekEndingDate"

                if (weekOffset < 0){
                    binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_selected_icon)
                }
            }

            "Month" -> {
                monthOffset -= 1
                val incrementMontingDate = monthOffset * 30
                // For example, monthOffset -1 gives a range from day -60 to day -30, labeled with
                // the month of day -30.
                val incrementMonthStartingDate = incrementMontingDate - 30

                val monthStartingDate = formatDate("MMMM yyyy", incrementMontingDate)

                val endDateFormateToFetchDb = formatDate("yyyy-MM-dd", incrementMontingDate)
                val startDateFormateToFetchDb = formatDate("yyyy-MM-dd", incrementMonthStartingDate)

                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                // Counts the absolute value of the range start, such as 60 at monthOffset -1.
                updateSmsListWithDate(startDateFormateToFetchDb = startDateFormateToFetchDb, endDate =  endDateFormateToFetchDb, incrementMonthStartingDate)

                binding.tvDate.text = monthStartingDate

                if (monthOffset < 0){
                    binding.ivDateForward.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_calendar_right_selected_icon)
                }
            }

        }
    }


    /**
     * Returns today shifted by offset days, formatted with the given pattern. Calendar.add carries
     * across month and year boundaries, so -1 on the first of January gives the previous year's
     * last day.
     */
    private fun formatDateOffset(pattern: String, offset: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(pattern)
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return sdf.format(Date(calendar.timeInMillis))
    }

    /**
     * Does the same as formatDateOffset and is used for week and month ranges. Both format with
     * the device's default locale and time zone.
     */
    private fun formatDate(pattern: String, offset: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(pattern)
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return sdf.format(Date(calendar.timeInMillis))
    }

    /**
     * The range counterpart of the single-date loader. It queries the inclusive-looking start and
     * end strings in the background and then updates restrictedHistory from mCurrentLimit.
     */
    private fun updateSmsListWithDate(startDateFormateToFetchDb: String, endDate: String, mCurrentLimit: Int) {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val webHistoryList = WebHistoryElleVel
                .getInstance(appContext)
                .getHistoryBetweenDates(
                    childId,
                    startDateFormateToFetchDb, // already "yyyy-MM-dd"
                    endDate,   // already "yyyy-MM-dd"
                    filterKeyword
                )

            withContext(Dispatchers.Main) {
                if (view != null) displayHistory(webHistoryList as ArrayList<WebHistory>)
            }
        }

        // This is the absolute value of mCurrentLimit with no extra day added, unlike the
        // single-date overload. For example, -30 gives 30.
        val currentHistoryShownDays = mCurrentLimit.toString().replace("-","").toInt()

        Log.d("updateSmsListWithDate", "updateSmsListWithDate: mRestrictedHistory $restrictedHistory mCurrentLimit $mCurrentLimit currentHistoryShownDays $currentHistoryShownDays limit : $planDayLimit")
        // As in the single-date overload, this is set before the query finishes, from the range
        // just requested.
        restrictedHistory = currentHistoryShownDays >= planDayLimit

    }
}

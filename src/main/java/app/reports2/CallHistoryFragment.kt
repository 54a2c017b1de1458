package app.reports2

import app.helpers.AppUiHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CallHistoryRebornBinding
import app.callhistory.CallsHistoryAdapter
import app.velralin.Utils2
import cache.DevicesListElleVel
import com.google.gson.Gson
import calllogs.CallLogDaoProvider
import io.velralin.dashboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import seldaLin.models.CallsHistoryRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.ui.activities.ReportsActivity
import seldaLin.viewmodel.ReportsViewModel
import screens.presenters.BaseFragment
import zentaTix.RebornPusherManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Shows the call history of the child stored under "ChildID" for a day, a 7-day week or a 30-day
 * month, with totals worked out from each call's duration text.
 */
class CallHistoryFragment : BaseFragment() {


    private var searchFocused = false
    private lateinit var binding: CallHistoryRebornBinding
    private lateinit var reportsViewModel: ReportsViewModel
    private val logTag = "CallHistoryRebornActivity"
    /**
     * True from a click until the query's Main-thread block runs, and it blocks overlapping loads.
     */
    private var isLoading = false
    private var dayOffset: Int = 0
    private var weekOffset: Int = 0
    private var monthOffset: Int = 0
    private var isHistoryRestricted = false
    private var selectedDevice: DeviceListModel? = null
    /**
     * One of "today", "week" or "Month"; the capital M has to match in every when branch.
     */
    private var period = "today"
    private lateinit var activity: Activity
    private var childId = ""
    private var callsList = ArrayList<CallsHistoryRebornReportsModel>()
    private val adapter: CallsHistoryAdapter = CallsHistoryAdapter()
    private var planLabel = ""
    /**
     * Days of history the plan allows; it is 1 until onCreateView sets it.
     */
    private var historyLimit = 1
    private var loadJob = Job()


    /**
     * Formats today shifted by days, using the device's default locale and time zone. For example,
     * -7 gives the date one week ago.
     */
    private fun formatDateLabel(dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        val recents = SimpleDateFormat(dateFormat)
        val formatter = recents
        cal.add(Calendar.DAY_OF_YEAR, days)
        return formatter.format(Date(cal.timeInMillis))
    }

    /**
     * Turns a number of seconds into a short label, or "" for zero or negative input. For example,
     * 90061 gives "1d:01:01:01", 3725 with showSecond gives "01h 02m " (seconds dropped), 3605
     * gives "01h 05s", and 125 gives "02m 05s" or "02m".
     */
    private fun formatDuration(totalTalkTimeSeconds: Long, showSecond: Boolean): String {
        if (totalTalkTimeSeconds <= 0) {
            return ""
        } else {
            val timeInMillis = totalTalkTimeSeconds * 1000
            val millis = timeInMillis
            var formattedTime = ""
            // Each unit is taken from what the larger units leave over, so hours stay below 24 and
            // minutes and seconds stay below 60.
            val days = TimeUnit.MILLISECONDS.toDays(millis)
            val hours = TimeUnit.MILLISECONDS.toHours(millis - TimeUnit.DAYS.toMillis(days))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(
                millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours)
            )
            val seconds = TimeUnit.MILLISECONDS.toSeconds(
                millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(
                    minutes
                )
            )

            var hoursString = "$hours"
            var minuteString = "$minutes"
            var secondString = "$seconds"

            // Hours, minutes and seconds are padded to two digits; days are never padded.
            if (hours < 10) {
                hoursString = "0$hours"
            }
            if (minutes < 10) {
                minuteString = "0$minutes"
            }
            if (seconds < 10) {
                secondString = "0$seconds"
            }

            Log.d(
                "totalTalkTimeSeconds",
                "totalTalkTimeSeconds: $days" + "d:" + hoursString + ":" + minuteString + ":" + secondString
            )

            if (days > 0) {
                formattedTime += days.toString() + "d:" + hoursString + ":" + minuteString + ":" + secondString
            } else if (hours > 0) {
                formattedTime = if (showSecond) {
                    if (minutes > 0) {
                        hoursString + "h " + minuteString + "m "
                    } else {
                        hoursString + "h " + secondString + "s"
                    }
                } else {
                    if (minutes > 0) {
                        hoursString + "h " + minuteString + "m"
                    } else {
                        hoursString + "h "
                    }
                }

            } else if (minutes > 0) {
                formattedTime = if (showSecond) {
                    minuteString + "m " + secondString + "s"
                } else {
                    minuteString + "m"
                }
            } else if (seconds > 0) {
                formattedTime += "$secondString" + "s"
            }
            return formattedTime
        }
    }

    private fun formatDateForDb(dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        val recents = SimpleDateFormat(dateFormat)
        val formatter = recents
        cal.add(Calendar.DAY_OF_YEAR, days)
        return formatter.format(Date(cal.timeInMillis))
    }

    /**
     * Steps back one period and starts its load. The caller has already set isLoading, and the
     * load clears it. The offsets only ever decrease here and stop at 0 in navigateNext, so they
     * are always zero or negative.
     */
    private fun navigatePrevious() {
        when (period) {
            "today" -> {
                dayOffset--
                val selectDateToDb = formatDateForDb("yyyy-MM-dd", dayOffset)
                val selectedDate = formatDateForDb("dd MMMM yyyy", dayOffset)
                binding.tvDate.text = selectedDate
                selectDateToDb?.let { loadMessagesForDate(it) }
                // Once behind the current period, the forward arrow is drawn as active.
                if (dayOffset < 0)
                    binding.ivDateForward.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.custom_calendar_right_selected_icon
                        )

            }

            "week" -> {
                weekOffset--
                val startDate = formatDateLabel("dd MMMM", weekOffset * 7 - 7)
                val endDate = formatDateLabel("dd MMMM", weekOffset * 7)
                val startDateFormateToFetchDb = formatDateForDb(
                    "yyyy-MM-dd",
                    weekOffset * 7 - 7
                )
                val endDateFormateToFetchDb = formatDateForDb("yyyy-MM-dd", weekOffset * 7)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                startDateFormateToFetchDb?.let {
                    endDateFormateToFetchDb?.let { it1 ->
                        loadCallsBetween(
                            startDateFormateToFetchDb, endDateFormateToFetchDb,
                            weekOffset * 7 - 7
                        )
                    }
                }


                binding.tvDate.text = "$startDate - $endDate"
                if (weekOffset < 0)
                    binding.ivDateForward.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.custom_calendar_right_selected_icon
                        )


            }

            "Month" -> {
                monthOffset--
                val startDate = formatDateLabel("MMMM yyyy", monthOffset * 30)

                val startDateFormateToFetchDb = formatDateForDb(
                    "yyyy-MM-dd",
                    monthOffset * 30 - 30
                )
                val endDateFormateToFetchDb = formatDateForDb("yyyy-MM-dd", monthOffset * 30)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                // The third argument is the start offset in days. Its absolute value is compared
                // with historyLimit to set isHistoryRestricted.
                loadCallsBetween(
                    startDateFormateToFetchDb!!, endDateFormateToFetchDb!!,
                    monthOffset * 30 - 30
                )

                binding.tvDate.text = startDate
                if (monthOffset < 0)
                    binding.ivDateForward.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.custom_calendar_right_selected_icon
                        )

            }
        }
    }

    /**
     * Moves forward one period only while the offset is non-zero, so it never goes past the
     * current period. The arrow goes back to the inactive icon on reaching 0.
     */
    private fun navigateNext() {
        when (period) {
            "today" -> {
                if (dayOffset != 0) {
                    dayOffset++
                    val selectDateToDb = formatDateForDb("yyyy-MM-dd", dayOffset)
                    val selectedDate = formatDateForDb("dd MMMM yyyy", dayOffset)
                    binding.tvDate.text = selectedDate
                    selectDateToDb?.let { loadMessagesForDate(it) }
                    if (dayOffset == 0)
                        binding.ivDateForward.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.custom_calendar_right_unselected_icon
                            )
                }
            }

            "week" -> {
                if (weekOffset != 0) {
                    weekOffset++
                    val startDate = formatDateLabel("dd MMMM", weekOffset * 7 - 7)
                    val endDate = formatDateLabel("dd MMMM", weekOffset * 7)
                    val startDateFormateToFetchDb = formatDateForDb(
                        "yyyy-MM-dd",
                        weekOffset * 7 - 7
                    )
                    val endDateFormateToFetchDb = formatDateForDb("yyyy-MM-dd", weekOffset * 7)
                    Log.d(
                        "weekChangeDetect",
                        "startDateFormateToFetchDb: $startDateFormateToFetchDb"
                    )
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    startDateFormateToFetchDb?.let {
                        endDateFormateToFetchDb?.let { it1 ->
                            loadCallsBetween(
                                startDateFormateToFetchDb, endDateFormateToFetchDb
                                , weekOffset * 7 - 7
                            )
                        }
                    }


                    binding.tvDate.text = "$startDate - $endDate"
                    if (weekOffset == 0)
                        binding.ivDateForward.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.custom_calendar_right_unselected_icon
                            )
                }
            }

            "Month" -> {
                if (monthOffset != 0) {
                    monthOffset++
                    val startDate = formatDateLabel("MMMM yyyy", monthOffset * 30)

                    val startDateFormateToFetchDb = formatDateForDb(
                        "yyyy-MM-dd",
                        monthOffset * 30 - 30
                    )
                    val endDateFormateToFetchDb = formatDateForDb("yyyy-MM-dd", monthOffset * 30)
                    Log.d(
                        "weekChangeDetect",
                        "startDateFormateToFetchDb: $startDateFormateToFetchDb"
                    )
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                    loadCallsBetween(
                        startDateFormateToFetchDb!!, endDateFormateToFetchDb!!
                        , monthOffset * 30 - 30
                    )

                    binding.tvDate.text = startDate
                    if (monthOffset == 0)
                        binding.ivDateForward.background =
                            ContextCompat.getDrawable(
                                activity,
                                R.drawable.custom_calendar_right_unselected_icon
                            )

                }
            }
        }
    }

    private fun showContent() {
        binding.tvMostMessaged.visibility = View.VISIBLE
        binding.cardMostMessaged.visibility = View.VISIBLE
        binding.tvAllMessages.visibility = View.VISIBLE
        binding.tvAllMessages.visibility = View.VISIBLE
        binding.cardTotal.visibility = View.VISIBLE
        binding.cardRecycler.visibility = View.VISIBLE
        binding.emptyRecordLayout.visibility = View.GONE
        binding.lvVideos.visibility = View.VISIBLE
        binding.tvMostMessaged.visibility = View.VISIBLE
        binding.cardMostMessaged.visibility = View.VISIBLE
    }

    /** Fills the totals cards of a load; an empty total or a zero missed count hides its card. */
    private fun showTotals(count: Int, talkTime: String, incoming: String, outgoing: String, missed: Int) {
        binding.tvTotalCount.text = count.toString()
        binding.tvTalkTimeCount.text = talkTime
        binding.lvTalkTime.visibility = if (talkTime.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvIncomingCallsCount.text = incoming
        binding.cardIncomingCalls.visibility = if (incoming.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvOutgoingCallsCount.text = outgoing
        binding.cardOutgoingCalls.visibility = if (outgoing.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvMissedCallsCount.text = missed.toString()
        binding.cardMissedCalls.visibility = if (missed > 0) View.VISIBLE else View.GONE
    }

    /**
     * Loads today's logs before wiring the clicks. period starts as "today" and dayOffset starts
     * at 0, so this matches refreshPeriod's "today" range.
     */
    private fun initViews() {
        val calendar = Calendar.getInstance()
        val currentDateFormateToFetchDb = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        val currentDate = SimpleDateFormat("dd MMMM yyyy").format(calendar.time)
        currentDateFormateToFetchDb.let { loadMessagesForDate(it) }
        binding.tvDate.text = currentDate
        binding.ivDateForward.setOnClickListener {
            onNextClick(it)
        }

        binding.ivDateBackward.setOnClickListener {
            onPreviousClick(it)
        }
        binding.tvDay.setOnClickListener {
            onTodayClick(it)

        }
        binding.tvWeek.setOnClickListener {
            onWeekClick(it)

        }
        binding.tvMonth.setOnClickListener {
            onMonthClick(it)
        }
    }

    /**
     * Does nothing while a load is running or when already on the current period. navigateNext
     * does nothing at offset 0 and starts no load, so setting isLoading there would leave it true
     * with nothing to clear it.
     */
    private fun onNextClick(it: View?) {
        if (!isLoading)
            if ((period == "week" && weekOffset != 0) ||
                (period == "Month" && monthOffset != 0) || (period == "today" && dayOffset != 0)
            ) {
                isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyState(false)
                navigateNext()
            }
    }

    /**
     * After a load reaches the plan limit, this shows the limit dialog instead of going back.
     */
    private fun onPreviousClick(it: View?) {
        if (!isHistoryRestricted) {
            if (!isLoading) {
                isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyState(false)
                navigatePrevious()
            }
        } else {
            AppUiHelper.showFailedDialogWithAction(
                requireActivity(), getString(R.string.report_history_limit_msg)
            )
        }
    }

    private fun onTodayClick(it: View?) {
        if (!isLoading) {
            isLoading = true
            binding.progressBar.visibility = View.VISIBLE
            updateEmptyState(false)
            period = "today"
            refreshPeriod()
        }
    }

    /**
     * Week view needs at least 7 days of plan history. The check runs before the loading check, so
     * the limit dialog can appear even during a load.
     */
    private fun onWeekClick(it: View?) {
        if (historyLimit >= 7) {
            if (!isLoading) {
                isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyState(false)
                period = "week"
                refreshPeriod()

            }
        } else {
            AppUiHelper.showFailedDialogWithAction(
                requireActivity(), getString(R.string.report_history_limit_msg)
            )
        }
    }

    private fun onMonthClick(it: View?) {
        // Month view needs at least 30 days of plan history.
        if (historyLimit >= 30) {
            if (!isLoading) {
                isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyState(false)
                period = "Month"
                refreshPeriod()
            }
        } else {
            AppUiHelper.showFailedDialogWithAction(
                requireActivity(), getString(R.string.report_history_limit_msg)
            )
        }
    }


    private fun setupRecyclerView() {
        binding.rvAllCallLogs.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvAllCallLogs.adapter = adapter
    }

    /**
     * Also creates reportsViewModel, which onSyncClick uses, so this has to run before the sync
     * icon can be tapped.
     */
    private fun setupSearch() {
        reportsViewModel = ViewModelProvider(this)[ReportsViewModel::class.java]
        binding.toolbarBinding.actionButton.setOnClickListener {
            onSyncClick(it)
        }
        binding.searchMessageEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filters the last loaded list by name, ignoring case, on every keystroke. Every entry
            // must have a non-null name, or the !! throws.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val apps: MutableList<CallsHistoryRebornReportsModel> =
                    ArrayList()
                for (app in callsList) {
                    if (app.name!!
                            .contains(s.toString(), ignoreCase = true)
                    ) {
                        apps.add(app)
                    }
                }
                // Empty text reloads the chosen period from offset 0 instead of restoring the
                // earlier list, so any back navigation is lost.
                if (s != null && s.isNotEmpty()) {
                    adapter.replaceData(apps)
                } else {
                    refreshPeriod()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivCross.visibility = View.VISIBLE
                } else
                    binding.ivCross.visibility = View.GONE
            }

        })
        binding.ivCross.setOnClickListener {
            onSearchClearClick(it)
        }
        binding.searchMessageEt.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onSearchFocusChanged(v, hasFocus)
            }
    }

    /**
     * Requests a sync of the "call_logs" feature for the current child. The body is the JSON
     * string {"feature":"call_logs"}.
     */
    private fun onSyncClick(it: View?) {
        AppUiHelper.showProgressDialog(
            activity, requireActivity(), getString(R.string.call_sync_progress),
            getString(R.string.call_synced_success)
        )
        val jsonBody = JSONObject()
        jsonBody.put("feature", "call_logs")

        Log.d("contactWatchListViewModel", "initRv: $jsonBody")
        val reqBody = (jsonBody.toString())
        reportsViewModel.requestSyncData(childId, reqBody)
    }

    /**
     * Restores the header views hidden on focus and hides the keyboard. The keyboard work is
     * wrapped so a failure there still lets the reload below run.
     */
    private fun onSearchClearClick(it: View?) {
        searchFocused = false
        binding.ivCross.visibility = View.GONE
        binding.cardDate.visibility = View.VISIBLE
        binding.tvMostMessaged.visibility = View.VISIBLE
        binding.cardMostMessaged.visibility = View.VISIBLE
        binding.tvAllMessages.visibility = View.VISIBLE
        binding.tvAllMessages.visibility = View.VISIBLE
        binding.cardTotal.visibility = View.VISIBLE
        try {
            // Setting empty text also fires onTextChanged, which itself calls refreshPeriod.
            binding.searchMessageEt.setText("")
            binding.searchMessageEt.clearFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchMessageEt.windowToken, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        refreshPeriod()
    }

    /**
     * Header views are hidden only when focus is gained. Losing focus leaves them hidden until the
     * cross is tapped.
     */
    private fun onSearchFocusChanged(
        v: View?,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            searchFocused = true
            binding.cardDate.visibility = View.GONE
            binding.tvMostMessaged.visibility = View.GONE
            binding.cardMostMessaged.visibility = View.GONE
            binding.tvAllMessages.visibility = View.GONE
            binding.tvAllMessages.visibility = View.GONE
            binding.cardTotal.visibility = View.GONE
        }
    }


    /**
     * Resets the chosen period's offset to 0, restyles the three tabs and loads the current range.
     * Each tab keeps its own offset, but only the chosen one is reset.
     */
    @SuppressLint("SimpleDateFormat")
    private fun refreshPeriod() {
        when (period) {
            "today" -> {
                val calendar = Calendar.getInstance()
                val currentDateFormateToFetchDb =
                    SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                val currentDate = SimpleDateFormat("dd MMMM yyyy").format(calendar.time)
                binding.tvDate.text = currentDate
                dayOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_day_selected
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_date_layout
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_date_layout
                )

                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tikTok_adapter_text_color
                    )
                )

                currentDateFormateToFetchDb.let { loadMessagesForDate(it) }
            }

            "Month" -> {
                val calendar = Calendar.getInstance()
                val currentDate = SimpleDateFormat("MMMM yyyy").format(calendar.time)
                binding.tvDate.text = currentDate
                monthOffset = 0

                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_date_layout
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_date_layout
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_day_selected
                )

                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                // formatDateLabel gives the same string as formatDateForDb, so these can be used
                // as DAO dates. The current month is days -30 to -1.
                val startDateFormateToFetchDb = formatDateLabel("yyyy-MM-dd", -30)
                val endDateFormateToFetchDb = formatDateLabel("yyyy-MM-dd", -1)

                loadCallsBetween(startDateFormateToFetchDb, endDateFormateToFetchDb, -30)
            }
            "week" -> {
                // The current week is the 7 days before today, days -7 to -1, and today is not
                // included. Passing -7 makes the restriction check count 7 days.
                val startDate = formatDateLabel("dd MMMM", -7)
                val endDate = formatDateLabel("dd MMMM", -1)
                binding.tvDate.text = "$startDate - $endDate"
                weekOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_date_layout
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_day_selected
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.curved_date_layout
                )

                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.tikTok_adapter_text_color
                    )
                )

                val startDateFormateToFetchDb = formatDateLabel("yyyy-MM-dd", -7)
                val endDateFormateToFetchDb = formatDateLabel("yyyy-MM-dd", -1)

                loadCallsBetween(startDateFormateToFetchDb, endDateFormateToFetchDb, -7)
            }
        }
    }

    /**
     * Unlike updateEmptyState(true), this keeps the search and date views as they are and only
     * swaps the content for the empty layout.
     */
    private fun showEmptyState() {
        binding.tvMostMessaged.visibility = View.GONE
        binding.cardMostMessaged.visibility = View.GONE
        binding.tvAllMessages.visibility = View.GONE
        binding.tvAllMessages.visibility = View.GONE
        binding.cardTotal.visibility = View.GONE
        binding.cardRecycler.visibility = View.GONE
        binding.emptyRecordLayout.visibility = View.VISIBLE
        binding.lvTalkTime.visibility = View.GONE
        binding.tvMostMessaged.visibility = View.GONE
        binding.cardMostMessaged.visibility = View.GONE
        binding.lvVideos.visibility = View.GONE
        binding.cardIncomingCalls.visibility = View.GONE
        binding.cardOutgoingCalls.visibility = View.GONE
        binding.cardMissedCalls.visibility = View.GONE
    }

    /**
     * With false it also hides the empty layout, so while a load runs neither old rows nor the
     * empty message show.
     */
    private fun updateEmptyState(showEmptyL: Boolean) {
        binding.tvMostMessaged.visibility = View.GONE
        binding.cardMostMessaged.visibility = View.GONE
        binding.tvAllMessages.visibility = View.GONE
        binding.tvAllMessages.visibility = View.GONE
        binding.cardTotal.visibility = View.GONE
        binding.cardRecycler.visibility = View.GONE
        binding.lvTalkTime.visibility = View.GONE
        binding.tvMostMessaged.visibility = View.GONE
        binding.cardMostMessaged.visibility = View.GONE
        binding.lvVideos.visibility = View.GONE
        binding.cardIncomingCalls.visibility = View.GONE
        binding.cardOutgoingCalls.visibility = View.GONE
        binding.cardMissedCalls.visibility = View.GONE
        if (showEmptyL) {
            binding.emptyRecordLayout.visibility = View.VISIBLE
        } else {
            binding.emptyRecordLayout.visibility = View.GONE
        }
    }


    /**
     * Loads call logs between two "yyyy-MM-dd" dates on the IO dispatcher and switches to Main for
     * UI work. isHistoryRestricted is set right after the launch, before the query finishes, so it
     * reflects the range asked for, not whether rows came back.
     */
    private fun loadCallsBetween(startDate: String, endDate: String, limit: Int) {
        CoroutineScope(Dispatchers.IO + loadJob)
            .launch {
                val result =
                    CallLogDaoProvider.getInstance(
                        activity
                    ).getCallLogsBetween(childId, startDate, endDate, planLabel)
                val messagesResult =
                    CallLogDaoProvider.getInstance(
                        activity
                    ).getMostMessagedBetween(childId, startDate, endDate, planLabel)
                var totalTalkTime: Long = 0
                var incomingCallTime: Long = 0
                var outgoingCallTime: Long = 0
                var missedCalls = 0
                // For a two-part duration such as "3:25", 3*60+25 = 205 seconds are added.
                result?.let {
                    for (callModel in result) {
                        if (callModel.duration != null) {
                            // Durations are stored as "H:M:S" or "M:S"
                            val items = callModel.duration!!.split(":")
                            if (items.size == 3) {
                                if (items[0].isNotEmpty()) {
                                    totalTalkTime += TimeUnit.HOURS.toSeconds(items[0].toLong())
                                }
                                totalTalkTime += TimeUnit.MINUTES.toSeconds(items[1].toLong()) + items[2].toLong()
                            } else if (items.size == 2) {
                                totalTalkTime += TimeUnit.MINUTES.toSeconds(items[0].toLong()) +
                                        items[1].toLong()
                            }
                            // Only the exact types "Received", "Dialed" and "Missed" are split
                            // out. Any other type counts only toward the total.
                            if (callModel.type.equals("Received")) {
                                if (items.size == 3) {
                                    if (items[0].isNotEmpty()) {
                                        incomingCallTime += TimeUnit.HOURS.toSeconds(items[0].toLong())
                                    }
                                    incomingCallTime += TimeUnit.MINUTES.toSeconds(items[1].toLong()) + items[2].toLong()
                                } else if (items.size == 2) {
                                    incomingCallTime += TimeUnit.MINUTES.toSeconds(items[0].toLong()) +
                                            items[1].toLong()
                                }
                            } else if (callModel.type.equals("Dialed")) {
                                if (items.size == 3) {
                                    if (items[0].isNotEmpty()) {
                                        outgoingCallTime += TimeUnit.HOURS.toSeconds(items[0].toLong())
                                    }
                                    outgoingCallTime += TimeUnit.MINUTES.toSeconds(items[1].toLong()) + items[2].toLong()
                                } else if (items.size == 2) {
                                    outgoingCallTime += TimeUnit.MINUTES.toSeconds(items[0].toLong()) +
                                            items[1].toLong()
                                }
                            } else if (callModel.type.equals("Missed")) {
                                missedCalls++
                            }

                        }
                    }
                }
                val avgCallTime = formatDuration(totalTalkTime, true)
                val incomingCalls = formatDuration(incomingCallTime, false)
                val outgoingCalls = formatDuration(outgoingCallTime, false)
                withContext(Dispatchers.Main) {
                    // Cleared whether or not rows came back, so the next click is accepted.
                    isLoading = false
                    binding.progressBar.visibility = View.GONE
                    // Null and empty results both show the empty layout. callsList is replaced
                    // only when rows exist.
                    if (result.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                        // callsList is filled in place and handed to the adapter. Search filters
                        // this list without changing it.
                        callsList.clear()
                        callsList.addAll(result)
                        adapter.replaceData(callsList)
                        showTotals(result.size, avgCallTime, incomingCalls, outgoingCalls, missedCalls)
                    }
                }
            }
        // Absolute value of the start offset, taken by dropping the minus sign: -30 gives 30 and
        // -7 gives 7. With historyLimit 30, a month load restricts further back navigation.
        val currentHistoryShownDays =
            limit.toString().replace("-", "").toInt()
        Log.d(
            "updateSmsListWithDate", "updateSmsListWithDate: " +
                    "mRestrictedHistory $isHistoryRestricted " +
                    "mCurrentLimit $limit currentHistoryShownDays " +
                    "$currentHistoryShownDays " +
                    "limit : $historyLimit"
        )

        // Going further back is blocked once the shown range reaches the plan's history limit
        isHistoryRestricted = currentHistoryShownDays >= historyLimit
    }

    private fun loadMessagesForDate(selectedFormattedDate: String) {
        CoroutineScope(Dispatchers.IO + loadJob)
            .launch {
                val result =
                    CallLogDaoProvider.getInstance(
                        activity
                    ).getCallLogsForDate(childId, selectedFormattedDate, planLabel)
                val mostMessageList =
                    CallLogDaoProvider.getInstance(
                        activity
                    ).getMessagesForDate(childId, selectedFormattedDate, planLabel)
                Log.d(
                    "mostMessageListBetweenDate",
                    "updateSmsListWithDate: ${mostMessageList?.size}"
                )
                Log.d(
                    "mostMessageListBetweenDate",
                    "updateSmsListWithDate: ${Gson().toJson(mostMessageList)}"
                )
                var totalTalkTime: Long = 0
                var incomingCallTime: Long = 0
                var outgoingCallTime: Long = 0
                var missedCalls = 0
                result?.let {
                    for (callModel in result) {
                        if (callModel.duration != null) {
                            // Durations are stored as "H:M:S" or "M:S"
                            val items = callModel.duration!!.split(":")
                            if (items.size == 3) {
                                if (items[0].isNotEmpty()) {
                                    totalTalkTime += TimeUnit.HOURS.toSeconds(items[0].toLong())
                                }
                                totalTalkTime += TimeUnit.MINUTES.toSeconds(items[1].toLong()) + items[2].toLong()
                            } else if (items.size == 2) {
                                totalTalkTime += TimeUnit.MINUTES.toSeconds(items[0].toLong()) +
                                        items[1].toLong()
                            }
                            if (callModel.type.equals("Received")) {
                                if (items.size == 3) {
                                    if (items[0].isNotEmpty()) {
                                        incomingCallTime += TimeUnit.HOURS.toSeconds(items[0].toLong())
                                    }
                                    incomingCallTime += TimeUnit.MINUTES.toSeconds(items[1].toLong()) + items[2].toLong()
                                } else if (items.size == 2) {
                                    incomingCallTime += TimeUnit.MINUTES.toSeconds(items[0].toLong()) +
                                            items[1].toLong()
                                }
                            } else if (callModel.type.equals("Dialed")) {
                                if (items.size == 3) {
                                    if (items[0].isNotEmpty()) {
                                        outgoingCallTime += TimeUnit.HOURS.toSeconds(items[0].toLong())
                                    }
                                    outgoingCallTime += TimeUnit.MINUTES.toSeconds(items[1].toLong()) + items[2].toLong()
                                } else if (items.size == 2) {
                                    outgoingCallTime += TimeUnit.MINUTES.toSeconds(items[0].toLong()) +
                                            items[1].toLong()
                                }
                            } else if (callModel.type.equals("Missed")) {
                                missedCalls++
                            }

                        }
                    }
                }
                val avgCallTime = formatDuration(totalTalkTime, true)
                val incomingCalls = formatDuration(incomingCallTime, false)
                val outgoingCalls = formatDuration(outgoingCallTime, false)
                withContext(Dispatchers.Main) {
                    isLoading = false
                    binding.progressBar.visibility = View.GONE
                    if (result.isNullOrEmpty()) {
                        showEmptyState()
                    } else {
                        showContent()
                        callsList.clear()
                        callsList.addAll(result)
                        adapter.replaceData(callsList)
                        showTotals(result.size, avgCallTime, incomingCalls, outgoingCalls, missedCalls)
                    }
                }
            }

        // Days of history in view, counting today: dayOffset 0 gives 1 and dayOffset -6 gives 7.
        // With historyLimit 1, today alone already sets isHistoryRestricted, so the back arrow is
        // blocked from the start.
        val currentHistoryShownDays =
            dayOffset.toString().replace("-", "").toInt() + 1
        Log.d(
            "updateSmsListWithDate", "updateSmsListWithDate: " +
                    "mRestrictedHistory $isHistoryRestricted " +
                    "currentHistoryShownDays " +
                    "$currentHistoryShownDays " +
                    "limit -> $historyLimit"
        )
        isHistoryRestricted = currentHistoryShownDays >= historyLimit
    }


    /**
     * Order matters here. activity and childId must be set before the device lookup, and
     * historyLimit and planLabel must be set before initViews starts the first load, because every
     * DAO query and restriction check reads them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CallHistoryRebornBinding.inflate(layoutInflater)
        loadJob = Job()
        // The fragment must be hosted by ReportsActivity, or this cast throws.
        activity = requireActivity() as ReportsActivity
        childId = Utils2.getStringPreference("ChildID", activity)
        // A non-numeric stored "ChildID" looks up child 0, as the hosting screen does.
        selectedDevice = DevicesListElleVel.getInstance(activity).getDeviceModel(childId.toIntOrNull() ?: 0)
        // Without a stored device model, both limits fall back to plan id 1.
        historyLimit = UtilsHelper.getStorageLimit(activity, selectedDevice?.plan_id ?: 1)
        planLabel = UtilsHelper.getReportHistoryLimitDate(activity, selectedDevice?.plan_id ?: 1)
        RebornPusherManager.triggerScreenNameEvent("call-history-screen")
        setupRecyclerView()
        setupSearch()
        initViews()
        return binding.root

    }

    override fun onDestroyView() {
        loadJob.cancel()
        super.onDestroyView()
    }

}

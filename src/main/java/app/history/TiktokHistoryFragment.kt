/*
 * Shows a child device's viewing history for one day, a seven-day window or a thirty-day window,
 * with arrows to step through earlier windows. onViewCreated reads the child id and the device's
 * plan, and then loads today's records. The filter tabs call applyFilter, which resets the chosen
 * offset and loads the newest window. The arrows call shiftBackward and shiftForward to move that
 * offset by one unit. Both load paths query the history database on an IO coroutine, hand the list
 * to showHistoryList on the main thread, and recompute mRestrictedHistory from how far back the
 * window reaches, which decides whether the back arrow may step further against the plan's day
 * limit.
 */
package app.history

import app.helpers.AppUiHelper
import aaaa.newApis.newModels.TiktokeHistory
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TiktokReportsBinding
import app.velralin.Utils2
import app.history.adapters.TiktokeHistoryAdapter
import app.historydb.TiktokeHistoryElleVel
import cache.DevicesListElleVel
import io.velralin.dashboard.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import seldaLin.helpers.UtilsHelper
import seldaLin.models.devicesListModels.DeviceListModel

class TiktokHistoryFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: TiktokReportsBinding
    /**
     * Offsets are counted back from today and are only ever 0 or negative, because shiftBackward
     * decrements them and shiftForward increments them only while they are not 0. dayOffset counts
     * days, weekOffset counts 7-day steps and monthOffset counts 30-day steps.
     */
    private var dayOffset = 0
    private var weekOffset = 0
    private var monthOffset = 0

    /**
     * Recomputed after every load from the distance of the window just requested. When true,
     * onPrevClicked shows the limit dialog instead of stepping back. It is set right after the
     * query is launched, not when its results arrive.
     */
    private var mRestrictedHistory = false

    private var deviceInfo: DeviceListModel? = null
    private val historyAdapter = TiktokeHistoryAdapter()
    private var pendingDate = ""
    private var childId = ""
    /**
     * Selects the branch in applyFilter, shiftForward and shiftBackward. The strings must match
     * exactly, including the capital M in "Month", or no branch runs and nothing happens.
     */
    private var filterMode = "today"
    /**
     * Number of days of history the plan allows; it stays 1 until onViewCreated replaces it. It
     * gates the week tab (7) and the month tab (30) and is the bound in both restriction checks.
     */
    private var planDayLimit = 1
    /**
     * Passed unchanged as the last argument of both database queries.
     */
    private var planName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TiktokReportsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child id is read first because the device lookup, both queries and every reload use
        // it. It must hold an integer string, since toInt() throws otherwise.
        childId = Utils2.getSavedString("ChildID", requireActivity())
        deviceInfo =
            DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        // When no device model is found for the id, plan id 1 is used for both plan lookups.
        planDayLimit =
            UtilsHelper.getStorageLimit(
                requireContext(),
                deviceInfo?.plan_id ?: 1
            )
        planName = UtilsHelper.getReportHistoryLimitDate(
            requireContext(),
            deviceInfo?.plan_id ?: 1
        )
        // The setup calls must follow the plan lookups, because setupCalendar immediately loads
        // today's records with planName and compares the shown days against planDayLimit.
        initDateFormats()
        setupRecyclerView()
        setupClickListeners()
        setupCalendar()
    }

    private fun setupClickListeners() {
        // Each item click delivers a string that is opened as a URI with ACTION_VIEW. Any
        // exception thrown while starting the activity, such as when no app handles the link, is
        // caught and reported with a toast.
        historyAdapter.setOnItemClickListener {
            Log.d("mWebHistoryAdapter", "onViewCreated: $it")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_something_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // Each tab goes through a click handler that sets filterMode and calls applyFilter, which
        // moves back to that mode's newest window.
        binding.tvDay.setOnClickListener {
            onTodayClicked(it)
        }
        binding.tvWeek.setOnClickListener {
            onWeekClicked(it)
        }
        binding.tvMonth.setOnClickListener {
            onMonthClicked(it)
        }
    }

    private fun setupRecyclerView() {
        binding.tiktokHistoryRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.tiktokHistoryRv.adapter = historyAdapter
    }

    @SuppressLint("SimpleDateFormat")
    private fun initDateFormats() {
        val sdf = SimpleDateFormat("MMMM yyyy")
        val currentDate = Date()
    }

    private fun onTodayClicked(view: View) {
        // The day view has no plan check, so it is always available.
        filterMode = "today"
        applyFilter()
    }

    private fun onWeekClicked(view: View) {
        // The week tab needs at least 7 allowed days; otherwise filterMode keeps its old value and
        // only the limit dialog is shown.
        if (planDayLimit >= 7) {
            filterMode = "week"
            applyFilter()
        } else {
            AppUiHelper.showFailedDialogWithAction(
                requireActivity(),
                getString(R.string.report_history_limit_msg)
            )
        }
    }

    private fun onMonthClicked(view: View) {
        // The month tab needs at least 30 allowed days, with the same fallback as the week tab.
        if (planDayLimit >= 30) {
            filterMode = "Month"
            applyFilter()
        } else {
            AppUiHelper.showFailedDialogWithAction(
                requireActivity(),
                getString(R.string.report_history_limit_msg)
            )
        }
    }

    /**
     * Loads today's records while dayOffset is still 0 and labels the date. This matches the
     * initial filterMode of "today" without calling applyFilter, so the tab colours are not set
     * here.
     */
    private fun setupCalendar() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdfDate = SimpleDateFormat("dd MMMM yyyy")
        val calendar = Calendar.getInstance()
        val currentDate = sdf.format(calendar.time)
        val currentDate1 = sdfDate.format(calendar.time)
        loadHistoryForDate(currentDate)
        binding.tvDate.text = currentDate1
        binding.ivDateForward.setOnClickListener {
            onNextClicked(it)
        }
        binding.ivDateBackward.setOnClickListener {
            onPrevClicked(it)
        }
    }

    /**
     * Moving forward is never gated here; shiftForward stops by itself once the offset is back at
     * 0.
     */
    private fun onNextClicked(view: View) {
        shiftForward()
    }

    private fun onPrevClicked(view: View) {
        // Only stepping back is gated. mRestrictedHistory describes the window loaded last, so the
        // check decides whether one more step past that window is allowed.
        if (!mRestrictedHistory) {
            shiftBackward()
        } else {
            AppUiHelper.showFailedDialogWithAction(
                requireActivity(),
                getString(R.string.report_history_limit_msg)
            )
        }
    }

    /**
     * Adds days (negative for the past) to the current time and formats the result with the given
     * pattern. With days = -7 and "yyyy-MM-dd" it returns the date one week before today;
     * Calendar.add rolls over month and year boundaries.
     */
    private fun formatDate(dateFormat: String, days: Int): String {
        val calendar = Calendar.getInstance()
        val sdf: DateFormat = SimpleDateFormat(dateFormat)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val newDate = Date(calendar.timeInMillis)
        return sdf.format(newDate)
    }

    /**
     * Performs the same computation as formatDate. This name is used where the string feeds a
     * query or the day label.
     */
    private fun formatDateForQuery(dateFormat: String, days: Int): String {
        val calendar = Calendar.getInstance()
        val sdf: DateFormat = SimpleDateFormat(dateFormat)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        val newDate = Date(calendar.timeInMillis)
        return sdf.format(newDate)
    }

    /**
     * Steps the current window one unit toward today. Each branch does nothing while its offset is
     * 0, so the newest window is the forward limit. When a step lands on 0, the forward arrow is
     * switched back to its unselected look.
     */
    private fun shiftForward() {
        when (filterMode) {
            "today" -> {
                if (dayOffset != 0) {
                    // From dayOffset -2 this moves to -1 and loads yesterday's records, with the
                    // label shown as "dd MMMM yyyy".
                    dayOffset++
                    val updatedDate2 = formatDateForQuery("yyyy-MM-dd", dayOffset)
                    val updatedDate1 = formatDateForQuery("dd MMMM yyyy", dayOffset)
                    binding.tvDate.text = updatedDate1
                    loadHistoryForDate(updatedDate2)
                    if (dayOffset == 0) binding.ivDateForward.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_calendar_right_unselected_icon
                        )
                }
            }

            "Month" -> {
                if (monthOffset != 0) {
                    monthOffset++
                    val incrementWeekStartingDate = 30 * monthOffset
                    val incrementWeekEndingDate = incrementWeekStartingDate - 30
                    // Replacing 0 with -1 makes the newest window end yesterday rather than today.
                    // For any other step, finalDate equals the start value.
                    val finalDate = if (incrementWeekStartingDate == 0) -1 else (incrementWeekStartingDate).toInt()
                    val startDateFormateToShow = formatDate("MMMM yyyy", finalDate)
                    val startDateFormateToFetchDb =
                        formatDateForQuery("yyyy-MM-dd", incrementWeekEndingDate)
                    val endDateFormateToFetchDb =
                        formatDateForQuery("yyyy-MM-dd", finalDate)
                    Log.d(
                        "weekChangeDetect",
                        "startDateFormateToFetchDb: $startDateFormateToFetchDb"
                    )
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    Log.d(
                        "weekChangeDetect",
                        "incrementWeekStartingDate $finalDate incrementWeekEndingDate: $incrementWeekEndingDate"
                    )
                    // The third argument is the far edge of the window in days. loadHistoryRange
                    // drops its sign and compares it with planDayLimit.
                    loadHistoryRange(
                        startDateFormateToFetchDb,
                        endDateFormateToFetchDb,
                        incrementWeekEndingDate
                    )
                    binding.tvDate.text = "$startDateFormateToShow"
                    if (monthOffset == 0) binding.ivDateForward.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_calendar_right_unselected_icon
                        )
                }
            }

            "week" -> {
                if (weekOffset != 0) {
                    weekOffset++
                    val incrementWeekStartingDate = 7 * weekOffset
                    val incrementWeekEndingDate = incrementWeekStartingDate - 7
                    val finalDate = if (incrementWeekStartingDate == 0) -1 else (incrementWeekStartingDate).toInt()
                    val startDateFormateToShow =
                        formatDate("dd MMMM", incrementWeekEndingDate)
                    val endDateFormateToShow =
                        formatDate("dd MMMM", finalDate)
                    val startDateFormateToFetchDb =
                        formatDateForQuery("yyyy-MM-dd", incrementWeekEndingDate)
                    val endDateFormateToFetchDb =
                        formatDateForQuery("yyyy-MM-dd", finalDate)
                    Log.d(
                        "weekChangeDetect",
                        "startDateFormateToFetchDb: $startDateFormateToFetchDb"
                    )
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    loadHistoryRange(
                        startDateFormateToFetchDb,
                        endDateFormateToFetchDb,
                        incrementWeekEndingDate
                    )
                    binding.tvDate.text = "$startDateFormateToShow - $endDateFormateToShow"
                    if (weekOffset == 0) binding.ivDateForward.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_calendar_right_unselected_icon
                        )
                }
            }
        }
    }

    /**
     * Steps the window one unit into the past with no floor of its own; only onPrevClicked stops
     * it, through mRestrictedHistory. Once the offset is negative, the forward arrow is given its
     * selected look.
     */
    private fun shiftBackward() {
        when (filterMode) {
            "today" -> {
                dayOffset--
                val updatedDate2 = formatDateForQuery("yyyy-MM-dd", dayOffset)
                val updatedDate1 = formatDateForQuery("dd MMMM yyyy", dayOffset)
                binding.tvDate.text = updatedDate1
                loadHistoryForDate(updatedDate2)
                if (dayOffset < 0) binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_selected_icon
                    )
            }

            "Month" -> {
                monthOffset--
                val incrementWeekStartingDate = 30 * monthOffset
                val incrementWeekEndingDate = incrementWeekStartingDate - 30

                val startDateFormateToShow = formatDate("MMMM yyyy", incrementWeekStartingDate)
                val startDateFormateToFetchDb =
                    formatDateForQuery("yyyy-MM-dd", incrementWeekEndingDate)
                val endDateFormateToFetchDb =
                    formatDateForQuery("yyyy-MM-dd", incrementWeekStartingDate)
                Log.d(
                    "weekChangeDetect",
                    "startDateFormateToFetchDb: $startDateFormateToFetchDb"
                )
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                loadHistoryRange(
                    startDateFormateToFetchDb,
                    endDateFormateToFetchDb,
                    incrementWeekEndingDate
                )

                binding.tvDate.text = "$startDateFormateToShow"
                if (monthOffset < 0) binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_selected_icon
                    )
            }

            "week" -> {
                weekOffset--
                val incrementWeekStartingDate = 7 * weekOffset
                val incrementWeekEndingDate = incrementWeekStartingDate - 7

                val startDateFormateToShow =
                    formatDate("dd MMMM", incrementWeekEndingDate)
                val endDateFormateToShow = formatDate("dd MMMM", incrementWeekStartingDate)
                val startDateFormateToFetchDb =
                    formatDateForQuery("yyyy-MM-dd", incrementWeekEndingDate)
                val endDateFormateToFetchDb =
                    formatDateForQuery("yyyy-MM-dd", incrementWeekStartingDate)
                Log.d(
                    "weekChangeDetect",
                    "startDateFormateToFetchDb: $startDateFormateToFetchDb"
                )
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                loadHistoryRange(
                    startDateFormateToFetchDb,
                    endDateFormateToFetchDb,
                    incrementWeekEndingDate
                )

                binding.tvDate.text = "$startDateFormateToShow - $endDateFormateToShow"
                if (weekOffset < 0) binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_selected_icon
                    )
            }
        }
    }

    /**
     * Resets the chosen mode's offset to 0 and restores the unselected forward arrow. It gives the
     * chosen tab the selected background and white text, returns the other two tabs to the default
     * background and colour, and loads that mode's newest window.
     */
    private fun applyFilter() {
        when (filterMode) {
            "today" -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val sdfDate = SimpleDateFormat("dd MMMM yyyy")
                val calendar = Calendar.getInstance()
                val currentDate = sdf.format(calendar.time)
                val currentDate1 = sdfDate.format(calendar.time)
                binding.tvDate.text = currentDate1
                // dayOffset is zeroed before loadHistoryForDate runs, so the restriction check
                // counts 1 day.
                dayOffset = 0
                binding.ivDateForward.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_calendar_right_unselected_icon
                )
                binding.tvDay.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)
                binding.tvWeek.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvMonth.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tikTok_adapter_text_color
                    )
                )
                loadHistoryForDate(currentDate)
            }

            "Month" -> {
                monthOffset = 0
                val sdfDate = SimpleDateFormat("MMMM yyyy")
                val calendar = Calendar.getInstance()
                val currentDate1 = sdfDate.format(calendar.time)
                binding.tvDate.text = currentDate1
                binding.ivDateForward.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_calendar_right_unselected_icon
                )

                binding.tvDay.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvWeek.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvMonth.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)

                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                // The month window is the 30 days ending yesterday, with today left out. Passing
                // -30 makes the restriction count 30 days, so a plan of exactly 30 days cannot
                // step back from here.
                val startDate = formatDate("yyyy-MM-dd", -30)
                val endDate = formatDate("yyyy-MM-dd", -1)
                loadHistoryRange(startDate, endDate, -30)
            }

            "week" -> {
                // The week window runs from today-7 through today-1, and the label shows both ends
                // as "dd MMMM".
                val startDate1 = formatDate("dd MMMM", -7)
                val endDate1 = formatDate("dd MMMM", -1)

                binding.tvDate.text = "$startDate1 - $endDate1"
                binding.ivDateForward.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_calendar_right_unselected_icon
                )
                weekOffset = 0
                binding.tvDay.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvWeek.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_day_selected)
                binding.tvMonth.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.tikTok_adapter_text_color
                    )
                )

                // Passing -7 makes the restriction count 7 days. With a 7-day plan, the smallest
                // that opens this tab, the back arrow is blocked at once.
                val startDate = formatDate("yyyy-MM-dd", -7)
                val endDate = formatDate("yyyy-MM-dd", -1)
                loadHistoryRange(startDate, endDate, -7)
            }
        }
    }

    private fun showHistoryList(tikTokHistoryList: ArrayList<TiktokeHistory>?) {
        // A null or empty result swaps in the empty layout and sets the count text to 0. The
        // adapter contents keep their previous values, and pendingDate is cleared only when data
        // is present.
        if (!tikTokHistoryList.isNullOrEmpty()) {
            historyAdapter.updateList(tikTokHistoryList)
            // The count text is the number of records returned for the current window.
            binding.tvVideosViewedCount.text = "${tikTokHistoryList.size}"

            binding.emptyRecordLayout.visibility = View.GONE
            binding.tiktokHistoryRv.visibility = View.VISIBLE
            pendingDate = ""
        } else {
            binding.tvVideosViewedCount.text = "0"
            binding.emptyRecordLayout.visibility = View.VISIBLE
            binding.tiktokHistoryRv.visibility = View.GONE
        }
    }

    /**
     * Queries the records between startDate and endDate (yyyy-MM-dd strings) for childId on an IO
     * coroutine and shows them on the main thread. The application context is taken before the
     * launch, so the background work never calls requireContext, which throws once the fragment is
     * detached.
     */
    private fun loadHistoryRange(
        startDate: String,
        endDate: String,
        mCurrentLimit: Int
    ) {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val historyList = TiktokeHistoryElleVel.getInstance(appContext)
                .getHistoryBetweenDates(childId, startDate, endDate, planName)
            withContext(Dispatchers.Main) {
                // getView() is null after the fragment's view is destroyed. A result that arrives
                // late is dropped instead of reaching binding.
                if (view != null) showHistoryList(historyList as ArrayList<TiktokeHistory>)
            }
        }
        // Removing the minus sign turns the signed edge into a day count, so -60 becomes 60. This
        // runs right after the launch, before the query finishes.
        val currentHistoryShownDays = mCurrentLimit.toString().replace("-", "").toInt()
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $mRestrictedHistory mCurrentLimit $mCurrentLimit currentHistoryShownDays $currentHistoryShownDays limit : $planDayLimit"
        )
        // Going further back is blocked once the shown range reaches the plan's day limit
        mRestrictedHistory = currentHistoryShownDays >= planDayLimit
    }

    /**
     * Loads the records of one yyyy-MM-dd date through the same IO-then-main-thread path as
     * loadHistoryRange.
     */
    private fun loadHistoryForDate(
        date: String
    ) {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val historyList = TiktokeHistoryElleVel.getInstance(appContext)
                .getHistoryByThreadAndDate(childId, date, planName)
            withContext(Dispatchers.Main) {
                if (view != null) showHistoryList(historyList as ArrayList<TiktokeHistory>)
            }
        }
        // The day on display is counted as well: dayOffset 0 gives 1 and -1 gives 2. With the
        // default limit of 1, today's view is already restricted, so the back arrow shows the
        // limit dialog.
        val currentHistoryShownDays = dayOffset.toString().replace("-", "").toInt() + 1
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $mRestrictedHistory currentHistoryShownDays $currentHistoryShownDays limit -> $planDayLimit"
        )
        mRestrictedHistory = currentHistoryShownDays >= planDayLimit
    }

}

/*
 * Shows one child device's YouTube viewing history for a single day, a 7-day span or a 30-day
 * span, and lets the user page backward and forward through earlier spans. onViewCreated reads the
 * child id and the device's history limits, then wires the tabs, arrows and list. Each navigation
 * path turns day offsets from today into "yyyy-MM-dd" strings and passes them to
 * updateYoutubeListWithDate or updateYoutubeListBetweenTwoDates. Those methods query the history
 * store on an IO coroutine and render the rows on the main thread through showHistoryItems. They
 * also recompute mRestrictedHistory right away, and that flag gates the backward arrow; the
 * selected mode string and one offset counter per mode are the state shared between calls.
 */
package app.history

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AppUiHelper
import aaaa.newApis.newModels.YoutubeHistory
import app.binding.YoutubeReportsFragmentBinding
import app.velralin.Utils2
import app.history.adapters.YoutubeHistoryAdapter
import app.historydb.YouTubeHistoryElleVel
import cache.DevicesListElleVel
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

/**
 * Every method below reads or writes views through binding, so none may run before onCreateView
 * assigns it; the fetch callbacks check view so they do not touch it after the view is destroyed.
 */
class YoutubeHistoryFragment : Fragment() {

    private lateinit var binding: YoutubeReportsFragmentBinding

    /**
     * Stays zero or negative. goBackward lowers it by one, goForward raises it only while it is
     * nonzero, and the today branch of resetButtonsOnDateChange puts it back to 0.
     */
    private var currentDayOffset: Int = 0

    // Set when going further back would exceed the plan's history limit
    private var mRestrictedHistory = false
    /**
     * Only its plan_id is read; when it is null, both limit lookups fall back to plan 1.
     */
    private var mDevice: DeviceListModel? = null
    /**
     * Attached to the RecyclerView in setupRecyclerView; showHistoryItems replaces its list only
     * when a query returns rows.
     */
    private val mYoutubeHistoryAdapter = YoutubeHistoryAdapter()

    private var pendingQuery = ""
    /**
     * Read from the "ChildID" preference. It is passed unchanged to every history query and parsed
     * to Int only for the device lookup.
     */
    private var mChildId = ""
    /**
     * The branches in resetButtonsOnDateChange, goForward and goBackward match exactly "today",
     * "week" and "Month", so a value with any other casing selects no branch and nothing updates.
     */
    private var showSelectedDate = "today"

    /**
     * Number of days the history may span; it is 1 until onViewCreated replaces it. The week tab
     * needs at least 7 and the month tab at least 30, and both update methods compare the number
     * of days being shown against it.
     */
    private var mStorageLimit = 1
    /**
     * Passed unchanged as the last argument of both history queries.
     */
    private var mStorageLimitDate = ""

    /**
     * Pages back from the current 30-day span: 0 is the 30 days ending yesterday and -1 is the
     * span before that. It follows the same sign rule as currentDayOffset.
     */
    private var currentMonthOffset: Int = 0


    /**
     * Pages back in 7-day spans, counted the same way as currentMonthOffset.
     */
    private var currentWeekOffset: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here because every later method dereferences it.
        binding = YoutubeReportsFragmentBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Reloads the selected mode at offset zero on every resume, so returning to the screen
        // always jumps back to the newest day, week or month. On first display this runs after
        // onViewCreated and repeats the load that setupTodayView already started.
        resetButtonsOnDateChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Precondition: the stored id must parse as an Int for the device lookup below, because
        // toInt throws on anything else.
        mChildId = Utils2.getStringPreference(
            "ChildID",
            requireContext()
        )

        mDevice = DevicesListElleVel.getInstance(requireContext())
            .getDeviceModel(mChildId.toInt())

        // Both limits are read before setupTodayView because its first fetch passes
        // mStorageLimitDate and compares against mStorageLimit to set mRestrictedHistory.
        mStorageLimit = UtilsHelper.getStorageLimit(requireContext(), mDevice?.plan_id ?: 1);
        mStorageLimitDate = UtilsHelper.getReportHistoryLimitDate(requireContext(), mDevice?.plan_id ?: 1);

        prepareDateFormats()
        setupClickListeners()
        setupRecyclerView()
        setupTodayView()
    }

    private fun setupClickListeners() {
        // Each adapter item delivers a string. A string that passes isWebUrl opens in whatever app
        // handles ACTION_VIEW, and any other text, such as a video title, is sent as a search
        // query to the YouTube app's package.
        mYoutubeHistoryAdapter.setOnItemClickListener { link ->
            if (isWebUrl(link)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } else {
                val intent = Intent(Intent.ACTION_SEARCH)
                intent.setPackage("com.google.android.youtube")
                intent.putExtra("query", link)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        // The day tab is never gated. The week and month tabs first check mStorageLimit and show
        // the limit dialog instead of switching when too few days are allowed.
        binding.tvDay.setOnClickListener {
            showSelectedDate = "today"
            resetButtonsOnDateChange()
        }
        binding.tvWeek.setOnClickListener {
            if (mStorageLimit >= 7) {
                showSelectedDate = "week"
                resetButtonsOnDateChange()
            } else {
                AppUiHelper.instance.showFailedDialogWithAction(
                    requireActivity(),
                    getString(R.string.report_history_limit_msg)
                )
            }
        }
        binding.tvMonth.setOnClickListener {
            if (mStorageLimit >= 30) {
                showSelectedDate = "Month"
                resetButtonsOnDateChange()
            } else {
                AppUiHelper.instance.showFailedDialogWithAction(
                    requireActivity(),
                    getString(R.string.report_history_limit_msg)
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.youtubeHistoryRv.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL,
            false
        )

        binding.youtubeHistoryRv.adapter = mYoutubeHistoryAdapter
    }

    /**
     * Shows today's date, loads its history, then binds the arrows. Forward always calls
     * goForward, which ignores the click at offset zero. Backward checks the mRestrictedHistory
     * value left by the last fetch and shows the limit dialog instead of paging when it is set.
     */
    private fun setupTodayView() {
        val todaysDate = Calendar.getInstance()
        val todaysDateFormateToFetchDb = SimpleDateFormat("yyyy-MM-dd")
        val todaysDateFormateToShow = SimpleDateFormat("dd MMMM yyyy")

        val todaysDateFormatToFetchDb =
            todaysDateFormateToFetchDb.format(todaysDate.time)
        val todaysDateFormatToShow =
            todaysDateFormateToShow.format(todaysDate.time)

        // This call also sets mRestrictedHistory for offset 0. With mStorageLimit 1, the count 0+1
        // >= 1 makes it true, so the backward arrow is blocked from the start.
        updateYoutubeListWithDate(todaysDateFormatToFetchDb)
        binding.tvDate.text = todaysDateFormatToShow
        binding.ivDateForward.setOnClickListener { goForward() }
        binding.ivDateBackward.setOnClickListener {
            if (!mRestrictedHistory) {
                goBackward()
            } else {
                AppUiHelper.instance.showFailedDialogWithAction(
                    requireActivity(),
                    getString(R.string.report_history_limit_msg)
                )
            }
        }
    }
    /**
     * Returns the selected mode to its newest span. It sets that mode's offset to 0, writes the
     * header, greys the forward arrow, gives the chosen tab the selected background and white text
     * while the other two get the unselected look, and loads the span. Offsets of the other modes
     * are left as they were.
     */
    private fun resetButtonsOnDateChange() {
        when (showSelectedDate) {
            "today" -> {
                val todaysDate = Calendar.getInstance()
                val formattedDateToShow =
                    SimpleDateFormat("dd MMMM yyyy").format(todaysDate.time)
                val formattedDateToFetchDb =
                    SimpleDateFormat("yyyy-MM-dd").format(todaysDate.time)
                binding.tvDate.text = formattedDateToShow
                currentDayOffset = 0
                //Disabling the right arrow icon to move forward
                binding.ivDateForward.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_calendar_right_unselected_icon
                )
                //Changing the background for today
                binding.tvDay.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_day_selected
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_date_layout
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_date_layout
                )
                //Changing the text view color to white
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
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
                        R.color.tikTok_adapter_text_color
                    )
                )
                // With currentDayOffset already back at 0, this load counts one day for the
                // restriction check.
                updateYoutubeListWithDate(formattedDateToFetchDb)
            }

            "week" -> {
                // Week spans end yesterday, not today: offsets -7 through -1 cover the days before
                // today, and the header shows them as "dd MMMM" without a year.
                val startDateFormateToShow = formatDateWithOffset(
                    "dd MMMM",
                    -7
                )
                val endDateFormateToShow = formatDateWithOffset(
                    "dd MMMM",
                    -1
                )
                binding.tvDate.text = "$startDateFormateToShow - $endDateFormateToShow"
                binding.ivDateForward.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_calendar_right_unselected_icon
                )
                currentWeekOffset = 0
                //Changing the background for week
                binding.tvDay.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_date_layout
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_day_selected
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_date_layout
                )
                //Changing the text view color to white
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

                val startDateToFetch = formatDateWithOffset("yyyy-MM-dd", -7)
                val endDateToFetch = formatDateWithOffset("yyyy-MM-dd", -1)
                // The limit argument -7 counts as 7 days shown, so with mStorageLimit exactly 7
                // the backward arrow is blocked at once.
                updateYoutubeListBetweenTwoDates(startDateToFetch!!, endDateToFetch!!, -7)
            }

            "Month" -> {
                // The header shows only the current month name and year, while the data covers the
                // 30 days ending yesterday, which can straddle two calendar months.
                currentMonthOffset = 0
                val todaysDate = Calendar.getInstance()
                //Used to show value of top text view on calendar
                val nameOfMonth = SimpleDateFormat("MMMM yyyy").format(todaysDate.time)
                binding.tvDate.text = nameOfMonth
                binding.ivDateForward.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_calendar_right_unselected_icon
                )
                //setup radio buttons
                binding.tvDay.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_date_layout
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_date_layout
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.curved_day_selected
                )
                //Changing the text view color to white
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

                val startDateToFetch = formatDateWithOffset("yyyy-MM-dd", -30)
                val endDateToFetch = formatDateWithOffset("yyyy-MM-dd", -1)
                // -30 counts as 30 days shown, so a limit of 30 blocks paging further back at
                // once.
                updateYoutubeListBetweenTwoDates(startDateToFetch!!, endDateToFetch!!, -30)
            }
        }
    }


    /**
     * Steps one span toward today in the selected mode. Each branch does nothing at offset 0.
     * Otherwise it raises the offset by one, rebuilds the day offsets that goBackward would use
     * for that page, fetches, updates the header, and greys the forward arrow once the offset
     * reaches 0.
     */
    private fun goForward() {
        //If the current offset is 0 there is no need to move forward; currentDayOffset is the current day index ..
        //means 0 for today & -1 for yesterday like that
        when (showSelectedDate) {
            "today" -> {
                if (currentDayOffset != 0) {
                    // Example: from -3 this moves to -2 and shows and fetches the day two days
                    // before today.
                    currentDayOffset += 1
                    val todaysDateFormatToFetchDb =
                        formatDateWithOffsetAlt("yyyy-MM-dd", currentDayOffset)
                    val todaysDateFormateToShow =
                        formatDateWithOffsetAlt("dd MMMM yyyy", currentDayOffset)
                    binding.tvDate.text = todaysDateFormateToShow
                    if (todaysDateFormatToFetchDb != null) {
                        updateYoutubeListWithDate(todaysDateFormatToFetchDb)
                    }
                    //As we know that only disable below button on first date back ward at last date
                    if (currentDayOffset == 0) {
                        binding.ivDateForward.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_calendar_right_unselected_icon
                        )
                    }
                }
            }

            "week" -> {
                //Back at the current week the range ends yesterday (-1)
                if (currentWeekOffset != 0) {
                    currentWeekOffset += 1
                    // since is the near end of the target page in days. Offset -2 gives -14, so
                    // the page runs from offset -21 to -14.
                    val since = currentWeekOffset * 7
                    val incrementWeekStartingDate = since - 7
                    // At offset 0, since is 0, which would be today. The current week ends at -1
                    // instead, so the result matches what resetButtonsOnDateChange loads (-7 to
                    // -1).
                    val incrementWeekEndingDate = if (since != 0) since else -1
                    val startDateFormateToShow = formatDateWithOffset(
                        "dd MMMM",
                        incrementWeekStartingDate
                    )
                    val endDateFormateToShow = formatDateWithOffset(
                        "dd MMMM",
                        incrementWeekEndingDate
                    )
                    val startDateFormateToFetchDb = formatDateWithOffsetAlt(
                        "yyyy-MM-dd",
                        incrementWeekStartingDate
                    )
                    val endDateFormateToFetchDb = formatDateWithOffsetAlt(
                        "yyyy-MM-dd",
                        incrementWeekEndingDate
                    )
                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                    // The third argument is the far start offset, and its magnitude is the day
                    // count used for the restriction. Returning to offset -1 passes -14, and
                    // returning to 0 passes -7.
                    updateYoutubeListBetweenTwoDates(
                        startDateFormateToFetchDb!!,
                        endDateFormateToFetchDb!!,
                        incrementWeekStartingDate
                    )
                    binding.tvDate.text = "$startDateFormateToShow - $endDateFormateToShow"
                    if (currentWeekOffset == 0) {
                        binding.ivDateForward.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_calendar_right_unselected_icon
                        )
                    }
                }
            }

            "Month" -> {
                //Back at the current month the range ends yesterday (-1)
                if (currentMonthOffset != 0) {
                    currentMonthOffset += 1
                    // The names are swapped compared with goBackward: incrementMonthStartingDate
                    // is the near end and incrementMonthEndingDate the far start. Moving from -2
                    // to -1 gives -30 and -60, so the fetch runs from -60 to -30. Reaching 0 gives
                    // 0 and -30, and monthEndOffset turns the 0 into -1.
                    val incrementMonthStartingDate = 30 * currentMonthOffset
                    val incrementMonthEndingDate =
                        incrementMonthStartingDate - 30
                    // The header's month name comes from the near end of the span, such as 30 days
                    // ago, or yesterday for the current page.
                    val monthEndOffset =
                        if (incrementMonthStartingDate != 0) incrementMonthStartingDate else -1
                    //Used to show value of top text view on calendar
                    val nameOfMonth = formatDateWithOffset(
                        "MMMM yyyy",
                        monthEndOffset
                    )
                    //These TWO variables used to query the database
                    val startDateFormateToFetchDb = formatDateWithOffsetAlt(
                        "yyyy-MM-dd",
                        incrementMonthEndingDate
                    )
                    val endDateFormateToFetchDb = formatDateWithOffsetAlt(
                        "yyyy-MM-dd",
                        monthEndOffset
                    )
                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    Log.d(
                        "weekChangeDetect",
                        "incrementWeekStartingDate $monthEndOffset incrementWeekEndingDate: $incrementMonthEndingDate"
                    )

                    // Passing the far start (-60 at offset -1, -30 at offset 0) makes the
                    // shown-day count 60 or 30.
                    updateYoutubeListBetweenTwoDates(
                        startDateFormateToFetchDb!!,
                        endDateFormateToFetchDb!!,
                        incrementMonthEndingDate
                    )
                    binding.tvDate.text = nameOfMonth
                    //As we know that only disable below button on first date back ward at last date
                    if (currentMonthOffset == 0) {
                        binding.ivDateForward.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.custom_calendar_right_unselected_icon
                        )
                    }
                }
            }
        }
    }

    /**
     * Steps one span into the past. It is reached only through the backward arrow, which is
     * refused while mRestrictedHistory is set. Each branch lowers the offset, derives the day
     * offsets, fetches, updates the header and lights the forward arrow.
     */
    private fun goBackward() {
        when (showSelectedDate) {
            "today" -> {
                currentDayOffset -= 1// here we decrement the offset to go back one day
                // Both strings come from the same offset: the first is in database format despite
                // its name, and the second is for the header.
                val formattedDayToShow =
                    formatDateWithOffsetAlt("yyyy-MM-dd", currentDayOffset)
                val formattedDateToShow =
                    formatDateWithOffsetAlt("dd MMMM yyyy", currentDayOffset)
                binding.tvDate.text = formattedDateToShow
                if (formattedDayToShow != null) {
                    updateYoutubeListWithDate(formattedDayToShow)
                }
                //As we know that only enable below button on first date back ward
                if (currentDayOffset < 0) {
                    // The offset is always negative after this decrement, so every step back
                    // lights the forward arrow.
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_selected_icon
                    )
                }
            }

            "week" -> {
                currentWeekOffset -= 1// here we decrement the offset to go back one week
                // Example: offset -1 gives since -7, so the page spans offsets -14 to -7 and
                // reports 14 days to the restriction check.
                val since = currentWeekOffset * 7

                val incrementWeekStartingDate = since - 7
                val incrementWeekEndingDate = since

                val startDateFormateToShow = formatDateWithOffset(
                    "dd MMMM",
                    incrementWeekStartingDate
                )
                val endDateFormateToShow = formatDateWithOffset(
                    "dd MMMM",
                    incrementWeekEndingDate
                )
                val startDateFormateToFetchDb = formatDateWithOffsetAlt(
                    "yyyy-MM-dd",
                    incrementWeekStartingDate
                )
                val endDateFormateToFetchDb = formatDateWithOffsetAlt(
                    "yyyy-MM-dd",
                    incrementWeekEndingDate
                )
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                updateYoutubeListBetweenTwoDates(
                    startDateFormateToFetchDb!!,
                    endDateFormateToFetchDb!!,
                    incrementWeekStartingDate
                )
                binding.tvDate.text = "$startDateFormateToShow - $endDateFormateToShow"
                //As we know that only enable below button on first date back ward
                if (currentWeekOffset < 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_selected_icon
                    )
                }
            }

            "Month" -> {
                currentMonthOffset -= 1// here we decrement the offset to go back one month
                // Example: offset -1 gives since -30, so the fetch runs from -60 to -30 and the
                // header shows the month of the day 30 days ago.
                val since = currentMonthOffset * 30
                val incrementMonthStartingDate = since - 30
                val incrementMonthEndingDate = since

                //Used to show value of top text view on calendar
                val nameOfMonth =
                    formatDateWithOffset("MMMM yyyy", incrementMonthEndingDate)
                //These TWO variables used to query the database
                val startDateFormateToFetchDb = formatDateWithOffsetAlt(
                    "yyyy-MM-dd",
                    incrementMonthStartingDate
                )
                val endDateFormateToFetchDb = formatDateWithOffsetAlt(
                    "yyyy-MM-dd",
                    incrementMonthEndingDate
                )
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                // -60 counts as 60 shown days and is compared against mStorageLimit before the
                // next backward click.
                updateYoutubeListBetweenTwoDates(
                    startDateFormateToFetchDb!!,
                    endDateFormateToFetchDb!!,
                    incrementMonthStartingDate
                )
                binding.tvDate.text = nameOfMonth

                //As we know that only enable below button on first date back ward
                if (currentMonthOffset < 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_selected_icon
                    )
                }
            }
        }
    }

    // Formats today's date shifted by the given number of days
    private fun formatDateWithOffset(format: String, incrementEndingDate: Int): String? {
        // Calendar.add on DAY_OF_YEAR carries across month and year boundaries. The shifted
        // instant is then formatted in the default time zone and locale, so -1 with "yyyy-MM-dd"
        // gives yesterday's date string.
        val calendar = Calendar.getInstance()
        val todaysDateFormateToShow =
            SimpleDateFormat(format)
        calendar.add(Calendar.DAY_OF_YEAR, incrementEndingDate)
        val previousDate = calendar.timeInMillis
        return todaysDateFormateToShow.format(Date(previousDate))
    }

    // Formats today's date shifted by the given number of days
    private fun formatDateWithOffsetAlt(
        format: String,
        currentDayOffset: Int
    ): String? {
        // Same steps as formatDateWithOffset, so equal arguments give equal output; callers use
        // this one mainly for database strings.
        val calendar = Calendar.getInstance()
        val todaysDateFormateToFetchDb =
            SimpleDateFormat(format)
        calendar.add(Calendar.DAY_OF_YEAR, currentDayOffset)
        val previousDate = calendar.timeInMillis
        return todaysDateFormateToFetchDb.format(Date(previousDate))
    }

    @SuppressLint("SimpleDateFormat")
    private fun prepareDateFormats() {
        SimpleDateFormat("MMMM yyyy")
        Date()
    }

    /**
     * Returns true only when the string builds a java.net.URL, passes URLUtil.isValidUrl and
     * matches Patterns.WEB_URL in full. Plain text such as a search phrase has no protocol, so the
     * URL constructor throws MalformedURLException, the catch swallows it, and the method returns
     * false.
     */
    private fun isWebUrl(urlString: String): Boolean {
        try {
            URL(urlString)
            return URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()

        } catch (e: MalformedURLException) {
        }
        return false
    }

    /**
     * Loads history for a date range and updates the backward-arrow restriction. mCurrentLimit is
     * the far offset of the span in days, negative for the past.
     */
    private fun updateYoutubeListBetweenTwoDates(
        startDateFormateToFetchDb: String,
        endDateFormateToFetchDb: String,
        mCurrentLimit: Int
    ) {
        Log.d(
            "updateYoutubeListBetweenTwoDates",
            "updateYoutubeListBetweenTwoDates: startDate $startDateFormateToFetchDb " +
                    " endDate $endDateFormateToFetchDb child $mChildId"
        )
        // The application context is captured before launching because the coroutine may finish
        // after the fragment is detached, when requireContext would throw.
        val appContext = requireContext().applicationContext
        // This scope is not tied to the fragment's lifecycle. A result that arrives after the view
        // is gone is dropped by the view check below.
        CoroutineScope(Dispatchers.IO).launch {
            val calendarDefaultEvents =
                YouTubeHistoryElleVel.getInstance(appContext).getHistoryBetweenDates(
                    mChildId,
                    startDateFormateToFetchDb,
                    endDateFormateToFetchDb,
                    mStorageLimitDate
                )
            withContext(Dispatchers.Main) {
                // view is null once the fragment's view is destroyed, and skipping the call then
                // keeps binding untouched.
                if (view != null) showHistoryItems(calendarDefaultEvents as ArrayList<YoutubeHistory>)
            }
        }

        // Stripping the minus sign gives the absolute day count, so -14 becomes 14.
        val currentHistoryShownDays = mCurrentLimit.toString().replace("-", "").toInt()
        Log.d(
            "updateSmsListWithDate", "updateSmsListWithDate: mRestrictedHistory $mRestrictedHistory" +
                    " mCurrentLimit $mCurrentLimit currentHistoryShownDays $currentHistoryShownDays limit : $mStorageLimit"
        )
        // This runs right after the query is launched, before rows arrive, so the flag reflects
        // the requested span and not the rows found. Example: with mStorageLimit 30, a week page
        // starting at -28 gives 28 and is not restricted, while the next step back passes -35,
        // gives 35 and is restricted.
        mRestrictedHistory = currentHistoryShownDays >= mStorageLimit
    }

    /**
     * Loads one day's history the same way as the range loader, but sets mRestrictedHistory from
     * currentDayOffset and not from the argument, so callers update currentDayOffset before
     * calling.
     */
    private fun updateYoutubeListWithDate(todaysDateFormatToFetchDb: String) {
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val calendarDefaultEvents =
                YouTubeHistoryElleVel.getInstance(appContext).getHistoryByThreadAndDate(
                    mChildId,
                    todaysDateFormatToFetchDb,
                    mStorageLimitDate
                )
            withContext(Dispatchers.Main) {
                if (view != null) showHistoryItems(calendarDefaultEvents as ArrayList<YoutubeHistory>)
            }
        }

        // The days shown include today: offset 0 gives 1 and offset -2 gives 3.
        var currentHistoryShownDays = currentDayOffset.toString().replace("-", "").toInt()
        currentHistoryShownDays++
        Log.d(
            "updateSmsListWithDate", "updateSmsListWithDate: mRestrictedHistory $mRestrictedHistory " +
                    "currentHistoryShownDays $currentHistoryShownDays limit -> $mStorageLimit"
        )
        // Example: with mStorageLimit 7, offsets 0 through -5 leave the flag false. At -6 the
        // count reaches 7, so the next backward click shows the limit dialog.
        mRestrictedHistory = currentHistoryShownDays >= mStorageLimit
    }

    /**
     * Runs on the main thread with each query result. When rows are present, the count label shows
     * how many were returned.
     */
    private fun showHistoryItems(mHistoryList: ArrayList<YoutubeHistory>) {
        // On an empty result the adapter contents are left as they were and the viewed count is
        // set to 0. Only the visibility switch hides the list.
        if (mHistoryList.isEmpty()) {
            binding.tvVideosViewedCount.text = "0"
            binding.emptyRecordLayout.visibility = View.VISIBLE
            binding.youtubeHistoryRv.visibility = View.GONE
        } else {
            mYoutubeHistoryAdapter.updateList(mHistoryList)
            binding.tvVideosViewedCount.text = mHistoryList.size.toString()
            binding.emptyRecordLayout.visibility = View.GONE
            binding.youtubeHistoryRv.visibility = View.VISIBLE
            pendingQuery = ""
        }
    }

}

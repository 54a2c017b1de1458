package app.garlarix

import app.helpers.AppUiHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cache.DevicesListElleVel
import app.binding.SmsActivityBinding
import app.velralin.Utils2
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.messages.ConversationAdapter
import seldaLin.helpers.UtilsHelper
import seldaLin.models.PSSMSListRebornModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.smsPSModule.ui.PSSMSDetailsActivity
import seldaLin.viewmodel.ReportsViewModel
import sms.reports.PSSMSListRoomUtils
import screens.presenters.BaseFragment
import zentaTix.RebornPusherManager

class GarlaRixFragment : BaseFragment() {

    private lateinit var binding: SmsActivityBinding
    private lateinit var viewModel: ReportsViewModel

    private var mLoading = false

    private var dayOffset = 0
    private var weekOffset = 0
    private var monthOffset = 0
    private var mRestrictedHistory = false
    private var device: DeviceListModel? = null

    private var smsList = ArrayList<PSSMSListRebornModel>()
    private var currentSource: LiveData<*>? = null
    private val adapter = ConversationAdapter()

    private var period = "today"
    private var childId = ""
    private var mHistoryLimit = 1
    private var mFormatedCurrentDate = ""

    /**
     * Day offsets are added with Calendar.DAY_OF_YEAR, which carries across month and year
     * boundaries. The text uses the default locale and time zone, so month names follow the device
     * language.
     */
    private fun formatDate(format: String, daysCount: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format)
        calendar.add(Calendar.DAY_OF_YEAR, daysCount)
        return sdf.format(Date(calendar.timeInMillis))
    }

    private fun shiftBack() {
        when (period) {
            "today" -> {
                // The pre-decrement means the query date and the label both use the new offset.
                val selectedDate = formatDate("yyyy-MM-dd", --dayOffset)
                val fetchDate = formatDate("dd MMMM yyyy", dayOffset)
                binding.tvDate.text = fetchDate
                loadSmsForDate(selectedDate)
                // Once the shown day is in the past, the forward arrow switches to its active
                // icon. shiftForward restores the inactive icon when the offset returns to 0.
                if (dayOffset < 0) {
                    binding.ivDateForward.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.insta_calendar_right_selected_icon)
                }
            }
            "Month" -> {
                // Months are fixed 30-day blocks counted back from today. For example, monthOffset
                // -1 covers day -60 to day -30, and the label takes its month name from the later
                // day.
                val weekInDays = (--monthOffset).times(30)
                val weekInDaysStart = weekInDays.minus(30)
                val selectedDate = formatZone("MMMM yyyy", weekInDays)
                val startWeek = formatDate("yyyy-MM-dd", weekInDaysStart)
                val endWeek = formatDate("yyyy-MM-dd", weekInDays)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startWeek")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endWeek")
                loadSmsBetween(startWeek, endWeek, weekInDaysStart)
                binding.tvDate.text = selectedDate
                if (monthOffset < 0) {
                    binding.ivDateForward.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.insta_calendar_right_selected_icon)
                }
            }
            "week" -> {
                // The offset is decremented before use, so weekOffset -1 gives a window from day
                // -14 to day -7, and -2 gives -21 to -14.
                val weekInDays = (--weekOffset).times(7)
                val weekInDaysStart = weekInDays.minus(7)
                val fetchStartWeakDate = formatZone("dd MMMM", weekInDaysStart)
                val fetchWeekDate = formatZone("dd MMMM", weekInDays)
                val startWeek = formatDate("yyyy-MM-dd", weekInDaysStart)
                val endWeek = formatDate("yyyy-MM-dd", weekInDays)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startWeek")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endWeek")
                loadSmsBetween(startWeek, endWeek, weekInDaysStart)
                binding.tvDate.text = fetchStartWeakDate.plus(" - ").plus(fetchWeekDate)
                if (weekOffset < 0) {
                    binding.ivDateForward.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.insta_calendar_right_selected_icon)
                }
            }
        }
    }

    private fun shiftForward() {
        when (period) {
            "today" -> {
                // Forward movement stops at offset 0, so neither today's date nor a current window
                // is ever shifted into the future.
                if (dayOffset != 0) {
                    val selectedDate = formatDate("yyyy-MM-dd", ++dayOffset)
                    val fetchDate = formatDate("dd MMMM yyyy", dayOffset)
                    binding.tvDate.text = fetchDate
                    loadSmsForDate(selectedDate)
                    // Back at today, the forward arrow reverts to the inactive icon, matching the
                    // guard in its click listener.
                    if (dayOffset == 0) {
                        binding.ivDateForward.background =
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.custom_calendar_right_unselected_icon
                            )
                    }
                }
            }
            "Month" -> {
                if (monthOffset != 0) {
                    val weekInDays = ++monthOffset
                    val weekInDaysStart = weekInDays.times(31)
                    val weekInDaysEnd = weekInDaysStart.minus(30)

                    val selectedDate = formatZone("MMMM yyyy", weekInDaysStart)
                    val startWeek = formatDate("yyyy-MM-dd", weekInDaysEnd)
                    val endWeek = formatDate("yyyy-MM-dd", weekInDaysStart)
                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startWeek")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endWeek")
                    loadSmsBetween(startWeek, endWeek, weekInDaysEnd)
                    binding.tvDate.text = selectedDate
                    if (monthOffset == 0) {
                        binding.ivDateForward.background =
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.custom_calendar_right_unselected_icon
                            )
                    }
                }
            }
            "week" -> {
                if (weekOffset != 0) {
                    // After the increment this mirrors shiftBack for the same weekOffset. Going
                    // from -2 to -1 yields start -14 and end -7, so the same window is reloaded.
                    // Here weekInDaysStart holds the later day and weekInDaysEnd the earlier one.
                    val weekInDays = ++weekOffset
                    val weekInDaysStart = weekInDays.times(7)
                    val weekInDaysEnd = weekInDaysStart.minus(7)
                    val fetchStartWeakDate = formatZone("dd MMMM", weekInDaysEnd)
                    val fetchWeekDate = formatZone("dd MMMM", weekInDaysStart)
                    val startWeek = formatDate("yyyy-MM-dd", weekInDaysEnd)
                    val endWeek = formatDate("yyyy-MM-dd", weekInDaysStart)
                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startWeek")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endWeek")
                    loadSmsBetween(startWeek, endWeek, weekInDaysEnd)
                    binding.tvDate.text = fetchStartWeakDate.plus(" - ").plus(fetchWeekDate)
                    if (weekOffset == 0) {
                        binding.ivDateForward.background =
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.custom_calendar_right_unselected_icon
                            )
                    }
                }
            }
        }
    }

    private fun setupUi() {
        val calendar = Calendar.getInstance()
        val formatedCurrentDate = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        val displayDate = SimpleDateFormat("dd MMMM yyyy").format(calendar.time)
        loadSmsForDate(formatedCurrentDate)
        binding.tvDate.text = displayDate

        // next icon click
        binding.ivDateForward.setOnClickListener {
            // The forward arrow only acts while the selected period is in the past and no load is
            // pending. This keeps shiftForward from running at offset 0.
            if (!mLoading && ((period == "week" && weekOffset != 0) || (period == "Month" && monthOffset != 0) ||
                        (period == "today" && dayOffset != 0))
            ) {
                // mLoading blocks repeated taps until an observer callback resets it at the end of
                // loadSmsBetween or loadSmsForDate.
                mLoading = true
                binding.progressBar.visibility = View.VISIBLE
                // This hides both the list and the empty layout while the progress bar shows, so
                // neither stale state is visible during the load.
                setEmptyVisible(false)
                shiftForward()
            }
        }

        // back icon click
        binding.ivDateBackward.setOnClickListener {
            // The restriction flag is checked before anything else, so once the plan's day limit
            // is reached the dialog appears even during a load.
            if (!mRestrictedHistory) {
                if (!mLoading) {
                    mLoading = true
                    binding.progressBar.visibility = View.VISIBLE
                    setEmptyVisible(false)
                    shiftBack()
                }
            } else {
                AppUiHelper.showErrorDialog(
                    requireContext(),
                    requireContext().getString(R.string.report_history_limit_msg)
                )
            }
        }

        // day shift
        binding.tvDay.setOnClickListener {
            if (!mLoading) {
                mLoading = true
                binding.progressBar.visibility = View.VISIBLE
                setEmptyVisible(false)
                period = "today"
                refreshPeriod()
            }
        }
        // week shift
        binding.tvWeek.setOnClickListener {
            // Week view needs at least 7 days of allowed history, and month view below needs at
            // least 30.
            if (mHistoryLimit >= 7) {
                if (!mLoading) {
                    mLoading = true
                    binding.progressBar.visibility = View.VISIBLE
                    setEmptyVisible(false)
                    period = "week"
                    refreshPeriod()
                }
            } else {
                AppUiHelper.showErrorDialog(
                    requireContext(),
                    requireContext().getString(R.string.report_history_limit_msg)
                )
            }
        }
        // month shift
        binding.tvMonth.setOnClickListener {
            if (mHistoryLimit >= 30) {
                if (!mLoading) {
                    mLoading = true
                    binding.progressBar.visibility = View.VISIBLE
                    setEmptyVisible(false)
                    period = "Month"
                    refreshPeriod()
                }
            } else {
                AppUiHelper.showErrorDialog(
                    requireContext(),
                    requireContext().getString(R.string.report_history_limit_msg)
                )
            }
        }
    }

    private fun setupList() {
        viewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)

        binding.rvAllMessaged.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvAllMessaged.adapter = adapter


        adapter.onItemClickListener = { contactsData ->
            val i = Intent(requireContext(), PSSMSDetailsActivity::class.java)
            i.putExtra("contact_name", contactsData.contact_name)
            // The details screen receives the contact name and the same child id used for the list
            // queries.
            i.putExtra("child_id", childId)
            startActivity(i)
        }

        // Search the record
        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivCross.visibility = View.VISIBLE
                } else {
                    binding.ivCross.visibility = View.GONE

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredList: ArrayList<PSSMSListRebornModel> = ArrayList()

                for (dataItem in smsList) {
                    val title: String = dataItem.contact_name ?: continue

                    // Matching is a case-insensitive substring test on the contact name only.
                    if (title.contains(s.toString(), ignoreCase = true)) {
                        filteredList.add(dataItem)
                    }
                }
                adapter.setItems(filteredList)
            }
        })
        // Image view cross click
        binding.ivCross.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which every name
            // contains. The full list is then set again below.
            binding.etSearchMessage.setText("")
            binding.etSearchMessage.clearFocus()
            val imm: InputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden using the search field's window token, so the field must
            // still be attached.
            imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
            binding.ivCross.visibility = View.GONE

            adapter.setItems(smsList)
        }

    }

    /**
     * Selecting a period always restarts at the most recent window, restyles the three period
     * tabs, and starts a new load.
     */
    private fun refreshPeriod() {
        when (period) {
            "today" -> {
                val calendar = Calendar.getInstance()
                val formatedCurrentDate =
                    SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                val currentDate = SimpleDateFormat("dd MMMM yyyy").format(calendar.time)

                binding.tvDate.text = currentDate
                // Changing period resets only that period's offset. The offsets of the other
                // periods keep their old values until that period is selected again.
                dayOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.curved_day_selected_instagram
                    )
                binding.tvWeek.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvMonth.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)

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

                loadSmsForDate(formatedCurrentDate)
            }
            "Month" -> {

                val calendar = Calendar.getInstance()

                val monthDate = SimpleDateFormat("MMMM yyyy").format(calendar.time)

                binding.tvDate.text = monthDate

                monthOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvWeek.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvMonth.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.curved_day_selected_instagram
                    )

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

                // The first month window runs from 30 days ago to yesterday, so it excludes today.
                // Passing -30 makes the restriction check count 30 days.
                val startMonthDate = formatZone("yyyy-MM-dd", -30)
                val endMonthDate = formatZone("yyyy-MM-dd", -1)

                loadSmsBetween(startMonthDate, endMonthDate, -30)
            }
            "week" -> {
                // The first week window is the 7 days ending yesterday, matching the -7 passed to
                // loadSmsBetween below.
                val fetchStartWeakDate = formatZone("dd MMMM", -7)
                val fetchWeekDate = formatZone("dd MMMM", -1)

                binding.tvDate.text = fetchStartWeakDate.plus(" - ").plus(fetchWeekDate)
                weekOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.curved_date_layout)
                binding.tvWeek.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.curved_day_selected_instagram
                    )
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


                val startWeakDate = formatZone("yyyy-MM-dd", -7)
                val endWeakDate = formatZone("yyyy-MM-dd", -1)

                loadSmsBetween(startWeakDate, endWeakDate, -7)
            }
        }
    }

    private fun showList() {
        binding.cardRecycler.visibility = View.VISIBLE
        binding.emptyRecordLayout.visibility = View.GONE

    }

    private fun showEmpty() {
        binding.cardRecycler.visibility = View.GONE
        binding.emptyRecordLayout.visibility = View.VISIBLE
    }

    private fun setEmptyVisible(showEmptyL: Boolean) {
        binding.cardRecycler.visibility = View.GONE
        if (showEmptyL) {
            binding.emptyRecordLayout.visibility = View.VISIBLE
        } else {
            binding.emptyRecordLayout.visibility = View.GONE

        }
    }

    private fun loadSmsBetween(start_date: String, end_date: String, mCurrentLimit: Int) {
        Log.d(
            "updateSmsListBetweenTwoDates",
            "updateSmsListBetweenTwoDates: startDate $start_date endData $end_date"
        )
        PSSMSListRoomUtils.getOrCreate(requireContext())
            .getInboxListBetween(childId, start_date, end_date, mFormatedCurrentDate)
            ?.also {
                currentSource?.removeObservers(viewLifecycleOwner)
                currentSource = it
            }
            ?.observe(viewLifecycleOwner) { data ->
                binding.progressBar.visibility = View.GONE
                // A null or empty result only switches to the empty layout. smsList and the
                // adapter are left unchanged.
                if (data != null && data.isNotEmpty()) {
                    smsList.clear()
                    smsList.addAll(data)
                    // smsList is kept as the unfiltered set that the search box filters and the
                    // clear button restores.
                    adapter.setContacts(smsList)
                    showList()
                } else {
                    showEmpty()
                }
                mLoading = false
                binding.progressBar.visibility = View.GONE
            }
        // The sign is stripped from the text form, so this is the absolute day count; for example,
        // a month start of -30 gives 30. It relies on mCurrentLimit being zero or negative.
        val currentHistoryShownDays = mCurrentLimit.toString().replace("-", "").toInt()
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $mRestrictedHistory mCurrentLimit $mCurrentLimit currentHistoryShownDays $currentHistoryShownDays limit : $mHistoryLimit"
        )
        // This is set right after the query is registered, not when data arrives, so the back
        // arrow's restriction reflects the window just requested. For example, with mHistoryLimit
        // 30 the first month window (-30) already blocks going further back.
        mRestrictedHistory = currentHistoryShownDays >= mHistoryLimit
    }

    private fun loadSmsForDate(formatedCurrentDate: String) {
        PSSMSListRoomUtils.getOrCreate(requireContext())
            .getInboxList(childId, formatedCurrentDate, mFormatedCurrentDate)
            ?.also {
                currentSource?.removeObservers(viewLifecycleOwner)
                currentSource = it
            }
            ?.observe(viewLifecycleOwner) { smsListl ->
                binding.progressBar.visibility = View.GONE
                if (smsListl != null && smsListl.isNotEmpty()) {
                    smsList.clear()
                    smsList.addAll(smsListl)
                    adapter.setContacts(smsList)
                    showList()
                } else {
                    showEmpty()
                }
                mLoading = false
                binding.progressBar.visibility = View.GONE
            }

        // dayOffset is zero or negative, so this counts the days shown including today. For
        // example, an offset of -2 gives 3. With mHistoryLimit 1 the first load of today already
        // sets the restriction.
        val currentHistoryShownDays = dayOffset.toString().replace("-", "").toInt() + 1
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $mRestrictedHistory currentHistoryShownDays $currentHistoryShownDays" +
                    " limit -> $mHistoryLimit"
        )
        mRestrictedHistory = currentHistoryShownDays >= mHistoryLimit
    }

    /**
     * This behaves the same as formatDate: it takes the current time, shifts it by daysCount days,
     * and formats it in the default locale.
     */
    private fun formatZone(format: String, daysCount: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format)
        calendar.add(Calendar.DAY_OF_YEAR, daysCount)
        return sdf.format(Date(calendar.timeInMillis))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmsActivityBinding.inflate(layoutInflater)

        RebornPusherManager.triggerScreenNameEvent("sms_ps-reports-screen")

        childId =
            Utils2.getStringPreference("ChildID", requireContext())
        // childId must parse as an Int, or toInt throws here before the view is returned.
        device =
            DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toInt())
        // When no cached device is found, plan id 1 is used for both the history limit and the
        // limit date.
        mHistoryLimit = UtilsHelper.getStorageLimit(requireContext(), device?.plan_id ?: 1)

        mFormatedCurrentDate = UtilsHelper.getReportHistoryLimitDate(
            requireContext(),
            device?.plan_id ?: 1
        )
        Log.d("getReportHistoryLimitDate", "onCreate: $mFormatedCurrentDate")
        // setupList must run first, because it attaches the adapter and layout manager that the
        // initial load in setupUi fills.
        setupList()
        setupUi()

        binding.toolbar.headerLayout.visibility = View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}

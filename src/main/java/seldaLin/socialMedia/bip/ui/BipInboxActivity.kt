package seldaLin.socialMedia.bip.ui

import messaging.ui.ReportsAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AppUiHelper
import app.chat.ChatNotificationActivity
import app.binding.MessengerInboxBinding
import cache.DevicesListElleVel
import io.velralin.dashboard.R
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import seldaLin.models.SocialMediaRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.socialMedia.tiktok.ui.TikTokSocialMediaDetailActivity
import seldaLin.viewmodel.ReportsViewModel
import app.socialmedia.db.SocialMediaElleVel
import app.velralin.Utils2
import zentaTix.RebornPusherManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BipInboxActivity : ChatNotificationActivity() {
    private lateinit var binding: MessengerInboxBinding
    private var isLoading: Boolean = false
    private var dayOffset: Int = 0
    private var weekOffset: Int = 0
    private var monthOffset: Int = 0
    private lateinit var reportsViewModel: ReportsViewModel
    private var isHistoryRestricted = false
    private var childDevice: DeviceListModel? = null
    private var childId: String = ""
    /**
     * Holds "today", "week" or "Month". Every when block and the guard in onNextClicked compare
     * these exact strings, so the capital M in "Month" matters.
     */
    private var period = "today"
    private val TAG = "MessengerInboxActivity"
    private val reports = ArrayList<SocialMediaRebornReportsModel>()
    private var currentReports: LiveData<*>? = null
    private val adapter = ReportsAdapter()
    private var historyLimit = 1
    private var planFeature: String = ""

    /**
     * Shifts the current moment by dayOffset days, with negative values meaning the past, and
     * formats the result with the pattern in the default locale and time zone. For example, -7
     * with "yyyy-MM-dd" gives the date one week ago.
     */
    private fun formatDateWithOffset(format: String, dayOffset: Int): String {
        val c = Calendar.getInstance()
        val smsFormate: DateFormat = SimpleDateFormat(format)
        c.add(Calendar.DAY_OF_YEAR, dayOffset)
        return smsFormate.format(Date(c.timeInMillis))
    }

    /**
     * Behaves the same as formatDateWithOffset. Callers use it for the yyyy-MM-dd strings handed
     * to the Room queries and for some labels.
     */
    private fun formatDateForQuery(format: String, dayOffset: Int): String {
        val c = Calendar.getInstance()
        val smsFormate: DateFormat = SimpleDateFormat(format)
        c.add(Calendar.DAY_OF_YEAR, dayOffset)
        return smsFormate.format(Date(c.timeInMillis))
    }

    private fun navigatePrevious() {
        when (period) {
            "week" -> {
                // weekOffset is decremented before the range is built. With weekOffset -1 the
                // range runs from 14 days back to 7 days back, and -14 is passed on as the history
                // depth.
                this.weekOffset--

                //change dates
                val startDate: String = formatDateWithOffset("dd MMMM", (weekOffset * 7) - 7)
                val endDate: String = formatDateWithOffset("dd MMMM", weekOffset * 7)

                val startDateFormateToFetchDb: String =
                    formatDateForQuery("yyyy-MM-dd", (weekOffset * 7) - 7)
                val endDateFormateToFetchDb: String =
                    formatDateForQuery("yyyy-MM-dd", weekOffset * 7)

                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                loadReportsBetween(
                    startDateFormateToFetchDb,
                    endDateFormateToFetchDb,
                    (weekOffset * 7) - 7
                )

                binding.tvDate.text = "$startDate - $endDate"

                // The forward arrow is drawn as active whenever the offset is below zero, meaning
                // a newer period exists. navigateNext switches it back once the offset returns to
                // 0.
                if (weekOffset < 0) binding.ivDateForward.background =
                    ContextCompat.getDrawable(this, R.drawable.insta_calendar_right_selected_icon)
            }

            "Month" -> {
                // Months step in 30-day blocks here. With monthOffset -1 the range runs from 60 to
                // 30 days back, the label shows the month of the day 30 days back, and -60 is
                // passed as the history depth.
                monthOffset--
                //change dates
                val date: String = formatDateWithOffset("MMMM yyyy", monthOffset * (31 - 1))
                val startDate: String =
                    formatDateForQuery("yyyy-MM-dd", (monthOffset * (31 - 1)) - (31 - 1))
                val endDate: String =
                    formatDateForQuery("yyyy-MM-dd", (monthOffset * (31 - 1)))

                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDate")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDate")
                loadReportsBetween(
                    startDate,
                    endDate,
                    (monthOffset * (31 - 1)) - (31 - 1)
                )

                binding.tvDate.text = date

                if (monthOffset < 0) binding.ivDateForward.background =
                    ContextCompat.getDrawable(this, R.drawable.insta_calendar_right_selected_icon)
            }

            "today" -> {
                this.dayOffset--

                //change dates
                val dateToFetchDb: String = formatDateForQuery("yyyy-MM-dd", dayOffset)
                // The day label includes the year, while the week labels show only day and month.
                val date: String = formatDateForQuery("dd MMMM yyyy", dayOffset)

                loadReportsForDate(dateToFetchDb)

                binding.tvDate.text = date

                if (dayOffset < 0) binding.ivDateForward.background =
                    ContextCompat.getDrawable(this, R.drawable.insta_calendar_right_selected_icon)
            }
        }
    }

    private fun navigateNext() {
        when (period) {
            "week" -> {
                if (weekOffset != 0) {
                    this.weekOffset++

                    //change dates
                    val startDate: String = formatDateWithOffset("dd MMMM", (weekOffset * 7) - 7)
                    val endDate: String = formatDateWithOffset("dd MMMM", weekOffset * 7)

                    val startDateFormateToFetchDb: String =
                        formatDateForQuery("yyyy-MM-dd", (weekOffset * 7) - 7)
                    val endDateFormateToFetchDb: String =
                        formatDateForQuery("yyyy-MM-dd", weekOffset * 7)

                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")

                    loadReportsBetween(
                        startDateFormateToFetchDb,
                        endDateFormateToFetchDb,
                        (weekOffset * 7) - 7
                    )
                    binding.tvDate.text = "$startDate - $endDate"
                    // Back at the current week the forward arrow reverts to its unselected look,
                    // matching what onNextClicked now allows.
                    if(weekOffset == 0) {
                        val unselectedBackground = ContextCompat.getDrawable(this, R.drawable.custom_calendar_right_unselected_icon)
                        binding.ivDateForward.background = unselectedBackground
                    }
                }
            }

            "Month" -> {
                if (monthOffset != 0) {
                    // Here each month step is 30 days. Going from monthOffset -2 to -1 labels the
                    // month of the day 30 days back and loads from 60 to 30 days back.
                    monthOffset++
                    //change dates
                    val date: String = formatDateWithOffset("MMMM yyyy", monthOffset * (31 - 1))
                    val startDate: String =
                        formatDateForQuery("yyyy-MM-dd", (monthOffset * (31 - 1)) - (31 - 1))
                    val endDate: String =
                        formatDateForQuery("yyyy-MM-dd", (monthOffset * (31 - 1)))

                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDate")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDate")

                    loadReportsBetween(
                        startDate,
                        endDate,
                        (monthOffset * (31 - 1)) - (31 - 1)
                    )
                    binding.tvDate.text = date

                    if(monthOffset == 0) {
                        val unselectedBackground = ContextCompat.getDrawable(this, R.drawable.custom_calendar_right_unselected_icon)
                        binding.ivDateForward.background = unselectedBackground
                    }
                }
            }

            "today" -> {

                if (dayOffset != 0) {
                    dayOffset++

                    //change dates
                    val dateToFetchDb: String = formatDateForQuery("yyyy-MM-dd", dayOffset)
                    val date: String = formatDateForQuery("dd MMMM yyyy", dayOffset)

                    loadReportsForDate(dateToFetchDb)
                    binding.tvDate.text = date
                    if(dayOffset == 0) {
                        val unselectedBackground = ContextCompat.getDrawable(this, R.drawable.custom_calendar_right_unselected_icon)
                        binding.ivDateForward.background = unselectedBackground
                    }
                }
            }
        }
    }

    private fun showList() {
        binding.cardRecycler.visibility = View.VISIBLE
        binding.emptyRecordLayout.visibility = View.GONE
    }
    private fun setupClickListeners() {

        // For setting today's date
        val c = Calendar.getInstance()
        val smsFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = smsFormat.format(c.time)

        val dayFormate = SimpleDateFormat("dd MMMM yyyy")
        val dayDate = dayFormate.format(c.time)

        // This is the first load for the default "today" period with dayOffset 0. It also sets
        // isHistoryRestricted for the back arrow.
        loadReportsForDate(currentDate)
        binding.tvDate.text = dayDate

        binding.ivDateForward.setOnClickListener { onNextClicked(it) }

        binding.ivDateBackward.setOnClickListener { onPreviousClicked(it) }

        binding.tvDay.setOnClickListener { onTodayClicked(it) }

        binding.tvWeek.setOnClickListener { onWeekClicked(it) }

        binding.tvMonth.setOnClickListener { onMonthClicked(it) }
    }

    private fun onNextClicked(it: View) {
        // Forward is allowed only while the current period's offset is negative, so the view never
        // moves past the current day, week or month. Clicks that arrive while isLoading is set are
        // dropped.
        if (!this.isLoading && ((this.period == "week" && this.weekOffset != 0) ||
                    (this.period == "Month" && this.monthOffset != 0) ||
                    (this.period == "today" && this.dayOffset != 0)
                    )
        ) {
            this.isLoading = true
            binding.progressBar.visibility = View.VISIBLE
            // Hides both the list and the empty layout while the progress bar shows. The observer
            // picks one of them once the data arrives.
            updateEmptyVisibility(false)
            this.navigateNext()
        }
    }

    private fun onPreviousClicked(it: View) {
        // isHistoryRestricted is set by the most recent load. Once the shown range reaches
        // historyLimit days, going back shows the limit dialog instead of loading.
        if (!isHistoryRestricted) {
            if (!this.isLoading) {
                this.isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyVisibility(false)
                this.navigatePrevious()
            }
        } else {
            AppUiHelper.instance.showFailedDialogWithAction(
                this,
                getString(R.string.report_history_limit_msg)
            )
        }
    }

    private fun onTodayClicked(it: View) {
        if (!this.isLoading) {
            this.isLoading = true
            binding.progressBar.visibility = View.VISIBLE
            updateEmptyVisibility(false)

            this.period = "today"

            applyFilterStyles()
        }
    }

    private fun onWeekClicked(it: View) {
        // Week view needs a history allowance of at least 7 days. onMonthClicked applies the same
        // check with 30 days for the month view.
        if (this.historyLimit >= 7) {
            if (!this.isLoading) {
                this.isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyVisibility(false)

                this.period = "week"

                applyFilterStyles()
            }
        } else {
            AppUiHelper.instance.showFailedDialogWithAction(
                this,
                getString(R.string.report_history_limit_msg)
            )
        }
    }

    private fun onMonthClicked(it: View) {
        if (this.historyLimit >= 30) {
            if (!this.isLoading) {
                this.isLoading = true
                binding.progressBar.visibility = View.VISIBLE
                updateEmptyVisibility(false)

                this.period = "Month"

                applyFilterStyles()
            }
        } else {
            AppUiHelper.instance.showFailedDialogWithAction(
                this,
                getString(R.string.report_history_limit_msg)
            )
        }
    }


    private fun onBackClicked(it: View) {
        onBackPressed()
    }
    private fun onSyncClicked(it: View) {
        val progresstext = getString(R.string.bip_sync_progress)
        val successMessage = getString(R.string.bip_synced_success)

        AppUiHelper.instance.showProgressDialog(
            this, this, progresstext, successMessage
        )

        val jsonObject = JSONObject()
        // The sync request body is {"feature":"social_monitoring"}, sent for the current childId.
        jsonObject.put("feature", "social_monitoring")
        reportsViewModel.requestSyncData(childId, jsonObject.toString())
    }
    private fun onClearSearchClicked(it: View) {
        binding.etSearchMessage.setText("")
        binding.etSearchMessage.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        binding.ivCross.setVisibility(View.GONE)
        // Restores the full list from the last load after the filter has narrowed it.
        adapter.setReports(reports)
    }


    private fun applyFilterStyles() {
        when (this.period) {
            "today" ->  {

                // For setting today's date
                val c = Calendar.getInstance()
                val smsFormat = SimpleDateFormat("yyyy-MM-dd")
                val currentDate = smsFormat.format(c.time)

                val dayFormate = SimpleDateFormat("dd MMMM yyyy")
                val dayDate = dayFormate.format(c.time)

                binding.tvDate.text = dayDate
                dayOffset = 0

                val unselectedBackground = ContextCompat.getDrawable(this, R.drawable.custom_calendar_right_unselected_icon)
                binding.ivDateForward.background = unselectedBackground

                val selectedDateBackground = ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
                binding.tvDay.background = selectedDateBackground

                binding.tvWeek.background = ContextCompat.getDrawable(this, R.drawable.curved_date_layout)
                binding.tvMonth.background = ContextCompat.getDrawable(this, R.drawable.curved_date_layout)

                binding.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvWeek.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))
                binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))

                loadReportsForDate(currentDate)
            }

            "Month" -> {

                // For setting month
                val c = Calendar.getInstance()
                val format = SimpleDateFormat("MMMM yyyy")
                val currentDate = format.format(c.time)
                binding.tvDate.text = currentDate
                monthOffset = 0

                val unselectedBackground = ContextCompat.getDrawable(this, R.drawable.custom_calendar_right_unselected_icon)
                binding.ivDateForward.background = unselectedBackground

                binding.tvDay.background = ContextCompat.getDrawable(this, R.drawable.curved_date_layout)
                binding.tvWeek.background = ContextCompat.getDrawable(this, R.drawable.curved_date_layout)

                val selectedDateBackground = ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
                binding.tvMonth.background = selectedDateBackground

                binding.tvDay.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))
                binding.tvWeek.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))
                binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.white))

                // Both the month and week ranges end yesterday (offset -1) and leave out today.
                // The month covers 30 back to 1 day back, and the week covers 7 back to 1 day
                // back.
                val date = formatDateWithOffset("yyyy-MM-dd", -30)
                val endDate = formatDateWithOffset("yyyy-MM-dd", -1)

                loadReportsBetween(
                    date,
                    endDate,
                    -30
                )
            }

            "week" -> {

                val date = formatDateWithOffset("dd MMMM", -7)
                val endDate = formatDateWithOffset("dd MMMM", -1)

                binding.tvDate.text = "$date - $endDate"
                // Only the offset of the chosen period is reset. The forward arrow returns to
                // unselected because offset 0 means there is nothing newer.
                weekOffset = 0

                val unselectedBackground = ContextCompat.getDrawable(this, R.drawable.custom_calendar_right_unselected_icon)
                binding.ivDateForward.background = unselectedBackground

                binding.tvDay.background = ContextCompat.getDrawable(this, R.drawable.curved_date_layout)

                val selectedDateBackground = ContextCompat.getDrawable(this, R.drawable.curved_day_selected)
                binding.tvWeek.background = selectedDateBackground

                binding.tvMonth.background = ContextCompat.getDrawable(this, R.drawable.curved_date_layout)

                binding.tvDay.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))
                binding.tvWeek.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.tikTok_adapter_text_color))

                val startDateToFetchDb = formatDateWithOffset("yyyy-MM-dd", -7)
                val endDateToFetchDb = formatDateWithOffset("yyyy-MM-dd", -1)

                loadReportsBetween(
                    startDateToFetchDb,
                    endDateToFetchDb,
                    -7
                )
            }
        }
    }
    private fun showEmptyState() {
        binding.cardRecycler.visibility = View.GONE
        binding.emptyRecordLayout.visibility = View.VISIBLE
    }
    /**
     * Always hides the list, whatever the argument. showList makes it visible again when a load
     * returns rows.
     */
    private fun updateEmptyVisibility(showEmptyL: Boolean) {
        binding.cardRecycler.visibility = View.GONE
        if (showEmptyL) binding.emptyRecordLayout.visibility =
            View.VISIBLE
        else binding.emptyRecordLayout.visibility = View.GONE
    }

    private fun loadReportsBetween(startDate: String, endDate: String, mCurrentLimit: Int) {
        Log.d(
            "updateSmsListBetweenTwoDates",
            "updateSmsListBetweenTwoDates: startDate $startDate endData $endDate"
        )
        val reportData: LiveData<List<SocialMediaRebornReportsModel>>? =
            SocialMediaElleVel.getInstance(this)
                .getBipMessengerInboxInRange(childId, startDate, endDate, planFeature)

        // Each call attaches a new observer bound to this activity's lifecycle. isLoading is
        // cleared only inside these observers, so navigation clicks stay ignored until Room emits
        // a result.
        currentReports?.removeObservers(this)
        currentReports = reportData
        reportData?.observe(this) {
            binding.progressBar.visibility = View.GONE
            if (it != null && it.isNotEmpty()) {
                reports.clear()
                reports.addAll(it)
                // The list is replaced in place because the search filter and the clear-search
                // button both read from it.
                adapter.replaceContacts(reports)
                showList()
            } else {
                showEmptyState()
            }
            isLoading = false
            binding.progressBar.visibility = View.GONE
        }
        // block going further back once the shown range reaches the plan's history limit
        val currentHistoryShownDays: Int =
            mCurrentLimit.toString().replace("-", "").toInt()

        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $isHistoryRestricted mCurrentLimit $mCurrentLimit currentHistoryShownDays $currentHistoryShownDays limit : $historyLimit"
        )

        // mCurrentLimit is the start offset of the range, made positive by dropping the minus
        // sign: -14 gives 14 days back. A freshly opened month passes -30, so with historyLimit 30
        // going further back is blocked at once.
        isHistoryRestricted = currentHistoryShownDays >= historyLimit
    }

    private fun loadReportsForDate(todayDate: String) {
        val reportsData: LiveData<List<SocialMediaRebornReportsModel>>? =
            SocialMediaElleVel.getInstance(this)
                .getBipInbox(childId, todayDate, planFeature)
        currentReports?.removeObservers(this)
        currentReports = reportsData
        reportsData?.observe(this) {
            binding.progressBar.visibility = View.GONE
            if (it != null && it.isNotEmpty()) {
                reports.clear()
                reports.addAll(it)
                adapter.replaceContacts(reports)
                showList()
            } else {
                showEmptyState()
            }
            isLoading = false
            binding.progressBar.visibility = View.GONE
        }

        // The day view counts today as one shown day, so the offset's absolute value gets 1 added:
        // dayOffset -2 gives 3. With historyLimit 1 the very first load for today already sets
        // isHistoryRestricted, and the back arrow then shows the limit dialog.
        val currentHistoryShownDaysL =
            dayOffset.toString().replace("-", "").toInt()
        val currentHistoryShownDays = currentHistoryShownDaysL + 1

        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $isHistoryRestricted currentHistoryShownDays $currentHistoryShownDays limit -> $historyLimit"
        )

        isHistoryRestricted = currentHistoryShownDays >= historyLimit
    }

    private fun initViews() {
        // Initialize ViewModel
        reportsViewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)

        binding.rvAllMessaged.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )

        binding.rvAllMessaged.adapter = adapter
        adapter.setOnItemClickListener { report: SocialMediaRebornReportsModel? ->
            startActivity(
                Intent(this, TikTokSocialMediaDetailActivity::class.java)
                    .putExtra("contact_name", report!!.contact_name)
                    .putExtra("child_id", childId)
                    .putExtra("detailPackage", "com.turkcell.bip")
            )
        }

        binding.toolbar.titleTv.setText(getString(R.string.bip))
        binding.toolbar.backIcon.setOnClickListener { onBackClicked(it) }
        binding.toolbar.syncIcon.setOnClickListener { onSyncClicked(it) }

        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) binding.ivCross.visibility =
                    View.VISIBLE else binding.ivCross.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredList = java.util.ArrayList<SocialMediaRebornReportsModel>()
                for (item in reports) {
                    val contactName = item.contact_name ?: continue
                    // Matching is a case-insensitive substring test on contact_name. It runs
                    // against the last loaded reports, not the adapter's current list.
                    if (contactName.contains(s.toString(), true)) {
                        filteredList.add(item)
                    }
                }
                adapter.setReports(filteredList)
            }
        })

        binding.ivCross.setOnClickListener { onClearSearchClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before the layout is inflated so that the inflated views pick it up.
        this.setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = MessengerInboxBinding.inflate(
            (layoutInflater)
        )
        setContentView(binding.root)

        RebornPusherManager.triggerScreenNameEvent("messenger-reports-screen")
        childId = Utils2.getSavedString("ChildID", this)

        // The saved ChildID string must parse as an Int. toInt throws NumberFormatException
        // otherwise.
        childDevice =
            DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())

        // Plan id 1 is used when no device row is found or it has no plan_id. historyLimit is
        // later compared against counts of days shown.
        historyLimit = UtilsHelper.getStorageLimit(this, childDevice?.plan_id ?: 1)
        planFeature = UtilsHelper.getReportHistoryLimitDate(this, childDevice?.plan_id ?: 1)

        initViews()
        // This runs last because it loads today's reports at once, and that load needs childId,
        // historyLimit and planFeature to be set.
        setupClickListeners()
    }
}

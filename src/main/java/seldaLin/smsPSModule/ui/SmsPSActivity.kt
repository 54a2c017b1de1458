package seldaLin.smsPSModule.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SmsActivityBinding
import app.helpers.AppUiHelper
import app.messages.ConversationAdapter
import cache.DevicesListElleVel
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import seldaLin.models.PSSMSListRebornModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.viewmodel.ReportsViewModel
import app.velralin.Utils2
import sms.reports.PSSMSListRoomUtils
import zentaTix.RebornPusherManager

class SmsPSActivity : AppCompatActivity() {
    private lateinit var binding: SmsActivityBinding
    private lateinit var reportsViewModel: ReportsViewModel
    /**
     * Set before each load and cleared only inside the data observer. This stops a second
     * navigation tap from starting an overlapping query while one is pending.
     */
    private var isBusy = false
    /**
     * Each offset is 0 or negative. Rewinding decrements it, advancing only increments a nonzero
     * value, and refreshSelectedPeriod resets the offset of the chosen period to 0.
     */
    private var dayOffset = 0
    private var weekOffset = 0
    private var monthOffset = 0
    /**
     * True once the period shown reaches historyLimit days back. While true, the backward arrow
     * shows the limit dialog instead of loading.
     */
    private var isRestrictedHistory = false
    private var deviceModel: DeviceListModel? = null
    private var smsList = arrayListOf<PSSMSListRebornModel>()
    private val conversationAdapter = ConversationAdapter()
    private var currentSource: LiveData<*>? = null
    private var selectedPeriod = "today"
    private var childId = ""
    private var historyLimit = 1
    private var reportHistoryLimitDate = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = SmsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        RebornPusherManager.triggerScreenNameEvent("sms_ps-reports-screen")

        childId = Utils2.getStringPreference("ChildID", this)
        // The stored ChildID must be an integer string, because toInt throws NumberFormatException
        // otherwise.
        deviceModel = DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())
        // With no cached device model, plan id 1 is used for both the day limit and the limit
        // date.
        historyLimit =
            UtilsHelper.getStorageLimit(this, deviceModel?.plan_id ?: 1)
        reportHistoryLimitDate = UtilsHelper.getReportHistoryLimitDate(this, deviceModel?.plan_id ?: 1)
        Log.d("getReportHistoryLimitDate", "onCreate: $reportHistoryLimitDate")
        initViews()
        setupDateControls()
    }

    private fun setupDateControls() {
        val calendar = Calendar.getInstance()
        // The first string is the query form and the second is the on-screen label. Both come from
        // the same Calendar instant, so they name the same day.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime())
        val currentDateInDBFormate = SimpleDateFormat("dd MMMM yyyy").format(calendar.getTime())
        loadMessagesForDate(currentDate)
        binding.tvDate.setText(currentDateInDBFormate)
        binding.ivDateForward.setOnClickListener({ v: View? -> onDateForwardClicked() })
        binding.ivDateBackward.setOnClickListener({ v: View? -> onDateBackwardClicked() })
        binding.tvDay.setOnClickListener({ v: View? -> onDayClicked() })
        binding.tvWeek.setOnClickListener({ v: View? -> onWeekClicked() })
        binding.tvMonth.setOnClickListener({ v: View? -> onMonthClicked() })
    }

    private fun onDateForwardClicked() {
        // && binds tighter than ||, so this passes when the week offset is nonzero in week mode,
        // or the month offset is nonzero in month mode, or dayOffset is nonzero in day mode.
        // Offsets are never positive, so a nonzero offset means the view is behind the present and
        // can move forward.
        if (!isBusy && ((selectedPeriod == "week" && weekOffset != 0) ||selectedPeriod == "Month" && monthOffset != 0 || selectedPeriod == "today" && dayOffset != 0)) {
            isBusy = true
            binding.progressBar.setVisibility(View.VISIBLE)
            updateEmptyState(false)
            advancePeriod()
        }
    }

    private fun onDateBackwardClicked() {
        // The limit check comes before the busy check, so the dialog shows even while a load is
        // pending.
        if (isRestrictedHistory) {
            AppUiHelper.showErrorDialog(this, getString(R.string.report_history_limit_msg))
        }
        else if (!isBusy) {

            isBusy = true
            binding.progressBar.setVisibility(View.VISIBLE)
            updateEmptyState(false)
            rewindPeriod()
        }
    }

    private fun onDayClicked() {
        if (!isBusy) {
            isBusy = true
            binding.progressBar.setVisibility(View.VISIBLE)
            updateEmptyState(false)
            selectedPeriod = "today"
            refreshSelectedPeriod()
        }
    }

    private fun onWeekClicked() {
        // A week view needs at least 7 days of allowed history, and a month view at least 30.
        // Smaller plans get the limit dialog.
        if(historyLimit>=7){
        if (!isBusy) {
            isBusy = true
            binding.progressBar.setVisibility(View.VISIBLE)
            updateEmptyState(false)
            selectedPeriod = "week"
            refreshSelectedPeriod()
        }
        }else{
            AppUiHelper.showErrorDialog(this, getString(R.string.report_history_limit_msg))
        }
    }

    private fun onMonthClicked() {
        if(historyLimit>= 30){
            if (!isBusy) {
                isBusy = true
                binding.progressBar.setVisibility(View.VISIBLE)
                updateEmptyState(false)
                selectedPeriod = "Month"
                refreshSelectedPeriod()
            }
        }else{
            AppUiHelper.showErrorDialog(this, getString(R.string.report_history_limit_msg))
        }
    }

    private fun onSyncClicked() {
        val progress = getString(R.string.sms_sync_progress)
        val success = getString(R.string.sms_synced_success)
        AppUiHelper.showProgressDialog(this, this, progress, success)

        val jsonObj = JSONObject()
        // The sync request carries only the feature name. Completion is reported through the
        // progress dialog opened above.
        jsonObj.put("feature", "social_monitoring")
        reportsViewModel.requestSyncData(childId, jsonObj.toString())
    }

    private fun onClearSearchClicked() {
        // Setting the text to empty fires onTextChanged, which refilters. The full list is then
        // set again explicitly below.
        binding.etSearchMessage.setText("")
        binding.etSearchMessage.clearFocus()


        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard regardless of how it was opened.
        imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        binding.ivCross.visibility = View.GONE
        conversationAdapter.setItems(smsList)


    }

    private fun refreshSelectedPeriod() {
        when (selectedPeriod) {
            "today" -> {
                val calendar = Calendar.getInstance()
                val currentDateDb = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime())
                val todaysDate = SimpleDateFormat("dd MMMM yyyy").format(calendar.getTime())
                binding.tvDate.setText(todaysDate)
                // Resets the day offset only. The week and month offsets keep their values until
                // their own period is selected.
                dayOffset = 0
                binding.ivDateForward.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                )
                binding.tvDay.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_day_selected_instagram
                    )
                )
                binding.tvWeek.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_date_layout
                    )
                )
                binding.tvMonth.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_date_layout
                    )
                )
                binding.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tikTok_adapter_text_color
                    )
                )
                loadMessagesForDate(currentDateDb)
            }

            "week" -> {
                // The label and the query range both cover the seven days before today. Today
                // itself is excluded: for example, on the 10th the range runs from the 3rd to the
                // 9th.
                val currentDateDbStartWeek = formatShiftedDateLabel("dd MMMM", -7)
                val currentDateDbEndWeek = formatShiftedDateLabel("dd MMMM", -1)
                binding.tvDate.setText("$currentDateDbStartWeek - $currentDateDbEndWeek")
                weekOffset = 0
                binding.ivDateForward.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                )
                binding.tvDay.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_date_layout
                    )
                )
                binding.tvWeek.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_day_selected_instagram
                    )
                )
                binding.tvMonth.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_date_layout
                    )
                )
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tikTok_adapter_text_color
                    )
                )

                // Passing -7 makes the history check count 7 days shown.
                val startDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", -7)
                val endDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", -1)
                loadMessagesBetween(
                    startDateFormateToFetchDb!!,
                    endDateFormateToFetchDb!!,
                    -7
                )
            }

            "Month" -> {
                val currentMonthDate = SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().time)
                binding.tvDate.setText(currentMonthDate)
                monthOffset = 0
                binding.ivDateForward.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.custom_calendar_right_unselected_icon
                    )
                )
                binding.tvDay.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_date_layout
                    )
                )
                binding.tvWeek.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_date_layout
                    )
                )
                binding.tvMonth.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.curved_day_selected_instagram
                    )
                )
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
                val currentDateToFetchStart = formatShiftedDate("yyyy-MM-dd", -30)
                val endDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", -1)
                loadMessagesBetween(
                    currentDateToFetchStart!!,
                    endDateFormateToFetchDb!!,
                    -30
                )
            }
        }
    }

    private fun advancePeriod() {
        when (selectedPeriod) {
            "today" -> {
                // A day view already at today does nothing, which keeps dayOffset from going
                // positive.
                if (dayOffset != 0) {
                    dayOffset++
                    val daText = formatShiftedDate("yyyy-MM-dd", dayOffset)
                    val daText2 = formatShiftedDateLabel("dd MMMM yyyy", dayOffset)
                    binding.tvDate.setText(daText2)
                    if (daText != null) loadMessagesForDate(daText)
                    if (dayOffset == 0) {
                        binding.ivDateForward.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_calendar_right_unselected_icon
                            )
                        )
                    }
                }
            }

            "week" -> {
                if (weekOffset != 0) {
                    // Reverses one rewind step. From weekOffset -2 to -1 this reloads 14 to 7 days
                    // ago. When the offset reaches 0 the arrow goes back to its inactive look, and
                    // the range ends today rather than at -1 as in refreshSelectedPeriod.
                    weekOffset++
                    val st = weekOffset * 7
                    val et = st - 7
                    val start = formatShiftedDateLabel("dd MMMM", et)
                    val end = formatShiftedDateLabel("dd MMMM", st)
                    val startDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", et)
                    val endDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", st)
                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    loadMessagesBetween(startDateFormateToFetchDb!!, endDateFormateToFetchDb!!, et)
                    binding.tvDate.setText("$start - $end")
                    if (weekOffset == 0) {
                        binding.ivDateForward.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_calendar_right_unselected_icon
                            )
                        )
                    }
                }
            }

            "Month" -> {
                if (monthOffset != 0) {
                    monthOffset++
                    val st = monthOffset * 30
                    val et = st - 30
                    val dateText = formatShiftedDateLabel("MMMM yyyy", st)
                    val startDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", et)
                    val endDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", st)
                    Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                    Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                    loadMessagesBetween(startDateFormateToFetchDb!!, endDateFormateToFetchDb!!, et)
                    binding.tvDate.setText(dateText)
                    if (monthOffset == 0) {
                        binding.ivDateForward.setBackground(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.custom_calendar_right_unselected_icon
                            )
                        )
                    }
                }
            }
        }
    }

    private fun rewindPeriod() {
        when (selectedPeriod) {
            "today" -> {
                // Rewinding one day sets the forward arrow active, since dayOffset is now
                // negative.
                dayOffset--
                val daText = formatShiftedDate("yyyy-MM-dd", dayOffset)
                val daText2 = formatShiftedDateLabel("dd MMMM yyyy", dayOffset)
                binding.tvDate.setText(daText2)
                if (daText != null) loadMessagesForDate(daText)
                if (dayOffset < 0) {
                    binding.ivDateForward.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.insta_calendar_right_selected_icon
                        )
                    )
                }
            }

            "week" -> {
                // Week windows are seven days wide and end seven days further back per step. At
                // weekOffset -1: st = -7 and et = -14, so the range runs from 14 days ago to 7
                // days ago. The starting week (offset 0) covers -7 to -1 instead.
                weekOffset--
                val st = weekOffset * 7
                val et = st - 7
                val start = formatShiftedDateLabel("dd MMMM", et)
                val end = formatShiftedDateLabel("dd MMMM", st)
                val startDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", et)
                val endDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", st)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                loadMessagesBetween(startDateFormateToFetchDb!!, endDateFormateToFetchDb!!, et)
                binding.tvDate.setText("$start - $end")
                if (weekOffset < 0) {
                    binding.ivDateForward.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.insta_calendar_right_selected_icon
                        )
                    )
                }
            }

            "Month" -> {
                // Month steps are fixed 30-day blocks, not calendar months. At monthOffset -1 the
                // range is 60 to 30 days ago, and the label is the month of the day 30 days back.
                // So two steps can show the same month name.
                monthOffset--
                val monthText = monthOffset * 30
                val startDays = monthText - 30
                val month = formatShiftedDateLabel("MMMM yyyy", monthText)
                val startDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", startDays)
                val endDateFormateToFetchDb = formatShiftedDate("yyyy-MM-dd", monthText)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $startDateFormateToFetchDb")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $endDateFormateToFetchDb")
                loadMessagesBetween(startDateFormateToFetchDb!!, endDateFormateToFetchDb!!, startDays)
                binding.tvDate.setText(month)
                if (monthOffset < 0) {
                    binding.ivDateForward.setBackground(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.insta_calendar_right_selected_icon
                        )
                    )
                }
            }
        }
    }

    /**
     * Negative days move backward. Calendar.add carries across month and year boundaries, so -1 on
     * the first of January gives the last day of the previous year.
     */
    private fun formatShiftedDate(dateFormat: String, days: Int): String? {
        val cal = Calendar.getInstance()
        // "yyyy-MM-dd" is the form used for database queries, so the digits are always ASCII.
        // Labels use formatShiftedDateLabel, whose month names follow the device language.
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.US)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return dateFormatter.format(Date(cal.timeInMillis))
    }

    private fun formatShiftedDateLabel(dateFormat: String, days: Int): String? {
        val cal = Calendar.getInstance()
        val dateFormatter = SimpleDateFormat(dateFormat)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return dateFormatter.format(Date(cal.timeInMillis))
    }


    private fun initViews() {

        reportsViewModel = ViewModelProvider(this).get(ReportsViewModel::class.java)
        binding.rvAllMessaged.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.rvAllMessaged.setAdapter(conversationAdapter)
        // The detail screen is keyed by contact name and child id, not by a message id.
        conversationAdapter.onItemClickListener = {
            startActivity(
                Intent(this, PSSMSDetailsActivity::class.java)
                    .putExtra("contact_name", it.contact_name)
                    .putExtra("child_id", childId)
            )
        }


        binding.toolbar.titleTv.setText(getString(R.string.settings_card_1_android_2))
        binding.toolbar.backIcon.setOnClickListener { onBackPressed() }
        binding.toolbar.syncIcon.setOnClickListener { onSyncClicked() }

        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The match is case-insensitive, and an empty query matches every entry with a
                // contact name.
                val searchItems: MutableList<PSSMSListRebornModel> = ArrayList<PSSMSListRebornModel>()
                for (item in smsList) {
                    // An entry without a contact name is skipped
                    if (item.contact_name != null) {
                        if (item.contact_name!!.contains(
                                s.toString(),
                                true
                            )
                        ) searchItems.add(item)
                    } else continue
                }
                conversationAdapter.setItems(searchItems)

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the field has text.
                if (s != null && s.length > 0) binding.ivCross.visibility =
                    View.VISIBLE else binding.ivCross.visibility = View.GONE
            }
        })

        binding.ivCross.setOnClickListener { onClearSearchClicked() }
    }


    private fun loadMessagesForDate(todayDate: String) {
        val dataSource =
            PSSMSListRoomUtils.getInstance(this@SmsPSActivity)
                .getInboxList(childId, todayDate, reportHistoryLimitDate)

        currentSource?.removeObservers(this)
        dataSource?.let {
            currentSource = it
            // Each call registers a new observer tied to this activity's lifecycle. Results are
            // copied into smsList in place, so the search filter and the clear button work on the
            // latest non-empty result.
            dataSource.observe(this) { smsList1 ->
                binding.progressBar.setVisibility(View.GONE)
                // A null or empty result shows the empty layout but leaves smsList and the adapter
                // contents as they were.
                if (!smsList1.isNullOrEmpty()) {
                    smsList.clear()
                    smsList.addAll(smsList1)
                    conversationAdapter.setContacts(smsList)
                    showList()
                } else {
                    showEmptyState()
                }
                // Cleared here rather than after the query call, because the query result arrives
                // asynchronously through the observer.
                isBusy = false
                binding.progressBar.setVisibility(View.GONE)
            }
        }
        // Days shown so far, today included
        val mCurrentLimit =
            dayOffset.toString().replace("-", "").toInt() + 1
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $isRestrictedHistory currentHistoryShownDays $mCurrentLimit limit -> $historyLimit"
        )
        // Computed after every load, so moving forward again can lift the restriction set by an
        // earlier rewind.
        isRestrictedHistory = mCurrentLimit >= historyLimit
    }

    private fun loadMessagesBetween(startDate: String, endDate: String, mCurrentLimit: Int) {
        Log.d(
            "updateSmsListBetweenTwoDates",
            "updateSmsListBetweenTwoDates: startDate $startDate endData $endDate"
        )
        val dataSource =
            PSSMSListRoomUtils.getInstance(this@SmsPSActivity)
                .getInboxListBetween(childId, startDate, endDate, reportHistoryLimitDate)

        // When the query returns null, no observer is attached, so isBusy and the progress bar are
        // not reset here.
        currentSource?.removeObservers(this)
        dataSource?.let {
            currentSource = it
            dataSource.observe(this) { smsList1 ->
                binding.progressBar.setVisibility(View.GONE)
                if (!smsList1.isNullOrEmpty()) {
                    smsList.clear()
                    smsList.addAll(smsList1)
                    conversationAdapter.setContacts(smsList)
                    showList()
                } else {
                    showEmptyState()
                }
                isBusy = false
                binding.progressBar.setVisibility(View.GONE)
            }
        }
        // mCurrentLimit is the start offset of the range, so its absolute value is how many days
        // back it reaches. For example, et = -14 gives 14, and the start offset -30 of the first
        // month gives 30.
        val currentHistoryShownDates =
            mCurrentLimit.toString().replace("-", "").toInt()
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $isRestrictedHistory mCurrentLimit $mCurrentLimit" +
                    " currentHistoryShownDays $currentHistoryShownDates limit : $historyLimit"
        )

        // Reaching the plan's history limit blocks further backward navigation
        isRestrictedHistory = currentHistoryShownDates >= historyLimit
    }

    private fun showList() {
        binding.cardRecycler.setVisibility(View.VISIBLE)
        binding.emptyRecordLayout.setVisibility(View.GONE)
    }

    private fun showEmptyState() {
        binding.cardRecycler.setVisibility(View.GONE)
        binding.emptyRecordLayout.setVisibility(View.VISIBLE)
    }

    private fun updateEmptyState(show: Boolean) {
        // The list is always hidden here. The flag only controls the empty layout, so passing
        // false leaves both hidden while the progress bar shows.
        binding.cardRecycler.setVisibility(View.GONE)
        if (show) binding.emptyRecordLayout.setVisibility(View.VISIBLE) else binding.emptyRecordLayout.setVisibility(
            View.GONE
        )
    }
}

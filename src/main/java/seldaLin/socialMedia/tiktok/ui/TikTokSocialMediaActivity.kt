package seldaLin.socialMedia.tiktok.ui

import app.helpers.AppUiHelper
import ui.messages.MessageHistoryAdapter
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
import cache.DevicesListElleVel
import app.binding.TikTokSocialMediaBinding
import seldaLin.helpers.UtilsHelper
import seldaLin.models.SocialMediaRebornReportsModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.viewmodel.ReportsViewModel
import app.velralin.Utils2
import app.socialmedia.db.SocialMediaElleVel
import zentaTix.RebornPusherManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class TikTokSocialMediaActivity : AppCompatActivity() {
    private var isLoading = false
    private var dayOffset = 0
    private var weekOffset = 0
    private var monthOffset = 0
    private val adapter = MessageHistoryAdapter()
    /**
     * Holds one of "today", "week" or "Month". The when branches compare these exactly, including
     * the capital M in "Month".
     */
    private var period = "today"
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var binding: TikTokSocialMediaBinding
    private var restrictedHistory = false
    private var deviceModel: DeviceListModel? = null
    /**
     * Passed unchanged to both database queries alongside the date range.
     */
    private var planHistoryLimit = ""
    private var reports: ArrayList<SocialMediaRebornReportsModel> = arrayListOf()
    private var currentReports: LiveData<*>? = null
    /**
     * Compared with the number of days currently shown and with 7 and 30 to decide whether back,
     * week and month are allowed. It defaults to 1 until onCreate reads the plan.
     */
    private var historyLimit = 1

    private var childId = ""
    private var packageName = ""

    private var syncProgressMessage = ""
    private var syncSuccessMessage = ""


    /**
     * Shifts the current local date and time by days (negative means the past) and formats it in
     * the default time zone and locale. For example, days -1 with "yyyy-MM-dd" gives yesterday's
     * date.
     */
    private fun formatLocalDate(format: String, days: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return sdf.format(Date(calendar.timeInMillis))
    }

    private fun formatDateForQuery(format: String, days: Int): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format, Locale.US)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return sdf.format(Date(calendar.timeInMillis))
    }

    private fun stepPeriodBack() {
        when (period) {
            "today" -> {
                dayOffset--
                val formatedDate = formatDateForQuery("yyyy-MM-dd", dayOffset)
                val formattedDisplay = formatLocalDate("dd MMMM yyyy", dayOffset)
                binding.tvDate.text = formattedDisplay
                formatedDate?.let { loadReportsForDate(it) }

                // A negative offset means a later period exists, so the forward arrow switches to
                // its selected icon.
                if (dayOffset < 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.insta_calendar_right_selected_icon
                    )
                }
            }

            "week" -> {
                weekOffset--
                val endOffset = weekOffset * 7
                // Offsets are in days relative to today. With weekOffset -1, endOffset is -7 and
                // startOffset is -14, so the query covers the 7 days before the current week
                // window.
                val startOffset = endOffset - 7

                val displayStart = formatLocalDate("dd MMMM", startOffset)
                val displayEnd = formatLocalDate("dd MMMM", endOffset)

                val currentStartQuery = formatDateForQuery("yyyy-MM-dd", startOffset)
                val currentEndQuery = formatDateForQuery("yyyy-MM-dd", endOffset)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $currentStartQuery")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $currentEndQuery")
                loadReportsBetween(currentStartQuery, currentEndQuery, startOffset)
                binding.tvDate.text = "$displayStart - $displayEnd"

                if (weekOffset < 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.insta_calendar_right_selected_icon
                    )
                }
            }

            "Month" -> {
                monthOffset--
                val endOffset = monthOffset * 30
                val startOffset = endOffset - 30

                val displayMonth = formatLocalDate("MMMM yyyy", endOffset)
                val currentStartQuery = formatDateForQuery("yyyy-MM-dd", startOffset)
                val currentEndQuery = formatDateForQuery("yyyy-MM-dd", endOffset)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $currentStartQuery")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $currentEndQuery")
                loadReportsBetween(currentStartQuery, currentEndQuery, startOffset)
                binding.tvDate.text = "$displayMonth"

                if (monthOffset < 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.insta_calendar_right_selected_icon
                    )
                }
            }
        }
    }

    private fun stepPeriodForward() {
        when (period) {
            "today" -> {
                if (dayOffset == 0) return
                dayOffset++
                val formatedDate = formatDateForQuery("yyyy-MM-dd", dayOffset)
                val formattedDisplay = formatLocalDate("dd MMMM yyyy", dayOffset)
                binding.tvDate.text = formattedDisplay
                formatedDate?.let { loadReportsForDate(it) }

                // Back at the current day there is nothing later, so the forward arrow returns to
                // its unselected icon.
                if (dayOffset == 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.custom_calendar_right_unselected_icon
                    )
                }
            }

            "week" -> {
                if (weekOffset == 0) return
                weekOffset++
                val endOffset = weekOffset * 7
                val startOffset = endOffset - 7

                val displayStart = formatLocalDate("dd MMMM", startOffset)
                val displayEnd = formatLocalDate("dd MMMM", endOffset)

                val currentStartQuery = formatDateForQuery("yyyy-MM-dd", startOffset)
                val currentEndQuery = formatDateForQuery("yyyy-MM-dd", endOffset)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $currentStartQuery")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $currentEndQuery")
                loadReportsBetween(currentStartQuery, currentEndQuery, startOffset)
                binding.tvDate.text = "$displayStart - $displayEnd"

                if (weekOffset == 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.custom_calendar_right_unselected_icon
                    )
                }
            }

            "Month" -> {
                if (monthOffset == 0) return
                monthOffset++
                val endOffset = monthOffset * 30
                val startOffset = endOffset - 30

                val displayMonth = formatLocalDate("MMMM yyyy", endOffset)
                val currentStartQuery = formatDateForQuery("yyyy-MM-dd", startOffset)
                val currentEndQuery = formatDateForQuery("yyyy-MM-dd", endOffset)
                Log.d("weekChangeDetect", "startDateFormateToFetchDb: $currentStartQuery")
                Log.d("weekChangeDetect", "endDateFormateToFetchDb: $currentEndQuery")
                loadReportsBetween(currentStartQuery, currentEndQuery, startOffset)
                binding.tvDate.text = "$displayMonth"

                if (monthOffset == 0) {
                    binding.ivDateForward.background = ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.custom_calendar_right_unselected_icon
                    )
                }
            }
        }
    }

    private fun showList() {
        binding.recyclerCard.visibility = View.VISIBLE
        binding.emptyRecordLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(io.velralin.dashboard.R.style.fullScreenThemeWithOffWhiteBar)
        binding = TikTokSocialMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RebornPusherManager.triggerScreenNameEvent("tiktok-social_media-screen")
        childId = Utils2.getStringPreference("ChildID", this)
        // toInt throws NumberFormatException if the stored ChildID is not a number. When no device
        // model is found, plan 1 is used for both limits below.
        deviceModel = DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())
        historyLimit = UtilsHelper.getStorageLimit(this, deviceModel?.plan_id ?: 1)
        planHistoryLimit = UtilsHelper.getReportHistoryLimitDate(this, deviceModel?.plan_id ?: 1)
        // These are read before initViews because initViews replaces the "Bip" text in them with
        // the selected app's name.
        syncProgressMessage = getString(io.velralin.dashboard.R.string.bip_sync_progress)
        syncSuccessMessage = getString(io.velralin.dashboard.R.string.bip_synced_success)
        // initViews must run first: it sets packageName and reportsViewModel, and
        // bindClickListeners immediately queries the database with packageName.
        initViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        val calendar = Calendar.getInstance()
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val currentFormattedDate =
            SimpleDateFormat("dd MMMM yyyy").format(calendar.time)
        // The first load shows today with dayOffset still 0, matching the default period.
        loadReportsForDate(currentDate)
        binding.tvDate.text = currentFormattedDate
        binding.ivDateForward.setOnClickListener { onForwardClicked(it) }
        binding.ivDateBackward.setOnClickListener { onBackClicked(it) }
        binding.tvDay.setOnClickListener { onTodayClicked(it) }
        binding.tvWeek.setOnClickListener { onWeekClicked(it) }
        binding.tvMonth.setOnClickListener { onMonthClicked(it) }
    }

    private fun onForwardClicked(it: View) {
        // A forward tap is ignored while a load is running, or when the selected period is already
        // the current one (its offset is 0).
        if (isLoading ||
            !((period == "week" && weekOffset != 0) ||
                (period == "Month" && monthOffset != 0) ||
                (period == "today" && dayOffset != 0))
        ) return

        // isLoading is cleared only by the observer in loadReportsBetween or loadReportsForDate,
        // so every path that sets it must end in one of those loads.
        isLoading = true
        binding.progressBar.visibility = View.VISIBLE
        updateEmptyState(false)
        stepPeriodForward()

    }

    private fun onBackClicked(it: View) {
        // Once restrictedHistory is set by the last load, stepping back is refused and the
        // history-limit dialog is shown.
        if (!restrictedHistory) {
            //back allowed
            if (isLoading) return
            isLoading = true
            binding.progressBar.visibility = View.VISIBLE
            updateEmptyState(false)
            stepPeriodBack()
        } else {
            //dialoge
            AppUiHelper.showFailedDialogWithAction(
                this,
                getString(io.velralin.dashboard.R.string.report_history_limit_msg)
            )
        }

    }

    private fun onTodayClicked(it: View) {
        if (isLoading) return
        // Ignored while a load is running. Selecting today resets dayOffset and reloads today's
        // reports.
        isLoading = true
        binding.progressBar.visibility = View.VISIBLE
        updateEmptyState(false)
        period = "today"
        applyPeriodSelection()
    }

    private fun onWeekClicked(it: View) {
        // The week view needs at least 7 days of history allowed; otherwise only the limit dialog
        // is shown.
        if (historyLimit >= 7) {
            if (isLoading) return
            isLoading = true
            binding.progressBar.visibility = View.VISIBLE
            updateEmptyState(false)
            period = "week"
            applyPeriodSelection()
        } else {
            AppUiHelper.showFailedDialogWithAction(
                this,
                getString(io.velralin.dashboard.R.string.report_history_limit_msg)
            )
        }

    }

    private fun onMonthClicked(it: View) {
        // The month view needs at least 30 days of history allowed.
        if (historyLimit >= 30) {
            if (isLoading) return
            isLoading = true
            binding.progressBar.visibility = View.VISIBLE
            updateEmptyState(false)
            period = "Month"
            applyPeriodSelection()
        } else {
            AppUiHelper.showFailedDialogWithAction(
                this,
                getString(io.velralin.dashboard.R.string.report_history_limit_msg)
            )
        }

    }

    private fun onBackPressedClicked(it: View) {
        onBackPressed()
    }

    private var type = ""

    /**
     * Shows the progress dialog with the app-specific messages, then asks for a sync of the social
     * monitoring feature for this child.
     */
    private fun onSyncClicked(it: View) {
        AppUiHelper.showProgressDialog(
            this,
            this,
            syncProgressMessage,
            syncSuccessMessage,
        )
        // The request payload is {"feature":"social_monitoring"}.
        val json = JSONObject()
        json.put(
            "feature",
            "social_monitoring"
        )
        reportsViewModel.requestSyncData(childId, json.toString())
    }

    private fun onSearchClearClicked(it: View) {
        binding.etSearchMessage.setText("")
        binding.etSearchMessage.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearchMessage.windowToken, 0)
        binding.ivCross.visibility = View.GONE
        // Clearing the search restores the full list from the last successful load.
        adapter.replaceReports(reports)
    }

    private fun applyPeriodSelection() {
        when (period) {
            "today" -> {
                // Selecting today resets dayOffset so forward stepping starts again from the
                // current day.
                val cal = Calendar.getInstance()
                val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
                val currentFormattedDate = SimpleDateFormat("dd MMMM yyyy").format(cal.time)
                binding.tvDate.text = currentFormattedDate
                dayOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_day_selected
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_date_layout
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_date_layout
                )
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.white
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.tikTok_adapter_text_color
                    )
                )
                currentDate?.let { loadReportsForDate(it) }
            }

            "Month" -> {


                val calendar = Calendar.getInstance()
                val monthDisplay = SimpleDateFormat("MMMM yyyy").format(calendar.time)
                binding.tvDate.text = monthDisplay
                monthOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_date_layout
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_date_layout
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_day_selected
                )
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.white
                    )
                )
                // Last 30 days
                val currentStartQuery = formatDateForQuery("yyyy-MM-dd", -30)
                // The month range runs from 30 days ago to yesterday and leaves today out. Passing
                // -30 lets loadReportsBetween count 30 days shown for the history limit.
                val currentEndQuery = formatDateForQuery("yyyy-MM-dd", -1)
                loadReportsBetween(currentStartQuery, currentEndQuery, -30)
            }

            "week" -> {
                // These displayed dates match the query range below.
                val displayStart = formatLocalDate("dd MMMM", -7)
                val displayEnd = formatLocalDate("dd MMMM", -1)
                binding.tvDate.text = "$displayStart - $displayEnd"
                weekOffset = 0
                binding.ivDateForward.background =
                    ContextCompat.getDrawable(
                        this,
                        io.velralin.dashboard.R.drawable.custom_calendar_right_unselected_icon
                    )
                binding.tvDay.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_date_layout
                )
                binding.tvWeek.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_day_selected
                )
                binding.tvMonth.background = ContextCompat.getDrawable(
                    this,
                    io.velralin.dashboard.R.drawable.curved_date_layout
                )
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.tikTok_adapter_text_color
                    )
                )
                binding.tvWeek.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.white
                    )
                )
                binding.tvMonth.setTextColor(
                    ContextCompat.getColor(
                        this,
                        io.velralin.dashboard.R.color.tikTok_adapter_text_color
                    )
                )

                // Last 7 days
                val currentStartQuery = formatDateForQuery("yyyy-MM-dd", -7)
                // The week range runs from 7 days ago to yesterday, matching the dates displayed
                // above. -7 counts as 7 days shown.
                val currentEndQuery = formatDateForQuery("yyyy-MM-dd", -1)
                loadReportsBetween(currentStartQuery, currentEndQuery, -7)
            }
        }
    }

    private fun showEmptyState() {
        binding.recyclerCard.visibility = View.GONE
        binding.emptyRecordLayout.visibility = View.VISIBLE
    }

    private fun updateEmptyState(showEmptyL: Boolean) {
        // The list is hidden whether or not the empty layout is shown. Callers use false to clear
        // both while a load is running.
        binding.recyclerCard.visibility = View.GONE
        if (showEmptyL) {
            binding.emptyRecordLayout.visibility = View.VISIBLE
        } else {
            binding.emptyRecordLayout.visibility = View.GONE
        }
    }

    private fun loadReportsBetween(startDate: String, endDate: String, mCurrentLimit: Int) {
        Log.d(
            "updateSmsListBetweenTwoDates",
            "updateSmsListBetweenTwoDates: startDate $startDate endData $endDate"
        )
        // Fetch records from DB.
        SocialMediaElleVel.getInstance(
            this
        ).getMessengerInboxInRange(
            packageName,
            childId,
            startDate,
            endDate,
            planHistoryLimit,
        )?.also {
            currentReports?.removeObservers(this)
            currentReports = it
        }?.observe(this, { list ->
            binding.progressBar.visibility = View.GONE
            // Only a non-empty result replaces reports and shows the list. A null or empty result
            // shows the empty layout.
            if (!list.isNullOrEmpty()) {
                reports.clear()
                reports.addAll(list)
                adapter.replaceContactList(reports)
                showList()
            } else {
                showEmptyState()
            }
            // This ends the loading state set by the click handlers, so the next tap is accepted.
            isLoading = false
            binding.progressBar.visibility = View.GONE
        })

        // Turns the signed day offset into a positive count: "-7" becomes 7.
        val currentHistoryShownDays = "$mCurrentLimit".replace("-", "").toInt()
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $restrictedHistory mCurrentLimit $mCurrentLimit currentHistoryShownDays $currentHistoryShownDays limit : $historyLimit"
        )
        // The sign is stripped from the offset, so both -30 and 30 count as 30 days shown. Once
        // that reaches historyLimit, the back button shows the limit dialog instead of loading.
        // For example, a month view (-30) with historyLimit 30 sets restrictedHistory to true.
        // This runs right after the observer is attached, before any results arrive.
        restrictedHistory = currentHistoryShownDays >= historyLimit
    }


    // Loads the reports of a single day
    private fun loadReportsForDate(todayDate: String) {

        // Fetch records from DB.
        SocialMediaElleVel.getInstance(
            this
        ).getInboxList(
            packageName,
            childId,
            todayDate,
            planHistoryLimit
        )?.also {
            currentReports?.removeObservers(this)
            currentReports = it
        }?.observe(this@TikTokSocialMediaActivity, { list ->
            binding.progressBar.visibility = View.GONE
            if (!list.isNullOrEmpty()) {
                reports.clear()
                reports.addAll(list)
                adapter.replaceContactList(reports)
                showList()
            } else {
                showEmptyState()
            }
            isLoading = false
            binding.progressBar.visibility = View.GONE
        })

        // Today counts as one day shown, so dayOffset -2 gives 3. With historyLimit 1, today alone
        // already gives 1 >= 1, so going back is blocked from the start.
        val currentHistoryShownDays = "$dayOffset".replace("-", "").toInt() + 1
        Log.d(
            "updateSmsListWithDate",
            "updateSmsListWithDate: mRestrictedHistory $restrictedHistory currentHistoryShownDays $currentHistoryShownDays limit -> $historyLimit"
        )

        restrictedHistory = currentHistoryShownDays >= historyLimit

    }


    private fun initViews() {
        // getStringExtra returns null when the extra is absent, and toString turns that into
        // "null", which falls through to the else branch.
        type = intent.getStringExtra("type").toString()
        reportsViewModel = ViewModelProvider(this)[ReportsViewModel::class.java]
        binding.rvAllMessaged.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvAllMessaged.adapter = adapter
        // Opens the detail screen for the tapped contact, passing the same child and package.
        adapter.setOnItemClickListener {
            startActivity(
                Intent(this, TikTokSocialMediaDetailActivity::class.java)
                    .putExtra("contact_name", it.contact_name)
                    .putExtra("child_id", childId)
                    .putExtra("detailPackage", packageName)
            )
        }
        // packageName set here is the key for every database query and is passed to the detail
        // screen. The "bip" branch leaves the sync messages as they are; the others replace "Bip"
        // with their own name.
        when (type) {
            "bip" -> {
                binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.bip)
                packageName = "com.turkcell.bip"
            }

            "signal" -> {
                binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.signal)
                packageName = "org.thoughtcrime.securesms"
                syncProgressMessage = syncProgressMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.signal)
                )
                syncSuccessMessage = syncSuccessMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.signal)
                )
            }

            "tiktok" -> {
                binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.tiktoke)
                packageName = "com.zhiliaoapp.musically"
                syncProgressMessage = syncProgressMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.tiktoke)
                )
                syncSuccessMessage = syncSuccessMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.tiktoke)
                )
            }

            "instagram" -> {
                binding.toolbar.titleTv.text =
                    getString(io.velralin.dashboard.R.string.instagram_messages)
                packageName = "com.instagram.android"
                syncProgressMessage = syncProgressMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.instagram_title)
                )
                syncSuccessMessage = syncSuccessMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.instagram_title)
                )
            }

            "twitch" -> {
                binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.twitch)
                packageName = "tv.twitch.android.app"
                syncProgressMessage = syncProgressMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.twitch)
                )
                syncSuccessMessage = syncSuccessMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.twitch)
                )
            }

            "imo" -> {
                binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.imo)
                packageName = "com.imo.android.imoim"
                syncProgressMessage = syncProgressMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.imo)
                )
                syncSuccessMessage = syncSuccessMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.imo)
                )
            }

            else -> {
                binding.toolbar.titleTv.text = getString(io.velralin.dashboard.R.string.tiktoke)
                packageName = "com.zhiliaoapp.musically"
                syncProgressMessage = syncProgressMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.tiktoke)
                )
                syncSuccessMessage = syncSuccessMessage.replace(
                    "Bip",
                    getString(io.velralin.dashboard.R.string.tiktoke)
                )
            }
        }

        binding.toolbar.backIcon.setOnClickListener { onBackPressedClicked(it) }
        binding.toolbar.syncIcon.setOnClickListener { onSyncClicked(it) }
        binding.etSearchMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val filteredList = arrayListOf<SocialMediaRebornReportsModel>()
                reports.forEach {
                    // A report without a contact name is skipped
                    val contactName = it.contact_name ?: return@forEach
                    // The match is case-insensitive and searches anywhere in the contact name.
                    if (contactName.contains(s.toString(), true)) {
                        filteredList.add(it)
                    }
                }
                // Filtering always starts from reports, the last loaded list, not from what is
                // currently shown.
                adapter.replaceReports(filteredList)
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the search field has text.
                if (s != null && s.isNotEmpty()) {
                    binding.ivCross.visibility = View.VISIBLE
                } else {
                    binding.ivCross.visibility = View.GONE
                }
            }
        })
        binding.ivCross.setOnClickListener { onSearchClearClicked(it) }
    }

}

package seldaLin.smsModule.ui

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmsDetailBinding
import app.chat.ChatNotificationActivity
import app.velralin.Utils2
import app.sms.ellevel.SmsElleVel
import cache.DevicesListElleVel
import io.velralin.dashboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import seldaLin.helpers.UtilsHelper
import seldaLin.models.SmsRebornReports
import seldaLin.models.devicesListModels.DeviceListModel
import sms.adapters.GarlaRixAdapter
import java.text.SimpleDateFormat

class SMSDetailRebornActivity : ChatNotificationActivity() {

    private lateinit var binding: SmsDetailBinding

    private var childId: String = ""
    private var selectedDate: String = ""
    private val adapter = GarlaRixAdapter()
    private var threadId: Int = 0
    private var deviceModel: DeviceListModel? = null
    private var historyLimitDate: String = ""
    private var reports = arrayListOf<SmsRebornReports>()

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns the day name, day, short month and year. A null
     * input throws at the !! and an unparseable one throws ParseException.
     */
    private fun formatVisitDate(timeVisit: String?): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").run {
            val sdf = SimpleDateFormat("EEEE, d MMM yyyy")
            val date = timeVisit?.let { this.parse(it) }
            sdf.format(date!!)
        }
    }

    /**
     * Drops rows whose contact_name is null or empty. With input sorted by time, two messages on
     * one day and one on the next give header, msg, msg, header, msg. Unsorted input repeats
     * headers.
     */
    private fun buildListWithDateView(smsList: ArrayList<SmsRebornReports>): ArrayList<SmsRebornReports> {
        val itemsList = ArrayList<SmsRebornReports>()
        for (reports in smsList) {
            if (reports.contact_name != null && reports.contact_name?.isNotEmpty() == true) {
                // Messages are grouped by the formatted calendar day, not the time. selectedDate
                // is a field, so it keeps the last header's day between calls.
                if (selectedDate != formatVisitDate(reports.sms_time)) {
                    selectedDate = formatVisitDate(reports.sms_time)
                    // Header row inserted before the first message of each day
                    val itemDateView = SmsRebornReports(0, 0, 0, 0, 1, 0, "", "", "DateView", "", selectedDate)
                    Log.d("getListWithDateView", "selectedDate: $selectedDate")
                    itemsList.add(itemDateView)
                    itemsList.add(reports)
                } else {
                    // The duplicate check relies on equals, and it applies only after the day's
                    // first message.
                    if (!itemsList.contains(reports)) itemsList.add(reports)
                }
            }
        }
        return itemsList
    }

    private fun loadSmsList() {
        threadId = intent.getIntExtra("thread_id", 0)
        // A missing extra becomes the text "null". This replaces the ChildID read from saved prefs
        // in onCreate.
        childId = intent.getStringExtra("child_id").toString()
        binding.rvSmsDetail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSmsDetail.adapter = adapter

        CoroutineScope(Dispatchers.IO).launch {
            val list = SmsElleVel.getInstance(this@SMSDetailRebornActivity).getSmsDetailsByThreadId(threadId.toString(), childId, historyLimitDate)
            if (!list.isNullOrEmpty()) {
                reports.clear()
                reports.addAll(list)
                // The cast only succeeds if the query returns an ArrayList.
                val listWithDate = buildListWithDateView(list as ArrayList<SmsRebornReports>)

                withContext(Dispatchers.Main) {
                    adapter.setReports(listWithDate)
                    // Index 0 exists because the list was checked to be non-empty.
                    binding.tvName.text = reports[0].contact_name
                }
            }
        }

        binding.backIcon.setOnClickListener { finish() }

        // Runs at once on the calling thread, before the IO query above has finished.
        SmsElleVel.getInstance(this).markSMSAsRead(threadId.toString(), childId, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = SmsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        childId = Utils2.getSavedString("ChildID", this)
        deviceModel = DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())
        val planId = deviceModel?.plan_id ?: 1
        // Must be set before loadSmsList, since the query filters by it.
        historyLimitDate = UtilsHelper.getReportHistoryLimitDate(this, planId)

        loadSmsList()
    }

}

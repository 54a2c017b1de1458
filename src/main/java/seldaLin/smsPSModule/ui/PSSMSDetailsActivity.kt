package seldaLin.smsPSModule.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmsDetailsBinding
import app.messages.ChatMessageAdapter
import cache.DevicesListElleVel
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import seldaLin.helpers.UtilsHelper
import seldaLin.models.PSSMSListRebornModel
import seldaLin.models.devicesListModels.DeviceListModel
import sms.reports.PSSMSListRoomUtils

class PSSMSDetailsActivity : AppCompatActivity() {

    private lateinit var binding: SmsDetailsBinding

    private var childId: String = ""
    private var contactName: String = ""
    private var selectedDate: String = ""
    private val adapter = ChatMessageAdapter()
    private var deviceModel: DeviceListModel? = null
    private var historyLimitDate: String = ""
    private var messages = arrayListOf<PSSMSListRebornModel>()

    private fun formatDate(timeVisit: String?): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").run {
            val sdf = SimpleDateFormat("EEEE, d MMM yyyy")
            val date = timeVisit?.let { this.parse(it) }
            sdf.format(date!!)
        }
    }

    /**
     * Header rows reuse fields: date holds the day text and from_me holds "DateView". Rows
     * without a contact name are skipped, and the day is taken from the date field.
     */
    private fun buildListWithDateView(whatsAppList: ArrayList<PSSMSListRebornModel>): ArrayList<PSSMSListRebornModel> {
        val itemsList = ArrayList<PSSMSListRebornModel>()
        for (whatsAppReports in whatsAppList) {
            if (whatsAppReports.contact_name != null && whatsAppReports.contact_name?.isNotEmpty() == true) {
                if (selectedDate != formatDate(whatsAppReports.date)) {
                    selectedDate = formatDate(whatsAppReports.date)
                    // Header row inserted before the first message of each day
                    val itemDateView = PSSMSListRebornModel(date = selectedDate, from_me = "DateView")
                    Log.d("getListWithDateView", "selectedDate: $selectedDate")
                    itemsList.add(itemDateView)
                    itemsList.add(whatsAppReports)
                } else {
                    if (!itemsList.contains(whatsAppReports)) itemsList.add(whatsAppReports)
                }
            }
        }
        return itemsList
    }

    private fun loadMessages() {
        // contactName is the thread key for both the query and markAsRead. A missing extra becomes
        // the text "null".
        contactName = intent.getStringExtra("contact_name").toString()
        binding.messagesList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.messagesList.adapter = adapter

        // This query runs on the calling thread, the main thread here.
        val list = PSSMSListRoomUtils.getOrCreate(this).getMessagesByThread(contactName, childId, historyLimitDate)
        if (!list.isNullOrEmpty()) {
            messages.clear()
            messages.addAll(list)
            // The cast only succeeds if the query returns an ArrayList.
            adapter.setMessages(buildListWithDateView(list as ArrayList<PSSMSListRebornModel>))
            binding.nameText.text = messages[0].contact_name
        }

        binding.backIcon.setOnClickListener { finish() }

        PSSMSListRoomUtils.getOrCreate(this).markAsRead(contactName, childId, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = SmsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes "null", and toInt below then throws NumberFormatException.
        childId = intent.getStringExtra("child_id").toString()
        deviceModel = DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())
        // Plan 1 is used when no device model is stored for this child.
        val planId = deviceModel?.plan_id ?: 1
        // Must be set before loadMessages, which filters by it.
        historyLimitDate = UtilsHelper.getReportHistoryLimitDate(this, planId)

        loadMessages()
    }

}

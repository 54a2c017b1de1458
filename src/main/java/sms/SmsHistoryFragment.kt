package sms

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmsRebornBinding
import app.sms.ellevel.SmsElleVel
import app.velralin.Utils2
import cache.DevicesListElleVel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import seldaLin.helpers.UtilsHelper
import seldaLin.models.SmsRoomDBModel
import seldaLin.models.SmsRoomModelWithUnReadCount
import seldaLin.smsModule.ui.SMSDetailRebornActivity
import sms.adapters.SmsHistoryAdapter
import sms.adapters.SmsThreadAdapter

/**
 * The SMS report of the child whose id is stored under "ChildID", inside the reports screen: one
 * day's conversations (newest first, with unread counts) and its most-messaged contacts, a day at
 * a time with the date arrows, never older than the plan's history limit. A conversation opens
 * its messages. The report's own header is hidden: the reports screen shows the title.
 */
class SmsHistoryFragment : Fragment() {

    private var binding: SmsRebornBinding? = null
    private val threadAdapter = SmsThreadAdapter()
    private val mostMessagedAdapter = SmsHistoryAdapter()
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var childId = ""
    private var historyLimitDate = ""
    private var dayOffset = 0

    private fun selectedDay(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, dayOffset)
        return dayFormat.format(cal.time)
    }

    private fun loadDay() {
        val day = selectedDay()
        binding?.tvDate?.text = day
        val store = SmsElleVel.getInstance(requireContext())
        val threads = store.getMessageWithSelectedDateWithMarkCount(childId, day, historyLimitDate) ?: emptyList()
        val mostMessaged = store.getMostMessagesWithThreadId(childId, day, historyLimitDate) ?: emptyList()
        binding?.progressBar?.visibility = View.GONE
        threadAdapter.setThreadList(ArrayList<SmsRoomModelWithUnReadCount>(threads))
        mostMessagedAdapter.setDataList(ArrayList<SmsRoomDBModel>(mostMessaged))
        binding?.tvTotalCount?.text = threads.size.toString()
        val empty = threads.isEmpty()
        binding?.emptyRecordLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        binding?.cardRecycler?.visibility = if (empty) View.GONE else View.VISIBLE
        binding?.cardMostMessaged?.visibility = if (empty) View.GONE else View.VISIBLE
        binding?.tvMostMessaged?.visibility = if (empty) View.GONE else View.VISIBLE
        binding?.tvAllMessages?.visibility = if (empty) View.GONE else View.VISIBLE
        binding?.cardTotal?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SmsRebornBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.root?.visibility = View.GONE
        childId = Utils2.getStringPreference("ChildID", requireActivity())
        val device = DevicesListElleVel.getInstance(requireContext()).getDeviceModel(childId.toIntOrNull() ?: 0)
        historyLimitDate = UtilsHelper.getReportHistoryLimitDate(requireContext(), device?.plan_id ?: 1)

        binding?.rvAllMessaged?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.rvAllMessaged?.adapter = threadAdapter
        binding?.rvMostMessaged?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.rvMostMessaged?.adapter = mostMessagedAdapter
        threadAdapter.setThreadClickListener {
            startActivity(
                Intent(requireContext(), SMSDetailRebornActivity::class.java)
                    .putExtra("thread_id", it)
                    .putExtra("child_id", childId)
            )
        }
        binding?.ivDateBackward?.setOnClickListener {
            // No day older than the plan's history limit.
            if (historyLimitDate.isEmpty() || selectedDay() > historyLimitDate.take(10)) {
                dayOffset--
                loadDay()
            }
        }
        binding?.ivDateForward?.setOnClickListener {
            if (dayOffset < 0) {
                dayOffset++
                loadDay()
            }
        }
        loadDay()
    }
}

/*
 * Shows one conversation as a mixed list of sent bubbles, received bubbles and date rows, all held
 * in one list of SmsRebornReports. The type string of each report picks the row kind in
 * getItemViewType. onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * after checking the holder's class. setReports replaces the whole list and redraws it. Message
 * rows copy their text to the clipboard on a long press, using the context captured when a holder
 * is created.
 */
package sms.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReceiveSmsDetailBinding
import app.binding.RebornDateViewItemBinding
import app.binding.SentSmsDetailBinding
import seldaLin.models.SmsRebornReports
import java.text.SimpleDateFormat

class GarlaRixAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it is ready before the long-click listeners
     * added in onBindViewHolder can read it.
     */
    lateinit var context: Context
    private val VIEW_TYPE_SENT = 1
    private val VIEW_TYPE_RECEIVED = 2
    private val VIEW_TYPE_DATE_VIEW = 3
    private val reports = mutableListOf<SmsRebornReports>()

    override fun getItemViewType(position: Int): Int {

        // A null type is shown as received. Any other unknown string gets the default type 0,
        // which falls to the else branch of onCreateViewHolder and gets the sent layout.
        return  when (reports[position].type) {
            "sent" -> VIEW_TYPE_SENT
            "received", null -> VIEW_TYPE_RECEIVED
            "DateView" -> VIEW_TYPE_DATE_VIEW
            else -> super.getItemViewType(position)
        }
    }

    companion object{
        class DateViewHolder(val binding: RebornDateViewItemBinding)
            : RecyclerView.ViewHolder(binding.root)
    }

    fun setReports(mList: List<SmsRebornReports>){
        reports.clear()
        reports.addAll(mList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        context = parent.context

        return if (viewType == VIEW_TYPE_RECEIVED) {
            ReceivedViewHolder(ReceiveSmsDetailBinding.inflate(view, parent, false))
        } else if(viewType == VIEW_TYPE_DATE_VIEW){
            DateViewHolder(RebornDateViewItemBinding.inflate(view,parent,false))
        } else {
            SentViewHolder(SentSmsDetailBinding.inflate(view, parent, false))
        }
    }

    override fun getItemCount() = reports.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = reports[position]

        if (holder is SentViewHolder) {
            holder.bind(message,"")
            holder.binding.messageText.setOnLongClickListener {
                // Any exception while copying is caught and ignored, so a failed copy does nothing
                // visible.
                try {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Copied Text", holder.binding.messageText.text)
                    clipboard.setPrimaryClip(clipData)
                }catch (e:Exception){}
                // Returning false leaves the long press unconsumed, so other handling of the event
                // still runs.
                false
            }
        } else if (holder is ReceivedViewHolder) {
            holder.bind(message,"")
            holder.binding.tvMessage.setOnLongClickListener {
                try {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Copied Text", holder.binding.tvMessage.text)
                    clipboard.setPrimaryClip(clipData)
                }catch (e:Exception){}
                false
            }
        }else if (holder is DateViewHolder){
            // sms_time is shown unformatted here, so a null value appears as the text null.
            holder.binding.dateTv.text = message.sms_time.toString()
        }


    }

    class SentViewHolder(val binding: SentSmsDetailBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: SmsRebornReports, date: String) {
            binding.messageText.text = message.body
            binding.timeText.text = formatTime(message.sms_time)
        }
        /**
         * Turns a stored time in yyyy-MM-dd HH:mm:ss form into 12-hour h:mm with no AM/PM, so
         * 14:05:00 becomes 2:05. A null time or text that does not match the pattern throws, and
         * bind does not catch it.
         */
        private fun formatTime(timeVisit: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val desiredFormat = SimpleDateFormat("h:mm")
            val mDate = sdf.parse(timeVisit!!)
            return desiredFormat.format(mDate!!)
        }
    }
    class ReceivedViewHolder(val binding: ReceiveSmsDetailBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: SmsRebornReports, date: String) {

            binding.tvMessage.text = message.body
            binding.tvTime.text = formatTime(message.sms_time)
        }

        /**
         * Same conversion as in SentViewHolder, kept separately in each holder.
         */
        private fun formatTime(timeVisit: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val desiredFormat = SimpleDateFormat("h:mm")
            val mDate = sdf.parse(timeVisit!!)
            return desiredFormat.format(mDate!!)
        }
    }

}

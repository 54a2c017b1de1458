/*
 * Shows the list of message threads with contact name, last message, unread badge, pin marker,
 * formatted time and a rotating icon, and passes user actions to callbacks set from outside. A tap
 * on a row passes its thread id to the click callback. The row's menu button opens a popup whose
 * two entries call mark-read or mark-unread, and pin or unpin, chosen from the thread's current
 * unread count and pin flag. Each callback is optional and is skipped while null. The icon
 * rotation works through a color field shared by all binds.
 */
package sms.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.AllMessagesRebornItemBinding
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import seldaLin.models.SmsRoomModelWithUnReadCount

class SmsThreadAdapter : RecyclerView.Adapter<SmsThreadAdapter.Companion.ThreadViewHolder>() {

    companion object{
        class ThreadViewHolder(val binding: AllMessagesRebornItemBinding)
            : RecyclerView.ViewHolder(binding.root)
    }

    private var threads = ArrayList<SmsRoomModelWithUnReadCount>()
    /**
     * Receives the thread id as an Int, while each action callback receives the whole thread model
     * it was bound with.
     */
    private var threadClickListener: ((Int) -> Unit)? = null
    private var markReadListener: ((SmsRoomModelWithUnReadCount) -> Unit)? = null
    private var markUnreadListener: ((SmsRoomModelWithUnReadCount) -> Unit)? = null
    private var pinListener: ((SmsRoomModelWithUnReadCount) -> Unit)? = null
    private var unpinListener: ((SmsRoomModelWithUnReadCount) -> Unit)? = null
    /**
     * Captured in onCreateViewHolder and read by showMoreMenu to get a LayoutInflater.
     */
    lateinit var context:Context
    private var color = "orange"

    fun setThreadClickListener(listener: ((Int) -> Unit)?) {
        this.threadClickListener = listener
    }
    fun setMarkReadListener(listener: ((SmsRoomModelWithUnReadCount) -> Unit)?) {
        this.markReadListener = listener
    }
    fun setMarkUnreadListener(listener: ((SmsRoomModelWithUnReadCount) -> Unit)?) {
        this.markUnreadListener = listener
    }
    fun setPinListener(listener: ((SmsRoomModelWithUnReadCount) -> Unit)?) {
        this.pinListener = listener
    }
    fun setUnpinListener(listener: ((SmsRoomModelWithUnReadCount) -> Unit)?) {
        this.unpinListener = listener
    }

    /**
     * Keeps the given order and any repeats, unlike setThreadList.
     */
    fun setThreads(newData: List<SmsRoomModelWithUnReadCount>) {
        threads.clear()
        threads.addAll(newData)
        notifyDataSetChanged()
    }

    fun setThreadList(dataList: ArrayList<SmsRoomModelWithUnReadCount>){
        // The list is reversed, then repeats are dropped by equals, keeping the first copy of
        // each. For example, [A, B, C, B] gives [B, C, A].
        val distinctDataList = dataList.reversed().toSet().toList()
        threads.clear()
        threads.addAll(distinctDataList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = threads.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadViewHolder {
        context = parent.context
        return ThreadViewHolder(
            AllMessagesRebornItemBinding.inflate(LayoutInflater.from(
                parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ThreadViewHolder, position: Int) {
        // Rows 1 to 4 fix the color. Other rows take the color left by the previous bind, so
        // binding 5 after 4 shows icon 1.
        updateColor(position)
        val smsThreadDetails = threads[position]
        when (color) {
            "orange" -> {
                holder.binding.tiktokIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_1
                )
                color = "purple"
            }
            "purple" -> {
                holder.binding.tiktokIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_2
                )
                color = "red"
            }
            "red" -> {
                holder.binding.tiktokIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_3
                )
                color = "green"
            }
            "green" -> {
                holder.binding.tiktokIcon.setBackgroundResource(
                    R.drawable.ic_message_icon_4
                )
                color = "orange"
            }
        }


        holder.binding.lastMessageTv.text = smsThreadDetails.body
        // The badge shows only for a count above zero. A null count, a zero count or any exception
        // hides it, so a recycled row does not keep an old count.
        try {
            if(smsThreadDetails.unread_count != null) {
                if (smsThreadDetails.unread_count!! > 0) {
                    holder.binding.unreadCount.text =
                        smsThreadDetails.unread_count.toString()
                    holder.binding.unreadCount.visibility = View.VISIBLE
                } else {
                    holder.binding.unreadCount.visibility = View.GONE
                }
            }else{
                holder.binding.unreadCount.visibility = View.GONE
            }
        }catch (e:Exception){
            holder.binding.unreadCount.visibility = View.GONE
            Log.d("pinWorking","Exception: ${e.localizedMessage}")
        }
        holder.binding.smsContactName.text = smsThreadDetails.contact_name
        // Only a pin flag of exactly 1 shows the marker. A null flag or any other value hides it.
        if(smsThreadDetails.thread_pined != null && smsThreadDetails.thread_pined == 1){
            holder.binding.pinnedIcon.visibility = View.VISIBLE
        }else{
            holder.binding.pinnedIcon.visibility = View.GONE
        }

        // When the time is null or not in yyyy-MM-dd HH:mm:ss form, the raw stored text is shown
        // instead.
        try {
            holder.binding.dateTv.text = formatTimestamp(smsThreadDetails.sms_time)
        }catch (e:Exception){
            holder.binding.dateTv.text = smsThreadDetails.sms_time
        }

        // Both listeners are set again on each bind and capture this thread, so they act on the
        // thread bound last to this holder. A null thread_id makes the tap do nothing.
        holder.binding.contentLayout.setOnClickListener {
            smsThreadDetails.thread_id?.let {
                threadClickListener?.invoke(it.toInt())
            }
        }
        holder.binding.menuIcon.setOnClickListener {
            showMoreMenu(it, smsThreadDetails)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatTimestamp(timeVisit: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // HH gives 24-hour hours beside an AM/PM marker, so 14:05:00 ends up as 14:05 PM, after
        // the day, full month name and year.
        val desiredFormat = SimpleDateFormat("dd MMMM yyyy ∙ HH:mm a")
        val mDate = sdf.parse(timeVisit!!)
        return desiredFormat.format(mDate!!)
    }

    private fun showMoreMenu(view: View, smsRebornReport: SmsRoomModelWithUnReadCount) {

        val inflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView = inflater?.inflate(R.layout.sms_reborn_more_menu_layout, null)
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val focusable = true
        val popupWindow = PopupWindow(popupView, width, height, focusable)

        // The popup is shown first. Its labels and click listeners are set on the already inflated
        // views right after.
        popupWindow.showAsDropDown(view)

       val pin =  popupView?.findViewById<ConstraintLayout>(R.id.pin_layout)
       val mark =  popupView?.findViewById<ConstraintLayout>(R.id.mark_layout)
        val markReadIcon = popupView?.findViewById<ImageView>(R.id.mark_read_icon)
        val markIcon = popupView?.findViewById<ImageView>(R.id.pin_icon)
        val pinTv = popupView?.findViewById<TextView>(R.id.pin_tv)
        val markReadTv = popupView?.findViewById<TextView>(R.id.mark_read_tv)

        // The layout's own labels stay unless the unread count is exactly 0 or the pin flag is
        // exactly 1. In those cases they switch to the opposite action.
        if(smsRebornReport.unread_count != null && smsRebornReport.unread_count==0){
            markReadTv?.text = "Mark as Unread"
            markReadIcon?.setBackgroundResource(R.drawable.mark_sms_unread_reborn_icon)
        }

        if(smsRebornReport.thread_pined != null && smsRebornReport.thread_pined==1){
            pinTv?.text = "UnPin Chat"
            markIcon?.setBackgroundResource(R.drawable.unpin_reborn_icon)
        }

        // Re-checks the same condition as the label, so a null count goes to markReadListener.
        // Each choice then closes the popup.
        mark?.setOnClickListener {
            if(smsRebornReport.unread_count != null && smsRebornReport.unread_count==0){
                markUnreadListener?.invoke(smsRebornReport)
            }else{
                markReadListener?.invoke(smsRebornReport)
            }
            popupWindow.dismiss()
        }
        // A null pin flag or any value other than 1 calls pinListener.
        pin?.setOnClickListener {
            if(smsRebornReport.thread_pined != null && smsRebornReport.thread_pined == 1){
                unpinListener?.invoke(smsRebornReport)
            }else{
                pinListener?.invoke(smsRebornReport)
            }
            popupWindow.dismiss()
        }
    }


    /**
     * Sets color only for 1 to 4 and leaves it unchanged for any other value.
     */
    private fun updateColor(x: Int) {
        when (x) {
            1 -> {
                color = "orange"
            }
            2 -> {
                color = "purple"
            }
            3 -> {
                color = "red"
            }
            4 -> {
                color = "green"
            }
        }

    }


}

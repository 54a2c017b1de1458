package ui.messages

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.velralin.dashboard.R

import java.text.DateFormat
import java.text.SimpleDateFormat

import app.binding.ChatListItemBinding

import seldaLin.models.SocialMediaRebornReportsModel

/**
 * Rows are drawn from this adapter's own list; both replace methods redraw every row rather than
 * computing changes.
 */
class MessageHistoryAdapter : RecyclerView.Adapter<MessageHistoryAdapter.Companion.MessageViewHolder>() {

    companion object {
        class MessageViewHolder(val binding: ChatListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    private var onItemClickListener: ((SocialMediaRebornReportsModel) -> Unit)? = null
    private val reports = ArrayList<SocialMediaRebornReportsModel>()
    /**
     * Set from the parent in onCreateViewHolder, so binding relies on at least one holder having
     * been created first.
     */
    lateinit var context: Context

    // Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short time of day such as "3:05 PM".
    private fun formatVisitTime(timeVisit: String?): String {
        val parseFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val displayFormat: DateFormat = SimpleDateFormat("h:mm a")
        val date = parseFormat.parse(timeVisit!!)
        return displayFormat.format(date)

    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val model = reports[position]

        Glide.with(context).load(model.url)
            .placeholder(R.drawable.ic_message_icon_3).centerCrop()
            .into(holder.binding.whatsappIcon)
        holder.binding.whatsappContactName.text = model.contact_name
        holder.binding.lastMsgTv.text = model.body
        holder.binding.dateTv.text = formatVisitTime(model.date)

        // A null unread_count makes the !! throw, and the catch hides the badge, so null, zero and
        // negative counts all leave it hidden.
        try {
            if (model.unread_count!! > 0) {
                holder.binding.tvUnreadCount.text = model.unread_count.toString()
                holder.binding.unreadCount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#156CF7"))
                // Visibility is set on every path because holders are reused, and a recycled row
                // would otherwise keep the previous row's badge.
                holder.binding.unreadCount.visibility = View.VISIBLE
            } else {
                holder.binding.unreadCount.visibility = View.GONE
            }
        } catch (e: Exception) {
            holder.binding.unreadCount.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // The listener is read at click time, so one set after binding still applies; with
            // none set, clicks do nothing.
            onItemClickListener?.invoke(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        context = parent.context
        val binding = ChatListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false
            )
        return MessageViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return reports.size
    }

    fun setOnItemClickListener(listener: ((SocialMediaRebornReportsModel) -> Unit)?) {
        onItemClickListener = listener
    }

    fun replaceReports(newData: List<SocialMediaRebornReportsModel>) {
        reports.clear()
        reports.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Does the same as replaceReports; items are copied in, so later changes to the passed list do
     * not show until it is passed again.
     */
    fun replaceContactList(newContactList: ArrayList<SocialMediaRebornReportsModel>) {
        reports.clear()
        reports.addAll(newContactList)
        notifyDataSetChanged()
    }
}

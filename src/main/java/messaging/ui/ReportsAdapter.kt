package messaging.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.binding.ChatListItemBinding

import io.velralin.dashboard.R

import java.text.SimpleDateFormat
import java.util.ArrayList

import seldaLin.models.SocialMediaRebornReportsModel

/**
 * Shows one row per report. The adapter owns its list, which only setReports or replaceContacts
 * replace.
 */
class ReportsAdapter : RecyclerView.Adapter<ReportsAdapter.Companion.ReportViewHolder>() {

    private var onItemClickListener: ((SocialMediaRebornReportsModel) -> Unit)? = null
    private val reports: ArrayList<SocialMediaRebornReportsModel> = ArrayList()

    /**
     * Set in onCreateViewHolder, which always runs before a holder is bound, so Glide in
     * onBindViewHolder can use it.
     */
    lateinit var context: Context

    // Turns "yyyy-MM-dd HH:mm:ss" into a short clock time such as "3:05 PM"
    private fun formatTime(timeVisit: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("h:mm a")
        // A null date fails on !! and an unparseable one throws from parse. The call in
        // onBindViewHolder is not guarded, so either one stops the bind.
        return outputFormat.format(timeVisit?.let { inputFormat.parse(it) }!!)
    }

    fun setOnItemClickListener(listener: ((SocialMediaRebornReportsModel) -> Unit)?) {
        onItemClickListener = listener
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val currentItem = reports[position]
        Glide.with(context).load(currentItem.url).placeholder(R.drawable.ic_message_icon_3).circleCrop().into(holder.binding.whatsappIcon)
        holder.binding.whatsappContactName.text = currentItem.contact_name
        holder.binding.lastMsgTv.text = currentItem.body
        holder.binding.dateTv.text = formatTime(currentItem.date)
        try {
            // A null unread_count throws on !! and lands in the catch, which hides the badge as a
            // zero count does. Every path sets visibility because recycled rows keep the last
            // state.
            if (currentItem.unread_count!! > 0) {
                holder.binding.tvUnreadCount.text = currentItem.unread_count.toString()
                holder.binding.unreadCount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#156CF7"))
                holder.binding.unreadCount.visibility = View.VISIBLE
            } else {
                holder.binding.unreadCount.visibility = View.GONE
            }

        } catch (e: Exception) {
            holder.binding.unreadCount.visibility=View.GONE
        }

        // Captures the item bound now. Rebinding a recycled row replaces the listener.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        context = parent.context
        val binding =
            ChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    /**
     * Copies into the adapter's own list, so later changes to newData are not seen. Every row is
     * rebound.
     */
    fun setReports(newData: List<SocialMediaRebornReportsModel>) {
        reports.clear()
        reports.addAll(newData)
        notifyDataSetChanged()
    }

    companion object {
        class ReportViewHolder(val binding: ChatListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        }
    }


    fun replaceContacts(newContactList: ArrayList<SocialMediaRebornReportsModel>) {
        reports.clear()
        reports.addAll(newContactList)
        notifyDataSetChanged()
    }


}

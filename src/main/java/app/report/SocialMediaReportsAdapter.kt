package app.report

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatListItemBinding
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import seldaLin.models.SocialMediaRebornReportsModel

/**
 * Shows one row per chat with icon, contact name, last message, time and an unread badge.
 */
class SocialMediaReportsAdapter : RecyclerView.Adapter<SocialMediaReportsAdapter.Holders.ReportViewHolder>() {

    private var onItemClickListener: ((SocialMediaRebornReportsModel) -> Unit)? = null
    private var items: ArrayList<SocialMediaRebornReportsModel> = arrayListOf()
    lateinit var context: Context

    companion object Holders {
        class ReportViewHolder(val binding: ChatListItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holders.ReportViewHolder {
        context = parent.context
        val binding = ChatListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return Holders.ReportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: Holders.ReportViewHolder, position: Int) {

        val currentModel: SocialMediaRebornReportsModel = items[position]

        Glide
            .with(context)
            .load(currentModel.url)
            .placeholder(R.drawable.ic_message_icon_3)
            .centerCrop()
            .into(holder.binding.whatsappIcon)

        holder.binding.whatsappContactName.setText(currentModel.contact_name)
        holder.binding.lastMsgTv.text = currentModel.body
        holder.binding.dateTv.text = formatVisitTime(currentModel.date)

        // A null unread_count makes !! throw, and the catch hides the badge. So null, zero and
        // negative counts all hide it.
        try {
            if (currentModel.unread_count!! > 0) {
                holder.binding.tvUnreadCount.text = currentModel.unread_count.toString()
                holder.binding.unreadCount.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#0A6EC3")
                ))
                holder.binding.unreadCount.setVisibility(View.VISIBLE)
            } else {
                holder.binding.unreadCount.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            holder.binding.unreadCount.setVisibility(View.GONE)
        }

        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(currentModel)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and keeps only the clock time, e.g. "... 14:05:00" becomes
     * "2:05 PM". The AM/PM text follows the default locale.
     */
    private fun formatVisitTime(timeVisit: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val displayFormat = SimpleDateFormat("h:mm a")
        // A null or unparsable date throws here, and nothing in onBindViewHolder catches it.
        val date = sdf.parse(timeVisit!!)
        val time = displayFormat.format(date)
        return time
    }

    fun setOnItemClickListener(listener: ((SocialMediaRebornReportsModel) -> Unit)?) {
        onItemClickListener = listener
    }

    /**
     * Same effect as setItems but accepts any List. The items are copied in, so later changes to
     * the caller's list don't appear.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newData: List<SocialMediaRebornReportsModel>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun setItems(newContactList: ArrayList<SocialMediaRebornReportsModel>) {
        items.clear()
        items.addAll(newContactList)
        notifyDataSetChanged()
    }
}

package ui.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatListItemBinding
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import seldaLin.models.SocialMediaRebornReportsModel

class ConversationAdapter :
    RecyclerView.Adapter<ConversationAdapter.Companion.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, which always runs before any bind that reads it.
     */
    lateinit var context: Context
    var onItemClickListener: ((SocialMediaRebornReportsModel) -> Unit)? = null
    private var conversations = ArrayList<SocialMediaRebornReportsModel>()

    /**
     * Expects text shaped yyyy-MM-dd HH:mm:ss and keeps only the clock time in 12-hour form, so
     * 14:05:00 shows as 2:05 PM in an English locale. Both formats use the default locale and time
     * zone.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatTime(timeVisit: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat = SimpleDateFormat("h:mm a")
        val date = inputFormat.parse(timeVisit)
        val formattedTime = outputFormat.format(date!!)
        return formattedTime
    }

    private fun handleItemClick(model: SocialMediaRebornReportsModel, view: View) {
        // Does nothing until a listener is assigned.
        onItemClickListener?.invoke(model)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = conversations[position]
        val url = model.url
        Glide
            .with(context)
            .load(url)
            .placeholder(R.drawable.ic_message_icon_3)
            .centerCrop()
            .into(holder.binding.whatsappIcon)

        holder.binding.whatsappContactName.text = model.contact_name
        holder.binding.lastMsgTv.text = model.body
        holder.binding.tvUnreadCount.text = "${model.unread_count}"
        holder.binding.dateTv.text = formatTime(model?.date)

        // A null unread_count makes !! throw. The catch then hides the badge, the same as a zero
        // count.
        try {
            if (model.unread_count!! > 0) {
                holder.binding.tvUnreadCount.text = "${model.unread_count}"
                holder.binding.unreadCount.visibility = View.VISIBLE
            } else {
                holder.binding.unreadCount.visibility = View.GONE
            }

        } catch (e: Exception) {
            holder.binding.unreadCount.visibility = View.GONE
        }

        // Set again on every bind, so a recycled row reports the model it currently shows.
        holder.itemView.setOnClickListener {
            handleItemClick(model, it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = conversations.size

    fun updateData(newData: List<SocialMediaRebornReportsModel>) {
        conversations.clear()
        conversations.addAll(newData)
    }

    fun replaceContacts(newContactList: ArrayList<SocialMediaRebornReportsModel>) {
        // distinct keeps the first of equal items, by the model's equals, in their original order.
        val uniqueContacts =
            newContactList.asSequence().distinct().toCollection(ArrayList())

        conversations.clear()
        conversations.addAll(uniqueContacts)
        notifyDataSetChanged()
    }

    companion object {
        class ViewHolder(val binding: ChatListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}

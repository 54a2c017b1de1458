/*
 * Shows one row per conversation, each with an avatar loaded by Glide, a contact name, the last
 * message body, its clock time and an unread-count badge. setItems or setContacts replaces the
 * list and triggers a full rebind. onCreateViewHolder stores the parent Context that
 * onBindViewHolder later passes to Glide. Taps are forwarded with the row's model to
 * onItemClickListener, which does nothing until a caller assigns it.
 */
package app.messages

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
import seldaLin.models.PSSMSListRebornModel

class ConversationAdapter :
    RecyclerView.Adapter<ConversationAdapter.Companion.ConversationViewHolder>() {

    /**
     * The adapter's own copy of the rows; both replace methods clear it before adding the new
     * elements.
     */
    private var items = ArrayList<PSSMSListRebornModel>()
    /**
     * Called with the tapped row's model; while it is null, taps have no effect.
     */
    var onItemClickListener: ((PSSMSListRebornModel) -> Unit)? = null

    lateinit var context: Context

    // ViewHolder class
    companion object {
        class ConversationViewHolder(val binding: ChatListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    // Inflate layout and create the ViewHolder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationViewHolder {
        context = parent.context
        val binding =
            ChatListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationViewHolder(binding)
    }

    // Bind data to the ViewHolder
    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val model = items[position]

        // Glide is tied to the Context stored at creation, and the placeholder drawable fills the
        // icon while the image loads.
        Glide.with(context).load(model.url)
            .placeholder(R.drawable.ic_message_icon_3)
            .centerCrop().into(holder.binding.whatsappIcon)
        holder.binding.whatsappContactName.text = model.contact_name

        holder.binding.lastMsgTv.text = model.body
        holder.binding.dateTv.text = formatTime(model.date)

        // Visibility is set on every path, so a recycled holder never keeps the badge from an
        // earlier row. A count of 3 shows the tinted badge with text 3, and a count of 0 or less
        // hides it. A null unread_count makes the !! throw, and the catch then hides the badge as
        // well.
        try {
            if (model.unread_count!! > 0) {
                holder.binding.tvUnreadCount.text = "${model.unread_count}"

                holder.binding.unreadCount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0A6EC3"))

                holder.binding.unreadCount.visibility = View.VISIBLE
            }
            else {
                holder.binding.unreadCount.visibility = View.GONE
            }

            }
            catch (e: Exception) {
                holder.binding.unreadCount.visibility = View.GONE
            }

        // Set click listener
        holder.itemView.setOnClickListener {
            // The listener is reassigned on each bind, so it captures this position's current
            // model rather than one from before recycling.
            onItemClickListener?.invoke(model)
        }
    }

    override fun getItemCount(): Int = items.size


    // Replaces the shown items
    fun setItems(newData: List<PSSMSListRebornModel>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()  // Notify the adapter to refresh the RecyclerView
    }


    /**
     * Performs the same replacement as setItems but accepts only an ArrayList.
     */
    fun setContacts(newContactList: ArrayList<PSSMSListRebornModel>) {
        items.clear()
        items.addAll(newContactList)
        notifyDataSetChanged()  // Notify the adapter to refresh the RecyclerView
    }

    // Format time
    private fun formatTime(timeVisit: String?): String {

        // Parses yyyy-MM-dd HH:mm:ss and prints h:mm a in the default locale and time zone, so a
        // time of 09:30:00 becomes 9:30 AM. A null date throws at the !! and text that does not
        // match the pattern throws from parse, and neither is caught here.
        val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputFormat  = SimpleDateFormat("h:mm a")

        val regTimeDate1 = if (timeVisit != null) simpleFormat.parse(timeVisit) else null
        return outputFormat.format(regTimeDate1!!)
    }


}

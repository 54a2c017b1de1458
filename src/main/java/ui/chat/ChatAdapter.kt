package ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RebornDateViewItemBinding
import app.binding.SentWhatsappMsgDetailItemBinding
import app.binding.WhatsappReceiveItemBinding
import java.text.SimpleDateFormat
import seldaLin.models.SocialMediaRebornReportsModel

/**
 * Shows one conversation. Each message's from_me picks a sent bubble, a received bubble or a date
 * row.
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        class DateViewHolder(val binding: RebornDateViewItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Set in onCreateViewHolder, which runs before the binds and long clicks that read it.
     */
    lateinit var context: Context
    private val messages: MutableList<SocialMediaRebornReportsModel> = mutableListOf()

    class SentMessageViewHolder(val binding: SentWhatsappMsgDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Same rule as the conversation list: yyyy-MM-dd HH:mm:ss in, h:mm a out, so 09:30:00
        // shows as 9:30 AM.
        private fun formatTime(timeVisit: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("h:mm a")
            val date = inputFormat.parse(timeVisit)
            val formattedTime = outputFormat.format(date!!)
            return formattedTime
        }

        fun bind(message: SocialMediaRebornReportsModel, date: String) {
            binding.message.text = message.body
            binding.time.text = formatTime(message.date)
        }
    }

    class ReceivedMessageViewHolder(val binding: WhatsappReceiveItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun formatTime(timeVisit: String?): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("h:mm a")
            val date = inputFormat.parse(timeVisit)
            val formattedTime = outputFormat.format(date!!)
            return formattedTime
        }

        fun bind(message: SocialMediaRebornReportsModel, date: String) {
            binding.tvMessage.text = message.body
            binding.tvTime.text = formatTime(message.date)
        }
    }

    /**
     * Copies the bubble's text to the clipboard. Returning false leaves the long click unconsumed.
     * Any exception is caught and dropped, and the result is still false.
     */
    private fun copySentMessageText(holder: RecyclerView.ViewHolder, view: View): Boolean {
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the SentMessageViewHolder branch calls this, so the cast matches the holder it
            // receives.
            val clip = ClipData.newPlainText(
                "Copied Text",
                (holder as SentMessageViewHolder).binding.message.text
            )
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {

        }
        return false
    }

    private fun copyReceivedMessageText(holder: RecyclerView.ViewHolder, view: View): Boolean {
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "Copied Text",
                (holder as ReceivedMessageViewHolder).binding.tvMessage.text
            )
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {

        }
        return false
    }

    fun setMessages(mList: List<SocialMediaRebornReportsModel>) {
        messages.clear()
        messages.addAll(mList)
        // Replaces the whole list and redraws every row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    /**
     * View types are "1" for sent, "0" or null for received, and "DateView" for a date row. Any
     * other value gets the base type 0, which onCreateViewHolder builds as a sent bubble.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messages[position].from_me) {
            "1" -> 1
            "0", null -> 2
            "DateView" -> 3
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = messages[position]

        if (holder is SentMessageViewHolder) {
            holder.bind(model, "")
            // Set on every bind, so a recycled holder copies the text of its current message.
            holder.binding.message.setOnLongClickListener { view ->
                copySentMessageText(holder, view)
            }
        } else if (holder is ReceivedMessageViewHolder) {
            holder.bind(model, "")
            holder.binding.tvMessage.setOnLongClickListener { view ->
                copyReceivedMessageText(holder, view)
            }
        } else if (holder is DateViewHolder) {
            // Date rows show model.date as stored, without formatTime. A null date shows as the
            // text "null".
            holder.binding.dateTv.text = model.date.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return when (viewType) {
            1 -> {
                val binding = SentWhatsappMsgDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SentMessageViewHolder(binding)
            }

            2 -> {
                val binding = WhatsappReceiveItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ReceivedMessageViewHolder(binding)
            }

            3 -> {
                val binding = RebornDateViewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DateViewHolder(binding)
            }

            else -> {
                // Unknown types, including the base type 0, fall back to the sent layout.
                val binding = SentWhatsappMsgDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SentMessageViewHolder(binding)
            }
        }
    }
}

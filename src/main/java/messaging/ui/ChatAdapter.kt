package messaging.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import app.binding.ItemReceiveMessengerMsgDetailBinding
import app.binding.RebornDateViewItemBinding
import app.binding.SentMessengerMsgDetailBinding

import seldaLin.models.SocialMediaRebornReportsModel

/**
 * One list mixes three row kinds: sent messages, received messages, and date separators whose
 * from_me is "DateView".
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every onCreateViewHolder call and read by the clipboard lookup in the long-click
     * listeners.
     */
    lateinit var context: Context
    private val messages: MutableList<SocialMediaRebornReportsModel> = mutableListOf()

    fun setMessages(mList: List<SocialMediaRebornReportsModel>) {
        messages.clear()
        messages.addAll(mList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Any other from_me value falls to super, which returns 0. The else branch in
     * onCreateViewHolder turns that into a sent-message row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (messages[position].from_me) {
            "1" -> MESSAGE_SENT
            "0", null -> MESSAGE_RECEIVED
            "DateView"->DATE_VIEW
            else -> super.getItemViewType(position)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]

         if (holder is OutgoingMessageViewHolder) {
            holder.bind(message,"")
            holder.binding.messageText.setOnLongClickListener {
                // Success and the catch both return false, so a failed copy is silent and the long
                // press is never consumed.
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", holder.binding.messageText.text)
                    clipboard.setPrimaryClip(clip)

                } catch (e: Exception) {
                  return@setOnLongClickListener  false
                }
                false // Return false so the long click is not consumed
            }

        } else if (holder is IncomingMessageViewHolder) {
            holder.bind(message,"")
            holder.binding.tvMessage.setOnLongClickListener {
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", holder.binding.tvMessage.text)
                    clipboard.setPrimaryClip(clip)

                } catch (e: Exception) {
                  return@setOnLongClickListener  false
                }
                false // Return false so the long click is not consumed
            }
        } else if (holder is DateViewHolder){
             // Date rows show the raw date string without parsing it. A null date shows as "null".
             holder.binding.dateTv.text = message.date.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return when (viewType) {

            MESSAGE_RECEIVED -> {
                val binding = ItemReceiveMessengerMsgDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                IncomingMessageViewHolder(binding)

            }

            DATE_VIEW -> {
                val binding = RebornDateViewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                DateViewHolder(binding)
            }

            MESSAGE_SENT -> {
                val binding = SentMessengerMsgDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                OutgoingMessageViewHolder(binding)

            }

            else -> {
                val binding = SentMessengerMsgDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                OutgoingMessageViewHolder(binding)

            }
        }
    }


     class OutgoingMessageViewHolder(val binding: SentMessengerMsgDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
         private fun formatTime(timeVisit: String?): String {
             val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
             val outputFormat = SimpleDateFormat("h:mm a")
             // Throws when date is null or does not match "yyyy-MM-dd HH:mm:ss", and bind does not
             // catch it. A value ending in 15:05:00 becomes "3:05 PM", with the AM/PM marker taken
             // from the default locale.
             return outputFormat.format(timeVisit?.let { inputFormat.parse(it) }!!)
         }
        @SuppressLint("SetTextI18n")
        fun bind(message: SocialMediaRebornReportsModel, date: String) {
            binding.messageText.text = message.body
            binding.timeText.text = formatTime(message.date)

        }
    }

     class IncomingMessageViewHolder(val binding: ItemReceiveMessengerMsgDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

         @SuppressLint("SetTextI18n")
         private fun formatTime(timeVisit: String?): String {
             val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
             val outputFormat = SimpleDateFormat("h:mm a")
             // Same parsing rule as the outgoing holder: a null or malformed date throws out of
             // bind.
             return outputFormat.format(timeVisit?.let { inputFormat.parse(it) }!!)
         }
        @SuppressLint("SetTextI18n")
        fun bind(message: SocialMediaRebornReportsModel, date: String) {
            binding.tvMessage.text = message.body
            binding.tvTime.text = formatTime(message.date)

        }
    }


    companion object {
        /**
         * These must stay distinct and nonzero. Unknown from_me values map to 0, so a constant of
         * 0 would give them that row kind instead.
         */
        private const val DATE_VIEW = 3
        private const val MESSAGE_SENT = 1
        private const val MESSAGE_RECEIVED = 2

        class DateViewHolder(val binding: RebornDateViewItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        }

    }
}

/*
 * Feeds a RecyclerView with a chat thread held as PSSMSListRebornModel rows, choosing one of three
 * row layouts from each row's from_me value. setMessages replaces the whole list. RecyclerView
 * then asks getItemViewType for a type, onCreateViewHolder inflates the matching binding and
 * stores the parent's Context, and onBindViewHolder fills the holder and, for message rows,
 * attaches a long-press copy to the clipboard. The bind-time listeners read the Context captured
 * during creation, so creation must come before binding, which RecyclerView's call order provides.
 */
package app.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InstagramMsgDetailBinding
import app.binding.RebornDateViewItemBinding
import app.binding.SentMessageBinding
import java.text.SimpleDateFormat
import seldaLin.models.PSSMSListRebornModel

class ChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list and fills it only through setMessages, which copies the caller's
     * elements in, so later edits to the caller's list do not appear until setMessages is called
     * again.
     */
    private val messages: MutableList<PSSMSListRebornModel> = mutableListOf()

    /**
     * Set in onCreateViewHolder and read by the long-press listeners; reading it before any holder
     * has been created throws because it is lateinit.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return messages.size
    }


    override fun getItemViewType(position: Int): Int {

        // Maps from_me to a view type: "0" or null gives 2, "1" gives 1 and "DateView" gives 3.
        // Any other value falls to the RecyclerView default of 0, which the else branch of
        // onCreateViewHolder renders with the sent-message layout.
        return when (messages[position].from_me) {
            "0", null ->  {
                2 // Received message
            }

            "1" -> {
                1 // Sent message
            }
            "DateView" -> {
                3
            }

            else -> {
                super.getItemViewType(position)
            }
        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = messages[position]

        when (holder) {
            is SentMessageViewHolder -> {
                holder.bind(item, "")

                // The listener is set on every bind, so a recycled holder copies its current text
                // rather than an earlier row's; returning false leaves the long press unconsumed
                // for other handlers.
                holder.binding.tvMessage.setOnLongClickListener {

                    // Any exception from getting the clipboard or setting the clip is caught and
                    // dropped here, so a failed copy never reaches the caller.
                    try {
                        val clapMan =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Copied Text", holder.binding.tvMessage.text)
                        clapMan.setPrimaryClip(clip)
                    } catch (e: Exception) {

                    }
                    false
                }
            }

            is ReceivedMessageViewHolder -> {
                holder.bind(item, "")

                holder.binding.tvMessage.setOnLongClickListener {

                    try {
                        val clapMan =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Copied Text", holder.binding.tvMessage.text)
                        clapMan.setPrimaryClip(clip)
                    } catch (e: Exception) {

                    }
                    false
                }
            }

            is DateViewHolder -> {
                // Date rows show the raw date string through toString, without the clock
                // formatting that message rows apply; a null date shows as the text null.
                holder.binding.dateTv.text = item.date.toString()
            }

        }


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        context = parent.context

        // The type from getItemViewType picks the binding: type 2 wraps SentMessageBinding in
        // ReceivedMessageViewHolder, types 1 and 0 wrap InstagramMsgDetailBinding in
        // SentMessageViewHolder, and type 3 uses the date layout.
        return when (viewType) {
            2 -> {
                val receivedBinding =
                    SentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReceivedMessageViewHolder(receivedBinding)
            }
            1 -> {
                val binding =
                    InstagramMsgDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SentMessageViewHolder(binding)
            }
            3 -> {
                val binding =
                    RebornDateViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateViewHolder(binding)
            }
            else -> {
                val binding =
                    InstagramMsgDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SentMessageViewHolder(binding)
            }
        }
    }

    /**
     * Replaces all rows at once; because no per-item change is reported, notifyDataSetChanged
     * makes RecyclerView rebind every visible row.
     */
    fun setMessages(mList: List<PSSMSListRebornModel>) {
        messages.clear()
        messages.addAll(mList)
        notifyDataSetChanged()  // Notify the adapter to refresh the RecyclerView
    }


    /**
     * Used for rows whose from_me is "1" and for any unrecognised from_me value.
     */
    class SentMessageViewHolder(val binding: InstagramMsgDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(message: PSSMSListRebornModel, date: String) {
            binding.tvMessage.text = message.body

            binding.tvTime.text =
                formatTime(message.date)

        }


        /**
         * Parses the stored date with pattern yyyy-MM-dd HH:mm:ss and prints only the clock time
         * as h:mm a, so a value whose time is 14:07:00 shows as 2:07 PM. Both formats use the
         * device's default locale and time zone. Callers must pass a non-null date that matches
         * the input pattern: null throws at the !! and text that does not match throws from parse.
         */
        private fun formatTime(timeVisit: String?): String {

            val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat  = SimpleDateFormat("h:mm a")

            val regTimeDate1 = if (timeVisit != null) simpleFormat.parse(timeVisit) else null
            return outputFormat.format(regTimeDate1!!)
        }


    }


    /**
     * Used for rows whose from_me is "0" or null; its binding type is SentMessageBinding.
     */
    class ReceivedMessageViewHolder(val binding: SentMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(message: PSSMSListRebornModel, date: String) {
            binding.tvMessage.text = message.body

            binding.tvTime.text =
                formatTime(message.date)

        }


        /**
         * Does the same conversion as SentMessageViewHolder.formatTime and has the same non-null,
         * matching-pattern precondition.
         */
        private fun formatTime(timeVisit: String?): String {

            val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat  = SimpleDateFormat("h:mm a")

            val regTimeDate1 = if (timeVisit != null) simpleFormat.parse(timeVisit) else null
            return outputFormat.format(regTimeDate1!!)
        }


    }

    companion object {
        /**
         * Holds type-3 rows; it has no bind method, so onBindViewHolder writes its text directly.
         */
        class DateViewHolder(val binding: RebornDateViewItemBinding) : RecyclerView.ViewHolder(binding.root)
    }


}

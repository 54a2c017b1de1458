/*
 * Shows one chat thread, choosing a sent or received bubble layout for each Messages item from its
 * fromMe flag. Both bubble holders render the text as HTML, falling back to the raw string, and
 * show a formatted time. A long press copies the shown text to the clipboard. Sent bubbles also
 * get a tick icon chosen from readAt, delivered and YumyAppPusher's recipientId. Binding the first
 * or last row calls the top or bottom load listener with that message's formatted timestamp, so
 * the caller can fetch more and pass the result back through setMessageList.
 */
package app.messaging.ui

import app.helpers.AppUiHelper as StaticFunctions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReceivedMessageItemBinding
import app.binding.SentMessageItemBinding
import io.velralin.dashboard.R
import zentaTix.YumyAppPusher
import zentaTix.models.Messages

class MessageAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SENT = 1
        private const val TYPE_RECEIVED = 2
    }

    private val messages = ArrayList<Messages>()
    private var pageCount = 1;
    /**
     * Both load listeners receive the edge message's createdAt as formatted by
     * formatServerDateTime.
     */
    private var topLoadListener: ((String) -> Unit)? = null
    private var bottomLoadListener: ((String) -> Unit)? = null

    fun setBottomLoadListener(listener: ((String) -> Unit)?) {
        bottomLoadListener = listener
    }

    fun setTopLoadListener(listener: ((String) -> Unit)?) {
        topLoadListener = listener
    }

    /**
     * The full notify rebinds visible rows, including the first and last, so the load listeners
     * can fire again after each replacement.
     */
    fun setMessageList(messageList: List<Messages>) {
        messages.clear()
        messages.addAll(messageList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        // A null fromMe is treated as received.
        return when (message.fromMe) {
            true -> TYPE_SENT
            false, null -> TYPE_RECEIVED
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val message = messages[position]

        if (holder is SenderViewHolder) {
            // When createdAt is null, the safe call yields null and toString turns it into the
            // text "null", which is what the time view then shows.
            val messageTime = message.createdAt
                ?.let { StaticFunctions.formatServerTime12h(context, it) }
                .toString()

            holder.bindMessage(message, messageTime)
            // Copies the view's displayed text, the HTML-rendered form rather than the raw markup.
            // Any exception skips the copy silently. Returning false leaves the long press
            // unconsumed, so other long-click handling can still run.
            holder.binding.messageText.setOnLongClickListener {
                try {
                    val clipboard = context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText(
                        "Copied Text",
                        holder.binding.messageText.text
                    )
                    clipboard.setPrimaryClip(data)
                } catch (e: Exception) {
                }
                false
            }

            // A non-empty readAt shows the read ticks regardless of delivery state.
            if(message.readAt?.isNotEmpty() == true){
                holder.binding.tickIcon.setBackgroundResource(R.drawable.read_message_blue_ticks)
            } else {
                Log.d("refershDb","delivered: ${message.delivered}")
                // A single tick needs both recipientId ≤ 0 and delivered being false or null. For
                // example, recipientId 0 with delivered null gives a single tick, while
                // recipientId 5 with delivered false gives a double tick.
                if((YumyAppPusher.instance.recipientId <= 0) && (message.delivered != true)) {
                    holder.binding.tickIcon.setBackgroundResource(R.drawable.not_deliver_message_single_tick)
                } else {
                    holder.binding.tickIcon.setBackgroundResource(R.drawable.deliver_message_double_tick)
                }
            }
        }

        if (holder is ReceiverViewHolder) {
            val messageTime = message.createdAt
                ?.let { StaticFunctions.formatServerTime12h(context, it) }
                .toString()

            holder.bindMessage(message, messageTime)
            // Received bubbles get the same copy-on-long-press handling but no tick icon.
            holder.binding.tvMessage.setOnLongClickListener {
                try {
                    val clipboard = context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText(
                        "Copied Text",
                        holder.binding.tvMessage.text
                    )
                    clipboard.setPrimaryClip(data)
                } catch (e: Exception) {
                }
                false
            }
        }

        // Binding the first or last item asks for more messages around its timestamp.
        if (position == 0) {
            Log.d("onFetchMoreMessage", "onBindViewHolder: $position")
            // pageCount is incremented even when createdAt is null; only the listener call is
            // skipped.
            val createdAt = message.createdAt?.let {
                StaticFunctions.formatServerDateTime(context, it)
            }
            pageCount += 1
            if (createdAt != null) topLoadListener?.invoke(createdAt)
        } else if (position == (messages.size - 1)) {
            val createdAt = message.createdAt?.let {
                StaticFunctions.formatServerDateTime(
                    context,
                    it
                )
            }
            pageCount += 1
            if (createdAt != null) bottomLoadListener?.invoke(createdAt)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than the two known constants falls back to the sent layout.
        return when (viewType) {

            TYPE_SENT -> {
                SenderViewHolder(SentMessageItemBinding.inflate(inflater, parent, false))
            }

            TYPE_RECEIVED -> {
                ReceiverViewHolder(ReceivedMessageItemBinding.inflate(inflater, parent, false))
            }

            else -> {
                SenderViewHolder(SentMessageItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    /* ------------------- ViewHolders ------------------- */

    class SenderViewHolder(val binding: SentMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Plain Html.fromHtml parses the text. The raw string is shown instead when the result is
         * empty or parsing throws.
         */
        fun bindMessage(message: Messages, messageTime: String) {
            try {
                val formattedText: CharSequence = Html.fromHtml(message.message)
                binding.messageText.text = formattedText
                if (formattedText.isEmpty()) {
                    binding.messageText.text = message.message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.messageText.text = message.message
            }
            // The time string is shown exactly as passed, including the "null" text for a missing
            // createdAt.
            binding.timeText.text = messageTime
        }
    }

    class ReceiverViewHolder(val binding: ReceivedMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindMessage(message: Messages, messageTime: String) {

            try {
                val formattedText: CharSequence = Html.fromHtml(message.message)
                binding.tvMessage.text = formattedText

                if (formattedText.isEmpty()) {
                    binding.tvMessage.text = message.message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvMessage.text = message.message
            }

            binding.tvTime.text = messageTime

            // An empty or null name leaves whatever text the recycled view already held.
            if (!message.name.isNullOrEmpty())
                binding.userNameTv.text = message.name
        }
    }
}

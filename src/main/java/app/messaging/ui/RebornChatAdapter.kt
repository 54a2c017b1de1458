/*
 * Renders a chat thread in a RecyclerView as sent and received message bubbles, and reports taps
 * and scrolling back to the screen that owns it. updateList replaces the whole list;
 * getItemViewType turns each message's from_me into view type 1 or 2, and onCreateViewHolder
 * builds the matching holder for that type. onBindViewHolder fills the bubble, reply preview and
 * ticks, and makes a tap open a popup with copy and reply actions. Binding the first or last row
 * passes that message's formatted created_at to the top- or bottom-reached handler, if one is set,
 * so the caller can load the next page.
 */
package app.messaging.ui

import app.helpers.AppUiHelper
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReceivedMessageItemBinding
import app.binding.SentMessageItemBinding
import io.velralin.dashboard.R
import zentaTix.RebornPusherManager
import zentaTix.models.supportProfileReborn.RebornMessages
import java.util.regex.Pattern

class RebornChatAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logTag = "RebornChatAdapter"
    private var onReplyListenerHandler: ((RebornMessages) -> Unit)? = null
    private var onTopReachedHandler: ((String) -> Unit)? = null
    private var onBottomReachedHandler: ((String) -> Unit)? = null

    private var placeholder = ""
    private val messages = mutableListOf<RebornMessages>()

    private var pageCount = 1

    /**
     * Matches one tag: a '<', then any run of double-quoted text, single-quoted text or characters
     * other than quotes and '>', then a '>'. A '>' inside a quoted attribute therefore does not
     * end the match. "<b>hi</b>" matches, while "a < b" has no closing '>' and does not.
     */
    private val htmlPatternString = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val htmlPattern: Pattern = Pattern.compile(htmlPatternString)

    // Method to check if the text contains HTML code
    fun containsHtml(text: String?): Boolean {
        // Callers pass message.toString(), so a null message arrives as the text "null", which
        // holds no tag and is shown as plain text.
        val matcher = htmlPattern.matcher(text)
        return matcher.find()
    }

    // Method to set the listener for reply
    fun setOnReplyListener(listener: ((RebornMessages) -> Unit)?) {
        onReplyListenerHandler = listener
    }


    /**
     * Copies the items into the adapter's own list, so later edits to mList do not show up until
     * updateList runs again. The full redraw rebinds the first and last rows, which fires the
     * paging handlers again.
     */
    fun updateList(mList: MutableList<RebornMessages>) {
        Log.d(logTag, "updateList: mList ${mList.size}")

        this.messages.clear()
        this.messages.addAll(mList)
        notifyDataSetChanged()
    }

    class SentViewHolder(val binding: SentMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(message: RebornMessages, date: String, isMessageHtml: Boolean) {
            try {
                if (isMessageHtml) {
                    val fromHtml = Html.fromHtml(message.message)
                    binding.messageText.text = fromHtml
                    // Fall back to the raw text when the HTML renders to nothing
                    if (fromHtml.isEmpty())
                        binding.messageText.text = message.message
                } else {
                    binding.messageText.text = message.message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.messageText.text = message.message
            }

            binding.timeText.text = date
        }
    }

    class ReceivedViewHolder(val binding: ReceivedMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(message: RebornMessages, date: String, isMessageHtml: Boolean) {
            try {
                if (isMessageHtml) {
                    val fromHtml = Html.fromHtml(message.message)
                    binding.tvMessage.text = fromHtml

                    // Fall back to the raw text when the HTML renders to nothing
                    if (fromHtml.isEmpty())
                        binding.tvMessage.text = message.message

                } else {
                    binding.tvMessage.text = message.message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvMessage.text = message.message
            }

            binding.tvTime.text = date

            // When the name is null or empty the text is left untouched, so a recycled view keeps
            // the name it showed before.
            if (!message.name.isNullOrEmpty()) {
                binding.userNameTv.text = message.name
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentMessage = messages[position]

        // from_me is a nullable Boolean. true gives 1 (sent), and false or null gives 2
        // (received). These numbers must match the cases in onCreateViewHolder.
        return when (currentMessage.from_me) {
            true -> 1
            false, null -> 2
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }


    /**
     * Inflates the copy/reply menu and shows it next to the tapped bubble. Each action runs its
     * work and then dismisses the popup.
     */
    private fun showPopupMenu(
        view: View,

        message: RebornMessages, position: Int
    ) {
        // Inflate the layout of the popup window
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val popupView: View? = inflater?.inflate(R.layout.support_reborn_menu_layout, null)


        // Create the popup window
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable =
            true // lets taps outside the popup also dismiss it
        val popupWindow = PopupWindow(popupView, width, height, focusable)


        // Show at the bottom for the last item of a long list, otherwise below the anchor view
        if (position == messages.size - 1 && position > 10) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 100)

        } else {
            popupWindow.showAsDropDown(view)
        }

        val replyLayout = popupView?.findViewById<ConstraintLayout>(R.id.reply_layout)
        val copyLayout = popupView?.findViewById<ConstraintLayout>(R.id.copy_layout)

        // Copies the trimmed message. A null message becomes the text "null" through toString.
        // Clipboard errors are ignored, and the popup is still dismissed.
        copyLayout?.setOnClickListener {
            try {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Copied Text",
                        message.message?.trim().toString()
                    )
                )
            } catch (e: Exception) {
            }
            popupWindow.dismiss()
        }

        replyLayout?.setOnClickListener {
            // Passes the tapped message to the listener from setOnReplyListener. With no listener
            // set, the tap only closes the popup.
            onReplyListenerHandler?.invoke(message)
            popupWindow.dismiss()
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]


        when (holder) {
            is SentViewHolder -> {
                val sentHolder = holder

                // Recycled holders get a new listener on each bind, so the popup always uses this
                // row's message and position.
                sentHolder.binding.messageLayout.setOnClickListener {
                    showPopupMenu(it, message, position)
                }

                // show_profile picks between showing the avatar with one bubble background and a
                // hidden avatar with the other. INVISIBLE keeps the avatar's space, so the bubbles
                // stay aligned.
                if (message.show_profile == true) {
                    sentHolder.binding.avatarImage.visibility = View.VISIBLE
                    sentHolder.binding.messageLayout.background =
                        context.getDrawable(R.drawable.sent_message_background)
                } else {
                    sentHolder.binding.avatarImage.visibility = View.INVISIBLE
                    sentHolder.binding.messageLayout.background =
                        context.getDrawable(R.drawable.reborn_message_curv_bg)
                }

                message.created_at.let {
                    // A missing created_at shows an empty time. Sent messages show
                    // created_at as given, while received ones format it to 12-hour time.
                    sentHolder.bindMessage(message, it ?: "", containsHtml(message.message.toString()))
                }
                if (message.is_reply == true) {
                    sentHolder.binding.replyLayout.visibility = View.VISIBLE
                    sentHolder.binding.replyMessageText.text = message.reply_message
                    // When the quoted author matches the current Pusher user name, the label reads
                    // "You" instead of the name.
                    if (RebornPusherManager.getUserPusherName() == message.reply_name) {
                        sentHolder.binding.replyNameText.text = "You"
                    } else {
                        sentHolder.binding.replyNameText.text = message.reply_name
                    }
                } else {
                    sentHolder.binding.replyLayout.visibility = View.GONE
                }

                // A non-empty read_at shows the read ticks. Null or empty shows the delivered
                // ticks.
                if (!message.read_at.isNullOrEmpty()) {
                    sentHolder.binding.tickIcon.setBackgroundResource(R.drawable.read_message_blue_ticks)
                } else {
                    sentHolder.binding.tickIcon.setBackgroundResource(R.drawable.deliver_message_double_tick)
                }
            }

            is ReceivedViewHolder -> {
                val receivedHolder = holder
                receivedHolder.binding.mainLayout.setOnClickListener {
                    showPopupMenu(it, message, position)
                }
                if (message.show_profile == true) {
                    receivedHolder.binding.apply {
                        ivAvatar.visibility = View.VISIBLE
                        userNameTv.visibility = View.VISIBLE
                        mainLayout.background =
                            context.getDrawable(R.drawable.received_message_background)
                    }
                } else {
                    receivedHolder.binding.apply {
                        ivAvatar.visibility = View.INVISIBLE
                        // Unlike the avatar, the name is GONE, so it takes no space when the
                        // profile is hidden.
                        userNameTv.visibility = View.GONE
                        mainLayout.background =
                            context.getDrawable(R.drawable.reborn_message_curv_bg)
                    }
                }

                // When created_at is null, let yields null and toString turns it into the text
                // "null", which is then shown as the time.
                receivedHolder.bindMessage(
                    message,
                    message.created_at?.let {
                        AppUiHelper.formatServerTime12h(
                            context,
                            it
                        )
                    }.toString(),
                    containsHtml(message.message.toString())
                )

                if (message.is_reply == true) {
                    receivedHolder.binding.replyLayout.visibility = View.VISIBLE
                    receivedHolder.binding.replyMessageTv.text = message.reply_message

                    if (RebornPusherManager.getUserPusherName() == message.reply_name) {
                        receivedHolder.binding.replyNameTv.text = "You"
                    } else {
                        receivedHolder.binding.replyNameTv.text = message.reply_name
                    }
                } else {
                    receivedHolder.binding.replyLayout.visibility = View.GONE
                }
            }
        }

        // Row 0 asks for older messages and the last row for newer ones. Because of the else-if, a
        // one-item list only fires the top handler. pageCount rises even when created_at is null
        // and no handler runs. Every rebind of these rows fires again, so handlers may receive the
        // same date more than once.
        if (position == 0 ) {
            Log.d("onFetchMoreMessage", "onBindViewHolder: $position")
            val createdDate = message.created_at?.let {
                AppUiHelper.formatServerDateTime(
                    context,
                    it
                )
            }
            pageCount++
            if (createdDate != null) {
                onTopReachedHandler?.invoke(createdDate)
            }
        } else if (position == messages.size - 1) {
            val createdDate = message.created_at?.let {
                AppUiHelper.formatServerDateTime(
                    context,
                    it
                )
            }
            pageCount++
            if (createdDate != null) {
                onBottomReachedHandler?.invoke(createdDate)
            }
        }

    }

    /**
     * Type 1 builds a sent bubble and type 2 a received bubble. Any other value also falls back to
     * a sent bubble, so every type returns a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                val binding = SentMessageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SentViewHolder(binding)
            }
            2 -> {
                val viewHolder = ReceivedMessageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ReceivedViewHolder(viewHolder)
            }
            else -> {
                val binding = SentMessageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SentViewHolder(binding)
            }
        }
    }

    companion object


}

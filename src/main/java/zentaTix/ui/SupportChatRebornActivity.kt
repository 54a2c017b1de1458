/*
 * Runs a support chat screen that either opens from a notification or first shows a bot waiting
 * state built from an opening message. The shared connection LiveData from RebornPusherManager
 * drives the flow. The first true value subscribes to stored messages for the last from id and
 * sends the opening text through the ViewModel, and later true values only hide the loading group.
 * Typed messages use the same ViewModel call, and its send-state LiveData re-enables the button,
 * clears the input and ends reply mode. MyApplication.isForeground is set on create and resume and
 * cleared on stop and destroy.
 */
package zentaTix.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.messaging.ui.RebornChatAdapter
import app.helpers.AppUiHelper
import app.binding.SupportChatBinding2
import broadcast.LocalBroadcastHelper
import app.ellevel.RebornSupportMessagesElleVel

import com.bumptech.glide.Glide

import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R

import org.json.JSONObject

import zentaTix.RebornPusherManager
import zentaTix.models.supportProfileReborn.RebornMessages
import zentaTix.viewmodel.SupportViewModel

class SupportChatRebornActivity : AppCompatActivity() {

    /**
     * Makes the first-connection setup in the connection observer run at most once per instance,
     * because the observer sets it to true on the first true value and nothing resets it
     * afterwards.
     */
    private var agentResponded = false

    /**
     * Read from the "from_notification" extra. When true, the waiting payload and bot header are
     * skipped, and false connection values never show the loading group.
     */
    private var fromNotification = false

    /**
     * True from picking a reply in the adapter until a successful send; while it is true,
     * sendReplyMessage adds reply_to. A failed send keeps it set, so a retry still replies.
     */
    private var replyMode = false

    /**
     * Read only through getReplyMessage when replyMode is true, and the reply listener always sets
     * this before turning replyMode on.
     */
    private lateinit var replyMessage: RebornMessages

    fun setReplyMessage(message: RebornMessages) {
        this.replyMessage = message
    }

    fun getReplyMessage(): RebornMessages {
        return this.replyMessage
    }

    private val TAG = "SupportRebornActivity"

    // üîπ ViewBinding
    private lateinit var binding: SupportChatBinding2

    // üîπ ViewModel
    private lateinit var viewModel: SupportViewModel

    // üîπ Messages Adapter
    private val chatAdapter = RebornChatAdapter(this)

    /**
     * Opening text for the agent, set only on the non-notification path. From a notification it
     * stays "", so sendFirstMessage sends nothing.
     */
    private var messageText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithWhiteBar)
        binding = SupportChatBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // The flag is set at creation and on every resume, and onStop and onDestroy clear it.
        MyApplication.isForeground = true
        // ‚è≥ Retrieve notification flag
        fromNotification = intent.getBooleanExtra("from_notification", false)
        agentResponded = false
        // --------------------------------------------------------------
        // üîπ Initialize ViewModel
        // --------------------------------------------------------------
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        // Every Boolean emitted here goes to onSendResult, covering both the opening message and
        // later replies.
        viewModel.sendStateLiveData.observe(this, sendStatusObserver)
        // --------------------------------------------------------------
        // üîπ Recycler View Setup
        // --------------------------------------------------------------
        setupRecyclerView()

        // --------------------------------------------------------------
        // üîπ Click Listeners
        // --------------------------------------------------------------
        setupListeners()
        RebornPusherManager.triggerScreenNameEvent("support-chat-screen")

        // Check if activity was opened via notification

        if (fromNotification) {
            try {
                // From a notification, the screen-name event is sent a second time after 2200 ms
                // on the main looper. The try/catch covers only the scheduling, not the delayed
                // lambda itself.
                Handler(Looper.getMainLooper()).postDelayed({
                    logChatScreen()
                }, 2200)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Pushes false into the shared connection LiveData, so the observer in setupListeners
            // shows the loading group until a true value arrives.
            RebornPusherManager.getConnectionStateLiveData().postValue(false)
            // üëâ If not from notification, show waiting UI initially

            val nestedJsonObject = JSONObject()
            // Builds the waiting payload {"from_id": ..., "message": ...}. With no
            // "message_support" extra, the message is "Hello i am facing some issue".
            nestedJsonObject.put("from_id", RebornPusherManager.getUserPusherId())
            messageText = (intent.getStringExtra("message_support") ?: "null")
            // getStringExtra returns null when the extra is absent, and that is kept as
            // the text "null", so both that and an empty string fall back to the default greeting.
            if (messageText.length == 0 || messageText.equals("null", true)) {
                messageText = "Hello i am facing some issue"
            }

            nestedJsonObject.put("message", messageText)
            val body = nestedJsonObject.toString()
            // The waiting request goes to the ViewModel, and setupBotHeader then draws a local
            // copy of the text with a bot reply.
            viewModel.waitingStateTrigger(body)
            setupBotHeader()
        }
    }

    private fun setupListeners() {
        // System back and the toolbar back button both end in backPressedCallback, so
        // postOnlineStatus runs before finish either way.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.toolbar.backButton.setOnClickListener(::onBackClick)
        //observe connection  statuses
        val connectionStateLiveData = RebornPusherManager.getConnectionStateLiveData()

        // observing connection  statuses
        connectionStateLiveData.observe(this) {
            // On the first true value, messages are observed first, then the flag is set, then the
            // opening text is sent. Later true values only hide the loading group.
            if (it) {
                if (!agentResponded) {
                    observeMessages()
                    agentResponded = true
                    sendFirstMessage()
                }
                binding.loadingGroup.visibility = View.GONE
            } else {
                if (!fromNotification) {
                    binding.loadingGroup.visibility = View.VISIBLE
                }
            }

            Log.d(
                "chatObserverList",
                "agentAlreadyResponded: $agentResponded  typing $it"
            )
        }
        binding.sendButton.setOnClickListener(::onSendClick)
        // Choosing another message replaces the stored reply and the preview name and text.
        chatAdapter.setOnReplyListener { message ->
            // 1. Hold the message data in Activity
            setReplyMessage(message)
            replyMode = true
            // 2. Show the reply preview layout
            binding.replyLayout.visibility = View.VISIBLE
            binding.nameText.text = message.name
            binding.messageText.text = message.message
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.isForeground = true
        // Each resume broadcasts SHOW_CHAT_POPUP with close_popUp set to true, then repeats the
        // screen-name event.
        val data = Intent("SHOW_CHAT_POPUP").apply { putExtra("close_popUp", true) }
        LocalBroadcastHelper.getInstance(RebornPusherManager.getContext()).sendBroadcast(data)
        RebornPusherManager.triggerScreenNameEvent("support-chat-screen")
    }

    private fun onSendClick(sendView: View) {
        // Blank or whitespace-only input is ignored. The button stays disabled until onSendResult
        // re-enables it, so it takes no clicks while a send is pending.
        if (binding.messageInput.text?.trim()?.isNotEmpty() == true) {
            binding.sendButton.isEnabled = false
            sendReplyMessage()
        }
    }

    private fun setupBotHeader() {

        // temporary sent message
        binding.sentLayout.messageText.text = messageText
        // The sent bubble shows the opening text without an avatar, and the received bubble shows
        // the bot name, the waiting string and the bot icon.
        binding.sentLayout.avatarImage.visibility = View.GONE

        // bot waiting message
        binding.receivedLayout.tvMessage.text = getString(R.string.waiting_msg_for_cs)
        binding.receivedLayout.userNameTv.text = getString(R.string.answer_bot)
        binding.receivedLayout.userNameTv.visibility = View.VISIBLE

        Glide.with(this)
            .load(R.drawable.bot_icon)
            .into(binding.receivedLayout.ivAvatar)

        // Taps on the overlay only show a toast and never send anything.
        binding.disableOverlay.setOnClickListener {
            onWaitingClick(it)
        }
    }

    private fun onWaitingClick(view: View) {
        Toast.makeText(
            this,
            getString(R.string.support_waiting_message_2),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Sends the first message to the support agent
     */
    private fun sendFirstMessage() {
        // On the non-notification path the text is never empty because of the default greeting, so
        // this branch is skipped only when opened from a notification.
        if (messageText.isNotEmpty()) {
            binding.progressCircular.visibility = View.VISIBLE
            val nestedMessage = JSONObject().apply {
                // The same last from id, as a string, is the target for replies, the message
                // LiveData and mark-read.
                put("to_id", RebornPusherManager.getLastFromId().toString())
                put("message", messageText)
            }

            val body = nestedMessage.toString()
            viewModel.fetchConversationsByToken(body)
        }
        Log.d(
            "sendFirstMessage",
            "sendFirstMessage: nestedMessage " + (messageText.isNotEmpty()) + " " + messageText
        )
    }

    private fun sendReplyMessage() {
        binding.progressCircular.visibility = View.VISIBLE

        // 1Ô∏è‚É£ Prepare message payload
        val nestedMessage = JSONObject().apply {
            put("to_id", RebornPusherManager.getLastFromId().toString())
            // The input is sent as typed. The emptiness check in onSendClick trims the text, but
            // this does not, so leading and trailing spaces are kept.
            put("message", binding.messageInput.text)
            if (replyMode) {
                put("reply_to", getReplyMessage().id)
            }
        }

        val body = nestedMessage.toString()

        viewModel.fetchConversationsByToken(body)
    }

    /**
     * Observes messages and **updates UI**
     */
    private fun observeMessages() {
        // A last from id of 0 shows an error dialog and observes nothing. Because agentResponded
        // is set right after this call, no later connection value retries.
        if (RebornPusherManager.getLastFromId() != 0) {

            RebornSupportMessagesElleVel.getInstance(this)
                .getMessagesLiveData(RebornPusherManager.getLastFromId())?.observe(this) { list ->
                    if (list.isNotEmpty()) {
                        showMessages(list)
                        binding.progressCircular.visibility = View.GONE

                    }
                    Log.d("chatObserverList", "RebornSupportMessagesElleVel: " + list.size)
                }
        } else {
            AppUiHelper.showErrorDialog(
                this, getString(R.string.error_something_wrong)
            )
        }
    }

    /**
     * Shows messages in the **RecyclerView**
     */
    private fun showMessages(mList: List<RebornMessages>) {
        // show_profile is true on the first message and on every change of sender. For example,
        // me, me, agent, agent, me gives true, false, true, false, true. The flags are written
        // into the received items themselves.
        var lastSender: String = "" // Track last sender
        mList.forEachIndexed { index, message ->
            val currentSender = if (message.from_me == true) {
                "sender"
            } else {
                "receiver"
            }

            if (index == 0) {
                // First message must always be a profile message
                message.show_profile = true
                lastSender = currentSender
            } else {
                if (message.from_me == true) {
                    message.show_profile = lastSender.isEmpty() || lastSender == "receiver"
                    lastSender = "sender"
                } else {
                    message.show_profile = lastSender.isEmpty() || lastSender == "sender"
                    lastSender = "receiver"
                }
            }
        }

        // Each emission hands the adapter a new mutable copy, scrolls to the newest item and posts
        // mark-read for the conversation again.
        chatAdapter.updateList(mList.toMutableList())
        binding.conversationList.scrollToPosition(mList.size - 1) // Auto-scroll to the latest message
        viewModel.postMarkReadMessages(RebornPusherManager.getLastFromId().toString())
    }

    /**
     * Handles send result
     */
    private fun onSendResult(isSuccess: Boolean) {
        // Both outcomes hide the spinner and re-enable the button. Only success clears the input
        // and ends reply mode, so a failure keeps the text for a retry.
        binding.progressCircular.visibility = View.GONE
        binding.sendButton.isEnabled = true
        if (isSuccess) {
            binding.messageInput.setText("")
            if (replyMode) {
                replyMode = false
                binding.replyLayout.visibility = View.GONE
            }
        } else {
            AppUiHelper.showErrorDialog(
                this, getString(R.string.error_something_wrong)
            )
        }
    }

    /**
     * Recycler View Setup
     */
    private fun setupRecyclerView() {

        // A vertical, non-reversed layout puts the newest message at the last index, which is
        // where showMessages scrolls.
        binding.conversationList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.conversationList.adapter = chatAdapter
        binding.toolbar.titleText.text = getString(R.string.help_desk_button_4)
    }

    /**
     * Observes send status from ViewModel
     */
    private val sendStatusObserver = Observer<Boolean> { isSuccess ->
        onSendResult(isSuccess)
    }

    /**
     * Back Press Navigation
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            viewModel.postOnlineStatus()
            finish()
        }
    }


    private fun onBackClick(v: View) {
        // Routes the toolbar button through the dispatcher so it gets the same handling as the
        // system back action.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.isForeground = false
    }
    override fun onStop() {
        super.onStop()
        // Clearing the flag in onStop as well means it stays false while the screen is hidden,
        // until onResume sets it again.
        MyApplication.isForeground = false
    }

    private fun logChatScreen() {
        // Fires the same screen-name event that onCreate and onResume send.
        RebornPusherManager.triggerScreenNameEvent("support-chat-screen")
    }
}

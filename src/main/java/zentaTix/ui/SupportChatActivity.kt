/*
 * Shows one support conversation. It reads a conversation id from the launching intent, joins that
 * conversation's channel through YumyAppPusher, and asks SupportViewModel to fetch messages, while
 * a live query on SupportMessagesElleVel renders the stored messages into the adapter. Reaching
 * either end of the list starts a date-bounded fetch, throttled by elapsed-realtime timestamps,
 * and scrollPending keeps renderMessages from jumping to the bottom after such a page load. Local
 * text changes send start and stop typing events after a quiet delay, and incoming typing events
 * show an indicator that a delayed runnable hides. onCreate runs setupRecyclerView before
 * initViews, and onDestroy leaves the channel and cancels the pending hide.
 */
package zentaTix.ui

import aaaa.activities.MainDashBoardActivity
import app.helpers.Utils
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import broadcast.LocalBroadcastHelper
import app.velralin.Utils2
import app.binding.SupportChatBinding
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.messaging.ui.MessageAdapter
import org.json.JSONObject
import app.ellevel.ConversationElleVel
import app.ellevel.SupportMessagesElleVel
import zentaTix.YumyAppPusher
import zentaTix.models.Messages
import zentaTix.viewmodel.SupportViewModel

class SupportChatActivity : AppCompatActivity() {

    private val tag = "ehtInboxActivity"
    private var conversationId = ""
    private lateinit var viewModel: SupportViewModel
    private val adapter = MessageAdapter(this)
    private lateinit var binding: SupportChatBinding
    /**
     * Milliseconds of quiet after the last text change before a stop-typing event is sent; read by
     * stopTypingEvent and afterTextChanged.
     */
    private var typingDelay: Long = 3000
    /**
     * Milliseconds that the incoming typing indicator stays visible when no newer typing event
     * arrives.
     */
    private var typingTimeout: Long = 60000
    /**
     * One main-looper handler is used to both post and remove the typing runnables, because
     * removeCallbacks only cancels runnables posted through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The runnables are fields so the same instances can be removed before being posted again; a
     * fresh lambda each time could not be cancelled.
     */
    private val hideTypingRunnable = Runnable { hideTypingIndicator() }
    private val stopTypingRunnable = Runnable { stopTypingEvent() }
    private var fromNotification = false
    /**
     * These throttle timestamps start at 0 and are compared against SystemClock.elapsedRealtime,
     * so a first attempt passes unless the device booted less than one window ago.
     */
    private var lastSendClickTime: Long = 0
    private var lastFetchMoreTime: Long = 0
    private var lastFetchLatestTime: Long = 0

    /**
     * Set by sendMessage and consumed by typingObserver, so only the loading result that follows a
     * send clears the input or shows the error dialog.
     */
    private var sending: Boolean = false
    private var typing: Boolean = false
    /**
     * Set when a page fetch starts; renderMessages consumes it to skip exactly one scroll to the
     * bottom.
     */
    private var scrollPending = false
    /**
     * While true, a top load within 600 ms of the previous one is rejected; once false, top loads
     * skip the time check entirely. It is cleared by any bottom load and by lockFetch one second
     * after onCreate.
     */
    private var canFetch = true

    fun getTypingDelay() = typingDelay
    fun getHandler() = handler
    fun getTypingTimeout() = typingTimeout

    private var lastTextChangedTime: Long = 0
    private var lastTypingTime: Long = 0
    /**
     * Records the times that stopTypingEvent and hideTypingIndicator compare against.
     */
    fun setLastTextChangedTime(q: Long) {
        lastTextChangedTime = q
    }
    fun setLastTypingTime(r: Long) {
        lastTypingTime = r
    }

    private fun setupRecyclerView() {
        binding.conversationRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.conversationRv.adapter = adapter
        // Receives a start date from the adapter and fetches newer messages from it. For example,
        // calls at elapsed 10,000 and 10,300 give rTime 300, which is under 500, so the second
        // call is only logged.
        adapter.setBottomLoadListener {
            canFetch = false
            Log.d("onFetchLatestMessage", "onFetchLatestMessage startDate $it")
            var rTime = SystemClock.elapsedRealtime() - lastFetchLatestTime
            if (rTime < 500) {
                Log.d(tag, "init: prevent too many attempts")
            } else {
                lastFetchLatestTime = SystemClock.elapsedRealtime()
                val isFetchComplete: Boolean = Utils.isSupportNewFetchComplete(this)
                // The Utils flag marks that no newer messages remain; onCreate resets it to false.
                if (!isFetchComplete) {
                    binding.progressCircular.visibility = View.VISIBLE
                    viewModel.fetchMessagesFromDate(conversationId, it)
                    scrollPending = true
                }
            }
        }
        // Receives an end date from the adapter and fetches older messages up to it, unless the
        // history flag in Utils is already complete.
        adapter.setTopLoadListener {
            Log.d("onFetchMoreMessage", "onFetchMoreMessage: endDate $it")
            var rTime = SystemClock.elapsedRealtime() - lastFetchMoreTime
            if (rTime < 600 && canFetch) {
                Log.d(tag, "init: prevent too many attempts")
            } else {
                lastFetchMoreTime = SystemClock.elapsedRealtime()
                val isFetchComplete: Boolean = Utils.isSupportHistoryFetchComplete(this)
                if (!isFetchComplete) {
                    binding.progressCircular.visibility = View.VISIBLE
                    viewModel.fetchMessagesUntilDate(conversationId, it)
                    scrollPending = true
                }
            }
        }
    }

    /**
     * Rejects a second click within 1000 ms, and input that is empty after trimming sends nothing.
     */
    private fun onSendClick(it: View) {
        var rTime = SystemClock.elapsedRealtime() - lastSendClickTime
        if (rTime < 1000) {
            Log.d(tag, "init: prevent too many attempts")
        } else {
            lastSendClickTime = SystemClock.elapsedRealtime()
            val messageStr: String = binding.etMessage.text.toString()
            if (messageStr.trim().isNotEmpty()) {
                sendMessage()
            }
        }
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    private fun trackChatScreen() {
        YumyAppPusher.trackScreen("support-chat-screen")
    }

    private fun lockFetch() {
        canFetch = false
    }

    /**
     * Wraps the input text in a JSON object under the key message. It also marks sending so that
     * typingObserver handles the result, and announces that typing has stopped.
     */
    private fun sendMessage() {
        sending = true
        typing = false
        binding.progressCircular.visibility = View.VISIBLE
        val messageData = JSONObject()
        messageData.put("message", binding.etMessage.text)
        viewModel.sendMessage(messageData.toString())
        YumyAppPusher.triggerTypingEvent(false)
    }

    /**
     * The only caller passes a non-empty list, so mList.size - 1 is the last valid index.
     */
    private fun renderMessages(mList: List<Messages>) {
        adapter.setMessageList(mList)
        if (!scrollPending) {
            binding.conversationRv.scrollToPosition(mList.size - 1)
        }else {
            scrollPending = false
        }
    }

    private fun stopTypingEvent() {
        // With the last change at 10,000 and a 3000 ms delay, this fires only after 12,500. The
        // 500 ms margin lets the runnable posted 3000 ms after that change pass despite timing
        // slack.
        if (System.currentTimeMillis() > (lastTextChangedTime + typingDelay - 500)) {
            Log.d(tag, "stop Typing event ")
            typing = false
            YumyAppPusher.triggerTypingEvent(false)
        }
    }

    /**
     * Fires when a newer-message fetch reports its count. The count is ignored: the spinner is
     * hidden now, and the scroll to the bottom runs 500 ms later.
     */
    private val progressObserver = Observer { it: Int ->
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToBottom()
        }, 500)
        binding.progressCircular.visibility = View.GONE
    }
    /**
     * Fires after older messages load. Scrolling to the loaded count keeps the previously top
     * message in view; for example, 20 older messages in a 50-item list scroll to position 20. A
     * count of 0, or one not below itemCount, leaves the scroll position unchanged.
     */
    private val scrollObserver = Observer { it: Int ->
        if (it > 0) {
            if (adapter.itemCount > it) {
                binding.conversationRv.scrollToPosition(it)
            }
        }
        binding.progressCircular.visibility = View.GONE
    }
    /**
     * Observes loadingLiveData. After a send, the input is cleared whether the result is true or
     * false; true marks the local messages read, and false shows a general error dialog.
     */
    private val typingObserver = Observer { it: Boolean ->
        if (sending) {
            sending = false
            binding.etMessage.setText("")
            if (it) {
                viewModel.markLocalMessagesAsRead(conversationId)
            } else {
                try {
                    Utils2.showGeneralDialog(this, getString(R.string.alert_something_wrong))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.progressCircular.visibility = View.GONE
    }

    private fun scrollToBottom() {
        binding.conversationRv.scrollToPosition(adapter.itemCount - 1)
    }

    // hides the indicator only if no newer typing event arrived within the timeout
    private fun hideTypingIndicator() {
        if (System.currentTimeMillis() > (lastTypingTime + typingTimeout - 500)) {
            binding.typingAnimationLayout.visibility = View.GONE
        }
    }

    /**
     * The ViewModel observers are registered before any fetch starts, so no result is missed.
     */
    private fun initViews() {
        binding.toolbar.titleTv.text = "ExampleApp Support"
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        viewModel.moreCountLiveData.observe(this, scrollObserver)
        viewModel.latestCountLiveData.observe(this, progressObserver)
        viewModel.loadingLiveData.observe(this, typingObserver)

        // A missing extra becomes an empty string. conv_id must hold an
        // integer, because toInt is called on it below.
        conversationId = (intent.getStringExtra("conv_id") ?: "")
        // With an empty id, no channel is joined and nothing is fetched, and mLiveData below stays
        // null.
        if (conversationId.isNotEmpty()) {
            YumyAppPusher.joinConversationChannel(conversationId)
            viewModel.fetchLatestChat(conversationId)
            val conv = ConversationElleVel.getInstance(this).getConversation(conversationId)
            if (!conv?.name.isNullOrEmpty()) {
                binding.toolbar.titleTv.text = conv?.name
            }
            // The local messages are read off the main thread. Only when none are stored is a full
            // conversation fetch requested, and the title is set again from storage on the main
            // thread.
            CoroutineScope(Dispatchers.IO).launch {
                val rLocalMessages = SupportMessagesElleVel.getInstance(this@SupportChatActivity)
                    .getConversationMessages(conversationId.toInt())
                val conversation = ConversationElleVel.getInstance(this@SupportChatActivity)
                    .getConversation(conversationId)
                withContext(Dispatchers.Main) {
                    if (rLocalMessages.isNullOrEmpty()) {
                        viewModel.fetchConversationsMessages(conversationId)
                    }
                    if (conversation != null) {
                        binding.toolbar.titleTv.text = conversation.name
                    }
                }
            }
        }
        binding.send.setOnClickListener {
            onSendClick(it)
        }
        binding.toolbar.ivCross.setOnClickListener {
            onBackClick(it)
        }
        // toIntOrNull yields null instead of throwing, so a non-numeric id simply gets no live
        // list.
        val mLiveData = conversationId.toIntOrNull()?.let {
            SupportMessagesElleVel.getInstance(this).getConversationMessagesLive(it)
        }
        mLiveData?.observe(this, Observer<List<Messages>?> {
            // Empty emissions are ignored and leave the current list on screen.
            if (!it.isNullOrEmpty()) {
                renderMessages(it)
                viewModel.markLocalMessagesAsRead(conversationId)
                binding.progressCircular.visibility = View.GONE
            }
        })
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Each edit cancels the pending stop here and posts a new one in
                    // afterTextChanged, so only the latest edit's timer survives. A start event is
                    // sent only on the change from not typing to typing.
                    handler.removeCallbacks(stopTypingRunnable)
                    if (binding.etMessage.text.toString()
                            .isNotEmpty() && typing == false
                    ) {
                        Log.d(tag, "onTextChanged: start typing event true ")
                        typing = true
                        YumyAppPusher.triggerTypingEvent(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun afterTextChanged(s: Editable?) {
                try {
                    setLastTextChangedTime(System.currentTimeMillis())
                    handler.postDelayed(stopTypingRunnable, getTypingDelay())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // This local shadows the typing field and holds the remote side's typing state.
        val typing = YumyAppPusher.typingLiveData
        typing.observe(this, Observer { it: Boolean? ->
            if (it!!) {
                // Restarts the hide timer on every true event, keeping the indicator visible until
                // typingTimeout passes without one.
                handler.removeCallbacks(hideTypingRunnable)
                setLastTypingTime(System.currentTimeMillis())
                handler.postDelayed(hideTypingRunnable, getTypingTimeout())
                binding.typingAnimationLayout.visibility = View.VISIBLE
                binding.conversationRv.scrollToPosition(adapter.itemCount - 1)
            } else {
                binding.typingAnimationLayout.visibility = View.GONE
            }
        })
    }

    override fun onBackPressed() {
        // When the screen was opened from a notification, the dashboard starts in a cleared task
        // so back does not leave the app. The transition below applies in both branches.
        if (fromNotification) {
            val intent = Intent(this, MainDashBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithWhiteBar)
        binding = SupportChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resets the newer-message flag so bottom loads can fetch again in this session.
        Utils.setSupportNewFetchComplete(this, false)
        val ehtChat = YumyAppPusher
        // Clears any typing state left from an earlier screen before the observer in initViews
        // attaches.
        ehtChat.typingLiveData.postValue(false)
        // The binding must exist first, and the adapter listeners are set before initViews starts
        // loading messages.
        setupRecyclerView()
        initViews()
        ehtChat.trackScreen("support-chat-screen")
        MyApplication.isForeground = true
        fromNotification = intent.getBooleanExtra("from_notification", false)
        // Tells other in-process receivers to close any chat popup now that the full chat is open.
        LocalBroadcastHelper.getInstance(this).sendBroadcast(Intent("close_chat_popup"))
        if (fromNotification) {
            try {
                Handler(Looper.getMainLooper()).postDelayed({ trackChatScreen() }, 2200)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // After one second, top loads are no longer throttled; see canFetch.
        Handler(Looper.getMainLooper()).postDelayed({ lockFetch() }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the channel joined in initViews for this conversation id.
        YumyAppPusher.disconnectConversationChannel(conversationId)
        try {
            handler.removeCallbacks(hideTypingRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Manages one Pusher private channel per open conversation. init stores the Context and Pusher
 * client, joinConversationChannel subscribes and binds the event handlers, and the trigger methods
 * send client events on that same channel. Incoming events update the local message store through
 * SupportMessagesElleVel and push typing state into typingLiveData. init must run before a join,
 * because pusher is lateinit; a join without it only logs the exception. conversationId keeps the
 * last numeric id parsed on join, and the read handlers use it.
 */
package zentaTix

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.helpers.AppUiHelper
import app.ellevel.SupportMessagesElleVel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import org.json.JSONObject
import com.pusher.client.Pusher
import com.pusher.client.channel.PusherEvent
import zentaTix.models.Messages

/**
 * Silences lint's warning about a Context held in a static field of this singleton.
 */
@SuppressLint("StaticFieldLeak")
object YumyAppPusher {
    @JvmField
    val instance = this

    private val TAG = "YumyAppPusher"
    private lateinit var pusher: Pusher
    private var screenName: String = ""
    /**
     * Parsed from the id passed to joinConversationChannel. It stays 0 until a numeric id is
     * joined.
     */
    var conversationId: Int = 0
        private set
    var recipientId: Int = 0
        private set

    /**
     * Set only by init. The trigger methods check whether it is initialized before they touch the
     * channel.
     */
    lateinit var context: Context

    /**
     * Handlers update it with postValue, so it can be written from Pusher's callback thread.
     */
    val typingLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Replaced on every join. The isInitialized checks guard against use before the first join.
     */
    private lateinit var conversationChannel: PrivateChannel

    fun disconnectConversationChannel(
        conversation_id: String
    ) {
        // Unsubscribes only if a channel was ever joined, is still subscribed and the id is
        // non-empty. The name is rebuilt from the argument, so "42" targets
        // "private-App.Models.Conversations.42", whichever channel is current.
        try {
            Log.d(TAG, "disconnectConversationChannel: ")
            if (::conversationChannel.isInitialized) {
                if (conversationChannel.isSubscribed() && conversation_id.isNotEmpty()) {
                    pusher.unsubscribe("private-App.Models.Conversations.${conversation_id}")
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "disconnectConversationChannel: Exception ${e.localizedMessage}")
        }
    }

    fun joinConversationChannel(
        conversation_id: String,
    ) {

        try {
            // Release the previously joined channel first if it is still subscribed
            if (::conversationChannel.isInitialized) {
                if (conversationChannel.isSubscribed()) {
                    pusher.unsubscribe(conversationChannel.name)
                }
            }
            // A non-numeric id throws here. conversationId then keeps its previous value, but the
            // subscribe below still runs with the raw string.
            conversationId = conversation_id.toInt()
        } catch (e: Exception) {
            Log.d(TAG, "joinPrivateChannel: ${e.localizedMessage}")
        }
        try {
            conversationChannel = pusher.subscribePrivate(
                "private-App.Models.Conversations.${conversation_id}",
                object : PrivateChannelEventListener {
                    override fun onEvent(event: PusherEvent?) {

                    }

                    // Once subscribed, reloads the stored messages for this conversation. If any
                    // incoming message is unread, it tells the peer through client-mark-read.
                    override fun onSubscriptionSucceeded(channelName: String?) {
                        Log.d(TAG, "joinConversationChannel onSubscriptionSucceeded: $channelName")
                        try {
                            val resp =
                                SupportMessagesElleVel.getInstance(context)
                                    .getConversationMessages(
                                        conversation_id.toInt()
                                    )
                            val unReadMessages =
                                resp?.filter {
                                    // fromMe == false skips null as well as true. A null or empty
                                    // readAt counts as unread.
                                    it.fromMe == false && it.readAt.isNullOrEmpty()
                                } ?: ArrayList()
                            if (unReadMessages.isNotEmpty()) {
                                triggerMessageReadEvent(
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    }
                }
            )
            // The peer reports that it has read the conversation. The messages stored under the
            // conversationId field are then marked read with the current UTC time.
            conversationChannel.bind("client-mark-read", object :
                PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    val jsonObj = event?.data?.let { JSONObject(it) }
                    // The triggers send the flag as a string, as in {"read":"true"}.
                    // JSONObject.optBoolean still parses that as true, and a missing key yields
                    // false.
                    val read = jsonObj?.optBoolean("read")
                    Log.d(TAG, "mark read event: $jsonObj")
                    if (read == true) {
                        SupportMessagesElleVel.getInstance(context)
                            .markAsRead(
                                conversationId,
                                AppUiHelper.instance.getCurrentUtcDateTime(context)
                            )
                    }
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    TODO("Not yet implemented")
                }

                override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
                    TODO("Not yet implemented")
                }
            })
            // Relays the peer's typing flag to observers of typingLiveData.
            conversationChannel.bind("client-typing", object :
                PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    val jsonObj = event?.data?.let { JSONObject(it) }
                    val isTyping = jsonObj?.optBoolean("typing")
                    Log.d(
                        "markReadEvent",
                        "typing event " + jsonObj?.optBoolean("typing")
                    )
                    Log.d(
                        TAG,
                        "typing event " + jsonObj?.optBoolean("typing")
                    )
                    // This is null only when the event or its data is null. A missing "typing" key
                    // gives false, so false is posted.
                    if (isTyping != null)
                        typingLiveData.postValue(isTyping)

                }

                override fun onSubscriptionSucceeded(channelName: String?) {

                }

                override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {

                }
            })

            // A server-side read notice. Any non-empty action marks the stored messages for
            // conversationId as read.
            conversationChannel.bind("App\\Events\\ConversationRead", object :
                PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    val jsonObj = event?.data?.let { JSONObject(it) }
                    val action = jsonObj?.optString("action")
                    Log.d(
                        "markReadEvent",
                        "ConversationRead action $action"
                    )
                    if (!action.isNullOrEmpty() && action.isNotEmpty()) {
                        SupportMessagesElleVel.getInstance(context)
                            .markAsRead(
                                conversationId,
                                AppUiHelper.instance.getCurrentUtcDateTime(context)
                            )
                    }
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    TODO("Not yet implemented")
                }

                override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
                    TODO("Not yet implemented")
                }
            })

            // A new message from the server. Its "message" object is parsed into Messages with
            // Gson and saved locally.
            conversationChannel.bind("App\\Events\\MessageSent", object :
                PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    val jsonObj = event?.data?.let { JSONObject(it) }
                    val gson = Gson()
                    val messageObject = gson.fromJson<Messages>(
                        jsonObj?.optJSONObject("message")?.toString(),
                        object : TypeToken<Messages>() {}.type
                    )
                    SupportMessagesElleVel.getInstance(
                        context
                    ).saveMessage(messageObject)
                    // Only messages with fromMe == false are acknowledged. A null fromMe is
                    // treated like true.
                    if (messageObject.fromMe == false) {
                        triggerMessageReadEvent(true)
                        try {
                            // Uses the message's own conversationId rather than the field.
                            messageObject.conversationId?.let {
                                SupportMessagesElleVel.getInstance(context)
                                    .markAsRead(
                                        it.toInt(),
                                        AppUiHelper.instance.getCurrentUtcDateTime(
                                            context
                                        )
                                    )
                            }
                            // The sender has finished typing once the message arrives, so the
                            // indicator is cleared.
                            typingLiveData.postValue(false)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }
                    Log.d(TAG, "joinConversationChannel PusherEvent: ${event?.data}")
                }

                override fun onSubscriptionSucceeded(channelName: String?) {

                }

                override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {

                }
            })


        } catch (e: Exception) {
            Log.d(TAG, "joinPrivateChannel: catch${e.localizedMessage}")
        }
    }

    /**
     * Sends a typing client event on the current channel. The boolean goes out as a string, for
     * example {"typing":"false"}, which the receiving optBoolean reads as false.
     */
    fun triggerTypingEvent(typing: Boolean) {
        try {
            // Returns without sending when init has not been called yet.
            if (!::context.isInitialized) {
                return
            }
            try {
                // Pusher accepts client events only on a subscribed private channel. Reading
                // conversationChannel before any join throws, and the inner catch absorbs that.
                if (conversationChannel.isSubscribed()) {
                    conversationChannel.trigger(
                        "client-typing",
                        "{\"typing\":\"$typing\"}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: IllegalStateException) {
            Log.d(TAG, "triggerMessageReadEvent: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * Same flow as triggerTypingEvent, but on "client-mark-read" with the read flag sent as a
     * string.
     */
    fun triggerMessageReadEvent(read: Boolean) {
        try {
            if (!::context.isInitialized) {
                return
            }
            try {
                if (conversationChannel.isSubscribed()) {
                    conversationChannel.trigger(
                        "client-mark-read",
                        "{\"read\":\"$read\"}"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: IllegalStateException) {
            Log.d(TAG, "triggerMessageReadEvent: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    fun trackScreen(screenName: String) {
        // Hands the screen name straight to RebornPusherManager; nothing is stored here.
        RebornPusherManager.triggerScreenNameEvent(screenName)
    }

    /**
     * Replaces the stored context and client. An already joined channel keeps the client it was
     * subscribed with.
     */
    fun init(context: Context, pusher: Pusher) {
        this.context = context
        this.pusher = pusher
    }
}

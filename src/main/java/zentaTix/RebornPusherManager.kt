/*
 * Keeps one Pusher client for the support chat and routes its traffic into local storage, LiveData
 * and popups. A context must be attached first, since every preference read goes through it. Then
 * initPusher builds the client and connects shortly after. Each switch to CONNECTED joins the
 * shared updates channel and the per-user channel. A successful user subscription then joins the
 * presence channel. Incoming user events are decoded into saved messages or read marks. Screen
 * names flow out as client events on the updates channel, and the object keeps the last one for
 * the popup decision.
 */
package zentaTix

import app.helpers.AppUiHelper
import app.helpers.PrefsUtils as PrefsStore
import app.helpers.UrlConfig
import app.helpers.Utils
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.google.gson.Gson
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.connection.ConnectionEventListener
import kotlinx.coroutines.Dispatchers
import io.velralin.dashboard.MyApplication
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ellevel.RebornSupportMessagesElleVel
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.util.HttpChannelAuthorizer
import zentaTix.models.messageReadEventModel.RebornReadedMessages
import zentaTix.models.receveidMessageReborn.SupportRebornMessageResponse
import zentaTix.models.supportProfileReborn.RebornMessages
import zentaTix.ui.SupportChatRebornActivity
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import broadcast.LocalBroadcastHelper

/**
 * The object holds a Context in a static field, so the lint warning for that is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object RebornPusherManager {
    /**
     * Lets Java callers reach the singleton as a field.
     */
    @JvmField
    val instance = this
    private val tag = "RebornYumyAppPusher"
    /**
     * Set by attachContext or setContext; getContext and all preference accessors throw
     * UninitializedPropertyAccessException until one of them runs.
     */
    private lateinit var context: Context
    /**
     * Assigned only by initPusher; the join methods touch it inside try blocks, so calling them
     * before init only logs.
     */
    private lateinit var pusher: Pusher

    /**
     * A null reference means never joined or cleared by clearChannels; the join methods
     * re-subscribe in either case.
     */
    private var userChannel: PrivateChannel? = null
    private var updatesChannel: PrivateChannel? = null
    private var presenceChannel: PresenceChannel? = null
    /**
     * Becomes true only when the private-updates subscription succeeds, and clearChannels does not
     * reset it; triggerScreenNameEvent also checks the channel itself.
     */
    private var updatesSubscribed: Boolean = false
    /**
     * Mirrors the latest connection transition: true for CONNECTED, false for every other state.
     */
    private var connected = false
    /**
     * Receives true after every type 2 user event, whether or not the message was addressed to
     * this user.
     */
    private val connectionStateLiveData = MutableLiveData<Boolean>()
    /**
     * Sender id of the last saved incoming message; it stays 0 until one arrives and is what type
     * 4 read events mark.
     */
    private var lastFromId: Int = 0
    /**
     * Used by showChatPopup to suppress the popup while the support chat screen is reported as
     * open.
     */
    private var currentScreenName: String = ""

    fun attachContext(c: Context) {
        context = c
    }

    /**
     * Does nothing when no chat token is stored. Each call builds a fresh client and replaces the
     * pusher field.
     */
    fun initPusher() {

        if (getChatPusherToken().length > 0) {
            try {
                Log.d(tag, "YumyAppPusher: init ")
                val urlConfig = UrlConfig
                // The headers are fixed here, so a token saved later only reaches the authorizer
                // after initPusher runs again.
                val authEndpoint = HttpChannelAuthorizer(urlConfig.getChatAuthUrl())

                authEndpoint.setHeaders(buildAuthHeaders())

                val connectionOptions = PusherOptions()
                    .setCluster("mt1")
                    .setChannelAuthorizer(authEndpoint)
                    .setHost(urlConfig.getConnectHost())
                // A configured port turns TLS off and uses that websocket port; with a null port
                // the library defaults stay.
                urlConfig.getConnectPort()?.let { connectionOptions.setUseTLS(false).setWsPort(it) }

                // Retries wait at most 5 seconds apart, and the client gives up after 3 attempts.
                connectionOptions.setMaxReconnectGapInSeconds(5)
                connectionOptions.setMaxReconnectionAttempts(3)

                pusher = Pusher("Parent-App-Key", connectionOptions)
                // The older chat's conversation channels ride on the same client.
                YumyAppPusher.init(context, pusher)

                // Connecting happens about 500 ms later on the main thread, so initPusher returns
                // before any connection attempt.
                Handler(Looper.getMainLooper()).postDelayed({
                    connectPusher()
                }, 500)
            } catch (e: NoClassDefFoundError) {
                // Only NoClassDefFoundError is caught here; other exceptions from building the
                // client propagate to the caller.
                Log.d(tag, "initPusher Exception: ${e.localizedMessage}")
            }
        }
    }


    /**
     * Connects only when initPusher has built a client; otherwise it just logs.
     */
    private fun connectPusher() {
        if (::pusher.isInitialized) {
            Log.d(tag, "connectPusher: trying to connect reborn ")
            // ConnectionState.ALL delivers every transition, including drops and reconnects.
            pusher.connect(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    try {
                        // Each change is handled in a new coroutine on the main dispatcher. For
                        // example, RECONNECTING sets connected to false, and the next CONNECTED
                        // reruns both joins; their subscribed checks skip channels that are
                        // already live.
                        CoroutineScope(Dispatchers.Main).launch {
                            setConnected(change.currentState.toString() == "CONNECTED")
                            if (isConnected()) {
                                joinUpdatesChannel()
                                joinUserChannel()
                            }
                            Log.d(
                                tag,
                                "onConnectionStateChange connectStatus " + isConnected() + " reborn: " + change.currentState
                            )
                        }
                    } catch (e: Exception) {
                        Log.d(tag, "onConnectionStateChange: ${e.localizedMessage}")
                    }
                }

                // Errors are only logged; reconnection is left to the client's own retry settings.
                override fun onError(message: String?, code: String?, e: Exception?) {
                    Log.d(tag, "Exception: $message")
                }
            }, ConnectionState.ALL)
        } else {
            Log.d(tag, "connectPusher: already connected")
        }
    }

    /**
     * Returns early when the channel is already subscribed. Otherwise it subscribes to
     * private-user.<id>; for example, id 42 gives private-user.42, and an unset id gives
     * private-user.0.
     */
    fun joinUserChannel() {
        try {
            if (userChannel != null && userChannel!!.isSubscribed) {
                Log.d(tag, "joinPrivateChannel: return reborn")
                return
            }
        } catch (e: Exception) {
            Log.d(tag, "joinPrivateChannel: ${e.localizedMessage}")
        }

        try {
            userChannel = pusher.subscribePrivate(
                "private-user." + getUserPusherId(),
                object : PrivateChannelEventListener {
                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                        Log.d(
                            tag,
                            "onAuthenticationFailure: reborn user chat channel getMyChatId() " + getUserPusherId() + " error: " + message
                        )
                    }

                    // The presence channel is joined only after this user channel authorizes.
                    override fun onSubscriptionSucceeded(channelName: String?) {
                        joinUserStatusChannel()
                        Log.d(
                            tag,
                            "onSubscriptionSucceeded: private-user." + getUserPusherId() + " channelName " + channelName
                        )
                    }

                    override fun onEvent(event: PusherEvent?) {
                        Log.d(
                            tag,
                            "onEvent user PusherEvent : " + Gson().toJson(event?.data)
                        )
                    }
                })

            // The Kotlin string yields App\Events\UserEvent with single backslashes. The
            // surrounding try covers only the subscribe and bind calls, not later event callbacks.
            userChannel?.bind("App\\Events\\UserEvent", object : PrivateChannelEventListener {
                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    Log.d(tag, "onAuthenticationFailure: bind $message")
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    Log.d(tag, "onSubscriptionSucceeded:channelName $channelName bind event")
                }

                override fun onEvent(event: PusherEvent?) {
                    // Invalid JSON in the payload throws JSONException out of this callback.
                    val jsonObject: JSONObject? = event?.data?.let { JSONObject(it) }
                    // optInt gives 0 when type is missing, so type is null only for an empty
                    // event. Only 2 (new message) and 4 (read) act; other values are just logged.
                    val type = jsonObject?.optInt("type")
                    Log.d(tag, "type $type onEvent user event: ${Gson().toJson(jsonObject)}")
                    if (type != null) {
                        if ((type == 2)) {
                            val gson = Gson()
                            // The JSONObject goes through Gson and back so that it fits the model
                            // classes, which read each object through a nameValuePairs field.
                            val response = gson.fromJson(
                                Gson().toJson(jsonObject),
                                SupportRebornMessageResponse::class.java
                            )

                            Log.d(tag, "onEvent: type 2 gson ${gson.toJson(response)}")
                            Log.d("chatObserverList", "onEvent: ${gson.toJson(response)}")
                            handleSupportMessage(response)
                        } else if ((type == 4)) {
                            val gson = Gson()
                            val readedMessages =
                                gson.fromJson(
                                    Gson().toJson(jsonObject),
                                    RebornReadedMessages::class.java
                                )

                            Log.d(
                                tag, "RebornReadedMessages: " +
                                        "type 4 gson ${gson.toJson(readedMessages)}"
                            )
                            // Requires nameValuePairs and ids in the payload; if either is
                            // missing, a NullPointerException ends the callback before the read
                            // mark below.
                            Log.d(
                                tag, "RebornReadedMessages: " +
                                        "type 4 ids ${gson.toJson(readedMessages.nameValuePairs!!.ids!!.values)}"
                            )

                            // mark the messages of the last sender as read
                            RebornSupportMessagesElleVel.getInstance(getContext())
                                .updateReadAt(
                                    getLastFromId(),
                                    AppUiHelper.getCurrentUtcDateTime(getContext()),
                                    true
                                )
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Log.d(tag, "joinPrivateChannel: catch ${e.localizedMessage}")
        }
    }

    /**
     * Build number from Utils, sent as app_version in screen events.
     */
    private fun getAppVersion(): String {
        return Utils.getAppBuild().toString()
    }

    fun setContext(c: Context) {
        context = c
    }

    /**
     * The channels are unsubscribed on the client and the references are cleared. The join methods
     * then treat each channel as not subscribed.
     */
    fun clearChannels() {
        // Without a client there is nothing to unsubscribe, but the references below are still
        // cleared.
        if (::pusher.isInitialized) {
            userChannel?.let { pusher.unsubscribe(it.name) }
            updatesChannel?.let { pusher.unsubscribe(it.name) }
            presenceChannel?.let { pusher.unsubscribe(it.name) }
        }
        userChannel = null
        updatesChannel = null
        presenceChannel = null
    }

    /**
     * The same stored token is sent both as a Bearer Authorization header and as a token header.
     * Any failure returns null instead of throwing.
     */
    private fun buildAuthHeaders(): HashMap<String, String>? {
        return try {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer ${getChatPusherToken()}"
            headers["Accept"] = "application/json"
            headers["token"] = getChatPusherToken()
            headers
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null response saves nothing but still posts true to the LiveData.
     */
    private fun handleSupportMessage(supportRebornMessageResponse: SupportRebornMessageResponse?) {

        if (supportRebornMessageResponse != null) {
            var isReply = false
            var replyMessage: String? = ""
            var replySenderName: String? = ""
            val rMessage = supportRebornMessageResponse.nameValuePairs
            // A message counts as a reply only when reply_message and its inner nameValuePairs are
            // both present; otherwise both reply fields stay empty strings.
            if (supportRebornMessageResponse.nameValuePairs.reply_message != null && supportRebornMessageResponse.nameValuePairs.reply_message!!.nameValuePairs != null) {
                isReply = true
                replyMessage =
                    supportRebornMessageResponse.nameValuePairs.reply_message!!.nameValuePairs.message
                replySenderName =
                    supportRebornMessageResponse.nameValuePairs.reply_message!!.nameValuePairs.sender.nameValuePairs.name
            }else{
                Log.d(tag, "onEvent: not reply message")
            }

            // to_id is compared as text, so user id 42 matches "42". Messages for other users are
            // neither saved nor popped up.
            if (rMessage.to_id == getUserPusherId().toString()) {
                val messages = RebornMessages(
                    rMessage.id,
                    rMessage.sender.nameValuePairs.name,
                    rMessage.sender.nameValuePairs.email,
                    rMessage.message,
                    rMessage.from_id,
                    rMessage.from_id,
                    rMessage.to_id,
                    rMessage.to_type,
                    rMessage.sender.nameValuePairs.photo_url,
                    false,
                    true,
                    rMessage.created_at,
                    isReply,
                    reply_message = replyMessage,
                    reply_name = replySenderName,
                )

                RebornSupportMessagesElleVel.getInstance(getContext()).saveMessage(messages)
                // Recorded after saving, so a later type 4 event marks this sender's messages.
                lastFromId = rMessage.from_id

                showChatPopup(messages)
            }
        }


        // postValue lets this run on the Pusher callback thread; observers receive the value on
        // the main thread.
        getConnectionStateLiveData().postValue(true)
    }
    private fun showChatPopup(rebornMessages: RebornMessages) {
        Log.d(tag, "is_chat_screen_open: ${MyApplication.isForeground} selectedScreenName $currentScreenName")

        // The popup path runs only when the app is in the background and the last reported screen
        // is not support-chat-screen. Either condition alone suppresses it.
        if (!MyApplication.isForeground && currentScreenName != "support-chat-screen") {
            // show broadcast
            val intent = Intent("SHOW_CHAT_POPUP")
            // Two local broadcasts go out, a bare popup signal and a snackbar carrying the sender
            // name. The chat activity is then started.
            LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(intent)

            val snackIntent = Intent("show_snackBar")
            snackIntent.putExtra("name", rebornMessages.name)
            LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(snackIntent)

            try {
                val intent1 = Intent(getContext(), SupportChatRebornActivity::class.java)
                // NEW_TASK is needed because the stored context may not be an Activity.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent1.putExtra("from_notification", true)
                getContext().startActivity(intent1)
            } catch (e: Exception) {
                Log.d(tag, "trigerChatPopup: Exception " + e.localizedMessage)
                e.printStackTrace()
            }

        } else {
            Log.d(tag, "trigerChatPopup: chat screen already on ")
        }
    }

    /**
     * Same skip-if-subscribed guard as joinUserChannel, for the channel shared by all users.
     */
    private fun joinUpdatesChannel() {
        try {
            if (updatesChannel != null && updatesChannel!!.isSubscribed) {
                Log.d(tag, "joinPrivateChannel: return reborn")
                return
            }
        } catch (e: Exception) {
            Log.d(tag, "joinPrivateChannel: ${e.localizedMessage}")
        }

        try {
            updatesChannel = pusher.subscribePrivate(
                "private-updates",
                object : PrivateChannelEventListener {
                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                        Log.d(tag, "onAuthenticationFailure: reborn update channel $message")
                    }

                    override fun onSubscriptionSucceeded(channelName: String?) {
                        // Only this exact name sets the flag that triggerScreenNameEvent requires.
                        if (channelName == "private-updates") {
                            setUpdatesSubscribed(true)
                        }
                        try {
                            // About one second after subscribing, the home screen name is
                            // reported. That also overwrites currentScreenName with
                            // device-home-screen.
                            Handler(Looper.getMainLooper()).postDelayed({
                                triggerScreenNameEvent("device-home-screen")
                            }, 1_000)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.d(tag, "onSubscriptionSucceeded: private-updates")
                    }

                    override fun onEvent(event: PusherEvent?) {
                        Log.d(tag, "onEvent: ")
                    }
                })

            updatesChannel?.bind("App\\Events\\UpdatesEvent", object : PrivateChannelEventListener {
                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    Log.d(tag, "onAuthenticationFailure: bind $message")
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    Log.d(tag, "onSubscriptionSucceeded:channelName $channelName bind event")
                }

                // Updates events are parsed and logged only.
                override fun onEvent(event: PusherEvent?) {
                    val jsonObject: JSONObject? = event?.data?.let { JSONObject(it) }
                    Log.d(tag, "UpdatesEvent onEvent: ${Gson().toJson(jsonObject)}")

                }
            })
        } catch (e: Exception) {
            Log.d(tag, "joinPrivateChannel: catch ${e.localizedMessage}")
        }
    }

    /**
     * Joins presence-user-status once. The member and event callbacks are empty, so the
     * subscription only makes this user present on the channel.
     */
    fun joinUserStatusChannel() {
        try {
            if (presenceChannel != null && presenceChannel!!.isSubscribed) {
                Log.d(tag, "joinUserStatusChatChannel: return reborn")
                return
            }
        } catch (e: Exception) {
            Log.d(tag, "joinUserStatusChatChannel: ${e.localizedMessage}")
        }

        try {
            presenceChannel = pusher.subscribePresence(
                "presence-user-status",
                object : PresenceChannelEventListener {
                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                        Log.d(tag, "onAuthenticationFailure: joinUserStatusChatChannel $message")
                    }

                    override fun onSubscriptionSucceeded(channelName: String?) {
                        Log.d(
                            tag,
                            "onSubscriptionSucceeded: userStatusPresenceChannel channelName $channelName"
                        )
                    }

                    override fun onUsersInformationReceived(
                        channelName: String?,
                        users: MutableSet<User>
                    ) {

                    }

                    override fun userSubscribed(channelName: String?, user: User?) {

                    }

                    override fun userUnsubscribed(channelName: String?, user: User?) {

                    }

                    override fun onEvent(event: PusherEvent?) {

                    }
                })
        } catch (e: Exception) {
            Log.d(tag, "joinUserStatusChatChannel: catch ${e.localizedMessage}")
        }
    }


    /**
     * Records the screen name, then sends it as a client-screen client event when possible.
     */
    fun    triggerScreenNameEvent(screenName: String) {
        try {
            // Assigned before the context check, so showChatPopup sees the name even when nothing
            // is sent.
            currentScreenName = screenName
            if (::context.isInitialized) {
                currentScreenName = screenName
                val reborn_id = getUserPusherId()  //reborn user id
                val app_version = getAppVersion()     //app version
                val app_lang = getLanguage()          //app language
                val package_status = getBillingStatus()  //package status
                // Sending is skipped while the user id is still 0 or the updates channel is not
                // subscribed.
                if (reborn_id == 0
                    ||
                    !updatesSubscribed ||
                    (updatesChannel == null || !updatesChannel!!.isSubscribed)
                ) {
                    return
                }

                // For example, support-chat-screen, user 42, empty language and the default status
                // give
                // {"screen_name":"support-chat-screen","user_id":"42","app_version":"<build>","app_lang":"","package_status":"Free"}.
                String.format(
                    "{\"screen_name\":\"%s\",\"user_id\":\"%s\",\"app_version\":\"%s\",\"app_lang\":\"%s\",\"package_status\":\"%s\"}",
                    screenName, reborn_id, app_version, app_lang, package_status
                ).also {
                    Log.d(tag, "reborn triggerScreenNameEvent: $updatesSubscribed screenName $screenName")
                    //send the screen name with all other important data to pusher
                    updatesChannel?.trigger("client-screen", it)
                }
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Empty when no language preference has been stored.
     */
    private fun getLanguage(): String {
        return PrefsStore.getString2(getContext(), "language", "")
    }

    /**
     * Falls back to Free when no billing status has been stored.
     */
    private fun getBillingStatus(): String {
        return PrefsStore.getString2(getContext(), "CURRENT_USER_BILLING_STATUS", "Free")
    }

    /**
     * Called from the connection listener; setting it by hand does not change the real connection.
     */
    public fun setConnected(h: Boolean) {
        connected = h
    }

    /**
     * An empty value makes initPusher a no-op.
     */
    public fun getChatPusherToken(): String {
        return PrefsStore.getString2(getContext(), "Chat_Pusher_token", "")
    }

    public fun getConnectionStateLiveData(): MutableLiveData<Boolean> {
        return connectionStateLiveData
    }

    /**
     * Changing the id does not move an existing subscription; private-user.<old id> stays until
     * clearChannels and a new join.
     */
    public fun setUserPusherId(value: Int) {
        PrefsStore.putInt(getContext(), "user_pusher_id", value)
    }

    fun getContext(): Context {
        return context
    }

    /**
     * 0 means unset; it also blocks screen events and yields channel private-user.0.
     */
    fun getUserPusherId(): Int {
        return PrefsStore.getInt2(getContext(), "user_pusher_id", 0)
    }

    /**
     * Set from the updates subscription callback.
     */
    public fun setUpdatesSubscribed(g: Boolean) {
        updatesSubscribed = g
    }

    public fun isConnected(): Boolean {
        return connected
    }

    public fun setUserPusherName(value: String) {
        PrefsStore.putString(getContext(), "user_pusher_name", value)
    }

    public fun setChatPusherToken(value: String) {
        PrefsStore.putString(getContext(), "Chat_Pusher_token", value)
    }

    fun getUserPusherName(): String {
        return PrefsStore.getString2(getContext(), "user_pusher_name", "")
    }

    /**
     * 0 when no addressed message has arrived since the process started.
     */
    fun getLastFromId(): Int {
        return lastFromId
    }

    /**
     * The value showChatPopup compares against support-chat-screen.
     */
    fun getCurrentScreenName(): String {
        return currentScreenName
    }
}

/*
 * Keeps the support chat's local message stores in step with the server and reports each outcome
 * to the UI through LiveData. Public methods start requests through a ChatRequester that reports
 * back to this object. Each reply comes back as a string key plus a body to onSuccessResponse or
 * onFailureResponse. The handlers parse JSON with Gson and write into the SupportMessagesElleVel,
 * ConversationElleVel or RebornSupportMessagesElleVel stores, then post a flag or a count for
 * observers. The mark-read calls share a throttle timestamp kept in preferences, and they store
 * the conversation id so their reply handlers know which conversation to update.
 */
package zentaTix.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helpers.Logger2
import app.helpers.PrefsUtils as PrefsStore
import app.helpers.AppUiHelper as ReportHelper
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import app.chat.inbox.ChatRequester
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.velralin.dashboard.MyApplication
import org.json.JSONObject
import app.pagination.PaginationServerResponseModel
import app.ellevel.ConversationElleVel
import app.ellevel.RebornSupportMessagesElleVel
import app.ellevel.SupportMessagesElleVel
import zentaTix.RebornPusherManager
import zentaTix.models.Conversation
import zentaTix.models.Messages
import zentaTix.models.sendMessageReborn.SentRebornMessageResponse
import zentaTix.models.supportProfileReborn.ChatUserResponseModel
import zentaTix.models.supportProfileReborn.RebornMessages
import java.util.Calendar

/**
 * ViewModel that is also the listener for its own requester, so every request result re-enters
 * through the two override methods on the main-thread LiveData setters.
 */
class SupportViewModel(private val application: Application) : AndroidViewModel(application),
    RepositoryListener {


    /**
     * Built with this view model as its listener; every call it makes is answered through
     * onSuccessResponse or onFailureResponse under a string key.
     */
    private val apiClient: ChatRequester = ChatRequester(this)


    /**
     * Set to "fetch" only when a sendMessageFirst request succeeds, telling observers to reload.
     */
    val fetchEventLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Number of newer messages inserted by the last fetchMessagesFromDate reply; 0 on an empty
     * page, a missing "data" array or a failure.
     */
    val latestCountLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Number of older messages inserted by the last fetchMessagesUntilDate reply; 0 on an empty
     * page, a missing array or a failure.
     */
    val moreCountLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Only ever set to true here, on success or failure, so observers can treat any emission as
     * "request finished".
     */
    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * True after a sendRebornMessage reply arrives; false when that send or a waitingStateTrigger
     * call fails.
     */
    val sendStateLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * Replaces the whole local message list with the "messages" array of the reply instead of
     * merging it.
     */
    private fun handleConversationMessagesResponse(response: JSONObject) {
        val gson = Gson()
        val obj = response.optJSONArray("messages")
        val tempList: ArrayList<Messages> = gson.fromJson<ArrayList<Messages>>(obj?.toString(), object : TypeToken<ArrayList<Messages?>?>() {}.type)
        Log.d(tag, "handleConversationMessagesResponse: tempList " + Gson().toJson(tempList))
        val supportMessagesElleVel = SupportMessagesElleVel.getInstance(application)
        supportMessagesElleVel.replaceAll(tempList)
        this.loadingLiveData.value = true
    }


    /**
     * Saves the "conversations" array of the inbox reply into the conversation store, then signals
     * that loading has finished.
     */
    private fun handleConversationResponse(response: JSONObject) {
        val gson = Gson()
        val obj = response.optJSONArray("conversations")
        val tempList: ArrayList<Conversation> = gson.fromJson<ArrayList<Conversation>>(obj?.toString(), object : TypeToken<ArrayList<Conversation?>?>() {}.type)
        Log.d(tag, "handleConversationResponse: tempList " + Gson().toJson(tempList))

        ConversationElleVel.getInstance(application).saveConversations(tempList)

        this.loadingLiveData.value = true
    }


    /**
     * Handles the reply to fetchMessagesFromDate; the real work happens in the catch block below.
     */
    private fun handleFetchLatestChatWithLastMsg(response: JSONObject) {


        try {
            val messagesPagination: PaginationServerResponseModel = Gson().fromJson(response.toString(), PaginationServerResponseModel::class.java)

            // The paginated form is never used; the plain "data" array below is always read.
            messagesPagination.links
            // The thrown exception forces control into the catch block every time, even when the
            // pagination model parsed.
            throw NullPointerException()

        } catch (e: Exception) {
            // This prints the forced exception's stack trace on every call, not only when parsing
            // fails.
            e.printStackTrace()
             val gson = Gson()
            val temp = response.optJSONArray("data")
            val tempList = gson.fromJson<ArrayList<Messages?>>(temp?.toString(), object : TypeToken<ArrayList<Messages?>?>() {}.type)
            if (tempList != null) {
                // An empty page marks the newer-message fetch as complete; a null list does not
                // set that flag and only reports 0.
                if (tempList.size == 0) {
                    //Last page
                    Utils.setSupportNewFetchComplete(application, true)
                    latestCountLiveData.setValue(0)
                } else {
                    // Example: a "data" array of 5 messages is inserted as is, and
                    // latestCountLiveData receives 5.
                    @Suppress("UNCHECKED_CAST")
                    SupportMessagesElleVel.getInstance(application).insertAll(tempList as ArrayList<Messages>)
                    latestCountLiveData.setValue(tempList.size)
            }


            } else {
                latestCountLiveData.setValue(0)


            }
        }
    }


    /**
     * Handles the reply to fetchMessagesUntilDate, with the same forced jump into the catch block
     * as the newer-message handler.
     */
    private fun handleFetchMoreConversationsResponse(response: JSONObject) {
        try {
            val messagesPagination: PaginationServerResponseModel = Gson().fromJson(response.toString(), PaginationServerResponseModel::class.java)
            // The paginated form is never used; the plain "data" array below is always read.
            messagesPagination.links
            throw NullPointerException()

        } catch (e: Exception) {
            e.printStackTrace()
            val gson = Gson()
            val temp = response.optJSONArray("data")
            val tempList = gson.fromJson<ArrayList<Messages?>>(temp?.toString(), object : TypeToken<ArrayList<Messages?>?>() {}.type)
            if (tempList != null) {
                if (tempList.size == 0) {
                    //Last page
                    Utils.setSupportHistoryFetchComplete(application, true)

                    moreCountLiveData.setValue(0)
                } else {
                    // The page is reversed before insertion, so a page [a, b, c] is stored in the
                    // order c, b, a; the count posted is still the page size.
                    @Suppress("UNCHECKED_CAST")
                    SupportMessagesElleVel.getInstance(application).insertAll(ArrayList(tempList.reversed()) as ArrayList<Messages>)
                     moreCountLiveData.setValue(tempList.size)

                }
            } else {
                moreCountLiveData.setValue(0)
            }
        }
    }


    /**
     * Same flow as the "messages" handler, but reads the "data" array of the
     * getV1ConversationsMessages reply and replaces the whole local list.
     */
    private fun handleV1ConversationMessagesResponse(response: JSONObject) {
        val gson = Gson()
        val obj = response.optJSONArray("data")
        val tempList: ArrayList<Messages> = gson.fromJson<ArrayList<Messages>>(obj?.toString(), object : TypeToken<ArrayList<Messages?>?>() {}.type)
        val supportMessagesElleVel = SupportMessagesElleVel.getInstance(application)
        supportMessagesElleVel.replaceAll(tempList)
        this.loadingLiveData.value = true
    }

    /**
     * True when fewer than 2000 ms have passed since lastCallTime. Example: last call at 10000,
     * now 11500, so 1500 < 2000 and the call is throttled. A stored "00" gives 0, so the first
     * call is never throttled.
     */
    private fun isMarkReadThrottled(): Boolean {
        val MIN_INTERVAL = 2000
        val current = Calendar.getInstance().timeInMillis

        return MIN_INTERVAL > (current - lastCallTime)
    }

    /**
     * Loaded from preferences just before each throttle check, so its earlier value is never
     * relied on.
     */
    private var lastCallTime = 0L
    private val tag = "ehtInboxActivity"

    /**
     * Turns failures into terminal UI states so observers stop waiting; keys not listed here are
     * ignored.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d("$tag onFailureResponse $key", error)
        when (key) {
            "getInboxConversation" -> {
                loadingLiveData.value = true
            }
            "fetchMoreConversations" -> {
                moreCountLiveData.value = 0
            }
            "sendMessage" -> loadingLiveData.value = true
            "getConversationMessages" -> loadingLiveData.value = true
            "waitingStateTrigger" -> sendStateLiveData.value =  false
            "postMarkReadMessages" -> {
                Log.d(tag, "onFailureResponse: postMarkReadMessages $error")
            }
            "fetchLatestChatWithLastMsg" -> latestCountLiveData.value = 0
            "sendRebornMessage" -> {
                Log.d("sendFirstMessage", "sendFirstMessage: error $error")
                sendStateLiveData.value = false
            }
            "checkToken" -> {
                Log.d(tag, "onFailureResponse: checkToken $error")
            }

        }


    }


    /**
     * All parsing runs inside this try, so a malformed body is logged through Logger2 and dropped
     * without posting any LiveData.
     */
    override fun onSuccessResponse(key: String, result: String) {
        try {
            Log.d("$tag key $key", result)
            when (key) {
                "getConversationMessages" -> handleConversationMessagesResponse(JSONObject(result))
                "getInboxConversation" -> handleConversationResponse(JSONObject(result))
                "sendMessage" -> loadingLiveData.value = true
                "markAsReadAllMessage" -> {

                    val supportMessagesEllevel = SupportMessagesElleVel.getInstance(application)
                    // Uses the conversationId field, which holds the id from the latest mark-read
                    // call, not necessarily the one this reply belongs to; toInt throws on a
                    // non-numeric id, which the catch below absorbs.
                    supportMessagesEllevel.markAsUnread(conversationId.toInt(), ReportHelper.getCurrentUtcDateTime(application))
                }
                "getV1ConversationsMessages" -> handleV1ConversationMessagesResponse(JSONObject(result))
                "fetchMoreConversations" -> handleFetchMoreConversationsResponse(JSONObject(result))
                "postMarkReadMessages" ->
                {
                    Log.d(tag, "onSuccessResponse: postMarkReadMessages $result")

                    val supportMessagesEllevel = RebornSupportMessagesElleVel.getInstance(application)
                    // Updates the Reborn store for the conversation stored by
                    // postMarkReadMessages, stamping the current UTC time.
                    supportMessagesEllevel.updateReadAt(conversationId.toInt(), ReportHelper.getCurrentUtcDateTime(application), false)
                }
                "waitingStateTrigger" -> {
                    Log.d(tag, "onSuccessResponse: waitingStateTrigger $result")
                }
                "fetchLatestChatWithLastMsg" -> handleFetchLatestChatWithLastMsg(JSONObject(result))
                "sendMessageFirst" -> fetchEventLiveData.value = "fetch"
                "sendRebornMessage" -> {
                    Log.d(tag, "onSuccessResponse sendRebornMessage: $result")
                    sendStateLiveData.value = true
                    saveSentMessageResponse(result)
                }
                "checkToken" -> {
                    val gson = Gson()
                    val mChatUserResponseModel = gson.fromJson(result.toString(), ChatUserResponseModel::class.java)
                    // The token, user id and name are all set before initPusher runs, so the
                    // connection starts with the new credentials.
                    RebornPusherManager.attachContext(MyApplication.getContext())
                    RebornPusherManager.setChatPusherToken(mChatUserResponseModel.data.token)
                    RebornPusherManager.setUserPusherId(mChatUserResponseModel.data.user.id)
                    RebornPusherManager.setUserPusherName( mChatUserResponseModel.data.user.name)
                    RebornPusherManager.initPusher()
                    Log.d(tag, "onSuccessResponse: mChatUserResponseModel ${gson.toJson(mChatUserResponseModel)}")
                }
            }
        } catch (e: java.lang.Exception) {
            // Tries to read the body as a single Messages only to log its id; runCatching yields
            // null when that also fails.
            val gson = Gson()
            val message = runCatching { gson.fromJson(result, Messages::class.java) }.getOrNull()
            Log.d(tag, "onSuccessResponse: crash id ${message?.id}")
            Logger2.log(tag, "crash onSuccessResponse :$e")

        }

    }


    /**
     * Sends a mark-read request only if the stored conversation has incoming messages without
     * readAt. A non-numeric id or preference value throws and is only logged.
     */
    fun markLocalMessagesAsRead(conversationId: String) {
        try {
            if (conversationId.isNotEmpty()) {
                this.conversationId = conversationId
                val supportMessagesEllevel = SupportMessagesElleVel.getInstance(application)
                val messages = supportMessagesEllevel.getConversationMessages(conversationId.toInt())
                // fromMe == false leaves out messages whose fromMe is null, not just the user's
                // own messages.
                val unreadMessages = messages?.filter { messages -> (messages.fromMe == false && messages.readAt.isNullOrEmpty()) }

                Log.d("markAsReadAllMessage ", "markAsReadAllMessage: aas ${Gson().toJson(unreadMessages)}")

                if (unreadMessages.isNullOrEmpty()) {
                } else {
                    // Shares the preference key with postMarkReadMessages, so a call to either one
                    // throttles the other for 2 seconds.
                    lastCallTime = PrefsStore.getString2(application, "MARK_READ_API_CALLING_TIME", "00").toLong()
                    if (!isMarkReadThrottled()) {
                        if (Utils.isNetworkConnected(application)) {
                            apiClient.markAsReadAllMessage2(Utils.getSessionToken(application), conversationId)
                        }
                        // The timestamp is stored even when there is no network, so an offline
                        // attempt still starts the 2-second window.
                        PrefsStore.putString(application, "MARK_READ_API_CALLING_TIME", Calendar.getInstance().timeInMillis.toString())
                    } else {
                        Log.d(tag, "markAsReadAllMessage: Too many attempts")
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(tag, "markAsReadAllMessage: ${e.localizedMessage}")

        }
    }


    /**
     * Posts the ids of every stored message in the conversation, and only when at least one has no
     * readAt. Unlike markLocalMessagesAsRead, this ignores the sender.
     */
    fun postMarkReadMessages(conversationId: String) {
        try {
            if (conversationId.isNotEmpty()) {
                this.conversationId = conversationId
                val supportMessagesEllevel = RebornSupportMessagesElleVel.getInstance(application)
                val ids = supportMessagesEllevel.getMessageIds(conversationId.toInt())
                val messages = supportMessagesEllevel.getMessages(conversationId.toInt())

                val unreadMessages = messages?.filter { messages -> (messages.readAt.isNullOrEmpty()) }

                Log.d("postMarkReadMessages", "postMarkReadMessages: testing ids  ${Gson().toJson(ids)}")

                val id = JSONObject()
                val jsonObject = JSONObject()
                // The ids are JSON-encoded first, so the field holds a string: ids 4 and 7 give
                // {"ids":"[4,7]"}.
                jsonObject.put("ids", Gson().toJson(ids))
                if (!ids.isNullOrEmpty() && !unreadMessages.isNullOrEmpty()) {
                    lastCallTime = PrefsStore.getString2(application, "MARK_READ_API_CALLING_TIME", "00").toLong()
                    if (!isMarkReadThrottled()) {
                        if (Utils.isNetworkConnected(application)) {
                            // Authenticates with the chat token held by RebornPusherManager, not
                            // the session token.
                            apiClient.postMarkReadMessages2(RebornPusherManager.getChatPusherToken(), jsonObject.toString())
                        }
                        PrefsStore.putString(application, "MARK_READ_API_CALLING_TIME", Calendar.getInstance().timeInMillis.toString())
                        Log.d("postMarkReadMessages", "postMarkReadMessages: api hitting")

                    } else {
                        Log.d("postMarkReadMessages", "postMarkReadMessages: Too many attempts")
                    }
                } else {
                    Log.d("postMarkReadMessages", "postMarkReadMessages: list is null ")

                }
            } else {
                Log.d("postMarkReadMessages", "conversation id is null")
            }
        } catch (e: Exception) {
            Log.d("postMarkReadMessages", "postMarkReadMessages: Exception ${e.localizedMessage}")

        }
    }

    /**
     * Like the fetch methods below, this does nothing when offline, and no LiveData is updated in
     * that case.
     */
    fun fetchInbox() {
        if (Utils.isNetworkConnected(application)) {
            apiClient.getInboxConversation(Utils.getSessionToken(application))
        }
    }

    fun fetchConversationsMessages(conversationId: String) {
        if (Utils.isNetworkConnected(application)) {
            apiClient.getV1ConversationsMessages2(Utils.getSessionToken(application), conversationId)
        }
    }


    /**
     * The last id passed to a mark-read method; the mark-read reply handlers read it to know which
     * conversation to update.
     */
    private var conversationId: String = ""

    fun fetchLatestChat(conversationId: String) {
        if (Utils.isNetworkConnected(application)) {

            apiClient.getConversationMessages(Utils.getSessionToken(application), conversationId)
        }
    }

    fun fetchMessagesFromDate(conversationId: String, startDate : String) {
        if (Utils.isNetworkConnected(application)) {

            apiClient.fetchLatestChatWithLastMsg2(Utils.getSessionToken(application), conversationId, startDate)
        }
    }

    fun fetchMessagesUntilDate(conversationId: String, endDate : String) {
        if (Utils.isNetworkConnected(application)) {

            apiClient.fetchMoreConversations2(Utils.getSessionToken(application), conversationId, endDate)
        }
    }


    /**
     * Sends the parameter as a checkToken request; on success the reply configures
     * RebornPusherManager.
     */
    fun fetchConversationMessages(param: String) {
        if (Utils.isNetworkConnected(application)) {
            apiClient.checkToken2(param)
        }
    }

    /**
     * Sends the parameter as a sendRebornMessage request with the chat token; the reply sets
     * sendStateLiveData and saves the sent message.
     */
    fun fetchConversationsByToken(param: String) {
        if (Utils.isNetworkConnected(application)) {
            apiClient.sendRebornMessage2(RebornPusherManager.getChatPusherToken(), param)
        }
    }

    /**
     * Sends the parameter as a sendMessageFirst request with the session token; success makes
     * fetchEventLiveData emit "fetch".
     */
    fun fetchConversationsWithToken(param : String) {
        if (Utils.isNetworkConnected(application)) {
            apiClient.sendMessageFirst(Utils.getSessionToken(application), param)
        }
    }

    /**
     * Sends {"status":0} with the chat token and, unlike the other requests, makes no network
     * check first.
     */
    fun postOnlineStatus() {
        val jsonObject = JSONObject()
        jsonObject.put("status", 0)

        apiClient.updateUserLastSeen2(RebornPusherManager.getChatPusherToken(), jsonObject.toString())
    }

    fun waitingStateTrigger(param: String) {
        if (Utils.isNetworkConnected(application)) {
           apiClient.waitingStateTrigger2(param)
        }
    }

    fun sendMessage(param: String) {
        if (Utils.isNetworkConnected(application)) {
          apiClient.sendMessage2(Utils.getSessionToken(application), param)
        }


    }


    /**
     * Turns a successful send reply into a RebornMessages row and saves it to the Reborn store. A
     * parse error here is caught by onSuccessResponse after sendStateLiveData is already true.
     */
    private fun saveSentMessageResponse(userResponse: String)
    {
        var replyMessage : String = ""
        var replyName : String = ""
        var isReplyMessage : Boolean
        val sentRebornMessageResponse: SentRebornMessageResponse = Gson().fromJson(userResponse, SentRebornMessageResponse::class.java)

            // Without reply_message, the reply text and name stay as empty strings and the flag is
            // false.
            if(sentRebornMessageResponse.data.message.reply_message != null)  //contains reply message
            {
                isReplyMessage = true
                replyMessage = sentRebornMessageResponse.data.message.reply_message.message
                replyName = sentRebornMessageResponse.data.message.reply_message.sender.name
            }
            else
            {
                isReplyMessage = false
                Log.d(tag, "saveSentMessageResponse: not reply message")
            }
        // to_id is passed twice, once converted with toInt and once as is; a non-numeric to_id
        // makes toInt throw before anything is saved.
        val message = RebornMessages(sentRebornMessageResponse.data.message.id,
                sentRebornMessageResponse.data.message.sender.name,
                sentRebornMessageResponse.data.message.sender.email,
                sentRebornMessageResponse.data.message.message,
                sentRebornMessageResponse.data.message.from_id,
                sentRebornMessageResponse.data.message.to_id.toInt(),
                sentRebornMessageResponse.data.message.to_id,
                sentRebornMessageResponse.data.message.to_type,
                sentRebornMessageResponse.data.message.sender.photo_url,
                 true, true,
                sentRebornMessageResponse.data.message.created_at, isReplyMessage, replyMessage, replyName)
        // The store is opened with the context held by RebornPusherManager, which checkToken
        // attaches, rather than with this view model's application.
        RebornSupportMessagesElleVel.getInstance(RebornPusherManager.getContext()).saveMessage(message)
    }

}

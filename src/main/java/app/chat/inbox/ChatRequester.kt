/*
 * Builds authenticated calls to chat endpoints, runs each one through an ApiRequest, and passes
 * results on to the RepositoryListener as strings. Each request method first sets key, then builds
 * a Retrofit call and hands the call, the key and this object to ApiRequest before executing it.
 * ApiRequest reports back through the two RetrofitCallingListener callbacks at the bottom. Those
 * callbacks use their own key parameter, which shadows the field, so results are routed by the
 * name handed back with them.
 */
package app.chat.inbox

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import android.util.Log
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import zentaTix.RebornPusherManager

/**
 * Implements RetrofitCallingListener so that every ApiRequest it creates can report straight back
 * here.
 */
class ChatRequester(private val listener: RepositoryListener) : RetrofitCallingListener {
    // Name of the last started request, handed back to the listener with its result
    lateinit var key: String

    /**
     * The params string is sent as the raw JSON request body, unchanged, with the content type
     * application/json and utf-8 charset.
     */
    fun postMarkReadMessages2(session: String,params: String){
        key = "postMarkReadMessages"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        // The session is used as a bearer token: a session of abc123 becomes the header value
        // "Bearer abc123".
        val call = RetrofitProvider.getApiChatService().postMarkReadMessages("Bearer $session",body)
        // The key given here is what the listener receives with this call's success or failure.
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }
    /**
     * Unlike the body-based methods, this one and the other id-based ones pass their values as
     * separate service arguments and send no JSON body.
     */
    fun fetchLatestChatWithLastMsg2(session: String,conversationId: String,start_date: String){
        key = "fetchLatestChatWithLastMsg"
        val call = RetrofitProvider.getApiChatService().fetchLatestChatWithLastMsg("Bearer $session",conversationId,start_date)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun fetchMoreConversations2(session: String,conversationId: String,end_date: String){
        key = "fetchMoreConversations"
        val call = RetrofitProvider.getApiChatService().fetchMoreConversations("Bearer $session",conversationId,end_date)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun getConversationMessages(session: String,conversationId: String){
        key = "getConversationMessages"
        val call = RetrofitProvider.getApiChatService().getConversationsMessages("Bearer $session",conversationId)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun getV1ConversationsMessages2(session: String,conversationId: String){
        key = "getV1ConversationsMessages"
        val call = RetrofitProvider.getApiChatService().getV1ConversationsMessages("Bearer $session",conversationId)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    /**
     * Calls the same sendMessage endpoint as sendMessage2. Only the key differs, which lets the
     * listener treat a first message differently from later ones.
     */
    fun sendMessageFirst(session: String,params: String){
        key = "sendMessageFirst"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        val call = RetrofitProvider.getApiChatService().sendMessage("Bearer $session",body)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun markAsReadAllMessage2(session: String,conversationId: String){
        key = "markAsReadAllMessage"
        val call = RetrofitProvider.getApiChatService().markAsReadAllMessage("Bearer $session",conversationId)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun sendMessage2(session: String,params: String){
        key = "sendMessage"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        val call = RetrofitProvider.getApiChatService().sendMessage("Bearer $session",body)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun sendRebornMessage2(session: String,params: String){
        key = "sendRebornMessage"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        val call = RetrofitProvider.getApiChatService().sendRebornMessage("Bearer $session",body)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    /**
     * This is the only method here that sends no bearer header; the params body is all the request
     * carries.
     */
    fun checkToken2(params: String){
        key = "checkToken"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        val call = RetrofitProvider.getApiChatService().checkToken(body)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun waitingStateTrigger2(params: String){
        key = "waitingStateTrigger"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        // The bearer token comes from RebornPusherManager at call time, not from a session
        // argument, so callers pass only the body.
        val call = RetrofitProvider.getApiChatService().waitingStateTrigger ("Bearer ${RebornPusherManager.getChatPusherToken()}",body)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    /**
     * Takes only the session; the request carries no id or body.
     */
    fun getInboxConversation(session: String){
        key = "getInboxConversation"
        val call = RetrofitProvider.getApiChatService().getChatsConversations("Bearer $session")
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    fun updateUserLastSeen2(session: String,params: String){
        key = "updateUserLastSeen"
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body : RequestBody = params.toRequestBody(MEDIA_TYPE)
        val call = RetrofitProvider.getApiChatService().updateUserLastSeen("Bearer $session",body)
        val retrofitAPI = ApiRequest(this, key, call)
        retrofitAPI.execute()
    }

    /**
     * Logs the error text, then passes the failure on unchanged with the request's key.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d("ehtInboxActivity", "onFailureResponse: "+error)
        listener.onFailureResponse(key,error)
    }

    /**
     * Any HTTP 2xx response counts as success. A body is forwarded as its JSON text. Without a
     * body, the status code is sent as text instead, so a 204 reaches the listener as "204".
     */
    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful) {
            if (response.body() != null) {
                listener.onSuccessResponse(key, response.body()!!.toString())
            } else {
                listener.onSuccessResponse(key, response.code().toString())
            }
        } else {
            // A non-2xx status, such as 404, is reported as a failure with the fixed text "error
            // ". The status code and error body are not passed on.
            listener.onFailureResponse(key, "error ")
        }
    }
}

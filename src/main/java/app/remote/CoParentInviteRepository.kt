/*
 * Sends co-parent invite, resend and revoke requests, each as a JSON body with a bearer token, and
 * relays results to a RepositoryListener. Each method records its key, builds the call and hands
 * both to ApiRequest with this object as callback. The key that comes back lets the listener tell
 * the three operations apart, since they share one pair of overrides.
 */
package app.remote

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class CoParentInviteRepository(private val listener: RepositoryListener) : RetrofitCallingListener {
    /**
     * Overwritten by each request, so it holds only the most recent operation's key; the callbacks
     * use their own key parameter instead.
     */
    lateinit var key:String
    fun inviteCoParent2(session: String, params: String) {
        key = "inviteCoParent"
        val jsonObject = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val inviteCopParent = RetrofitProvider.getApiService2().inviteCoParent("Bearer $session", jsonObject)
        ApiRequest(this, key, inviteCopParent).execute()
    }
    fun resendInviteCoParent2(session: String, params: String) {
        key = "resendInviteCoParent"
        val jsonObject = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)

        val inviteCopParent = RetrofitProvider.getApiService2().resendInviteCoParent("Bearer $session", jsonObject)
        ApiRequest(this, key, inviteCopParent).execute()
    }
    fun revokeInviteCoParent2(session: String, params: String) {
        key = "revokeInviteCoParent"
        val jsonObject = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)

        val inviteCopParent = RetrofitProvider.getApiService2().revokeInviteCoParent("Bearer $session", jsonObject)
        ApiRequest(this, key, inviteCopParent).execute()
    }
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // Success covers any 2xx: 204 gives "204" and others give the body's JSON text; non-2xx
        // codes give "error ".
        if (response!!.isSuccessful) {
            if (response.code() == 204) {
                listener.onSuccessResponse(key, response.code().toString())
            } else {
                listener.onSuccessResponse(key, response.body().toString())
            }
        } else {
            listener.onFailureResponse(key, "error ")
        }
    }
}

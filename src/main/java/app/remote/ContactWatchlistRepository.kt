/*
 * Sends a child's contact-watchlist status and updates watchlist status for the account, both as
 * JSON bodies with a bearer token, and relays results to a RepositoryListener. The overrides
 * forward under the key set by whichever method started the call.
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

class ContactWatchlistRepository(private val listener: RepositoryListener) : RetrofitCallingListener {
    lateinit var key:String
    fun sendContactWatchListStatus(session: String, childId:String, params: String) {
        key = "sendContactWatchListStatus"
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        // Unlike the update method, this call also carries childId, passed ahead of the
        // authorization header.
        val contactWatchList = RetrofitProvider.getApiService2().getContactWatchList(childId,"Bearer $session", body)
        ApiRequest(this, key, contactWatchList).execute()
    }
    fun updateContactsWatchlistStatus2(session: String, params: String) {
        key = "updateContactsWatchlistStatus"
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)

        val call = RetrofitProvider.getApiService2().updateContactsWatchlistStatus("Bearer $session", body)
        ApiRequest(this, key, call).execute()
    }
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // A 204 reaches the listener as "204", any other 2xx as the body's JSON text, or "null"
        // when the body is absent; non-2xx codes become "error ".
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

/*
 * Fetches the time zone and updates child data with authenticated requests tagged "getTimeZoneApi"
 * and "updateChildApiCalling", passing outcomes to a RepositoryListener as strings. Each method
 * overwrites the key field before passing its Retrofit call to ApiRequest, with this repository as
 * the listener.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

class TimeZoneChildRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    lateinit var key: String


    fun fetchTimeZone(session: String) {
        key = "getTimeZoneApi"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().getTimeZone("Bearer $session")
        ApiRequest(this, key, call).execute()
    }

    fun updateChild2(session: String, params: String) {
        key = "updateChildApiCalling"
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().updateChild("Bearer $session", body)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        repositoryListener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful) {
            // A 204 becomes "204", another 2xx gives the body text ("null" if there is no body),
            // and a non-2xx gives "error ". A null response throws NullPointerException.
            if (response.code() == 204) {
                repositoryListener.onSuccessResponse(key, response.code().toString())
            } else {
                repositoryListener.onSuccessResponse(key, response.body().toString())
            }
        } else {
            repositoryListener.onFailureResponse(key, "error ")
        }

    }
}

/*
 * Requests the CalveRex data with a bearer token and reports the outcome to a RepositoryListener.
 * ApiRequest runs the call and reports back to this object, which turns the Retrofit response into
 * either a text result or an "error " failure.
 */
package app.calverex

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response

class CalveRexFetcher(private val listener: RepositoryListener) : RetrofitCallingListener {

    lateinit var key: String

    fun fetchCalveRex(token: String) {
        // The same key goes to ApiRequest and comes back in every callback, so the listener can
        // tell which request answered.
        key = "getCalveRex"

        val request: Call<JsonObject?> = RetrofitProvider.getApiService2().getCalveRex("Bearer $token")

        ApiRequest(this, key, request).execute()
    }

    override fun onFailureResponse(key: String, error: String) {

        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {

        try {
            if (response != null && response.isSuccessful) {
                if (response.code() == 200) {
                    // A 200 passes the body as text; a null body arrives as the string "null".
                    listener.onSuccessResponse(key, "${response.body()}")
                } else {
                    // Other 2xx codes, such as 204, still count as success but deliver only the
                    // code, e.g. "204".
                    listener.onSuccessResponse(key, "${response.code()}")
                }
            } else {
                listener.onFailureResponse(key, "error ")
            }
        } catch (e: Exception) {
            listener.onFailureResponse(key, "error ")
        }
    }

}

/*
 * Passes Retrofit results on to the listener under the caller's key: a 2xx becomes a success
 * carrying the body text, or "204" for a 204, and anything else becomes a failure. It starts no
 * request itself.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import com.google.gson.JsonObject
import retrofit2.Response

class ForwardingRepository(private val listener: RepositoryListener) : RetrofitCallingListener {
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful)
        {
            if (response.code() == 204)
            {
                listener.onSuccessResponse(key, response.code().toString())
            }else{
                listener.onSuccessResponse(key, "${response.body()}")
            }
        }else{
            // The status code is dropped here, and the listener only receives "error ".
            listener.onFailureResponse(key, "error ")
        }
    }
}

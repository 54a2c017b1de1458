/*
 * Turns Retrofit responses into string results for a RepositoryListener with the same 2xx handling
 * as the repositories here, but builds no calls of its own; the key it forwards is whatever its
 * caller passes in.
 */
package app.remote

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import com.google.gson.JsonObject
import retrofit2.Response

class ResponseForwarder(private val listener: RepositoryListener) : RetrofitCallingListener {

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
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

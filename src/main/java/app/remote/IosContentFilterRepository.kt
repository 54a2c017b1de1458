/*
 * Posts an update of iOS content-filter status as a JSON body with a bearer token and relays the
 * result to a RepositoryListener; ApiRequest gets this object as callback with the key, and both
 * overrides forward under it.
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

class IosContentFilterRepository(private val listener: RepositoryListener): RetrofitCallingListener {
    lateinit var key:String
    fun updateIosContentFilterStatus2(session: String, params: String) {
        key = "updateIosContentFilterStatus"
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call = RetrofitProvider.getApiService2().updateIosContentFilterStatus("Bearer $session", body)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // For example, 204 yields "204", 200 yields the body's JSON text, and 403 yields a failure
        // with "error ".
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

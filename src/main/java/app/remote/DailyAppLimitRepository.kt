/*
 * Sends an update of daily app limits as a JSON body with a bearer token and relays the result to
 * a RepositoryListener; ApiRequest receives this object as callback together with the key, and
 * both overrides forward under it.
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

class DailyAppLimitRepository(private val listener: RepositoryListener): RetrofitCallingListener{
    lateinit var key:String
    fun updateDailyAppLimit2(session: String, params: String) {
        key = "updateDailyAppLimit"
        // params is wrapped unchanged as a UTF-8 body labeled as JSON.
        val updateAppLock = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val deviceGroupResolutions = RetrofitProvider.getApiService2().updateDailyAppLimit("Bearer $session", updateAppLock)
        ApiRequest(this, key, deviceGroupResolutions).execute()
    }
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // Any 2xx code succeeds: 204 passes "204", others pass the body's JSON text; other codes
        // fail with "error ".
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

/*
 * Uploads all settings for one device as a JSON body, passing the device id and a bearer token to
 * syncSetting. It reports the result to the RepositoryListener under the key "syncAllSetting".
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class SettingsSyncRepository (private val listener: RepositoryListener): RetrofitCallingListener {

    lateinit var key: String

    fun syncAllSettings(session: String, device_id: String, params: String){
        key = "syncAllSetting"
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        // The device_id goes first, then the authorisation header, then the body; these are
        // positional, so the order must match syncSetting's parameters.
        val call = RetrofitProvider.getApiService2()
            .syncSetting(
                device_id,"Bearer " + session, body
            )

        ApiRequest(this,key,call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key,error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // Null or non-success responses are reported as "error ". A 204 gives "204", and any other
        // success gives the body's JSON text.
        if (response != null && response.isSuccessful) {
            if (response.code() == 204) {
                listener.onSuccessResponse(key,response.code().toString())
            } else {
                val jsonObject = response.body()
                val jsonStr = jsonObject.toString()
                listener.onSuccessResponse(key,jsonStr)
            }
        } else {
            listener.onFailureResponse(key,"error ")
        }
    }
}

/*
 * Fetches the device list with a bearer token and relays the result to a RepositoryListener;
 * ApiRequest gets this object as callback with the key "getDeviceList", and the overrides forward
 * under that key.
 */
package app.remote

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import retrofit2.Response

class DeviceListRepository(private val listener: RepositoryListener) : RetrofitCallingListener {
    lateinit var key:String
    fun getDeviceList2(session: String) {
        key = "getDeviceList"
        val deviceList = RetrofitProvider.getApiService2().getDeviceList("Bearer $session")
        ApiRequest(this, key, deviceList).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // A 204 reaches the listener as "204", other 2xx codes as the body's JSON text, and
        // non-2xx codes as "error ".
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
